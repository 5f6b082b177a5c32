package unnamed;

public final class RestoreHelper {
    public static void restoreKeys(com.google.android.exoplayer2.drm.p session, byte[] initData, DrmKeyCallback drmCallback) {
    }
}
