/*
 * Two small platform helpers: one reads a Color's component at index 2, and the other fetches the
 * notification channel with a fixed id.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

public final class NotificationUtils {
    public static float getBlueComponent(Color color) {
        // Index 2 is blue only when the color's model is RGB.
        return color.getComponent(2);
    }

    public static NotificationChannel getPushChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("AJOPushChannel");
    }
}
