/*
 * Runs the sleep timer as a started service that holds a single CountDownTimer. Each start cancels
 * any running timer and begins a new one for the requested minutes, so two countdowns never run
 * together. It ticks every second, saving whole minutes left and broadcasting the exact
 * milliseconds left. At the end it stops the player through MainActivity's static methods, resets
 * the saved and active timer state, broadcasts a finished flag and stops itself.
 */
package apps.pandoutah.radio;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import unnamed.AppUtils;

/**
 * The sleep timer: counts down "countdown_minutes", reports the time left to MainActivity, and at
 * the end stops playback and clears the timer.
 */
public class CountDownService extends Service {
    private CountDownTimer timer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra gives 0 minutes, a countdown of zero length.
        int minutes = intent == null ? 0 : intent.getIntExtra("countdown_minutes", 0);
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(minutes * 60000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncates to whole minutes, so 150000 ms left is stored as 2.
                AppUtils.putInt(CountDownService.this, "countdown_remaining", (int) (millisUntilFinished / 60000));
                sendBroadcast(new Intent("apps.pandoutah.radio.countdown_br")
                        .putExtra("countdown_remaining", millisUntilFinished));
            }

            @Override
            public void onFinish() {
                MainActivity.stopPlayer();
                // The player is released and the foreground notification dropped only when the
                // activity isn't on screen.
                if (!MainActivity.isActivityResumed()) {
                    MainActivity.releasePlayer();
                    startService(new Intent(CountDownService.this, NotificationService.class)
                            .setAction("apps.pandoutah.radio.action.stopforeground"));
                }
                MainActivity.setSleepTimerActive(false);
                AppUtils.putInt(CountDownService.this, "countdown_remaining", 0);
                sendBroadcast(new Intent("apps.pandoutah.radio.countdown_br")
                        .putExtra("countdown_finished", true));
                stopSelf();
            }
        }.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps ticks and onFinish from running after the service is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
