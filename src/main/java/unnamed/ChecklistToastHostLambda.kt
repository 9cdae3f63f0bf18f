/*
 * Holds the delete-item toast state, so the page's toast slot renders ToastHost for it and any
 * toast shown on that state appears here.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.components.toast.ToastHost

/** The edit-items page's toast slot (written from EditChecklistTaskScreen's call). */
class ChecklistToastHostLambda(private val deleteItemToastHostState: Jet2ToastHostState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToastHost(hostState = deleteItemToastHostState)
    }
}
