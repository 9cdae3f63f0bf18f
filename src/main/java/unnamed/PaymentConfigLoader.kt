/*
 * Suspends on the view model's payment-config use case and stores the result's paymentsHpbs value
 * in the view model's paymentConfig.
 */
package unnamed

import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import kotlinx.coroutines.CoroutineScope

class PaymentConfigLoader(
    private val viewModel: WebViewViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paymentConfig = viewModel.getPaymentConfigUseCase()
        viewModel.paymentConfig = paymentConfig.paymentsHpbs
    }
}
