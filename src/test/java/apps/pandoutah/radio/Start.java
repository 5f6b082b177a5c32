package apps.pandoutah.radio;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;

import apps.pandoutah.radio.lgbt.R;

/**
 * Starts the app as its host would, from the launcher activity, with the example web data in
 * stubs/web, and saves what the screen shows to target/screen.png. Not part of the test run:
 * the README names the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        AppRunner.prepare(new File("stubs/web"));
        MainActivity main = AppRunner.launch();
        AppRunner.waitUntil(() -> false); // let the logos arrive

        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        main.findViewById(R.id.img_category).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        System.out.println("Title: " + ((TextView) main.findViewById(R.id.txt_title)).getText());
        System.out.println("List: " + menu.getMenu().getItem(0).getTitle());
        System.out.println("Screenshot: target/screen.png");
    }
}
