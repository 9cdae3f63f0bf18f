/*
 * Composes one saved-booking card, and draws nothing when there is no booking. Otherwise it takes
 * the heading from the holiday area or the destination and resolves the image. It builds a badge
 * label from the booking state and days to go, and formats the booking reference. It then passes
 * all of these, with a remembered click handler, to RegularCard. The bookings UI state supplies
 * only the welcome-home badge text.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.callarix.block_common_models.booking.BookingState
import com.callarix.custom_elements.components.badge.BadgeType
import com.callarix.custom_elements.components.regular_card.RegularCard
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingsUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent
import com.callarix.ui_homescreen.ui.fragment.homev2.setBookingImage

class SavedBookingCardContent(
    private val bookingsUiState: BookingsUiState,
    private val onBookingClick: (HomeEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") index: Int,
        bookingData: SingleAppBooking?,
        cardModifier: Modifier,
    ) {
        if (bookingData == null) return
        val holidayData = bookingData.holidayBookingData
        // The holiday area comes first, then the destination; with neither, the heading is empty.
        val resolvedArea = holidayData?.area ?: (bookingData.destination ?: "")
        val resolvedImageUrl = setBookingImage(bookingData.showcaseImage)
        val badgeType = BadgeType.InfoBadge
        // A missing state counts as PreDeparture, so it takes the countdown badge path.
        val state = bookingData.bookingState ?: BookingState.PreDeparture
        val daysToGo = bookingData.daysToGo
        var resolvedBadgeLabel: String? = bookingsUiState.welcomeHomePillLabel
        // For example, PreDeparture with daysToGo 3 shows the days_to_go plural for 3, and 0 or
        // less shows no badge; WelcomeHome keeps the welcome pill label; every other state shows
        // no badge.
        if (state == BookingState.PreDeparture ||
            state == BookingState.InsidePreDeparture ||
            state == BookingState.TravelImminent
        ) {
            resolvedBadgeLabel = if (daysToGo > 0) {
                // daysToGo is narrowed to Int only to choose the plural form; the original value
                // fills the format argument.
                pluralStringResource(R.plurals.days_to_go, daysToGo.toInt(), daysToGo)
            } else {
                null
            }
        } else if (state != BookingState.WelcomeHome) {
            resolvedBadgeLabel = null
        }
        // A missing reference fills booking_ref_with_value with an empty value.
        val bookingRef = bookingData.bookingReference ?: ""
        val resolvedRef = stringResource(R.string.booking_ref_with_value, bookingRef)
        // The handler is rebuilt only when the callback, the booking or the heading changes, so
        // recompositions reuse the same instance.
        val onClick = remember(onBookingClick, bookingData, resolvedArea) {
            BookingCardClickHandler(onBookingClick, bookingData, resolvedArea)
        }
        RegularCard(
            modifier = cardModifier,
            image = resolvedImageUrl,
            heading = resolvedArea,
            body = resolvedRef,
            badgeText = resolvedBadgeLabel,
            badgeType = badgeType,
            onCardClick = onClick,
        )
    }
}
