/*
 * Runs one of four deferred actions chosen by selector, casting first and second to that branch's
 * types: replacing an Airship tag group, firing a text context-menu item for a session, giving
 * long-press haptic feedback before a callback, or paging a pager back by one page. Only the pager
 * branch returns a Boolean; the others return Unit.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.urbanairship.Airship
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeferredActionRunner(val selector: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> run {
                val tags = first as Set<String?>?
                val group = second as String
                // A null set becomes an empty set and null entries are dropped, so the group is
                // replaced by only the non-null tags.
                val tagSet: Set<String> = tags?.filterNotNull()?.toSet() ?: emptySet()
                Airship.getChannel().editTagGroups().setTags(group, tagSet).apply()
                Unit
            }

            1 -> run {
                val menuItem = first as TextContextMenuItem
                val session: TextContextMenuSession = second as TextContextMenuSession
                menuItem.onClick.invoke(session)
                Unit
            }

            2 -> run {
                val feedback = first as HapticFeedback
                val onLongPress = second as () -> Any?
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onLongPress.invoke()
                Unit
            }

            else -> run {
                val pagerState: PagerState = first as PagerState
                val scope = second as CoroutineScope
                // True means a scroll was launched, not that it has finished; the animation runs
                // later in the given scope.
                if (pagerState.canScrollBackward) {
                    // Moves the pager back by one page.
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                    true
                } else {
                    false
                }
            }
        }
    }
}
