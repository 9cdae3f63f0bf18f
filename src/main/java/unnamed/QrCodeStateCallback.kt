/*
 * Kind 0 writes the received string into a MutableState. Any other kind passes the string as a QR
 * code to the fragment's DorvoTia view model for kiosk override validation; for both kinds the
 * value must be a String.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.fragment.QRCameraFragment
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel

class QrCodeStateCallback(
    val owner: Any?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (owner as MutableState<String>).value = value as String
            }
            else -> {
                val fragment = owner as QRCameraFragment
                val qrCode = value as String
                (fragment.dorvoTiaViewModelLazy.value as DorvoTiaViewModel).getKioskOverrideValidateData(qrCode)
            }
        }
    }
}
