// Stand-in for androidx.room's RoomDatabase: Room's real classes do not fit the bundled DAO in AppComponent (it works on the minified DbStatement); only the members it calls.
package androidx.room;

import obfuscated.app.support.DbStatement;

public abstract class RoomDatabase {
    public abstract void assertNotSuspendingTransaction();

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    public abstract DbStatement compileStatement(String sql);
}
