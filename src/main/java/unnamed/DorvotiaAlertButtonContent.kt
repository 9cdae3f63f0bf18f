package unnamed

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel

/**
 * Dorvotia alert button composable
 *
 * @param onClick on button click
 * @param analyticsHelper analytics helper
 * @param buttonText button text
 * @param title title
 * @param message message
 * @param dorvotiaViewModel dorvotia view model
 */
@Composable
fun DorvotiaAlertButtonContent(
    onClick: () -> Unit,
    analyticsHelper: FirebaseAnalyticsHelper?,
    buttonText: String?,
    title: String,
    message: String,
    dorvotiaViewModel: DorvoTiaViewModel
) {
    // The click action is remembered against all six inputs, so recomposition reuses one instance
    // until any of them changes.
    TextButton(
        onClick = remember(
            onClick,
            analyticsHelper,
            buttonText,
            title,
            message,
            dorvotiaViewModel
        ) {
            // The remembered action captures these values; each one it uses must also stay in the
            // key list above.
            DorvotiaButtonAction(
                onClick,
                analyticsHelper,
                buttonText,
                title,
                message,
                dorvotiaViewModel
            )
        },
        modifier = Modifier.wrapContentWidth(),
        content = { DorvotiaButtonLabel(buttonText) }
    )
}
