package unnamed;

import android.os.Environment;

public class StorageUtils {
    /** External storage is mounted and writable. */
    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
