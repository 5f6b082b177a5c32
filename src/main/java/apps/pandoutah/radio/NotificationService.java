/*
 * Handles two actions sent through startService. The start action builds an ongoing notification
 * titled with the saved station name, which reopens MainActivity when tapped, and puts the service
 * in the foreground with it. The stop action removes that notification and stops the service. Any
 * other action, or a null intent from a restart, only returns.
 */
package apps.pandoutah.radio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import apps.pandoutah.radio.lgbt.R;

import unnamed.AppUtils;

/** Keeps playback in the foreground with a notification that names the playing station. */
public class NotificationService extends Service {
    private static final String CHANNEL_ID = "playback";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("apps.pandoutah.radio.action.startforeground".equals(action)) {
            // Notification channels exist from Android 8 on. Creating an existing channel again
            // leaves it in place, so repeated starts are harmless, and IMPORTANCE_LOW keeps the
            // notification silent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            }
            // FLAG_IMMUTABLE was added in API 23 and is required for PendingIntents from API 31,
            // so older versions pass no extra flag.
            int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            PendingIntent openApp = PendingIntent.getActivity(this, 0,
                    new Intent(this, MainActivity.class), pendingFlags | PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_play)
                    .setContentTitle(AppUtils.getString(this, "station_name"))
                    .setContentText(getString(R.string.app_name))
                    .setContentIntent(openApp)
                    .setOngoing(true)
                    .build();
            // Reusing NOTIFICATION_ID means a repeated start replaces the one notification rather
            // than adding another.
            startForeground(NOTIFICATION_ID, notification);
        } else if ("apps.pandoutah.radio.action.stopforeground".equals(action)) {
            // Passing true removes the notification as well as leaving the foreground state.
            stopForeground(true);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
