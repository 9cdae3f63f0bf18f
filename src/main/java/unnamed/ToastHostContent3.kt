/*
 * Shows a ToastHost driven by the given state, raised 20 dp from the bottom edge.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.components.toast.ToastHost

@Composable
fun ToastHostContent3(toastHostState: Jet2ToastHostState) {
    // Which toasts appear depends only on the supplied state; this function holds none.
    ToastHost(
        hostState = toastHostState,
        modifier = Modifier.padding(bottom = 20.dp)
    )
}
