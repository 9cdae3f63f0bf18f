package unnamed

import com.callarix.ui_homescreen.ui.fragment.homev2.ShortlistedHotelsUiState

class ShortlistedStateCopier(private val isLoading: Boolean) : Function1<ShortlistedHotelsUiState, ShortlistedHotelsUiState> {
    override fun invoke(state: ShortlistedHotelsUiState): ShortlistedHotelsUiState {
        // Only isLoading changes. Every other field is copied unchanged.
        return state.copy(isLoading = isLoading)
    }
}
