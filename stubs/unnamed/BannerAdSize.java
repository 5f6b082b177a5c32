// Stand-in for Google's mobile ads SDK: a banner size, which carries nothing.
package unnamed;

import android.content.Context;

public class BannerAdSize {
    private BannerAdSize() {
    }

    public static BannerAdSize getAdaptiveSize(Context context, int width) {
        return new BannerAdSize();
    }
}
