/*
 * Supplies a composable slot that takes one argument, and caseId decides what the slot draws. Case
 * 0 draws a toast host, centred at the bottom of a full-size box whose bottom padding follows the
 * account view model's orientation. Any other caseId renders the payment screen from a fragment's
 * two view models and five of its handler methods. primary, secondary and the slot argument are
 * cast to the types the chosen case needs, so they must be supplied as a matching set.
 */
package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.components.toast.ToastHost
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.ui_homescreen.ui.fragment.PaymentFragment
import com.callarix.ui_homescreen.ui.fragment.MainPaymentUI
import com.callarix.ui_homescreen.viewmodel.PaymentViewModel

/**
 * If primary or secondary has the wrong type for caseId, a ClassCastException is thrown when the
 * slot is first composed.
 */
class ComposeSlotLambda2(val caseId: Int, val primary: Any, val secondary: Any) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(p1: Any) {
        when (caseId) {
            0 -> {
                val viewModel = primary as MyJet2AccountViewModel
                val toastHostState = secondary as Jet2ToastHostState
                // The cast only asserts the slot argument's type; the value is not read
                // afterwards.
                p1 as SnackbarHostState
                // Bottom padding is 50 dp when isLandscape() returns true and 10 dp otherwise.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = (if (viewModel.isLandscape()) 50 else 10).dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // The remember is keyed on viewModel, so the same semantics block is reused
                    // across recompositions until a different view model instance is passed.
                    val semanticsBlock = remember(viewModel) { ModelSemanticsLambda(viewModel, 3) }
                    ToastHost(
                        toastHostState,
                        Modifier
                            .semantics(properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                            .focusable()
                    )
                }
            }
            else -> {
                val fragment = primary as PaymentFragment
                val windowSizeClass = secondary as WindowSizeClass
                p1 as PaddingValues
                val bookingProviderViewModel = fragment.bookingViewModelLazy.value as BookingProviderViewModel
                val paymentViewModel = fragment.paymentViewModelLazy.value as PaymentViewModel
                // The handlers are passed as bound references, so each callback runs on this
                // fragment instance.
                MainPaymentUI(
                    bookingProviderViewModel,
                    paymentViewModel,
                    windowSizeClass,
                    fragment::needHelpCTAClick,
                    fragment::onOverDueClick,
                    fragment::onClickManagePayments,
                    fragment::onWarningClick,
                    fragment::paymentTileImpressionAndClickEvent
                )
            }
        }
    }
}
