/*
 * Checks that the layouts hold what the app code expects. One test launches the main screen with
 * no stations and no native ads, then looks up each view by id and checks that it exists and has
 * the expected class. The other inflates and binds RadioListAdapter rows in all four mode pairs
 * for one station, one Google native ad and one com.facebook.ads native ad. It then measures the
 * grid ad view.
 */
package apps.pandoutah.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import apps.pandoutah.radio.lgbt.R;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.Station;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest extends AppTest {
    @Test
    public void mainScreenHasEveryViewTheCodeLooksUp() throws Exception {
        // Setting "num_of_native_ad" to 0 and using an empty station list keep the screen down to
        // its fixed views.
        AppRunner.prepare(AppRunner.web(folder.getRoot(), "{\"num_of_native_ad\": 0}", "[]"));
        MainActivity main = AppRunner.launch();
        // Each entry pairs a view id with the class the found view must be an instance of; a
        // subclass also passes.
        Object[][] views = {
                {R.id.recycler_view, FastScrollRecyclerView.class}, {R.id.prg_loading, ProgressBar.class},
                {R.id.txt_title, TextView.class}, {R.id.txt_message, TextView.class}, {R.id.txt_5, TextView.class},
                {R.id.layout_search, RelativeLayout.class}, {R.id.layout_title, RelativeLayout.class},
                {R.id.edt_search, EditText.class}, {R.id.btn_play_pause, Button.class}, {R.id.sb_volume, SeekBar.class},
                {R.id.layout_mode, LinearLayout.class}, {R.id.layout_privacy, LinearLayout.class},
                {R.id.layout_record, LinearLayout.class}, {R.id.layout_rate, LinearLayout.class},
                {R.id.layout_ad_hint, LinearLayout.class}, {R.id.img_favourite, ImageView.class},
                {R.id.img_mode, ImageView.class}, {R.id.img_privacy, ImageView.class}, {R.id.img_close, ImageView.class},
                {R.id.img_clock, ImageView.class}, {R.id.img_search, ImageView.class},
                {R.id.img_category, ImageView.class}, {R.id.img_back, ImageView.class}, {R.id.img_record, ImageView.class},
                {R.id.ad_view_container_top, FrameLayout.class}, {R.id.ad_view_container_under_top, FrameLayout.class},
                {R.id.ad_view_container_upper_bottom, FrameLayout.class},
                {R.id.ad_view_container_bottom, FrameLayout.class}};
        for (Object[] view : views) {
            View found = main.findViewById((Integer) view[0]);
            // The id's resource entry name labels any failure, so a missing or wrong view is
            // reported by its id name.
            String name = main.getResources().getResourceEntryName((Integer) view[0]);
            assertNotNull(name, found);
            assertTrue(name + " is a " + found.getClass().getName(), ((Class<?>) view[1]).isInstance(found));
        }
    }

    @Test
    public void rowAndAdLayoutsInflateAndBindInEveryMode() throws Exception {
        // Only the prepared folder is needed here, and the adapter runs on a plain Activity rather
        // than on MainActivity.
        AppRunner.prepare(folder.getRoot());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Station station = new Station();
        // The spaces around the name let the txt_name check show that binding trims it to "One".
        station.name = " One ";
        station.url = AppRunner.STREAM;
        station.category = "Pop";
        // In the order station, Google ad, Facebook ad, each position equals its view type, which
        // the loop asserts before inflating.
        ArrayList<Object> items = new ArrayList<>(Arrays.asList(station, googleAd(activity), fanAd(activity)));
        FrameLayout parent = new FrameLayout(activity);
        // The array is indexed by mode, with layoutMode = mode % 2 and the last adapter argument =
        // mode / 2. Mode 0 is (0, 0) and expects black big, 1 is (1, 0) black list, 2 is (0, 1)
        // white big, and 3 is (1, 1) white list.
        int[] rowBackgrounds = {R.drawable.btn_black_big, R.drawable.btn_black_list, R.drawable.btn_white_big,
                R.drawable.btn_white_list};
        for (int mode = 0; mode < 4; mode++) {
            int layoutMode = mode % 2;
            RadioListAdapter adapter = new RadioListAdapter(activity, items, layoutMode, mode / 2);
            View[] rows = new View[3];
            for (int position = 0; position < 3; position++) {
                assertEquals(position, adapter.getItemViewType(position));
                // The position is passed as the view type, which holds only because
                // getItemViewType was just asserted equal to it.
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, position);
                adapter.onBindViewHolder(holder, position);
                rows[position] = holder.itemView;
            }
            assertEquals("One", text(rows[0], R.id.txt_name));
            assertEquals(rowBackgrounds[mode], shadowOf(rows[0].findViewById(R.id.layout_row).getBackground()).getCreatedFromResId());
            // Only layoutMode 1 rows have a category view and show the Google ad's body text. In
            // layoutMode 0 the category view is absent.
            if (layoutMode == 1) {
                assertEquals("Pop", text(rows[0], R.id.txt_category));
                assertEquals("An ad in plain words.", text(rows[1], R.id.ad_body));
            } else {
                assertNull(rows[0].findViewById(R.id.txt_category));
            }
            assertEquals("Sample ad", text(rows[1], R.id.ad_headline));
            assertEquals("Learn more", text(rows[1], R.id.ad_call_to_action));
            assertEquals("Sample advertiser", text(rows[2], R.id.ad_headline));
            // After binding, the Facebook ad row's choices container must hold exactly one child.
            assertEquals(1, ((LinearLayout) rows[2].findViewById(R.id.ad_choices_container)).getChildCount());
        }
        View gridAd = new RelativeLayoutGridAd(activity);
        // A width spec of 0 is UNSPECIFIED and the height is exactly 100, so the expected 340 has
        // to come from the view itself, not from the spec.
        gridAd.measure(0, View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(340, gridAd.getMeasuredWidth());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static NativeAd googleAd(Activity activity) throws Exception {
        // A one-element array lets the callback lambda store the loaded ad, because a lambda
        // cannot assign to a local variable.
        NativeAd[] ad = new NativeAd[1];
        // Asks for one ad; if the callback never fills the slot, waitUntil returns false and the
        // assertion fails.
        new AdLoader.Builder(activity, "native-unit").forNativeAd(loaded -> ad[0] = loaded).build()
                .loadAds(new AdRequest.Builder().build(), 1);
        assertTrue(AppRunner.waitUntil(() -> ad[0] != null));
        return ad[0];
    }

    private static com.facebook.ads.NativeAd fanAd(Activity activity) throws Exception {
        com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(activity, "native-placement");
        // Only onAdLoaded sets this flag and errors are ignored, so a failed load shows up only as
        // the assertion failing after waitUntil.
        boolean[] loaded = new boolean[1];
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad loadedAd) { }

            public void onError(Ad loadedAd, AdError error) { }

            public void onAdLoaded(Ad loadedAd) {
                loaded[0] = true;
            }

            public void onAdClicked(Ad loadedAd) { }

            public void onLoggingImpression(Ad loadedAd) { }
        }).build());
        assertTrue(AppRunner.waitUntil(() -> loaded[0]));
        return ad;
    }
}
