/*
 * Tests the welcome screen and the station list. Each test serves a config and a JSON station list
 * through AppRunner.web, then launches an activity. The welcome tests check that config values are
 * stored and MainActivity is opened, or that a forced update shows a dialog instead. The list
 * tests read the adapter's items as names and drive the category popup, favourites, grid/list,
 * day/night, search, row reuse for stations without a logo, and a store entry. Filter and
 * favourite results are awaited with AppRunner.waitUntil, while search and mode switches are
 * checked right after the click.
 */
package apps.pandoutah.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apps.pandoutah.radio.lgbt.R;
import unnamed.AppUtils;
import unnamed.FavouriteDatabase;
import unnamed.Station;

@RunWith(RobolectricTestRunner.class)
public class StationListTest extends AppTest {
    /**
     * names() casts every adapter item to Station, so the list tests rely on this config putting
     * nothing else into the list.
     */
    private static final String CONFIG = "{\"force_update\": \"NO\", \"interstitial_count\": 100, \"num_of_native_ad\": 0}";
    /**
     * Four stations in a mixed order. Delta and Charlie are Pop, Alpha is Rock and Bravo has no
     * category. Only Delta and Bravo have a logo, and the stream URLs differ by their ?n suffix.
     */
    private static final String FOUR = "[" + station("Delta", "Pop", "http://logo.example/d.png", 1)
            + "," + station("Alpha", "Rock", "", 2) + "," + station("Charlie", "Pop", "", 3)
            + "," + station("Bravo", null, "http://logo.example/b.png", 4) + "]";

    @Test
    public void welcomeStoresConfigAndOpensMain() throws Exception {
        AppRunner.prepare(AppRunner.web(folder.getRoot(), "{\"force_update\": \"NO\", \"interstitial_count\": 7,"
                + " \"banner_position\": 1, \"admob_native\": \"native-7\"}", null));
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled, since
        // getNextStartedActivity consumes each intent it returns.
        assertTrue(AppRunner.waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(7, AppUtils.getInt(app, "interstitial_count"));
        assertEquals(1, AppUtils.getInt(app, "banner_position"));
        assertEquals("native-7", AppUtils.getString(app, "admob_native"));
        // The config has no admob_banner, so the stored value is expected to be the banner id from
        // the app's string resources.
        assertEquals(app.getString(R.string.admob_banner_id), AppUtils.getString(app, "admob_banner"));
    }

    @Test
    public void forceUpdateShowsTheUpdateDialogInstead() throws Exception {
        AppRunner.prepare(AppRunner.web(folder.getRoot(), "{\"force_update\": \"YES\"}", null));
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue(AppRunner.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.welcome_force_update_title), shadowOf(dialog).getTitle().toString());
        // No activity start is recorded while the force-update dialog is up.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void listShowsTheStationsAndMarksStoredFavourites() throws Exception {
        FavouriteDatabase db = FavouriteDatabase.getInstance(app);
        // Favourites are stored by stream URL before launch; the ?2 suffix matches station Two
        // below.
        db.open();
        db.addFavourite(AppRunner.STREAM + "?2");
        db.close();
        MainActivity main = start("[" + station("One", "Pop", "", 1) + "," + station("Two", null, "", 2) + "]");
        RecyclerView list = AppRunner.rows(main);
        // Checks the first bound row view as well as the adapter items.
        assertEquals("One", ((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals(Arrays.asList("One", "Two"), names(main));

        // The favourite click changes the title to the favourites title and leaves only Two, the
        // stored URL.
        main.findViewById(R.id.img_favourite).performClick();
        assertTrue(AppRunner.waitUntil(() -> title(main).equals(main.getString(R.string.favourite_title))));
        assertEquals(Arrays.asList("Two"), names(main));
    }

    @Test
    public void emptyOrMissingListShowsServerError() throws Exception {
        // One pass serves an empty array and one serves no stations body. Each pass gets a fresh
        // folder so the two setups don't mix.
        for (String stations : new String[]{"[]", null}) {
            AppRunner.prepare(AppRunner.web(folder.newFolder(), CONFIG, stations));
            MainActivity main = AppRunner.launch();
            TextView message = main.findViewById(R.id.txt_message);
            assertEquals(View.VISIBLE, message.getVisibility());
            assertEquals(main.getString(R.string.server_error), message.getText().toString());
            assertEquals(0, main.<RecyclerView>findViewById(R.id.recycler_view).getAdapter().getItemCount());
        }
    }

    @Test
    public void allEntryShowsAllStations() throws Exception {
        MainActivity main = start(FOUR);
        choose(main, "Rock");
        // Filtering to Rock first means the later choice of All has something to undo.
        assertTrue(AppRunner.waitUntil(() -> names(main).equals(Arrays.asList("Alpha"))));
        choose(main, "All (4 stations)");
        // The All entry stays the first menu item and counts the stations, 4 here.
        assertEquals("All (4 stations)", ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).getTitle().toString());
        assertEquals("All (4 stations)", title(main));
        assertTrue(AppRunner.waitUntil(() -> names(main).size() == 4));
    }

    @Test
    public void gridListAndDayNightRedrawTheSameItems() throws Exception {
        MainActivity main = start(FOUR);
        List<String> before = names(main);
        // The list starts as a grid, and grid cells have no category text view.
        assertTrue(AppRunner.rows(main).getLayoutManager() instanceof GridLayoutManager);
        assertNull(AppRunner.rows(main).getChildAt(0).findViewById(R.id.txt_category));

        // List mode keeps the same items but binds rows with a category label and the black row
        // background, and the mode icon becomes ic_grid.
        main.findViewById(R.id.layout_mode).performClick();
        assertEquals(before, names(main));
        assertEquals(R.drawable.ic_grid, shadowOf(main.findViewById(R.id.img_mode).getBackground()).getCreatedFromResId());
        View row = AppRunner.rows(main).getChildAt(0);
        assertEquals("Pop", ((TextView) row.findViewById(R.id.txt_category)).getText().toString());
        assertEquals(R.drawable.btn_black_list, shadowOf(row.findViewById(R.id.layout_row).getBackground()).getCreatedFromResId());

        // This control switches day and night: the icon becomes ic_night and rows get the white
        // background, with the same items.
        main.findViewById(R.id.layout_privacy).performClick();
        assertEquals(before, names(main));
        assertEquals(R.drawable.ic_night, shadowOf(main.findViewById(R.id.img_privacy).getBackground()).getCreatedFromResId());
        row = AppRunner.rows(main).getChildAt(0);
        assertEquals(R.drawable.btn_white_list, shadowOf(row.findViewById(R.id.layout_row).getBackground()).getCreatedFromResId());
    }

    @Test
    public void categoryMenuFiltersSortsAndKeepsLogos() throws Exception {
        MainActivity main = start(FOUR);
        choose(main, "Pop");
        // Pop keeps the served order, Delta before Charlie. Sort A-Z then covers all four
        // stations, not only Pop. Has logo keeps Delta and Bravo in their served order.
        assertTrue(AppRunner.waitUntil(() -> names(main).equals(Arrays.asList("Delta", "Charlie"))));
        choose(main, "- Sort A-Z");
        assertTrue(AppRunner.waitUntil(() -> names(main).equals(Arrays.asList("Alpha", "Bravo", "Charlie", "Delta"))));
        choose(main, "- Has logo");
        assertTrue(AppRunner.waitUntil(() -> names(main).equals(Arrays.asList("Delta", "Bravo"))));
    }

    @Test
    public void aRowReusedForAStationWithoutLogoShowsNoLogoStillOnItsWay() throws Exception {
        // Copies an example logo to logo.example/late.png under the folder that AppRunner.web is
        // given.
        Files.createDirectories(folder.getRoot().toPath().resolve("logo.example"));
        Files.copy(Paths.get("stubs/web/logo.example/logos/pride.png"), folder.getRoot().toPath().resolve("logo.example/late.png"));
        StringBuilder stations = new StringBuilder("[");
        // There are 150 stations, and only S24 to S71 have a logo. Each logo has its own ?i query,
        // so every row asks for a different URL.
        for (int i = 0; i < 150; i++) {
            String logo = i >= 24 && i < 72 ? "http://logo.example/late.png?" + i : "";
            stations.append(i == 0 ? "" : ",").append(station("S" + i, null, logo, i));
        }
        MainActivity main = start(stations.append("]").toString());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Scrolls into the stations with logos and on past them before any logo arrives, as a fast
        // scroll does: their rows are reused for the stations without one further down.
        list.scrollBy(0, list.getHeight() * 2);
        list.scrollBy(0, list.getHeight() * 3);
        // Waits until no visible row reports a logo load still in progress.
        assertTrue(AppRunner.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppRunner.loading(list.getChildAt(i).findViewById(R.id.img_logo))) {
                    return false;
                }
            }
            return true;
        }));
        // Each visible row is now a station without a logo. Its img_logo must stay INVISIBLE, so a
        // logo fetched for the row's earlier station was not shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.INVISIBLE, list.getChildAt(i).findViewById(R.id.img_logo).getVisibility());
        }
    }

    @Test
    public void searchNarrowsByNameAndCloseRestores() throws Exception {
        MainActivity main = start(FOUR);
        main.findViewById(R.id.img_search).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_search).getVisibility());
        // The mixed-case "aL" matches Alpha, so the name match ignores case; no other name
        // contains "al".
        main.<EditText>findViewById(R.id.edt_search).setText("aL");
        assertEquals(Arrays.asList("Alpha"), names(main));

        // Closing the search brings back all four stations under the All title.
        main.findViewById(R.id.img_close).performClick();
        assertEquals("All (4 stations)", title(main));
        assertEquals(4, names(main).size());
    }

    @Test
    public void storeEntryOpensTheMarket() throws Exception {
        MainActivity main = start("[{\"name\": \"More Apps\", \"url\": \"com.example.more\", \"type\": 1}]");
        AppRunner.rows(main).getChildAt(0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.more", intent.getDataString());
    }

    private static String station(String name, String category, String logo, int n) {
        // Builds one station as JSON. A null category leaves the key out entirely, while an empty
        // logo stays as an empty string.
        return "{\"name\": \"" + name + "\", \"url\": \"" + AppRunner.STREAM + "?" + n + "\", \"logo\": \"" + logo + "\""
                + (category == null ? "" : ", \"category\": \"" + category + "\"") + "}";
    }

    private MainActivity start(String stations) throws Exception {
        AppRunner.prepare(AppRunner.web(folder.getRoot(), CONFIG, stations));
        return AppRunner.launch();
    }

    private static List<String> names(MainActivity main) {
        List<String> names = new ArrayList<>();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Reads the adapter's items rather than the bound views, so rows off screen count too.
        for (Object item : ((RadioListAdapter) list.getAdapter()).getItems()) {
            names.add(((Station) item).name);
        }
        return names;
    }

    private static String title(MainActivity main) {
        return main.<TextView>findViewById(R.id.txt_title).getText().toString();
    }

    private static void choose(MainActivity main, String title) {
        // Opens the category popup from img_category and picks the item with this title.
        AppRunner.choose(main.findViewById(R.id.img_category), title);
    }
}
