/*
 * Checks playback from the main screen on a one-station list. Tapping a station plays it and
 * starts NotificationService, and the play button toggles the player. A missing stream gives one
 * offline toast per tap, the volume bar sets the music volume, and the phone's call state pauses
 * and resumes playback. launchWith builds the web data around the given URL before each launch.
 */
package apps.pandoutah.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import apps.pandoutah.radio.lgbt.R;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest extends AppTest {

    @Test
    public void tappingAStationPlaysItAndThePlayButtonPausesAndResumes() throws Exception {
        MainActivity main = launchWith(AppRunner.STREAM);
        // AppRunner.play returns the ExoPlayer after playback starts; the button background should
        // then show the pause icon.
        ExoPlayer player = AppRunner.play(main);
        View button = main.findViewById(R.id.btn_play_pause);
        assertEquals(R.drawable.ic_pause, shadowOf(button.getBackground()).getCreatedFromResId());
        assertEquals("One", ((TextView) main.findViewById(R.id.txt_title)).getText().toString());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
        assertEquals("apps.pandoutah.radio.action.startforeground", service.getAction());

        // Each click flips playWhenReady and the icon: pause shows while playing and play shows
        // while paused.
        button.performClick();
        assertFalse(player.getPlayWhenReady());
        assertEquals(R.drawable.ic_play, shadowOf(button.getBackground()).getCreatedFromResId());
        button.performClick();
        assertTrue(player.getPlayWhenReady());
        assertEquals(R.drawable.ic_pause, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aStationWhoseStreamIsMissingSaysItIsOfflineOncePerTap() throws Exception {
        // A URL with nothing behind it makes playback fail.
        MainActivity main = launchWith("https://stream.example/live/gone.wav");
        AppRunner.rows(main).getChildAt(0).performClick();
        String offline = main.getString(R.string.radio_offline_message);
        assertTrue(AppRunner.waitUntil(() -> offline.equals(AppRunner.latestToast())));

        // Counting toasts around the second tap shows it adds exactly one offline toast, not a
        // repeat from the first failure.
        int shown = ShadowToast.shownToastCount();
        AppRunner.rows(main).getChildAt(0).performClick();
        assertTrue(AppRunner.waitUntil(() -> ShadowToast.shownToastCount() > shown));
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void theVolumeBarSetsTheMusicVolume() throws Exception {
        MainActivity main = launchWith(AppRunner.STREAM);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = main.findViewById(R.id.sb_volume);
        // One below the maximum, and asserted to differ from the current volume, so the check
        // cannot pass unless the seek bar acts.
        int wanted = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - 1;
        assertNotEquals(wanted, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.setProgress(wanted);
        // The volume is read back right after setProgress, so the seek bar must set it
        // synchronously.
        assertEquals(wanted, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aRingingPhonePausesTheStreamAndIdleResumesOnlyWhatItPaused() throws Exception {
        // Granted before launch, because without it the launch asks for the permission, as the
        // last test shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = launchWith(AppRunner.STREAM);
        ExoPlayer player = AppRunner.play(main);
        View button = main.findViewById(R.id.btn_play_pause);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        // Ringing pauses playback and idle resumes it, as both the player and the icon show.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(player.getPlayWhenReady());
        assertEquals(R.drawable.ic_play, shadowOf(button.getBackground()).getCreatedFromResId());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(player.getPlayWhenReady());
        assertEquals(R.drawable.ic_pause, shadowOf(button.getBackground()).getCreatedFromResId());

        // After the user pauses, a ring followed by idle must leave playback paused: idle resumes
        // only playback that the call paused.
        button.performClick();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(player.getPlayWhenReady());
    }

    @Test
    public void withoutThePhonePermissionTheLaunchAsksForIt() throws Exception {
        MainActivity main = launchWith(AppRunner.STREAM);
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));
    }

    private MainActivity launchWith(String url) throws Exception {
        // Sets "force_update" to "NO" and gives one "Pop" station named "One" at the given URL.
        AppRunner.prepare(AppRunner.web(folder.getRoot(), "{\"force_update\": \"NO\"}",
                "[{\"name\": \"One\", \"url\": \"" + url + "\", \"category\": \"Pop\"}]"));
        return AppRunner.launch();
    }

}
