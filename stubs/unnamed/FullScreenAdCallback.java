// Stand-in for Google's mobile ads SDK: the interstitial's show callback, which does nothing
// unless overridden.
package unnamed;

public abstract class FullScreenAdCallback {
    public void onAdShowed() {
    }

    public void onAdDismissed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
