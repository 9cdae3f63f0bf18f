/*
 * When a message is deleted from the message fragment, passes a singular deleted description to
 * the list fragment's t and then closes the open message.
 */
package unnamed

import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.core.R
import com.urbanairship.messagecenter.ui.MessageCenterFragment
import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment

class MessageDeletedListener(private val messageCenterFragment: MessageCenterFragment, private val messageCenterMessageFragment: MessageCenterMessageFragment) : MessageCenterMessageFragment.OnMessageDeletedListener {
    override fun onDeleteMessage(message: Message) {
        // Quantity 1 picks the singular form.
        messageCenterFragment.t(messageCenterMessageFragment.resources.getQuantityString(R.plurals.ua_mc_description_deleted, 1, 1))
        messageCenterFragment.closeMessage()
    }
}
