/*
 * Forwards a stored source and request to a BindingListener. accept casts the item it receives and
 * calls onRequest with both, so an item that is not a BindingListener throws ClassCastException.
 */
package unnamed;

public final class RequestBinding implements BindingCallback {
    public final BindingSource source;
    public final RequestDetails request;

    public RequestBinding(BindingSource source, RequestDetails request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public final void accept(Object item) {
        BindingSource s = this.source;
        RequestDetails r = this.request;
        ((BindingListener) item).onRequest(s, r);

        // The value is read but not used.
        int code = r.code;
    }
}
