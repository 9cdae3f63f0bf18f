/*
 * Handles each incoming push by launching the suspend block built by MessageCenter.b, but only
 * while the MESSAGE_CENTER privacy feature is enabled.
 */
package unnamed

import com.urbanairship.PrivacyManager
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class MessageCenterPushListener(
    private val messageCenter: MessageCenter
) : PushListener {

    @Suppress("UNCHECKED_CAST")
    override fun onPushReceived(message: PushMessage, isPost: Boolean) {
        // When this feature check fails, the push is dropped here and nothing is kept for later.
        if (messageCenter.c.isEnabled(PrivacyManager.Feature.MESSAGE_CENTER)) {
            messageCenter.g.launch(
                block = MessageCenter.b(message, messageCenter, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
