/*
 * Deprecated holder contract that exposes an androidx Lifecycle on top of BaseHolder.
 */
package unnamed;

@Deprecated
public interface LifecycleHolder extends BaseHolder {
    androidx.lifecycle.Lifecycle getLifecycle();
}
