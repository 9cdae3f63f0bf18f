/*
 * When an Airship channel is created, identifies the contact by the stored account id, or by the
 * new channel id when no account id is stored.
 */
package unnamed

import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.MainActivity
import com.urbanairship.Airship
import com.urbanairship.channel.AirshipChannelListener

class ChannelIdentifyListener(val activity: MainActivity) : AirshipChannelListener {
    override fun onChannelCreated(channelId: String) {
        val email = SharedPrefUtils.getPref("my_jet2_user_account_id", "")
        // A null or empty stored value falls back to the channel id. Otherwise the preference is
        // read again and its text is used.
        if (email == null || email.isEmpty()) {
            Airship.contact.identify(Airship.channel.id.toString())
        } else {
            Airship.contact
                .identify(
                    SharedPrefUtils
                        .getPref(
                            "my_jet2_user_account_id",
                            "",
                        ).toString(),
                )
        }
    }
}
