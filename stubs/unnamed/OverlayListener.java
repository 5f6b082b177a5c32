/*
 * Stand-in for the ad SDK overlay listener held by AdOverlayInfoParcel.
 */
package unnamed;

public interface OverlayListener {
    void onOverlayClosed(int reason);
    void onOverlayOpened();
    void onOverlayPaused();
    void onOverlayResumed();
    void onOverlayUserLeaveHint();
}
