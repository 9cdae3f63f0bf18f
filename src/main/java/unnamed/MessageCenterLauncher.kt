/*
 * Handles a request to show the message center by opening the app's own deep link instead. A
 * non-null message id is saved to shared preferences under message_id and substituted for
 * {messageId} in the message link. A null id opens the inbox link. Returning true reports the
 * request as handled.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.callarix.holidays.airship.AirshipAutopilot
import com.urbanairship.messagecenter.MessageCenter

class MessageCenterLauncher(
    val autopilot: AirshipAutopilot,
    val context: Context
) : MessageCenter.OnShowMessageCenterListener {
    override fun onShowMessageCenter(messageId: String?): Boolean {
        if (messageId != null) {
            SharedPrefUtils.putPref("message_id", messageId)
        }
        // Opens the inbox, or a single message when an id is given, through the app's own deep link
        val uri = if (messageId != null) {
            Uri.parse(
                context.getString(R.string.airship_mc_inbox_message_deep_link)
                    .replace("{messageId}", messageId)
            )
        } else {
            Uri.parse(context.getString(R.string.airship_mc_inbox_deep_link))
        }
        // Setting the package keeps the view intent inside this app. The new-task flag is needed
        // because the context is a plain Context, not necessarily an activity.
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setPackage(context.packageName)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}
