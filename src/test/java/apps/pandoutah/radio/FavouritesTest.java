/*
 * Checks favourites end to end: on the main screen a confirmed long press on a station row adds or
 * removes it, the favourite icon switches the list to favourites, and an empty favourites list
 * answers with a hint dialog. The second test drives FavouriteDatabase directly, across a close
 * and reopen and across a reset of the app's static state.
 */
package apps.pandoutah.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

import apps.pandoutah.radio.lgbt.R;
import unnamed.FavouriteDatabase;
import unnamed.Station;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends AppTest {
    @Test
    public void longPressAddsAndRemovesAFavourite() throws Exception {
        // The two stations have different URLs, the second adding a "?2" query, so one favourite
        // can be told apart from the other.
        AppRunner.prepare(AppRunner.web(folder.getRoot(), "{\"native_ad_enable_country\": \"lgbt\"}",
                "[{\"name\": \"One\", \"url\": \"" + AppRunner.STREAM + "\"},"
                        + "{\"name\": \"Two\", \"url\": \"" + AppRunner.STREAM + "?2\"}]"));
        MainActivity main = AppRunner.launch();
        RecyclerView list = main.findViewById(R.id.recycler_view);

        // On the station list the first row is "One", so confirming the dialog adds that station.
        longPressFirstRowAndConfirm(main);
        assertTrue(AppRunner.waitUntil(() -> main.getString(R.string.added_to_favourite_toast).equals(AppRunner.latestToast())));

        main.findViewById(R.id.img_favourite).performClick();
        TextView title = main.findViewById(R.id.txt_title);
        // The title check waits for the screen to switch to the favourites list before the list is
        // counted.
        assertTrue(AppRunner.waitUntil(() -> main.getString(R.string.favourite_title).contentEquals(title.getText())));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("One", ((Station) ((RadioListAdapter) list.getAdapter()).getItems().get(0)).name);

        // The list now shows only favourites, so the first row is "One" again; confirming removes
        // it and the list empties at once.
        longPressFirstRowAndConfirm(main);
        assertTrue(AppRunner.waitUntil(() -> main.getString(R.string.removed_from_favourite_toast).equals(AppRunner.latestToast())));
        assertEquals(0, list.getAdapter().getItemCount());

        // With no favourites saved, tapping the icon is expected to bring up an alert whose
        // message is the favourite hint.
        main.findViewById(R.id.img_favourite).performClick();
        assertTrue(AppRunner.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && main.getString(R.string.favourite_hint).contentEquals(
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
    }

    @Test
    public void favouritesOutliveTheDatabaseAndTheAppInstance() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        FavouriteDatabase db = FavouriteDatabase.getInstance(app);
        db.open();
        db.addFavourite("a");
        db.addFavourite("b");
        db.addFavourite("c");
        db.close();
        db.open();
        // The URLs are sorted before comparing, so the test does not depend on the order
        // getFavouriteUrls returns them in.
        assertEquals(Arrays.asList("a", "b", "c"), sorted(db.getFavouriteUrls()));
        db.close();

        // Static state is reset here, so the second getInstance comes after the reset and must
        // still list all three URLs.
        AppRunner.reset();
        db = FavouriteDatabase.getInstance(app);
        db.open();
        assertEquals(Arrays.asList("a", "b", "c"), sorted(db.getFavouriteUrls()));
        db.removeFavourite("a");
        // Updating "b" with 0 also takes it off the list, as the next assertion shows: only "c" is
        // left.
        db.updateFavourite("b", 0);
        assertEquals(Collections.singletonList("c"), db.getFavouriteUrls());
        db.close();
    }

    /**
     * Long-presses the first visible row, then clicks the positive button of the latest dialog; it
     * relies on that press having opened the dialog.
     */
    private static void longPressFirstRowAndConfirm(MainActivity main) {
        AppRunner.rows(main).getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Sorts the list in place and returns the same list, so the call can sit inside an assertion.
     */
    private static java.util.List<String> sorted(java.util.List<String> urls) {
        Collections.sort(urls);
        return urls;
    }
}
