package apps.pandoutah.radio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apps.pandoutah.radio.lgbt.R;
import webstandin.WebStandIn;

/** Does the host's part: the provider Android creates from the manifest, the web, the launch. */
final class AppRunner {
    private AppRunner() {
    }

    static void prepare(File webRoot) throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "apps.pandoutah.radio.lgbt.com.squareup.picasso");
        WebStandIn.serve(webRoot);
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

    /** Launches WelcomeActivity and follows it to MainActivity, whose list has loaded. */
    static MainActivity launch() throws InterruptedException {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil(() -> main.findViewById(R.id.prg_loading).getVisibility() != android.view.View.VISIBLE
                && list.getAdapter() != null);
        return main;
    }
}
