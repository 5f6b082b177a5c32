package unnamed;

@Deprecated
public interface LifecycleHolder extends BaseHolder {
    androidx.lifecycle.f getLifecycle();
}
