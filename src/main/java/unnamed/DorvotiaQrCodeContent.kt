package unnamed

import androidx.compose.runtime.Composable
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.compose_screen.QRCodeFailureScreen
import com.callarix.ui_dorvotia.compose_screen.QRCodeSuccessScreen
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import java.util.Locale

/**
 * Composable content for the QR code screens (success or failure).
 *
 * Takes the bottom sheet's state and callbacks as its caller passes them.
 */
@Composable
fun DorvotiaQrCodeContent(
    passenger: Passenger?,
    navigateToWeighYourBag: () -> Unit,
    viewModel: DorvoTiaViewModel,
    isValid: Boolean?,
    dorvotiaConfig: DorvotiaConfig?,
    trackClickEvent: (String, String) -> Unit,
    dismiss: () -> Unit
) {
    // Without a config, nothing is drawn.
    val config = dorvotiaConfig ?: return
    val boxValidation = isValid
    // When valid is null, neither screen is drawn and the content stays empty.
    if (boxValidation == true) {
        QRCodeSuccessScreen(
            config,
            { dismiss() },
            { reason ->
                // A picked reason is tracked under its name and sent as the kiosk override.
                val gateNo = reason ?: ""
                trackClickEvent(
                    gateNo.replace(" ", "_").lowercase(Locale.ROOT),
                    "3_dot_loader_weight_confirmed_printing_bag_tag"
                )
                viewModel.submitKioskOverrideDetails(gateNo, passenger?.id)
            },
        )
    } else if (boxValidation == false) {
        QRCodeFailureScreen(
            config,
            { dismiss() },
            { navigateToWeighYourBag(); dismiss() },
        )
    }
}
