/*
 * Checks three small rules of the app. A station's category reads "N/A" until it holds a non-blank
 * value. AppUtils.fetchText returns the fetched body, or null when nothing can be fetched.
 * CustomToggleButton calls its listener only when clicked or when setChecked gets true as its
 * second argument.
 */
package apps.pandoutah.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppUtils;
import unnamed.Station;

@RunWith(RobolectricTestRunner.class)
public class RulesTest extends AppTest {
    @Test
    public void categoryIsNotAvailableWhenMissingOrBlank() {
        Station station = new Station();
        assertEquals("N/A", station.getCategory());
        station.category = " \t";
        assertEquals("N/A", station.getCategory());
        station.category = "Pop";
        assertEquals("Pop", station.getCategory());
    }

    @Test
    public void fetchTextGivesNullWhenTheFetchFails() throws Exception {
        // The stations body is passed as null, so the test expects the stations address to give
        // null, just as an unreachable host does.
        AppRunner.prepare(AppRunner.web(folder.getRoot(), "{\"banner_position\": 1}", null));
        assertEquals("{\"banner_position\": 1}", AppUtils.fetchText("https://" + AppRunner.CONFIG));
        assertNull(AppUtils.fetchText("https://" + AppRunner.STATIONS));
        // Names under the reserved .invalid top-level domain never resolve, so this fetch fails at
        // name lookup.
        assertNull(AppUtils.fetchText("https://offline.invalid/list.txt"));
    }

    @Test
    public void toggleTellsItsListenerOnlyWhenAskedOrTouched() {
        CustomToggleButton toggle = new CustomToggleButton(RuntimeEnvironment.getApplication());
        List<Boolean> calls = new ArrayList<>();
        toggle.setOnCheckedChangeListener((button, checked) -> calls.add(checked));

        toggle.setChecked(true, false);
        assertTrue(toggle.isChecked());
        assertEquals(Arrays.asList(), calls);
        // The false comes from this call and the true from the click that follows, so the list is
        // exactly [false, true].
        toggle.setChecked(false, true);
        toggle.performClick();
        assertEquals(Arrays.asList(false, true), calls);
    }
}
