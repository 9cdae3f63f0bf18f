/*
 * Returns a value chosen by type: 0 gives Unit, 1 a message view model over the inbox, and any
 * other value the string for a code point.
 */
package unnamed

import com.urbanairship.Airship
import com.urbanairship.messagecenter.messageCenter
import com.urbanairship.messagecenter.ui.view.MessageViewModel

class SwitchLambda3(
    val type: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> Unit
            1 -> MessageViewModel(Airship.messageCenter.inbox)
            else -> Character.toChars(p1 as Int).concatToString()
        }
    }
}
