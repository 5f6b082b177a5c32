/*
 * Runs a TransactionBlock against the writable database. Opening the database is submitted to the
 * executor. When that future completes, a TransactionCallback for the task is invoked on the same
 * executor.
 */
package unnamed;

public final class DatabaseTransaction {
    private final DatabaseHelper helper;
    private final ListenableExecutor executor;

    public DatabaseTransaction(DatabaseHelper databaseHelper, ListenableExecutor listenableExecutor) {
        this.helper = databaseHelper;
        this.executor = listenableExecutor;
    }

    public final void runInTransaction(TransactionBlock task) {
        Futures.addCallback(
                this.executor.submit(() -> helper.getWritableDatabase()),
                new TransactionCallback(this, task),
                this.executor);
    }
}
