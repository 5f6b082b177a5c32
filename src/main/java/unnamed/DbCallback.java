/*
 * TransactionBlock that writes one record. apply receives the opened database as an Object and
 * casts it to SQLiteDatabase. It then passes the database, the stored config and the key to
 * DbTarget.writeRecord, and returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DbCallback implements TransactionBlock {
    public final DbTarget target;
    public final DbConfig config;
    public final String key;

    public DbCallback(DbTarget target, DbConfig config, String key) {
        this.target = target;
        this.config = config;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        DbTarget target = this.target;
        DbConfig config = this.config;
        String key = this.key;
        target.writeRecord((SQLiteDatabase) obj, config, key);
        return null;
    }
}
