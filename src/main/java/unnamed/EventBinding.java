package unnamed;

public final class EventBinding implements BindingCallback {
    public final BindingSource source;
    public final String tag;

    public EventBinding(BindingSource source, String tag, long firstValue, long secondValue) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final void accept(Object item) {
        // Only the type of the item is checked; nothing else is done with it.
        BindingListener listener = (BindingListener) item;
    }
}
