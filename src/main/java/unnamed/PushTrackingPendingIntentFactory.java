/*
 * Builds the PendingIntent that opens the push tracking activity for a notification action. The
 * optional action URI and id, the payload data and the tracking details all travel as intent
 * extras.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import com.adobe.marketing.mobile.Messaging;
import com.adobe.marketing.mobile.MessagingPushPayload;
import com.adobe.marketing.mobile.messaging.MessagingPushTrackerActivity;
import com.adobe.marketing.mobile.util.StringUtils;

import java.util.Random;

public final class PushTrackingPendingIntentFactory {
    public static PendingIntent buildPushTrackingPendingIntent(MessagingPushPayload messagingPushPayload, Context context, String action, String actionUri, String actionId) {
        Intent intent = new Intent(action);
        intent.setClass(context.getApplicationContext(), MessagingPushTrackerActivity.class);
        // With SINGLE_TOP, an instance of the activity already at the top of the stack receives
        // the intent instead of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A null or empty action URI or id is left out of the extras rather than stored empty.
        if (!StringUtils.isNullOrEmpty(actionUri)) {
            intent.putExtra("actionUri", actionUri);
        }
        if (!StringUtils.isNullOrEmpty(actionId)) {
            intent.putExtra("actionId", actionId);
        }
        messagingPushPayload.putDataInExtras(intent);
        Messaging.addPushTrackingDetails(intent, messagingPushPayload.getMessageId(), messagingPushPayload.getData());
        // The parent stack from the manifest is placed under the activity. A random request code
        // keeps PendingIntents built for different notifications apart, unless two codes happen to
        // match.
        return TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).getPendingIntent(new Random().nextInt(), 201326592);
    }
}
