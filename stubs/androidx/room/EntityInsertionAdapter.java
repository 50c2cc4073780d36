// Stand-in for androidx.room's EntityInsertionAdapter: binds an entity into the shared insert statement and runs it, as AppComponent's bundled DAO uses it.
package androidx.room;

import obfuscated.app.support.DbStatement;
import obfuscated.app.support.UpdateStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(DbStatement statement, T entity);

    public final void insert(T entity) {
        DbStatement statement = acquire();
        try {
            bind(statement, entity);
            ((UpdateStatement) statement).executeUpdate();
        } finally {
            release(statement);
        }
    }
}
