package unnamed

import com.callarix.custom_elements.components.toast.Jet2ToastData
import com.callarix.custom_elements.components.toast.Jet2ToastHostState

/**
 * Runs the action callback and forwards the toast id to the host state's action handler.
 */
class ToastActionHandler(
    private val onAction: () -> Unit,
    private val hostState: Jet2ToastHostState
) : Function1<Jet2ToastData, Unit> {
    override fun invoke(data: Jet2ToastData) {
        // The caller's callback runs before the host state learns which toast's action was
        // clicked.
        this.onAction.invoke()
        this.hostState.onActionClick(data.toastId)
    }
}
