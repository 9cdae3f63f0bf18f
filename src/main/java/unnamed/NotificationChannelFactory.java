/*
 * Builds a notification channel, reordering the arguments into the platform constructor's order of
 * id, name, importance.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {
    public static NotificationChannel createChannel(int importance, String id, CharSequence name) {
        return new NotificationChannel(id, name, importance);
    }
}
