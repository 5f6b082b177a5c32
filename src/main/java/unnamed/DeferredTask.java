/*
 * Runnable that hands a request to its handler later. run reads the PendingRequest's target and
 * payload only when it executes, and passes them with the stored callback and params to
 * RequestHandler.process.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final PendingRequest request;
    public final RequestHandler handler;
    public final ResultCallback callback;
    public final RequestParams params;

    public DeferredTask(PendingRequest request, RequestHandler handler, ResultCallback callback, RequestParams params) {
        this.request = request;
        this.handler = handler;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void run() {
        this.handler.process(this.request.target, this.request.payload, this.callback, this.params);
    }
}
