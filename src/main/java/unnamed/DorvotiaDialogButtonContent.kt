package unnamed

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel

@Composable
fun DorvotiaDialogButtonContent(
    onConfirm: () -> Unit,
    analyticsHelper: FirebaseAnalyticsHelper,
    title: String?,
    message: String?,
    buttonText: String?,
    viewModel: DorvoTiaViewModel
) {
    // Width follows the content. A click passes every argument to DorvotiaDialogClickAction, and
    // the label is rendered from the button text.
    TextButton(
        onClick = {
            DorvotiaDialogClickAction(
                onConfirm,
                analyticsHelper,
                title,
                message,
                buttonText,
                viewModel
            )
        },
        modifier = Modifier.wrapContentWidth(),
        content = { DorvotiaDialogTextContent(buttonText) })
}
