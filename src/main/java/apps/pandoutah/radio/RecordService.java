/*
 * Records the stream now playing in two parallel parts. A background thread copies the raw HTTP
 * response into an audio file in 8 KB chunks. Meanwhile a CountDownTimer on the main thread
 * broadcasts the elapsed seconds and, at the limit, broadcasts a finished flag and calls stopSelf.
 * onDestroy is the shared stop path: it clears the recording flag and disconnects the connection
 * so the copy loop ends, then saves record_is_running as false.
 */
package apps.pandoutah.radio;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.AppUtils;

/**
 * Records the stream now playing ("station_url") into "record_file_name".mp3 under PURecord, for
 * at most "record_countdown_minutes", reporting the elapsed time to MainActivity.
 */
public class RecordService extends Service {
    private CountDownTimer timer;
    /**
     * Volatile because the recording thread writes these fields while onDestroy, on the main
     * thread, reads or clears them.
     */
    private volatile HttpURLConnection connection;
    private volatile boolean recording;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start during a recording, or a restart with a null intent, changes nothing.
        if (intent == null || recording) {
            return START_NOT_STICKY;
        }
        // Defaults to 60 minutes, and the long literal keeps the product from overflowing int; for
        // example 30 minutes gives 1800000 ms.
        final long limit = intent.getIntExtra("record_countdown_minutes", 60) * 60000L;
        final String name = intent.getStringExtra("record_file_name") + ".mp3";
        // The URL is taken once at start, so a later station change doesn't affect this recording.
        final String url = AppUtils.getString(this, "station_url");
        recording = true;
        // The network read blocks, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                record(url, name);
            }
        }).start();

        timer = new CountDownTimer(limit, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed seconds are the limit minus the time left: with a 60000 ms limit and
                // 45000 ms left, this sends 15.
                sendBroadcast(new Intent("apps.pandoutah.radio.record_countdown_br")
                        .putExtra("record_countdown_elapsed", (int) ((limit - millisUntilFinished) / 1000)));
            }

            @Override
            public void onFinish() {
                sendBroadcast(new Intent("apps.pandoutah.radio.record_countdown_br")
                        .putExtra("record_countdown_finished", true));
                // Stopping the service is what ends the copy, through onDestroy.
                stopSelf();
            }
        }.start();
        return START_NOT_STICKY;
    }

    private void record(String url, String name) {
        try {
            // The connection is kept in a field so onDestroy can disconnect it and unblock a read
            // that is waiting.
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = openRecord(name)) {
                byte[] buffer = new byte[8192];
                int read;
                // The flag is checked before each read, so clearing it stops the copy after the
                // current chunk; -1 marks the end of the stream.
                while (recording && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private OutputStream openRecord(String name) throws Exception {
        // Before Android 10 the file is written directly under external storage. From Android 10
        // on, a MediaStore audio entry in Music/PURecord/ is inserted and opened instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File directory = new File(Environment.getExternalStorageDirectory(), "PURecord");
            directory.mkdirs();
            return new FileOutputStream(new File(directory, name));
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/PURecord/");
        return getContentResolver().openOutputStream(
                getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values));
    }

    @Override
    public void onDestroy() {
        // The flag is cleared before disconnecting, so the loop exits instead of reading from a
        // closed connection.
        recording = false;
        if (timer != null) {
            timer.cancel();
        }
        if (connection != null) {
            connection.disconnect();
        }
        AppUtils.putBoolean(this, "record_is_running", false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
