/*
 * Turns ad listener callbacks into calls on the reporter of an AdReportController, pairing each
 * event with that controller's ad target. Every callback reads the reporter and target through the
 * controller's static accessors at call time. It therefore reports against whatever they hold at
 * that moment rather than values captured at construction. Failures arrive in two forms, an
 * integer code or a zze whose e field is forwarded, and both go to reportFailure.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

final class ReportBridge extends AdListenerStub {
    /**
     * The controller whose reporter and ad target every callback uses; it is set once and never
     * replaced.
     */
    final AdReportController outer;

    ReportBridge(AdReportController outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void onAdMetadata(zze error) {
        AdReportController o = outer;
        AdReportController.getReporter(o).reportFailure(AdReportController.getAdTarget(o), error.e);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AdReportController o = outer;
        AdReportController.getReporter(o).reportFailure(AdReportController.getAdTarget(o), errorCode);
    }

    @Override
    public final void onAdLoaded() {
        AdReportController o = outer;
        AdReportController.getReporter(o).reportLoaded(AdReportController.getAdTarget(o));
    }

    @Override
    public final void onAdOpened() {
        AdReportController o = outer;
        AdReportController.getReporter(o).reportOpened(AdReportController.getAdTarget(o));
    }

    @Override
    public final void onAdClosed() {
        AdReportController o = outer;
        AdReportController.getReporter(o).reportClosed(AdReportController.getAdTarget(o));
    }

    @Override
    public final void onAdClicked() {
        AdReportController o = outer;
        AdReportController.getReporter(o).reportClicked(AdReportController.getAdTarget(o));
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        AdReportController o = outer;
        AdReportController.getReporter(o).reportEvent(AdReportController.getAdTarget(o), event);
    }
}
