/*
 * Stand-in for the Play-services ad overlay parcel that OverlayActivityDelegate reads, with
 * the types of the fields it uses.
 */
package com.google.android.gms.ads.internal.overlay;

import unnamed.OverlayListener;

public class AdOverlayInfoParcel {
    public OverlayStartListener C;
    public LaunchIntentInfo e;
    public AdOverlayListener f;
    public OverlayListener g;
    public Object m;

    public interface AdOverlayListener {
        void onAdOverlayShown();
    }

    public static class LaunchIntentInfo {
        public Object m;
    }

    public interface OverlayStartListener {
        void onOverlayStarted();
    }
}
