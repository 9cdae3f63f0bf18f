/*
 * Zero-argument supplier whose target type and result depend on mode. It either runs a click-node
 * function and returns true, or builds a shared flow from a data provider. It can also return
 * required layout coordinates or a log message for a request result.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.urbanairship.http.RequestResult
import com.urbanairship.util.AutoRefreshingDataProvider
import com.urbanairship.util.`AutoRefreshingDataProvider$updates_delegate$lambda$0$$inlined$flatMapLatest$1`
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

// Selects one of four suppliers by mode
class MixedSupplier(private val target: Any?, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        val captured = target
        when (mode) {
            0 -> {
                val node = (captured as AbstractClickableNode)
                // Calls the node's stored function, then returns true whatever that call did.
                node.g.invoke()
                return true
            }
            1 -> {
                val provider = captured as AutoRefreshingDataProvider
                // Combines three flows, and transformLatest cancels the previous transformation on
                // each new combination. The result is shared in provider.d, stays active 100 ms
                // after the last subscriber leaves and replays the latest value.
                return combine(provider.a, provider.e, AutoRefreshingDataProvider.b(3, null))
                    .transformLatest(`AutoRefreshingDataProvider$updates_delegate$lambda$0$$inlined$flatMapLatest$1`(null, provider))
                    .shareIn(provider.d, SharingStarted.WhileSubscribed(100L), 1)
            }
            2 -> {
                // Throws IllegalStateException while no coordinates are stored.
                return (captured as MutableState<LayoutCoordinates?>).value
                    ?: error("Required value was null.")
            }
            else -> {
                // Every mode above 2 lands here, and the message embeds the result's toString.
                val result = captured as RequestResult<*>
                return "Update Rich Push user response: $result"
            }
        }
    }
}
