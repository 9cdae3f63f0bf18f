/*
 * Holds the error dialog's two callbacks and its config, and when invoked inside composition draws
 * the dialog content inside a card surface.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.FcpCustomErrorConfig
import com.callarix.ui_smart_search.ui.compose_screen.FcpErrorDialogContent

/**
 * Dialog body: a white Surface with 16 dp rounded corners holding FcpErrorDialogContent.
 */
class FcpErrorDialogComposable(
    val onDismiss: (Boolean) -> Unit,
    val onClick: (String?) -> Unit,
    val errorConfig: FcpCustomErrorConfig?,
) {
    @Composable
    operator fun invoke() {
        Surface(shape = RoundedCornerShape(16.dp), color = Color.White) {
            // Callbacks and config, including a null errorConfig, are forwarded unchanged;
            // FcpErrorDialogContent decides how they are used.
            FcpErrorDialogContent(onDismiss, onClick, errorConfig)
        }
    }
}
