/*
 * Supplies Room's insert statement for StoredEntry and binds key and value to placeholders 1 and
 * 2. INSERT OR REPLACE lets a second insert overwrite the existing row.
 */
package obfuscated.app.support;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/** AppComponent's insert of a StoredEntry (kind 4), replacing an entry with the same key. */
public final class TaggedInsertionAdapter extends EntityInsertionAdapter<StoredEntry> {
    public final AppComponent dao;
    public final int kind;

    public TaggedInsertionAdapter(AppComponent dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    /**
     * Column order here must match bind's indexes: 1 is key, 2 is value.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO StoredEntry (key, value) VALUES (?, ?)";
    }

    @Override
    public final void bind(DbStatement statement, StoredEntry entry) {
        BindableProgram program = (BindableProgram) statement;
        // Null fields bind SQL NULL instead of passing null to bindString.
        if (entry.key == null) {
            program.bindNull(1);
        } else {
            program.bindString(1, entry.key);
        }
        if (entry.value == null) {
            program.bindNull(2);
        } else {
            program.bindString(2, entry.value);
        }
    }
}
