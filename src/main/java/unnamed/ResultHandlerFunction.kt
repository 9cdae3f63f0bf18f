/*
 * Runs one callback chosen by kind, casting target and argument to that kind's types. Kind 0
 * forwards a Boolean to a function, kind 1 handles a wallet boarding pass response for a fragment,
 * and kinds 2 and 5 set Compose state. Kind 4 describes a serial descriptor element and the last
 * branch calls an Offset supplier. A target or argument that does not match its kind throws at the
 * cast.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.geometry.Offset
import com.callarix.block_common_models.WalletBPAPIResponse
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.ui_boardingpass.datasource.repo.Resource
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class ResultHandlerFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kind 0 expects a one-argument function as target and returns Unit, not that function's
        // result.
        0 -> {
            (target as Function1<Any?, Any?>).invoke(arg as Boolean)
            Unit
        }

        1 -> {
            val fragment = target as BoardingPassImageFragment
            val response = arg as Resource<*>
            // The busy dialog is dismissed for every response, including Loading, which does
            // nothing else.
            fragment.busyDialog.dismiss()
            when (response) {
                is Resource.Loading -> {}

                is Resource.Failure -> {
                    // On failure an impression event for the error popup is logged with the
                    // booking reference. Then the bottom sheet, if present, and an error dialog
                    // are shown, and missing config texts fall back to empty strings.
                    fragment.firebaseAnalyticsHelper.sendBoardingPassSelectionEvent(
                        "Impression",
                        AnalyticsUtils.getBrandNameByBookingRef(fragment.bookingReference),
                        "oops_popup",
                        "boarding_passes",
                        "null",
                        "${fragment.bookingReference}",
                        fragment.outBoundCount,
                        fragment.outBoundCount,
                        fragment.bookingState,
                        "boarding_passes"
                    )
                    fragment.bottomSheetDialog?.show()
                    Jet2AlertDialog.showErrorDialog(
                        fragment.requireContext(),
                        fragment.googleSamsungWalletConfig?.errorPopupHeaderText ?: "",
                        fragment.googleSamsungWalletConfig?.errorPopupHeaderSubText ?: "",
                        fragment.googleSamsungWalletConfig?.errorPopupButtonText ?: "",
                        null,
                        BoardingPassOopsClickListener(fragment),
                        null,
                        false
                    )

                }

                is Resource.Success -> {
                    // A null response body or a flag that is not true takes the else branch, which
                    // opens the other wallet link through a view intent.
                    if ((response.response as WalletBPAPIResponse?)?.isGoogleWallet == true) {
                        val jwtToken = (response.response as WalletBPAPIResponse?)?.token
                        fragment.walletClient.savePassesJwt(
                            jwtToken,
                            fragment.requireActivity(),
                            fragment.requestCode
                        )
                    } else {
                        var dataCsf = (response.response as WalletBPAPIResponse?)?.cardId
                        var passCsf = (response.response as WalletBPAPIResponse?)?.token
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://a.swallet.link/atw/v1/" + dataCsf + "#Clip?cdata=" + passCsf)
                        )
                        fragment.showProgressDialog(false)
                        fragment.startActivity(intent)
                    }
                }
            }
            Unit
        }

        // Kind 2 writes the argument into the Boolean state, and a null argument throws at the
        // cast.
        2 -> {
            (target as MutableState<Boolean>).value = arg as Boolean
            Unit
        }

        3 -> PagerState.a(target as PagerState, arg as Float)
        4 -> {
            // Kind 4 builds a label from the element name and the serial name of its descriptor,
            // for example an element "id" of Int type gives "id: kotlin.Int".
            val descriptor = target as PluginGeneratedSerialDescriptor
            val index = arg as Int
            "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
        }

        // Kind 5 writes through intValue, so anything reading this Int state sees the new value.
        5 -> {
            (target as SnapshotMutableIntStateImpl).intValue =
                arg as Int
            Unit
        }

        else -> (target as Function0<Offset>).invoke()
    }
}
