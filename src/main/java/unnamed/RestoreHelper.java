/*
 * Offers a static restoreKeys method taking a DRM session, init data and a callback.
 */
package unnamed;

public final class RestoreHelper {
    public static void restoreKeys(com.google.android.exoplayer2.drm.DrmSession session, byte[] initData, DrmKeyCallback drmCallback) {
    }
}
