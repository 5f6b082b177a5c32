/*
 * Launches the app under Robolectric against locally served web data and checks where ads appear.
 * Each test sets a config: ad_type chooses the network, banner_position the container,
 * num_of_native_ad the number of native ads, and interstitial_count how many taps on the layout
 * switch come before an interstitial. Tests then inspect the banner containers, the list adapter's
 * items and the saved click count. Searching and closing the search rebuilds the list, so
 * repeating the position check shows that ads are not inserted twice.
 */
package apps.pandoutah.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apps.pandoutah.radio.lgbt.R;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {
    /**
     * Builds the station list with URLs that differ only in their query, ?0, ?1 and so on, all
     * pointing at the same WAV stream.
     */
    private MainActivity launch(String config, int stations) throws Exception {
        StringBuilder list = new StringBuilder("[");
        for (int i = 0; i < stations; i++) {
            list.append(i == 0 ? "" : ",").append("{\"name\": \"S").append(i)
                    .append("\", \"url\": \"").append(AppRunner.STREAM).append('?').append(i).append("\"}");
        }
        // folder.getRoot() is the directory served as the web, holding both the config and the
        // list.
        AppRunner.prepare(AppRunner.web(folder.getRoot(), "{" + config + "}", list.append(']').toString()));
        return AppRunner.launch();
    }

    private static List<Object> items(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The adapter's items mix stations and ad objects, so indexes count ads too.
        return ((RadioListAdapter) list.getAdapter()).getItems();
    }

    /** Waits for the native ads (10 s after the list shows) and gives the list positions holding one. */
    private static List<Integer> adPositions(MainActivity main, Class<?> adClass) throws Exception {
        // Fails the test if no ad of this class appears within the wait's 20 seconds.
        assertTrue(AppRunner.waitUntil(() -> items(main).stream().anyMatch(adClass::isInstance)));
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items(main).size(); i++) {
            if (adClass.isInstance(items(main).get(i))) {
                positions.add(i);
            }
        }
        return positions;
    }

    private static void searchThenClose(MainActivity main) {
        main.findViewById(R.id.img_search).performClick();
        main.findViewById(R.id.img_close).performClick();
    }

    private static boolean grid(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        return list.getLayoutManager() instanceof GridLayoutManager;
    }

    private static int clicks() {
        // The tap counter the app keeps in preferences, reset to 0 once an interstitial is due.
        return AppUtils.getInt(MyApplication.getInstance(), "number_click");
    }

    @Test
    public void googleBannerShowsInTheTopContainer() throws Exception {
        // Banner position 0 puts the Google view, child 0, in the top container and keeps child 1
        // hidden.
        MainActivity main = launch("\"ad_type\": 0, \"banner_position\": 0", 3);
        FrameLayout container = main.findViewById(R.id.ad_view_container_top);
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof com.google.android.gms.ads.AdView);
        assertTrue(AppRunner.waitUntil(() -> banner.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, container.getChildAt(1).getVisibility());
    }

    @Test
    public void audienceNetworkBannerShowsInTheBottomContainerForOtherPositions() throws Exception {
        // Position 3 uses the bottom container, where the Audience Network view is child 1.
        MainActivity main = launch("\"ad_type\": 1, \"banner_position\": 3", 3);
        FrameLayout container = main.findViewById(R.id.ad_view_container_bottom);
        View banner = container.getChildAt(1);
        assertTrue(banner instanceof com.facebook.ads.AdView);
        assertTrue(AppRunner.waitUntil(() -> banner.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void googleNativeAdsLandAt5Then26And49InALongListOnce() throws Exception {
        // With 50 stations and 3 ads the list has 53 items, with the ads at 5, 26 and 49.
        MainActivity main = launch("\"ad_type\": 0, \"num_of_native_ad\": 3", 50);
        assertEquals(Arrays.asList(5, 26, 49), adPositions(main, com.google.android.gms.ads.nativead.NativeAd.class));
        searchThenClose(main);
        // Still 53 items after the rebuild, so no ads were added a second time.
        assertEquals(53, items(main).size());
        assertEquals(Arrays.asList(5, 26, 49), adPositions(main, com.google.android.gms.ads.nativead.NativeAd.class));
    }

    @Test
    public void audienceNetworkNativeAdLandsAt1InAShortListOnce() throws Exception {
        // A short list of 7 gets a single ad at 1, giving 8 items.
        MainActivity main = launch("\"ad_type\": 1, \"num_of_native_ad\": 3", 7);
        assertEquals(Arrays.asList(1), adPositions(main, com.facebook.ads.NativeAd.class));
        searchThenClose(main);
        assertEquals(8, items(main).size());
        assertEquals(Arrays.asList(1), adPositions(main, com.facebook.ads.NativeAd.class));
    }

    @Test
    public void googleInterstitialShowsAfterTheCountAndTheActionRunsOnDismissal() throws Exception {
        MainActivity main = launch("\"ad_type\": 0, \"interstitial_count\": 2", 3);
        View mode = main.findViewById(R.id.layout_mode);
        // Two taps raise the counter to 2, matching interstitial_count, without showing an ad.
        mode.performClick();
        mode.performClick();
        assertTrue(grid(main));
        assertEquals(2, clicks());
        // The third tap shows the ad and resets the counter. The layout stays a grid until the ad
        // is dismissed, and only then does the switch happen.
        mode.performClick();
        assertTrue(grid(main));
        assertEquals(0, clicks());
        assertTrue(AppRunner.waitUntil(() -> !grid(main)));
    }

    @Test
    public void audienceNetworkInterstitialShowsAfterTheCountAndTheActionRunsFirst() throws Exception {
        MainActivity main = launch("\"ad_type\": 1, \"interstitial_count\": 2", 3);
        View mode = main.findViewById(R.id.layout_mode);
        mode.performClick();
        mode.performClick();
        assertTrue(grid(main));
        assertEquals(2, clicks());
        // For Audience Network, the switch happens at once on the third tap, before the ad.
        mode.performClick();
        assertFalse(grid(main));
        assertEquals(0, clicks());
    }

    @Test
    public void adType2FallsBackToGoogleWhenAudienceNetworkFails() throws Exception {
        // Empty Audience Network ids make it fail, so type 2 is expected to bring Google ads into
        // every slot; interstitial_count 0 makes the very first tap show the ad.
        MainActivity main = launch("\"ad_type\": 2, \"banner_position\": 2, \"fan_banner\": \"\", \"fan_native\": \"\","
                + " \"fan_interstitial\": \"\", \"interstitial_count\": 0", 3);
        // Banner position 2 uses the upper-bottom container.
        FrameLayout container = main.findViewById(R.id.ad_view_container_upper_bottom);
        assertTrue(AppRunner.waitUntil(() -> container.getChildAt(0).getVisibility() == View.VISIBLE));
        assertEquals(Arrays.asList(1), adPositions(main, com.google.android.gms.ads.nativead.NativeAd.class));
        main.findViewById(R.id.layout_mode).performClick();
        assertTrue(grid(main));
        assertTrue(AppRunner.waitUntil(() -> !grid(main)));
    }
}
