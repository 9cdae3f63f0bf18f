package unnamed

import com.callarix.custom_elements.components.toast.Jet2ToastData
import com.callarix.custom_elements.components.toast.Jet2ToastHostState

/**
 * Removes a dismissed toast from the queue, reports it and shows the next queued one.
 */
fun `ToastDismissHandler`(
    hostState: Jet2ToastHostState
): (Jet2ToastData) -> Unit = { data: Jet2ToastData ->
    synchronized(hostState) {
        // Queue and current toast change under one lock. When the queue empties, the current toast
        // ends up null.
        hostState.currentToastData = null
        hostState.toastDataQueue.remove(data)
        hostState.onDismiss(data.toastId)
        hostState.currentToastData = hostState.toastDataQueue.firstOrNull()
    }
}
