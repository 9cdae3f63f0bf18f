package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.ToastHost
import com.callarix.custom_elements.components.toast.rememberToastHostState
import com.callarix.holidays.ui_myjet2_account.R

/**
 * The bookings page's success message: the account pages' success toast at the bottom of the page, shown until its
 * close icon is tapped, which passes false to [onDismiss].
 */
@Composable
fun ShowPopUpMessageForSuccess(message: String, onDismiss: (Boolean) -> Unit) {
    val toastHostState = rememberToastHostState({ }, { onDismiss(false) })
    LaunchedEffect(message) {
        toastHostState.showJet2Toast(
            message = message,
            duration = Jet2ToastDuration.infinite,
            rightIconAccessibilityContent = "close",
            leftIcon = R.drawable.green_check_ic,
            rightIcon = R.drawable.slate_dark_cross
        )
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        ToastHost(toastHostState)
    }
}
