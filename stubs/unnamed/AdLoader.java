// Stand-in for Google's mobile ads SDK: a native ad loader. With an ad unit id set it delivers,
// one post at a time on the main thread, as many native ads with plain texts as asked for, and is
// loading until the last one is delivered. With an empty or missing id it reports an error.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdmobAdListener adListener;
    private int pending;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAds(AdRequest adRequest, int count) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            pending++;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    pending--;
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
                    }
                }
            });
            return;
        }
        for (int i = 0; i < count; i++) {
            pending++;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    pending--;
                    if (nativeAdListener != null) {
                        NativeAd.Image icon = new NativeAd.Image(new ColorDrawable(Color.GRAY));
                        nativeAdListener.onNativeAdLoaded(
                                new NativeAd("Sample ad", "An ad in plain words.", "Learn more", icon));
                    }
                }
            });
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdmobAdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
            this.nativeAdListener = nativeAdListener;
            return this;
        }

        public Builder withAdListener(AdmobAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
