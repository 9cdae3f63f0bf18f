/*
 * Creates a channel with a fixed id, the given display name and importance 3, which is
 * IMPORTANCE_DEFAULT.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannels {

	public static NotificationChannel createChannel(String channelName) {
		return new NotificationChannel("qualtrics_notification_channel", channelName, 3);
	}
}
