/*
 * Starts the payment loads whenever the booking changes and renders MainPaymentUI sized to the
 * current screen. The view model is shared: this function only triggers its loads, and
 * MainPaymentUI reads whatever they produce. Clicks go straight to the caller's callbacks, except
 * tile analytics, which are converted first.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.content.Context
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.CtaItem
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.viewmodel.PaymentViewModel

/**
 * The payment screen as PaymentFragment calls it (written from that call): loads the payment config and the
 * booking's summary, then draws the tree's MainPaymentUI with the fragment's actions.
 */
@Composable
fun PaymentScreen(
    bookingProvider: SingleAppBooking?,
    context: Context?,
    paymentViewModel: PaymentViewModel,
    onManagePaymentsClick: (String?, String?) -> Unit,
    onWarningClick: (String?) -> Unit,
    onNeedHelpCtaClick: (CtaItem?, String) -> Unit,
    onOverDueClick: () -> Unit,
    trackPageView: (String, String, String, String) -> Unit
) {
    // Keyed on the booking reference, so both loads rerun only when it changes, not on every
    // recomposition; a null reference counts as a key too. The config is requested before the
    // summary.
    LaunchedEffect(bookingProvider?.bookingReference) {
        paymentViewModel.getPaymentConfig()
        paymentViewModel.getBookingSummaryDetails()
    }
    // Read from the composition, so a rotation recomputes the window size class from the new dp
    // width and height.
    val configuration = LocalConfiguration.current
    // Each of the four tile analytics values goes through toString, so a null arrives as the text
    // "null".
    MainPaymentUI(
        paymentViewModel = paymentViewModel,
        windowSize = WindowSizeClass.calculateFromSize(DpSize(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)),
        needHelpCTAClick = onNeedHelpCtaClick,
        onOverDueClick = onOverDueClick,
        onClickManagePayments = onManagePaymentsClick,
        onWarningClick = onWarningClick,
        paymentTileImpressionAndClickEvent = { action, label, redirect, referral ->
            trackPageView(action.toString(), label.toString(), redirect.toString(), referral.toString())
        }
    )
}
