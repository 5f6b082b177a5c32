/*
 * Drives the menu reached from the rate layout, and the result handler for the record permissions.
 * setUp launches the main screen with one station and clears the started-activity queue, so each
 * later getNextStartedActivity sees only what a menu choice started. choose picks a menu item by
 * its title. showsSnackbar scans the content view for a snackbar with a given message and action.
 */
package apps.pandoutah.radio;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apps.pandoutah.radio.lgbt.R;

@RunWith(RobolectricTestRunner.class)
public class MenuActionsTest extends AppTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppRunner.prepare(AppRunner.web(folder.getRoot(), "{\"native_ad_enable_country\": \"lgbt\"}",
                "[{\"name\": \"One\", \"url\": \"" + AppRunner.STREAM + "\"}]"));
        main = AppRunner.launch();
        // The launch may start activities of its own; without clearing, the first check could read
        // one of those.
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void rateShareAndContactUsStartTheirIntents() throws Exception {
        choose("Rate & Review");
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate intent opens the store page for this app's package.
        assertEquals("market://details?id=apps.pandoutah.radio.lgbt", rate.getDataString());

        choose("Share");
        // Share wraps a plain-text ACTION_SEND in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());

        choose("Contact Us");
        // With no mailto handler installed, Contact Us starts nothing and shows the no-email
        // toast, whose custom view holds txt_message.
        assertNull(shadowOf(app).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message);
        assertEquals(main.getString(R.string.no_email_toast), toast.getText().toString());

        // Registering an activity with an ACTION_SENDTO filter for the mailto scheme gives the
        // intent a handler, so the second Contact Us starts it.
        ComponentName mailApp = new ComponentName("mail.example", "mail.example.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addDataScheme("mailto");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, filter);
        choose("Contact Us");
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    @Test
    public void deniedRecordPermissionsShowASnackbar() throws Exception {
        String[] permissions = {WRITE_EXTERNAL_STORAGE, RECORD_AUDIO};
        int[] denied = {PERMISSION_DENIED, PERMISSION_DENIED};
        // Request code 100, with both permissions denied. While no rationale is due, the snackbar
        // offers the settings action.
        main.onRequestPermissionsResult(100, permissions, denied);
        assertTrue(AppRunner.waitUntil(() -> showsSnackbar(R.string.main_activity_snackbar_message_2,
                R.string.snackbar_action_setting)));

        // Once the rationale should be shown for RECORD_AUDIO, the same denial brings the other
        // message with the enable action.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        main.onRequestPermissionsResult(100, permissions, denied);
        assertTrue(AppRunner.waitUntil(() -> showsSnackbar(R.string.main_activity_snackbar_message_1,
                R.string.snackbar_action_enable)));
    }

    private void choose(String title) {
        AppRunner.choose(main.findViewById(R.id.layout_rate), title);
    }

    private boolean showsSnackbar(int message, int action) {
        ViewGroup content = main.findViewById(android.R.id.content);
        // Snackbars attach under the content view, so each child is checked for the Material
        // snackbar text and action views, and both texts must match.
        for (int i = 0; i < content.getChildCount(); i++) {
            TextView text = content.getChildAt(i).findViewById(com.google.android.material.R.id.snackbar_text);
            TextView button = content.getChildAt(i).findViewById(com.google.android.material.R.id.snackbar_action);
            if (text != null && text.getText().toString().equals(main.getString(message))
                    && button.getText().toString().equals(main.getString(action))) {
                return true;
            }
        }
        return false;
    }
}
