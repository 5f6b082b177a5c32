/*
 * Immutable pairing of a TaskSource with its Runnable action, exposed through two getters.
 */
package unnamed;

public final class TaskPair {
    private final TaskSource source;
    private final Runnable action;

    public TaskPair(TaskSource source, Runnable action) {
        this.source = source;
        this.action = action;
    }

    public final TaskSource getSource() {
        return this.source;
    }

    public final Runnable getAction() {
        return this.action;
    }
}
