package unnamed

import androidx.compose.runtime.Composable
import com.callarix.ui_dorvotia.compose_screen.QRCodeFailureScreen
import com.callarix.ui_dorvotia.compose_screen.QRCodeSuccessScreen
import com.callarix.ui_dorvotia.fragment.DorvotiaBottomSheetFragment

/**
 * Composable content for the QR code screens (success or failure).
 *
 * @param fragment The fragment providing state and callbacks
 */
@Composable
fun DorvotiaQrCodeContent(fragment: DorvotiaBottomSheetFragment) {
    // Without a config, nothing is drawn.
    val config = fragment.dorvotiaConfig ?: return
    val boxValidation = fragment.valid
    // When valid is null, neither screen is drawn and the content stays empty.
    if (boxValidation == true) {
        QRCodeSuccessScreen(
            config,
            { fragment.retryQrScan() },
            { fragment.requestDismiss() },
        )
    } else if (boxValidation == false) {
        QRCodeFailureScreen(
            config,
            { fragment.retryQrScan() },
            { fragment.requestDismiss() },
        )
    }
}
