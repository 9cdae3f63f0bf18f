package unnamed

import com.callarix.ui_smart_search.viewmodel.FCPNativeViewModel
import kotlinx.coroutines.flow.update

/**
 * Fetches custom error configuration and stores it in the StateFlow
 */
suspend fun FCPNativeViewModel.fetchFcpCustomErrorConfig() {
    val config = customErrorUseCase()
    // A null config leaves the current state as it is; otherwise it replaces it.
    config?.let {
        fcpCustomErrorConfigStateFlow.update { current ->
            it
        }
    }
}
