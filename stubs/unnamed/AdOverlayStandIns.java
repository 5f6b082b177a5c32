/*
 * Stand-ins used by OverlayActivityDelegate: the overlay delegate base, its launcher and the
 * flags it reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

class AdServices {
    static void overlayLauncher() {}
}

abstract class DelegateBase {
    public abstract boolean handlesBackPress();
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    public abstract void onAttachedToWindow();
    public abstract void onBackPressed();
    public abstract void onConfigurationChanged(ObjectWrapper objectWrapper);
    public abstract void onCreate(Bundle savedInstanceState);
    public abstract void onDestroy();
    public abstract void onPause();
    public abstract void onRestart();
    public abstract void onResume();
    public abstract void onSaveInstanceState(Bundle outState);
    public abstract void onStart();
    public abstract void onStop();
    public abstract void onUserLeaveHint();
}

class FlagKeys {
    static Object OVERLAY_NO_TITLE;
}

class Flags {
    static Flags getInstance() { return null; }
    Object getValue(Object key) { return null; }
}

class OverlayLauncher {
    static boolean launch(
            Activity activity, AdOverlayInfoParcel.LaunchIntentInfo intentInfo, Object overlayExtra,
            Object intentExtra) {
        return false;
    }
}
