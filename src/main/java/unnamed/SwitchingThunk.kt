/*
 * A no-argument thunk whose mode decides how payload is read. Mode 0 calls it as a function, mode
 * 1 describes the pending entries for an embedded view id, and mode 2 returns an item count. Other
 * modes launch inbox message loading for a fragment.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl
import androidx.lifecycle.lifecycleScope
import com.callarix.holidays.ui.fragment.InboxMessageListFragment
import com.urbanairship.embedded.EmbeddedViewManager
import kotlinx.coroutines.launch

class SwitchingThunk(private val payload: Any?, private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                (payload as () -> Unit)()
                return Unit
            }
            1 -> {
                val viewId = payload as String
                val pending = EmbeddedViewManager.a.get(viewId)
                // If nothing is stored for the id, pending is null and the text reads "has null
                // pending".
                return "Embedded view '$viewId' has ${pending?.size} pending"
            }
            2 -> {
                return (payload as FlowRowOverflowScopeImpl).b.itemCount
            }
            else -> {
                var frag = payload as InboxMessageListFragment
                var corun = InboxMessageLoader(frag, null)
                // The coroutine is launched in the fragment's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed.
                frag.lifecycleScope.launch(block = corun)
                return Unit
            }
        }
    }
}
