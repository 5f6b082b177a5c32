/*
 * Returns one SharedState, created at class initialization, on every call.
 */
package unnamed;

final class SingletonHolder {
    private static final SharedState INSTANCE = new SharedState();

    static SharedState getInstance() {
        return INSTANCE;
    }
}
