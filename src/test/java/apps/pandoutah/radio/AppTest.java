package apps.pandoutah.radio;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

/** What the app's tests share: a folder for the test's web data, and static state reset around each test. */
public abstract class AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetBefore() throws Exception {
        AppRunner.reset();
    }

    @After
    public void resetAfter() throws Exception {
        AppRunner.reset();
    }
}
