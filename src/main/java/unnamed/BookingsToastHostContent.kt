/*
 * Composable toast content: when invoked, it fills the available space and pins the shared toast
 * host to the bottom. The host's state object and the bottom inset both come from the constructor.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.components.toast.ToastHost
import kotlin.jvm.internal.Ref

// Shows the toast host at the bottom centre, lifted by the current bottom inset.
class BookingsToastHostContent(
    private val bottomInset: Ref.FloatRef,
    private val toastHostState: Jet2ToastHostState
)
{
    @Composable
    operator fun invoke(
        hostState: SnackbarHostState
    )
    {
        // The inset is read from a plain FloatRef during composition, so a new value shows only on
        // the next recomposition. The number is taken as dp: 24f gives 24.dp of bottom padding.
        Box(
            Modifier.fillMaxSize().padding(bottom = bottomInset.element.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Toasts come from the constructor's host state, not from the invoke argument.
            ToastHost(toastHostState)
        }
    }
}
