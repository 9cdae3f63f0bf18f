/*
 * Sets the pulse indicator from isDialog, then shows the live flight card in a Compose Dialog. The
 * card receives the flight item, configuration, booking, view model and every click callback, so
 * this function only routes state and handlers.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.utils.ComposeUtils
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel

@Composable
fun LiveFlightDialogContent(
    liveFlightUpdateConfigData: LiveFlightUpdateDataModel,
    onCrossClick: (String?) -> Unit,
    onNotificationClick: (String?) -> Unit,
    isHighlighted: Boolean,
    isNotificationVisible: Boolean,
    liveFlightUpdateItem: LiveFlightUpdateResponseItem?,
    onRefreshClick: (String) -> Unit,
    isClickable: Boolean,
    isLoading: Boolean,
    onExpansionToggle: (String?, String?) -> Unit,
    value: Dp,
    context: Context,
    liveFlightBottomSheetViewModel: LiveFlightBottomSheetViewModel,
    booking: SingleAppBooking?,
    onBoardingPassBtnClick: () -> Unit,
    onViewBookingClick: () -> Unit,
    pnr: String?,
    statusIcon: Int?,
    status: Int?,
    isDialog: Boolean?
) {
    // isDialog is nullable, so null is treated the same as false.
    if (isDialog == true) {
        ComposeUtils.Jet2PulseIndicator(true)
    } else {
        ComposeUtils.Jet2PulseIndicator(false)
    }

    // An empty onDismissRequest means back presses and outside taps do nothing; the dialog leaves
    // only when the caller stops composing it. Card arguments are positional and their order
    // differs from this function's, such as status before statusIcon, so edits must follow
    // LiveFlightDialogCard's own parameter list.
    Dialog(
        onDismissRequest = {},
        content = {
            LiveFlightDialogCard(
                isHighlighted,
                liveFlightUpdateItem,
                liveFlightUpdateConfigData,
                onRefreshClick,
                onCrossClick,
                onBoardingPassBtnClick,
                onViewBookingClick,
                liveFlightBottomSheetViewModel,
                booking,
                pnr,
                status,
                statusIcon,
                isLoading,
                value,
                context,
                isNotificationVisible,
                onNotificationClick,
                onExpansionToggle
            )
        }
    )
}
