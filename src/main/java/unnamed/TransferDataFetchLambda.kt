/*
 * Requests live transfer data for the booking's destination only when transfers are enabled and
 * both booking and destination code are present.
 */
package unnamed

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel

fun transferDataFetch(
    isEnableTransfer: Boolean,
    singleAppBooking: SingleAppBooking?,
    hpbsViewModel: HPBSViewModel
) {
    if (!isEnableTransfer) return

    singleAppBooking?.destinationCode?.let { destinationCode ->
        hpbsViewModel.fetchLiveTransferData(destinationCode)
    }
}
