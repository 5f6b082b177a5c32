/*
 * Drives the sleep timer dialog that the clock icon on the main screen opens. The tests pick a
 * preset or type minutes, then check the CountDownService start or stop, the toast, the clock icon
 * and MainActivity.sleepTimerActive. The countdown service is built directly with a minutes extra,
 * and the main looper is advanced so its broadcasts reach the open dialog and the activity. One
 * test destroys the activity first, then looks for a stop-foreground service start and checks that
 * the old player is no longer returned. The helpers read the application's shadow, which hands out
 * each recorded service start once, in order.
 */
package apps.pandoutah.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import apps.pandoutah.radio.lgbt.R;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest extends AppTest {
    /**
     * This is the action the countdown broadcasts carry. broadcasts() keeps only intents with it,
     * so a mismatch makes that helper fail its non-empty check.
     */
    private static final String BROADCAST = "apps.pandoutah.radio.countdown_br";

    @Test
    public void aPresetStartsTheCountdown() throws Exception {
        MainActivity main = launch();
        Dialog dialog = openTimer(main);
        // rab10 is the ten-minute preset, as the 10 read back from the started intent's
        // countdown_minutes shows.
        dialog.findViewById(R.id.rab10).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(10, startedCountdownMinutes());
        assertEquals(main.getString(R.string.sleep_timer_on_toast), AppRunner.latestToast());
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.ic_clock_yellow, clockIcon(main));
    }

    @Test
    public void typedMinutesAreTakenOnlyFromTenToThreeHundred() throws Exception {
        MainActivity main = launch();
        Dialog dialog = openTimer(main);
        ((EditText) dialog.findViewById(R.id.edt_edit)).setText("5");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(main.getString(R.string.sleep_timer_duration_toast), AppRunner.latestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedService());

        ((EditText) dialog.findViewById(R.id.edt_edit)).setText("300");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(300, startedCountdownMinutes());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void turningTheTimerOffCancelsIt() throws Exception {
        MainActivity main = launch();
        Dialog dialog = openTimer(main);
        dialog.findViewById(R.id.rab10).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        dialog = openTimer(main);
        // After a ten-minute start, and before any tick, the reopened dialog shows the time as
        // 00:10'.
        assertEquals("00:10'", ((TextView) dialog.findViewById(R.id.txt_time)).getText().toString());
        // Clicking the toggle switches the timer off, so OK now stops CountDownService instead of
        // starting it.
        dialog.findViewById(R.id.tog_timer).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(CountDownService.class.getName(), stopped.getComponent().getClassName());
        assertEquals(main.getString(R.string.sleep_timer_off_toast), AppRunner.latestToast());
        assertEquals(R.drawable.ic_clock, clockIcon(main));
        assertFalse(MainActivity.sleepTimerActive);
    }

    @Test
    public void theCountdownShowsTheTimeLeftAndAtItsEndStopsPlayback() throws Exception {
        MainActivity main = launch();
        ExoPlayer player = AppRunner.play(main);
        Dialog dialog = openTimer(main);
        dialog.findViewById(R.id.rab10).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        dialog = openTimer(main);

        // The service is built and started by hand, because under Robolectric startService only
        // records the intent. Idling the main looper then delivers the first broadcast.
        countdown(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast carries milliseconds, 1 × 60,000 = 60000. The stored countdown_remaining
        // counts whole minutes, so it is 1, and the dialog shows 00:01'.
        assertEquals(60000L, broadcasts().get(0).getLongExtra("countdown_remaining", 0));
        assertEquals(1, AppUtils.getInt(app, "countdown_remaining"));
        assertEquals("00:01'", ((TextView) dialog.findViewById(R.id.txt_time)).getText().toString());

        // Idling for 61 seconds passes the one-minute end. The last broadcast is then the finished
        // one, and the player is back to STATE_IDLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        List<Intent> sent = broadcasts();
        assertTrue(sent.get(sent.size() - 1).getBooleanExtra("countdown_finished", false));
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertFalse(MainActivity.sleepTimerActive);
        assertEquals(0, AppUtils.getInt(app, "countdown_remaining"));
        assertEquals(R.drawable.ic_clock, clockIcon(main));
        View button = main.findViewById(R.id.btn_play_pause);
        assertEquals(R.drawable.ic_play, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aCountdownEndingAfterTheAppClosedReleasesThePlayerAndItsNotification() throws Exception {
        serveOneStation();
        ActivityController<MainActivity> controller = AppRunner.launchMain();
        MainActivity main = controller.get();
        ExoPlayer player = AppRunner.play(main);
        // The activity is paused, stopped and destroyed before the countdown ends, so the finish
        // has to be handled without it.
        controller.pause().stop().destroy();
        AppRunner.resumePlayback();
        countdown(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Intent service;
        // Skips other recorded service starts until one has the stop-foreground action. If none
        // was started, service ends up null and assertNotNull fails.
        do {
            service = shadowOf(app).getNextStartedService();
        } while (service != null && !"apps.pandoutah.radio.action.stopforeground".equals(service.getAction()));
        assertNotNull(service);
        assertNotSame(player, main.getPlayer());
    }

    private void countdown(int minutes) {
        // startCommand(0, 1) passes flags 0 and start id 1, as a first start of the service would.
        Robolectric.buildService(CountDownService.class,
                new Intent(app, CountDownService.class).putExtra("countdown_minutes", minutes)).create().startCommand(0, 1);
    }

    private MainActivity launch() throws Exception {
        serveOneStation();
        return AppRunner.launch();
    }

    private void serveOneStation() throws Exception {
        // One station at the test stream gives MainActivity something to play; force_update NO
        // lets the app go on to the list.
        AppRunner.prepare(AppRunner.web(folder.getRoot(), "{\"force_update\": \"NO\"}",
                "[{\"name\": \"One\", \"url\": \"" + AppRunner.STREAM + "\"}]"));
    }

    private static Dialog openTimer(MainActivity main) {
        main.findViewById(R.id.img_clock).performClick();
        // Returns the latest dialog Robolectric recorded, which the click just before is expected
        // to have opened.
        return ShadowDialog.getLatestDialog();
    }

    private int startedCountdownMinutes() {
        // Consumes the next recorded service start, so two calls read two different starts.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CountDownService.class.getName(), started.getComponent().getClassName());
        return started.getIntExtra("countdown_minutes", 0);
    }

    private List<Intent> broadcasts() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> BROADCAST.equals(intent.getAction())).collect(Collectors.toList());
        // Fails at once when no countdown broadcast was sent, so callers can index get(0).
        assertFalse(sent.isEmpty());
        return sent;
    }

    private static int clockIcon(MainActivity main) {
        // Compares the drawable resource the background was created from; this is how ic_clock is
        // told apart from ic_clock_yellow.
        return shadowOf(main.findViewById(R.id.img_clock).getBackground()).getCreatedFromResId();
    }

}
