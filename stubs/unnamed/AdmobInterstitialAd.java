// Stand-in for Google's mobile ads SDK: an interstitial that shows nothing. A load reports, on the
// main thread, a loaded ad when an ad unit id is set and an error when it is empty or missing;
// show() reports shown and then dismissed.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdmobInterstitialAd {
    private FullScreenAdCallback fullScreenCallback;

    private AdmobInterstitialAd() {
    }

    public static void load(Activity activity, final String adUnitId, AdRequest adRequest,
            final InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
                } else {
                    callback.onAdLoaded(new AdmobInterstitialAd());
                }
            }
        });
    }

    public void setFullScreenCallback(FullScreenAdCallback fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    public void show(Activity activity) {
        final FullScreenAdCallback callback = fullScreenCallback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowed();
                    callback.onAdDismissed();
                }
            }
        });
    }
}
