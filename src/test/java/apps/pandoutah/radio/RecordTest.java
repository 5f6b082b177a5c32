/*
 * Checks recording. The record button asks for a name and starts or stops RecordService, and the
 * service writes the stream into a MediaStore row that appears under "- Records". A countdown ends
 * a recording at its limit, and a record plays only while no recording runs. The stored boolean
 * "record_is_running" is the shared state that the activity, the service and these tests read and
 * set.
 */
package apps.pandoutah.radio;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore.Audio.Media;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apps.pandoutah.radio.lgbt.R;
import unnamed.AppUtils;
import unnamed.Station;

@RunWith(RobolectricTestRunner.class)
public class RecordTest extends AppTest {
    /**
     * Recorded and inserted files are compared byte for byte against these bytes.
     */
    private final byte[] wav = AppRunner.wav(8000, 2);

    @Before
    public void setUp() throws Exception {
        // External storage is marked as mounted before every test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppRunner.prepare(AppRunner.web(folder.getRoot(), "{\"native_ad_enable_country\": \"lgbt\"}",
                "[{\"name\": \"One\", \"url\": \"" + AppRunner.STREAM + "\"}]"));
    }

    @Test
    public void recordButtonAsksANameThenStartsAndStopsTheRecording() throws Exception {
        MainActivity main = AppRunner.launch();
        // Granted after launch but before the record button is tapped, so the tap goes straight to
        // the name dialog.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, RECORD_AUDIO);
        AppRunner.play(main);

        main.findViewById(R.id.layout_record).performClick();
        // An empty name only shows a toast asking for one, and no RecordService is started.
        enterName("");
        assertEquals(main.getString(R.string.main_activity_enter_record_name), AppRunner.latestToast());
        assertNull(nextRecordService());

        main.findViewById(R.id.layout_record).performClick();
        enterName("morning");
        Intent started = nextRecordService();
        assertEquals("morning", started.getStringExtra("record_file_name"));
        // When only a name is given, a countdown of 60 minutes is expected.
        assertEquals(60, started.getIntExtra("record_countdown_minutes", 0));
        // The icon resource is kept as the view's tag, which lets the test tell which icon is
        // shown.
        assertEquals(R.drawable.ic_record_red, main.findViewById(R.id.img_record).getTag());
        assertTrue(AppUtils.getBoolean(app, "record_is_running"));

        // A tap while recording stops the service and clears the running flag instead of asking
        // for a name.
        main.findViewById(R.id.layout_record).performClick();
        assertEquals(main.getString(R.string.stop_recording_toast), AppRunner.latestToast());
        assertEquals(RecordService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(AppUtils.getBoolean(app, "record_is_running"));
    }

    @Test
    public void serviceRecordsTheStreamIntoTheRecordsList() throws Exception {
        MainActivity main = AppRunner.launch();
        // Set after launch so that the service, started directly, finds the stream URL to record.
        AppUtils.putString(app, "station_url", AppRunner.STREAM);
        Robolectric.buildService(RecordService.class, new Intent().putExtra("record_file_name", "show"))
                .create().startCommand(0, 1);
        // The recording is expected to be the first MediaStore row, id 1. read returns null until
        // that row opens, so waitUntil keeps polling until the bytes match.
        Uri record = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, 1);
        assertTrue(AppRunner.waitUntil(() -> Arrays.equals(wav, read(record))));

        // The records list shows the file under its given name, and its URL opens to the same
        // bytes.
        Station item = first(showRecords(main));
        assertEquals("show", item.name);
        assertArrayEquals(wav, read(Uri.parse(item.url)));
    }

    @Test
    public void recordingEndsAtItsTimeLimit() throws Exception {
        // Set before launch, so the main screen starts in the recording state.
        AppUtils.putBoolean(app, "record_is_running", true);
        MainActivity main = AppRunner.launch();
        AppUtils.putString(app, "station_url", AppRunner.STREAM);
        ServiceController<RecordService> service = Robolectric.buildService(RecordService.class,
                new Intent().putExtra("record_file_name", "show").putExtra("record_countdown_minutes", 1))
                .create().startCommand(0, 1);

        // Advancing the main looper by 61 seconds runs past the one-minute countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(R.drawable.ic_record_white, main.findViewById(R.id.img_record).getTag());
        assertEquals(main.getString(R.string.main_activity_maximum_time_toast), AppRunner.latestToast());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The flag is checked only after destroy, which runs the service's teardown.
        service.destroy();
        assertFalse(AppUtils.getBoolean(app, "record_is_running"));
    }

    @Test
    public void aRecordPlaysOnlyWhenNoRecordingRuns() throws Exception {
        ContentValues values = new ContentValues();
        values.put(Media.DISPLAY_NAME, "old.mp3");
        // Inserted by hand under the records path, so it appears in the records list without any
        // recording.
        values.put(Media.RELATIVE_PATH, "Music/PURecord/");
        Uri record = app.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(record)) {
            out.write(wav);
        }
        MainActivity main = AppRunner.launch();
        RecyclerView list = showRecords(main);

        AppUtils.putBoolean(app, "record_is_running", true);
        list.getChildAt(0).performClick();
        // With the flag set, tapping the record only shows a toast, and the player stays in state
        // 1, Player.STATE_IDLE.
        assertEquals(main.getString(R.string.finish_recording_before_play_radio), AppRunner.latestToast());
        assertEquals(1, main.getPlayer().getPlaybackState());

        AppUtils.putBoolean(app, "record_is_running", false);
        List<Integer> states = new ArrayList<>();
        // States are collected from this point on, so only the second tap's transitions count.
        main.getPlayer().addListener(new Player.Listener() {
            @Override public void onPlaybackStateChanged(int state) { states.add(state); }
        });
        list.getChildAt(0).performClick();
        assertTrue(AppRunner.waitUntil(() -> states.contains(Player.STATE_READY)));
        // The player must end up ready on the inserted record's URI.
        assertEquals(record, main.getPlayer().getCurrentMediaItem().localConfiguration.uri);
    }

    /** Opens "- Records" from the category menu and waits for the records to show. */
    private RecyclerView showRecords(MainActivity main) throws InterruptedException {
        // The permission is granted before the menu choice that lists the records.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        AppRunner.choose(main.findViewById(R.id.img_category), "- Records");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The count alone would also match the one-station list from setUp, so also requiring type
        // 2 waits for the records list.
        assertTrue(AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == 1 && first(list).type == 2));
        return AppRunner.rows(main);
    }

    private static Station first(RecyclerView list) {
        return (Station) ((RadioListAdapter) list.getAdapter()).getItems().get(0);
    }

    private static void enterName(String name) {
        // The dialog's first child is taken as the name field. After the positive click the main
        // looper is idled, so posted work runs before the test checks.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextRecordService() {
        Intent intent;
        // Drains the started-service queue, skipping other services such as NotificationService
        // from playing, and returns the first RecordService intent or null.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(RecordService.class.getName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Any IOException gives null, which the callers' comparisons treat as not yet matching.
     */
    private byte[] read(Uri uri) {
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
