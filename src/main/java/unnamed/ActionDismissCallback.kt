package unnamed

import androidx.compose.runtime.MutableState

/**
 * Sets visibleState to false, then passes the action id
 * to onAction.
 */
class ActionDismissCallback(@JvmField val visibleState: MutableState<Boolean>, @JvmField val onAction: (String) -> Unit) : Function1<String, Unit> {
    /**
     * visibleState is already false by the time onAction runs.
     */
    override fun invoke(actionId: String) {
        visibleState.value = false
        onAction(actionId)
    }
}
