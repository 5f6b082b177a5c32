/*
 * Shared helpers with two concerns. The first fetches a URL's body as text with 15-second timeouts
 * and checks the network state. The second gives typed read and write access to the single
 * "radio_settings" preferences file. The put and save methods, and getString and readString, are
 * plain aliases over the same storage. Writes use apply(), so the new value can be read back at
 * once while the disk write finishes in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AppUtils {
    /**
     * Every accessor goes through this one private file, so a key means the same thing everywhere
     * in the app.
     */
    private static final String PREFERENCES = "radio_settings";

    /** The text at url, or null when the fetch fails. */
    public static String fetchText(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Only 2xx codes pass: a 404 gives 404 / 100 = 4, and the method returns null.
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // The body is decoded as UTF-8 whatever charset the server declares.
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network both count as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void saveInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        saveInt(context, key, value);
    }

    public static int getInt(Context context, String key) {
        // A missing key also reads as 0, so it can't be told apart from a stored 0.
        return getIntOrDefault(context, key, 0);
    }

    public static int getIntOrDefault(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void saveString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        saveString(context, key, value);
    }

    public static String getString(Context context, String key) {
        // Gives null when the key has never been written.
        return preferences(context).getString(key, null);
    }

    public static String readString(Context context, String key) {
        return getString(context, key);
    }

    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
