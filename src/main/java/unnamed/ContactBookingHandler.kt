/*
 * A one-argument callback that dispatches on kind; the cast of target and value in each branch
 * throws if they do not match that kind. Kind 0 applies a loaded SingleAppBooking to the
 * contact-us fragment, then refreshes its contact buttons. Kind 1 writes text into the flights
 * tab's departure field. Kind 2 fills a lazy list with a header, one row per booking and a footer.
 * Any other kind lays out text for a TextStringSimpleNode and appends the result. Every branch
 * returns Unit except the last, which returns a Boolean.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_sprinklr.BookingListItemBody
import com.callarix.block_sprinklr.BookingListItemContent
import com.callarix.block_sprinklr.BookingListItemKey
import com.callarix.block_sprinklr.`ComposableSingletons$SprinklrIntermediateFragmentKt`
import com.callarix.block_sprinklr.SprinklrIntermediateFragment
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.holidays.ui.fragment.ContactUsSingleAppFragment
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentLegacyBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy

/** Callback shared by several screens; [kind] selects which one [target] is. */
class ContactBookingHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ContactUsSingleAppFragment
                val booking = value as SingleAppBooking?
                if (booking != null) {
                    // A theme name of "flight" takes the flight path; any other name, including an
                    // empty one, reads the holiday booking data.
                    if (fragment.themeName != "flight") {
                        val holidayBookingData = booking.holidayBookingData
                        fragment.bookingData = holidayBookingData
                        // bookingState is assigned only when the holiday data yields a state, so
                        // otherwise the fragment keeps its previous state.
                        if (holidayBookingData?.getBookingState() != null) {
                            fragment.bookingState = fragment.bookingData?.getBookingState()!!
                        }
                        // The flag becomes null when there is no holiday data, because the call is
                        // made through a safe call.
                        fragment.contactButtonsFlag = fragment.bookingData?.isTradeBooking()
                        val data = fragment.bookingData
                        // Falls back to an empty theme name when there is no data, or when the
                        // holiday type or its theme name is null.
                        val themeName = if (data != null) {
                            fragment.bookingProviderViewModel.getHolidayType(data)?.themeName ?: ""
                        } else {
                            ""
                        }
                        fragment.themeName = themeName
                    } else {
                        // The first flight is read but not used further.
                        booking.flightBookingData?.flights?.get(0)
                        // Flight bookings always clear the booking state, disable the contact
                        // buttons and keep the "flight" theme.
                        fragment.bookingState = BookingState.NoBookState
                        fragment.contactButtonsFlag = false
                        fragment.themeName = "flight"
                    }
                    // The impression event is sent only when a booking arrived; the brand name
                    // comes from fragment.holidayType and falls back to "".
                    val brandName = fragment.holidayType?.bradNameForAnalytics ?: ""
                    fragment.firebaseAnalyticsHelper.sendContactSingleAppImpressionAnalytics(
                        "get_in_touch",
                        "impression",
                        brandName,
                        "get_in_touch",
                        fragment.pageReferral
                    )
                } else {
                    // With no booking, all three fields are reset, so setContactButtons gets no
                    // buttons and an empty theme.
                    fragment.bookingState = BookingState.NoBookState
                    fragment.contactButtonsFlag = false
                    fragment.themeName = ""
                }
                // Both the booking and no-booking paths reach this point, and setContactButtons
                // receives the values set above.
                fragment.contactViewModel.getAppConfigData()
                fragment.contactViewModel.setContactButtons(
                    fragment.contactButtonsFlag,
                    fragment.themeName,
                    fragment.bookingState
                )
                return Unit
            }
            1 -> {
                val fragment = target as FlightsTabFragmentLegacy
                val text = value as CharSequence?
                val binding = fragment.getViewBinding() as FlightsTabFragmentLegacyBinding?
                binding?.outBoundItem?.txtFlightFrom?.setText(text)
                return Unit
            }
            2 -> {
                val fragment = target as SprinklrIntermediateFragment
                val scope = value as LazyListScope
                // The order of the item calls sets the list order: header, then the booking rows,
                // then the footer.
                scope.item(content = `ComposableSingletons$SprinklrIntermediateFragmentKt`.bookingListHeader)
                val bookings = fragment.allBookings
                val contentTypeOf = BookingListItemKey.INSTANCE
                // The key is null, so rows use position-based keys; BookingListItemContent fills
                // the contentType slot for each index.
                scope.items(
                    bookings.size,
                    null,
                    BookingListItemContent(contentTypeOf, bookings),
                    composableLambdaInstance(-632812321, true, BookingListItemBody(bookings, fragment))
                        as (@Composable LazyItemScope.(Int) -> Unit)
                )
                scope.item(
                    content = composableLambdaInstance(492324777, true, SprinklrFooterContent(fragment))
                        as (@Composable LazyItemScope.() -> Unit)
                )
                return Unit
            }
            else -> {
                val node = target as TextStringSimpleNode
                val results = value as MutableList<TextLayoutResult>
                val cache = node.layoutCache
                val style = node.style
                val overrideColor = node.overrideColor
                // The override color lambda is evaluated now; without it, Color.Unspecified leaves
                // the style's own color in the merged style.
                val result = cache.slowCreateTextLayoutResultOrNull(
                    style.merge(color = if (overrideColor != null) overrideColor.invoke() else Color.Unspecified)
                )
                if (result != null) {
                    results.add(result)
                }
                // Returns true only when a layout was produced and appended, and false when the
                // cache returned null.
                return result != null
            }
        }
    }
}
