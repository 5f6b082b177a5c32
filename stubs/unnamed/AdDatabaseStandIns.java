/*
 * Stand-ins used by DatabaseTransaction and DbCallback: the database helper and the
 * transaction callbacks; futures are handed on to Guava.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * TransactionCallback ignores its transaction and block and does nothing on success or failure, so
 * no record is written through it.
 */
interface DatabaseHelper {
    SQLiteDatabase getWritableDatabase();
}

interface DbConfig {}

interface DbTarget {
    void writeRecord(SQLiteDatabase obj, DbConfig config, String key);
}

class Futures {
    static <V> void addCallback(
            ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        com.google.common.util.concurrent.Futures.addCallback(future, callback, executor);
    }
}

interface TransactionBlock {
    Object apply(Object obj);
}

class TransactionCallback implements FutureCallback<SQLiteDatabase> {
    TransactionCallback(DatabaseTransaction databaseTransaction, TransactionBlock task) {}
    public void onFailure(Throwable t) {}
    public void onSuccess(SQLiteDatabase database) {}
}
