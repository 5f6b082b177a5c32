// Stand-in for Google's mobile ads SDK: initialisation, which has nothing to set up and reports
// complete on the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize(Context context,
            final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(InitializationStatus status);
    }
}
