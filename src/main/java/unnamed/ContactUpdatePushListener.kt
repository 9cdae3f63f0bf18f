/*
 * Listens for incoming pushes and calls refresh on the contact's l member whenever a message
 * carries the contact-update key, whether the push arrived in the foreground or not.
 */
package unnamed

import com.urbanairship.contacts.Contact
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage

class ContactUpdatePushListener(
    private val contact: Contact
) : PushListener {

    override fun onPushReceived(message: PushMessage, isForegroundPush: Boolean) {
        Contact.Companion
        if (message.containsKey("com.urbanairship.contact.update")) {
            contact.l.refresh()
        }
    }
}
