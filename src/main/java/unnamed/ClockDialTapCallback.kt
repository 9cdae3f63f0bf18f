package unnamed

import androidx.compose.material3.ClockDialNode
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch

class ClockDialTapCallback(
    private val node: ClockDialNode
) : (Offset) -> Unit {

    /**
     * Starts ClockDialTapUpdate with the tap offset in the node's scope, because onTap cannot
     * suspend.
     */
    override fun invoke(offset: Offset) {
        node.coroutineScope.launch(block = ClockDialTapUpdate(node, offset))
    }
}
