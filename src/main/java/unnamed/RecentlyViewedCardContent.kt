/*
 * Renders one recently viewed entry as a HotelCard with a share, delete and cancel menu, or
 * renders nothing when the model is null. It maps the model's nullable fields to card inputs and
 * picks the holiday or flight pill from the UI state. Clicks go to RecentlyViewedMenuHandler and
 * RecentlyViewedCardClickHandler, which receive the caller's onAction plus the share, showMenu and
 * pendingDelete states.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.custom_elements.components.hotel_card.HotelCard
import com.callarix.custom_elements.components.hotel_card.MoreMenuItem
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.homev2.RecentlyViewedUiState

/** Card for one recently viewed item in the carousel. */
class RecentlyViewedCardContent(
    val share: MutableState<Boolean>,
    val showMenu: MutableState<RecentViewedNewModel?>,
    val pendingDelete: MutableState<Boolean>,
    val uiState: RecentlyViewedUiState,
    val onAction: Function1<Any?, Unit>,
) {
    @Composable
    operator fun invoke(index: Int, model: RecentViewedNewModel?, modifier: Modifier) {
        // A null model emits no composable at all.
        if (model != null) {
            // Labels come from string resources; the ids stay fixed.
            val menuItems: List<MoreMenuItem> = listOf(
                MoreMenuItem("share", stringResource(R.string.share)),
                MoreMenuItem("delete", stringResource(R.string.delete_item)),
                MoreMenuItem("cancel", stringResource(R.string.cancel))
            )
            // A missing image, title or location falls back to an empty string, so the card never
            // gets null text.
            val image = FeaturedCardImage.Url(model.image ?: "")
            val title: String = model.title ?: ""
            val subtitle: String = model.locationName ?: ""
            // Only the exact type "holiday" gets the holidays pill; any other value, null
            // included, shows the flights pill.
            val isHoliday: Boolean = model.type == "holiday"
            val pillLabel = if (isHoliday) uiState.holidaysPillLabel else uiState.flightsPillLabel
            val rating: Float? = model.starRating
            val tripAdvisorRating: Float? = model.tripAdvisorRating
            // A TripAdvisor rating that is null, or 0 or less, becomes null: 0.0 hides the review
            // rating while 4.5 passes through.
            val reviewRating: Float? = if (tripAdvisorRating != null && tripAdvisorRating > 0.0f) tripAdvisorRating else null
            val moreMenuIcon: Int? = com.callarix.custom_elements.R.drawable.more_ic
            val moreMenuContentDescription: String = stringResource(R.string.recently_viewed_action_icon_accessibility)
            // Keys are onAction, index, model and uiState; a handler is rebuilt only when one of
            // these changes.
            val onMenuItemClick = remember(onAction, index, model, uiState) {
                RecentlyViewedMenuHandler(onAction, index, model, uiState, share, showMenu, pendingDelete)
            }
            val onCardClick = remember(onAction, index, model, uiState) {
                RecentlyViewedCardClickHandler(onAction, index, model, uiState)
            }
            HotelCard(modifier, com.callarix.custom_elements.R.drawable.new_home_page_image_placeholder, image, title, subtitle, "", pillLabel, moreMenuIcon, moreMenuContentDescription, onMenuItemClick, rating, reviewRating, null, onCardClick, true, menuItems)
        }
    }
}
