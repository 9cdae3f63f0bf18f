/*
 * Routes a tapped message-list entry to the target MessageCenterFragment. Its x1 listener may
 * handle the message, and otherwise the fragment shows it. It also forwards completion results to
 * ek.c.
 */
package unnamed

import com.lanvotro.instrument.internal.ek
import com.lanvotro.instrument.internal.jd
import com.urbanairship.UALog
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.ui.MessageCenterFragment
import com.urbanairship.messagecenter.ui.MessageListFragment

class MessageClickListener(private val target: Any?) :
    MessageListFragment.OnMessageClickListener, jd {
    override fun onMessageClick(message: Message) {
        val fragment = target as MessageCenterFragment
        val listener = fragment.x1
        // The fragment only shows the message when there is no listener or when the listener
        // returns false.
        if (listener != null && listener.onShowMessage(message)) {
            UALog.d { "MessageCenterFragment - Override is handling the message." }
        } else {
            fragment.showMessage(message)
        }
    }

    override fun onComplete(arg: Any?) {
        // Both casts throw if target is not an ek or arg is not a Boolean or null.
        ek.c(target as ek, arg as Boolean?)
    }
}
