/*
 * Answers a request to show the Message Center by opening a deep link: it saves the message id and
 * a from_airship flag in preferences, then starts a VIEW intent for this app's package with a
 * message or inbox URI.
 */
package unnamed

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Intent
import android.net.Uri

import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.urbanairship.messagecenter.MessageCenter

internal class MessageCenterListener(
    private val callbacks: ComponentCallbacks
) : MessageCenter.OnShowMessageCenterListener {
    // The merged SearchView.OnCloseListener (OneTrust's obfuscated fragment `n`, unserved) is left out.

    override fun onShowMessageCenter(messageId: String?): Boolean {
        // The callbacks object must be the Application; any other ComponentCallbacks fails this
        // cast.
        val context = callbacks as Application
        if (messageId != null) {
            SharedPrefUtils.putPref("message_id", messageId)
        }
        SharedPrefUtils.putPref("from_airship", true)
        val uri = if (messageId != null) {
            // The id replaces {messageId} as given, with no URL encoding.
            Uri.parse(context.getString(R.string.airship_mc_inbox_message_deep_link).replace("{messageId}", messageId))
        } else {
            Uri.parse(context.getString(R.string.airship_mc_inbox_deep_link))
        }
        val intent = Intent("android.intent.action.VIEW", uri).setPackage(context.packageName).setFlags(268435456)
            .putExtra("isDeepLink", true).putExtra("deeplink", uri.toString())
        context.startActivity(intent)
        return true
    }
}
