/*
 * Logs the given Event as a rehydrated chat when i is 0; for any other i it only casts its
 * argument and does nothing else.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.amazon.connect.chat.sdk.model.Event
import com.callarix.block_logger.Jet2Log

class ChatEventOrNoopFunction1(private val i : Int) : (Any?) -> Unit
{
    override operator fun invoke(p1: Any?) {
        when (i) {
            0 -> {
                p1 as Event?
                Jet2Log.Log.d("ChatViewModel", "onChatRehydrated: " + p1)
            }
            else -> {
                // A null or non-receiver argument throws here, because of the non-null assertion
                // and the cast.
                p1!! as SemanticsPropertyReceiver

            }
        }
    }
}
