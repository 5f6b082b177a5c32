/*
 * Drives an overlay Activity on behalf of an AdOverlayInfoParcel. Activity lifecycle callbacks are
 * forwarded to the parcel's listeners. onCreate either launches the overlay content or finishes
 * the Activity. hasResumed survives recreation through the saved bundle. closed ensures the close
 * notice is sent once, by whichever of pause, stop or destroy first sees the Activity finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayActivityDelegate extends DelegateBase {
    private final AdOverlayInfoParcel infoParcel;
    private final Activity activity;
    /**
     * Set on the first resume and written to the instance state, so that a recreated Activity
     * knows the overlay was already shown.
     */
    private boolean hasResumed;
    private boolean closed;

    public OverlayActivityDelegate(Activity activity, AdOverlayInfoParcel infoParcel) {
        this.hasResumed = false;
        this.closed = false;
        this.infoParcel = infoParcel;
        this.activity = activity;
    }

    // Notifies the overlay listener of the close only once.
    private final synchronized void markClosed() {
        if (!this.closed) {
            OverlayListener listener = this.infoParcel.g;
            if (listener != null) {
                listener.onOverlayClosed(4);
            }
            // The flag is set even when there is no listener, so later calls stay silent.
            this.closed = true;
        }
    }

    @Override
    public final void onConfigurationChanged(ObjectWrapper objectWrapper) {}

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    @Override
    public final boolean handlesBackPress() {
        return false;
    }

    @Override
    public final void onRestart() {}

    @Override
    public final void onPause() {
        if (this.infoParcel.g != null) {
            this.infoParcel.g.onOverlayPaused();
        }
        if (this.activity.isFinishing()) {
            markClosed();
        }
    }

    @Override
    public final void onResume() {
        // A second resume finishes the Activity instead of sending the resumed notice again.
        if (this.hasResumed) {
            this.activity.finish();
        } else {
            this.hasResumed = true;
            if (this.infoParcel.g != null) {
                this.infoParcel.g.onOverlayResumed();
            }
        }
    }

    @Override
    public final void onStop() {
        if (this.activity.isFinishing()) {
            markClosed();
        }
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onBackPressed() {}

    @Override
    public final void onDestroy() {
        if (this.activity.isFinishing()) {
            markClosed();
        }
    }

    @Override
    public final void onUserLeaveHint() {
        if (this.infoParcel.g != null) {
            this.infoParcel.g.onOverlayUserLeaveHint();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public final void onAttachedToWindow() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (((Boolean) Flags.getInstance().getValue(FlagKeys.OVERLAY_NO_TITLE)).booleanValue()) {
            this.activity.requestWindowFeature(1);
        }

        // When the Activity is restored from a state that had already resumed, all notices and the
        // launch are skipped and the Activity finishes.
        boolean hasResume = savedInstanceState != null && savedInstanceState.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        if (this.infoParcel != null && !hasResume) {
            // The shown, started and opened notices go out only on a fresh creation, never on
            // recreation with a saved bundle.
            if (savedInstanceState == null) {
                if (this.infoParcel.f != null) {
                    this.infoParcel.f.onAdOverlayShown();
                }
                if (this.infoParcel.C != null) {
                    this.infoParcel.C.onOverlayStarted();
                }
                // The opened notice is sent unless the intent extra shouldCallOnOverlayOpened is
                // false; the extra defaults to true.
                if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true) && this.infoParcel.g != null) {
                    this.infoParcel.g.onOverlayOpened();
                }
            }

            AdServices.overlayLauncher();
            Activity activity = this.activity;
            AdOverlayInfoParcel adOverlayInfoParcel = this.infoParcel;
            // If the launcher accepts the overlay, onCreate returns and the Activity stays open.
            // Otherwise, or when there is no parcel, the Activity finishes.
            if (OverlayLauncher.launch(activity, adOverlayInfoParcel.e, adOverlayInfoParcel.m, adOverlayInfoParcel.e.m)) {
                return;
            }
        }
        this.activity.finish();
    }
}
