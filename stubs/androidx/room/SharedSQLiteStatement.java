// Stand-in for androidx.room's SharedSQLiteStatement: a statement compiled from createQuery() by the database, as AppComponent's bundled DAO uses it.
package androidx.room;

import obfuscated.app.support.DbStatement;

public abstract class SharedSQLiteStatement {
    public final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public DbStatement acquire() {
        return database.compileStatement(createQuery());
    }

    public void release(DbStatement statement) {
    }
}
