/*
 * Handles click messages for an ad view. It reports the click, then resolves the "u" URL
 * asynchronously and passes the result to ClickUrlCallback on the default executor.
 */
package unnamed;

import java.util.Map;

public final class ClickUrlHandler implements GmsgHandler {
    public final ClickListener clickListener;
    public final SignalManager signalManager;
    public final EventSink eventSink;

    public ClickUrlHandler(ClickListener clickListener, SignalManager signalManager, EventSink eventSink) {
        this.clickListener = clickListener;
        this.signalManager = signalManager;
        this.eventSink = eventSink;
    }

    /**
     * obj must be an AdView; any other type throws ClassCastException at the cast.
     */
    @Override
    public final void handle(Object obj, Map map) {
        ClickListener clickListener = this.clickListener;
        SignalManager signalManager = this.signalManager;
        EventSink eventSink = this.eventSink;
        AdView adView = (AdView) obj;
        // The click is reported before the URL check, so it is reported even when "u" is absent.
        GmsgUtils.reportClick(map, clickListener);
        String url = (String) map.get("u");
        if (url == null) {
            AdLog.warn("URL missing from click GMSG.");
            return;
        }
        FutureCallbacks.addCallback(
                GmsgUtils.resolveUrl(adView, url),
                new ClickUrlCallback(adView, signalManager, eventSink),
                AdExecutors.defaultExecutor);
    }
}
