/*
 * Starts NotificationService with its start-foreground action and checks the notification it
 * posts. It then sends the stop-foreground action and checks that the service leaves the
 * foreground, stops itself and leaves no notification behind.
 */
package apps.pandoutah.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest extends AppTest {
    @Test
    public void startPostsTheStationInTheForegroundAndStopRemovesIt() {
        // The notification title is expected to come from this stored station name.
        AppUtils.putString(app, "station_name", "One");
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class,
                action("apps.pandoutah.radio.action.startforeground")).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = service.getLastForegroundNotification();
        // The foreground notification must also be the one NotificationManager holds under the
        // same id.
        assertEquals(notification, shadowOf(manager).getNotification(service.getLastForegroundNotificationId()));
        assertEquals("One", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Tapping the notification must open MainActivity.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        controller.withIntent(action("apps.pandoutah.radio.action.stopforeground")).startCommand(0, 2);
        assertTrue(service.isForegroundStopped());
        assertTrue(service.isStoppedBySelf());
        assertEquals(0, shadowOf(manager).size());
    }

    private Intent action(String action) {
        return new Intent(app, NotificationService.class).setAction(action);
    }
}
