package unnamed

import com.callarix.ui_homescreen.ui.fragment.homev2.HeroImageUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent

/**
 * The hero card's first button (written from HeroButtonsContent's call; case 1 is the only one
 * called): searches holidays with the button's label and URL.
 */
class ChatSendAction(
    val onClick: (HomeEvent) -> Unit, val title: String, val case: Int, val uiState: HeroImageUiState
) : () -> Unit {
    override fun invoke() = onClick(HomeEvent.HeroImageSearchHolidayClick(title, uiState.heroImageData.buttonOneUrl))
}
