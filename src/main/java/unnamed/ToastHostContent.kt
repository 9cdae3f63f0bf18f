/*
 * Draws a toast host at the bottom centre of a full-size box, with more bottom padding in
 * landscape. The snackbar state passed in is ignored, and toasts come from the toast host state
 * given at construction.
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
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2PersonalDetailsFragment

class ToastHostContent(
    private val screen: MyJet2PersonalDetailsFragment,
    private val toastHostState: Jet2ToastHostState,
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") state: SnackbarHostState) {
        // The bottom padding is 50 dp when the screen's view model reports landscape, and 10 dp
        // otherwise.
        val bottomOffset = if (screen.viewModel.isLandscape()) 50 else 10
        // fillMaxSize with BottomCenter alignment puts the toast at the bottom edge of all the
        // available space, just above the padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = bottomOffset.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            ToastHost(hostState = toastHostState)
        }
    }
}
