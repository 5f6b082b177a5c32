package apps.pandoutah.radio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

import apps.pandoutah.radio.lgbt.R;
import unnamed.FavouriteDatabase;
import webstandin.WebStandIn;

/**
 * Does the host's part (the provider Android creates from the manifest, the web, the launch) and
 * makes the web data for a test.
 */
final class AppRunner {
    static final String CONFIG = "storage.example/app-config/config/ad.txt";
    static final String STATIONS = "stations.example/radio_json_187/lgbt.txt";
    static final String STREAM = "https://stream.example/live/tone.wav";

    /** The player's thread while play() holds it. */
    private static Looper playback;

    private AppRunner() {
    }

    static void prepare(File webRoot) throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "apps.pandoutah.radio.lgbt.com.squareup.picasso");
        WebStandIn.serve(webRoot);
    }

    /** Clears what the app keeps in static fields, which outlive a test's application. */
    static void reset() throws Exception {
        resumePlayback();
        playback = null;
        MainActivity.releasePlayer();
        MainActivity.setSleepTimerActive(false);
        Field instance = FavouriteDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Writes the config and station list (either may be null: a 404) and a short WAV stream. */
    static File web(File root, String config, String stations) throws IOException {
        write(root, CONFIG, config);
        write(root, STATIONS, stations);
        File wav = new File(root, "stream.example/live/tone.wav");
        wav.getParentFile().mkdirs();
        Files.write(wav.toPath(), wav(8000, 2));
        return root;
    }

    static void write(File root, String path, String text) throws IOException {
        if (text == null) {
            return;
        }
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** A mono 16-bit PCM WAV of a 440 Hz tone. */
    static byte[] wav(int rate, int seconds) {
        int samples = rate * seconds;
        ByteBuffer data = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        data.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            data.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return data.array();
    }

    /** Runs the main looper (and so the app's background work) until the condition holds. */
    static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(5);
        }
        return false;
    }

    static MainActivity launch() throws InterruptedException {
        return launchMain().get();
    }

    /** Launches WelcomeActivity and follows it to MainActivity, once its station list has loaded. */
    static ActivityController<MainActivity> launchMain() throws InterruptedException {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        waitUntil(() -> main.get().findViewById(R.id.prg_loading).getVisibility() != View.VISIBLE);
        return main;
    }

    /** The station list, laid out so that its rows exist. */
    static RecyclerView rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Taps the first station and waits until its stream plays. Robolectric's audio track plays out
     * whatever is written to it at once, so the WAV could start and end between two looks: the
     * player's thread is paused, run only between the steps of the wait until the stream plays,
     * and then left paused, so that the stream goes on playing as a live one does.
     */
    static ExoPlayer play(MainActivity main) throws InterruptedException {
        ExoPlayer player = main.getPlayer();
        playback = player.getPlaybackLooper();
        shadowOf(playback).pause();
        rows(main).getChildAt(0).performClick();
        assertTrue(waitUntil(() -> {
            boolean playing = player.getPlaybackState() == Player.STATE_READY;
            if (!playing) {
                shadowOf(playback).idle();
            }
            return playing;
        }));
        assertTrue(player.getPlayWhenReady());
        return player;
    }

    /** Lets the player's thread run again (a release waits for it). */
    static void resumePlayback() {
        if (playback != null && shadowOf(playback).isPaused()) {
            shadowOf(playback).unPause();
        }
    }

    /** Clicks the button, then the entry with this title in the popup menu it opens. */
    static void choose(View button, String title) {
        button.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** Whether Picasso still has a request on its way for this view (its requests, kept by view). */
    static boolean loading(View view) {
        try {
            for (String requests : new String[]{"targetToAction", "targetToDeferredRequestCreator"}) {
                Field field = Picasso.class.getDeclaredField(requests);
                field.setAccessible(true);
                if (((Map<?, ?>) field.get(Picasso.get())).containsKey(view)) {
                    return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the latest of the app's toasts, or null. */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.txt_message)).getText().toString();
    }
}
