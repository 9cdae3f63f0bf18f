/*
 * Turns notification responses into DirectOpen updates sent into a coroutine channel, and ignores
 * responses whose message has no send id. trySend does not suspend, so an update the channel
 * cannot accept is dropped rather than blocking the notification callback.
 */
package unnamed;

import com.urbanairship.iam.legacy.LegacyInAppMessageUpdate;
import com.urbanairship.push.InternalNotificationListener;
import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;

import kotlinx.coroutines.channels.ProducerScope;

public final class NotificationResponseListener implements InternalNotificationListener {

    public final ProducerScope producerScope;

    public NotificationResponseListener(ProducerScope producerScope) {
        this.producerScope = producerScope;
    }

    @Override // com.urbanairship.push.InternalNotificationListener
    public final void onNotificationResponse(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo) {
        String sendId = notificationInfo.message.getSendId();
        if (sendId != null) {
            LegacyInAppMessageUpdate.DirectOpen open = new LegacyInAppMessageUpdate.DirectOpen(sendId);
            this.producerScope.trySend_JP2dKIU(open);
        }
    }
}
