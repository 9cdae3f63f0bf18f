/*
 * Renders the toast host pinned to the bottom centre of a full-screen box, and takes the bottom
 * inset from the fragment's account view model.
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
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

/**
 * Each invocation reads isLandscape afresh, so the inset follows the view model's flag whenever
 * this content is composed.
 */
class SecurityToastHost(val fragment: MyJet2SecurityFragment, val toastHostState: Jet2ToastHostState) {
    @Composable
    operator fun invoke(snackbarHostState: SnackbarHostState) {
        // Toasts sit at the bottom, lifted higher in landscape
        Box(Modifier.fillMaxSize().padding(bottom = if (fragment.accountViewModel.isLandscape) 50.dp else 10.dp), Alignment.BottomCenter, false) {
            // Because propagateMinConstraints is false, the host keeps its own size instead of
            // stretching to fill the box.
            ToastHost(toastHostState)
        }
    }
}
