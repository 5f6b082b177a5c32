// Stand-in for Google's mobile ads SDK: the banner and ad loader listener, which does nothing
// unless overridden.
package unnamed;

public abstract class AdmobAdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
