package obfuscated.app.support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** AppComponent's shared statements: kind 0 deletes the entry with a key, kind 1 deletes all. */
public final class TaggedStatement extends SharedSQLiteStatement {
    public final AppComponent dao;
    public final int kind;

    public TaggedStatement(AppComponent dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return kind == 0 ? "DELETE FROM StoredEntry WHERE key = ?" : "DELETE FROM StoredEntry";
    }
}
