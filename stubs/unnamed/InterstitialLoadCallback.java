// Stand-in for Google's mobile ads SDK: the interstitial's load callback, which does nothing
// unless overridden.
package unnamed;

public abstract class InterstitialLoadCallback {
    public void onAdLoaded(AdmobInterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
