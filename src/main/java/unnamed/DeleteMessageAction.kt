/*
 * One object serves two callbacks and casts its two stored values to suit each use. As an
 * executable, it runs the test instance's pre-destroy hook with the extension context. As a
 * message-deleted listener, it deletes the message through the fragment, shows a short toast and
 * finishes the activity.
 */
package unnamed

import android.widget.Toast
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.core.R
import com.urbanairship.messagecenter.ui.MessageActivity
import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment
import com.urbanairship.messagecenter.ui.MessageFragment
import org.junit.jupiter.api.extension.ExtensionContext
import org.junit.jupiter.api.extension.TestInstancePreDestroyCallback
import org.junit.platform.engine.support.hierarchical.ThrowableCollector

public class DeleteMessageAction(private val target: Any?, private val context: Any?) :
    ThrowableCollector.Executable, MessageCenterMessageFragment.OnMessageDeletedListener {
    override fun execute() {
        (target as TestInstancePreDestroyCallback).preDestroyTestInstance(context as ExtensionContext)
    }

    override fun onDeleteMessage(message: Message) {
        val fragment: MessageFragment = target as MessageCenterMessageFragment
        val activity = context as MessageActivity
        fragment.deleteMessage(message)
        // Quantity 1 picks the singular form and also fills the count argument.
        Toast.makeText(
            activity,
            activity.getResources().getQuantityString(R.plurals.ua_mc_description_deleted, 1, 1),
            Toast.LENGTH_SHORT
        ).show()
        activity.finish()
    }
}
