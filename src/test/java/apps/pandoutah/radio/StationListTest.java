package apps.pandoutah.radio;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apps.pandoutah.radio.lgbt.R;

@RunWith(RobolectricTestRunner.class)
public class StationListTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppRunner.reset();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.reset();
    }

    @Test
    public void listShowsTheStations() throws Exception {
        AppRunner.prepare(AppRunner.web(folder.getRoot(), "{\"force_update\": \"NO\"}",
                "[{\"name\": \"One\", \"url\": \"" + AppRunner.STREAM + "\", \"category\": \"Pop\"},"
                        + "{\"name\": \"Two\", \"url\": \"" + AppRunner.STREAM + "?2\"}]"));
        MainActivity main = AppRunner.launch();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("One", ((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
    }
}
