/*
 * Routes one untyped callback to one of two jobs, chosen by the constructor's mode. Mode 0 casts
 * target to a Locale and applies it to the SupportSQLiteDatabase passed in. Every other mode casts
 * target to a HotelFragment and fills it from the BookingData it receives: the data is stored on
 * the fragment, copied into hotelViewModel observables, then used for accessibility labels, the
 * holiday-extras list, the image pager and two analytics events. Later steps read
 * fragment.bookingData rather than the parameter, so that assignment must come first. Both paths
 * return Unit.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.home_screen.HotelOverViewDataItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.adapter.HotelOverviewImagePageAdapter
import com.callarix.ui_homescreen.ui.fragment.HotelFragment
import com.callarix.ui_homescreen.ui.fragment.HotelFragment.HotelPageChangeListener
import com.callarix.ui_homescreen.utility.CommonUtility
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Locale
import kotlin.math.floor

/**
 * Shared callback: mode 0 applies a [Locale] to a database, any other mode
 * binds the received [BookingData] into a [HotelFragment].
 */
class HotelFragmentBookingHandler(
    @JvmField val target: Any?,
    @JvmField val mode: Int
) : (Any?) -> Any {

    /**
     * Casts are unchecked, so a target or value of the wrong type for the mode throws at the cast.
     * A null value in mode 0 also fails at the cast, while a null value in any other mode skips
     * all work.
     */
    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                val locale = target as Locale
                val database = value as SupportSQLiteDatabase
                database.setLocale(locale)
                return Unit
            }
            else -> {
                // In this mode target must be a HotelFragment and value must be a BookingData or
                // null.
                val fragment = target as HotelFragment
                val data = value as BookingData?
                if (data != null) {
                    // Stored first because the accessibility, pager and analytics steps below read
                    // fragment.bookingData instead of data.
                    fragment.bookingData = data
                    fragment.hotelViewModel.area_name.set(data.area)
                    fragment.hotelViewModel.hotel_name.set(data.hotel?.name)
                    fragment.hotelViewModel.resort_name.set(data.resort)
                    fragment.hotelViewModel.bookingReference.set(data.bookingReference)
                    fragment.hotelViewModel.numberOfTripAdvisorReviews.set(data.ratings?.numberOfTripAdvisorReviews)
                    val holidayType = data.holidayType
                    // holidayType must be non-null or the !! throws. Any type containing "Villa",
                    // in any letter case, takes the else branch and skips every rating field.
                    if (!holidayType!!.contains("Villa", true)) {
                        fragment.hotelViewModel.isRatingsVisible.set(0)
                        val jet2Rating = data.ratings?.jet2HolidaysRating?.toFloat()
                        // Example: a rating of 4.5 floors to 4, and 4.5 > 4 sets the plus flag. A
                        // rating of 4.0 floors to 4 and does not set it.
                        val flooredRating = if (jet2Rating != null) floor(jet2Rating).toInt() else null
                        // A fractional rating shows the "plus" marker
                        if (flooredRating != null && jet2Rating!! > flooredRating) {
                            fragment.hotelViewModel.isPlusRatingsVisible.set(0)
                        }
                        if (jet2Rating != null) {
                            // Only the whole-number part is stored, so 4.5 becomes 4 and the
                            // fraction survives only as the plus flag.
                            fragment.hotelViewModel.holidayRatings.set(floor(jet2Rating).toInt())
                        }
                        // A missing TripAdvisor rating writes null into the observable.
                        fragment.hotelViewModel.tripAdvisorRatings.set(data.ratings?.tripAdvisorRating?.toFloat())
                    } else {
                        // Villa holidays set the ratings flag to 8 instead of the 0 used above.
                        fragment.hotelViewModel.isRatingsVisible.set(8)
                    }
                    // Each count is null when numberOfPassengers is absent, and the nulls are
                    // passed on to generatePaxString as they are.
                    val adults = data.numberOfPassengers?.numberOfAdults
                    val children = data.numberOfPassengers?.numberOfChildren
                    val infants = data.numberOfPassengers?.numberOfInfants
                    val holidayDuration = data.holidayDuration
                    val localDepartureDateTime = data.flightSummary?.outbound?.localDepartureDateTime
                    // Uses the visible date format. The passengerDetails label below repeats the
                    // same call with a content-description format, so the shown text and the
                    // spoken text come from the same inputs.
                    fragment.hotelViewModel.passenger_details.set(
                        CommonUtility.generatePaxString(
                            fragment.requireContext(), adults, children, infants,
                            holidayDuration, localDepartureDateTime, R.string.leaving_date_format
                        )
                    )
                    // Used twice in the ratings description below, as the scale for both the
                    // holiday rating and the TripAdvisor rating.
                    val ratingScale = 5
                    // viewBinding may be null. In that case the safe calls skip every view update
                    // in this block, while the model values above are still set.
                    fragment.viewBinding?.tvHotelName?.importantForAccessibility = 2
                    fragment.viewBinding?.tvResortName?.importantForAccessibility = 2
                    fragment.viewBinding?.tvPagerIndicator?.importantForAccessibility = 2
                    fragment.viewBinding?.ourRatingLayout?.importantForAccessibility = 4
                    fragment.viewBinding?.tripAdvisorRatingLayout?.importantForAccessibility = 4
                    // Example: hotel "A", resort "B" and area "C" give "A , B , C". A null part
                    // appears as the text null.
                    fragment.viewBinding?.destinationLayout?.let { destinationLayout ->
                        destinationLayout.contentDescription =
                            "${fragment.bookingData.hotel?.name} , ${fragment.bookingData.resort} , ${fragment.bookingData.area}"
                    }
                    fragment.viewBinding?.bookingReferenceLayout?.let { bookingReferenceLayout ->
                        bookingReferenceLayout.contentDescription = fragment.getString(
                            R.string.hpbs_booking_reference, fragment.bookingData.bookingReference
                        )
                    }
                    fragment.viewBinding?.btnSlideRight?.let { btnSlideRight ->
                        btnSlideRight.contentDescription = fragment.getString(R.string.next_image_content_description)
                    }
                    fragment.viewBinding?.btnSlideLeft?.let { btnSlideLeft ->
                        btnSlideLeft.contentDescription = fragment.getString(R.string.previous_image_content_description)
                    }
                    fragment.viewBinding?.tvBookingRef?.importantForAccessibility = 2
                    // Repeats the floor logic used for the model above, so the spoken rating
                    // matches the displayed rating and plus marker.
                    fragment.viewBinding?.llRatingsLayout?.let { llRatingsLayout ->
                        val ratingsDescription = R.string.ratings_content_description
                        val holidaysRating = fragment.bookingData.ratings?.jet2HolidaysRating?.toFloat()
                        val flooredHolidaysRating = if (holidaysRating != null) floor(holidaysRating).toInt() else null
                        // Example: 4.5 gives "4" followed by the append_plus string, 4.0 gives
                        // "4", and a missing rating gives an empty string.
                        val ratingText = if (flooredHolidaysRating != null && holidaysRating!! > flooredHolidaysRating) {
                            val plusText = fragment.getString(R.string.append_plus)
                            "$flooredHolidaysRating $plusText"
                        } else if (flooredHolidaysRating != null && holidaysRating!!.toInt() == flooredHolidaysRating) {
                            flooredHolidaysRating.toString()
                        } else {
                            ""
                        }
                        val tripAdvisorRating = fragment.bookingData.ratings?.tripAdvisorRating
                        // Format arguments in order are: rating text, scale 5, TripAdvisor rating,
                        // scale 5, review count. Null ratings or counts reach the formatter as
                        // null.
                        llRatingsLayout.contentDescription = fragment.getString(
                            ratingsDescription, ratingText, ratingScale, tripAdvisorRating, ratingScale,
                            fragment.bookingData.ratings?.numberOfTripAdvisorReviews
                        )
                    }
                    fragment.viewBinding?.cardFacilities?.let { cardFacilities ->
                        cardFacilities.contentDescription = fragment.getString(R.string.facilities_content_description)
                    }
                    fragment.viewBinding?.cardRooms?.let { cardRooms ->
                        cardRooms.contentDescription = fragment.getString(R.string.rooms_content_description)
                    }
                    fragment.viewBinding?.cardLocation?.let { cardLocation ->
                        cardLocation.contentDescription = fragment.getString(R.string.location_content_description)
                    }
                    fragment.viewBinding?.cardReviews?.let { cardReviews ->
                        cardReviews.contentDescription = fragment.getString(R.string.reviews_content_description)
                    }
                    // Same inputs as the visible passenger string, but formatted with
                    // leaving_date_format_content_description.
                    fragment.viewBinding?.passengerDetails?.let { passengerDetails ->
                        val adultCount = fragment.bookingData.numberOfPassengers?.numberOfAdults
                        val childCount = fragment.bookingData.numberOfPassengers?.numberOfChildren
                        val infantCount = fragment.bookingData.numberOfPassengers?.numberOfInfants
                        val duration = fragment.bookingData.holidayDuration
                        val departureDateTime = fragment.bookingData.flightSummary?.outbound?.localDepartureDateTime
                        passengerDetails.contentDescription = CommonUtility.generatePaxString(
                            fragment.requireContext(), adultCount, childCount, infantCount, duration,
                            departureDateTime, R.string.leaving_date_format_content_description
                        )
                    }
                    fragment.setRecyclerDataHolidayHotelOverview(data)
                    val extras = ArrayList<HotelOverViewDataItem>()
                    // Both free-place counts must be non-null or the !! throws, even when the
                    // extras card ends up hidden.
                    val freeChildPlaces = data.numberOfFreeChildPlaces!!
                    val freePlaces = data.numberOfFreeInfantPlaces!! + freeChildPlaces
                    val hasResortFlightCheckIn = data.hasResortFlightCheckIn
                    // Only the first holiday summary is checked. An empty summaries list makes
                    // get(0) throw, while a null list or null excursions yields null here.
                    val includedExcursions = data.holidaySummaries?.get(0)?.excursions?.filter { it?.isIncluded == true }
                    // Example: zero child places, zero infant places, no resort flight check-in
                    // and no included excursions hide the card; any one of the three shows it. A
                    // null hasResortFlightCheckIn counts as absent.
                    if (hasResortFlightCheckIn != true && freePlaces <= 0 && includedExcursions.isNullOrEmpty()) {
                        fragment.hotelViewModel.isCardExtraVisible.set(8)
                    } else {
                        fragment.hotelViewModel.isCardExtraVisible.set(0)
                        // Child and infant rows are added separately, so 2 child places and 1
                        // infant place give two rows, each with its own plural form.
                        if (data.numberOfFreeChildPlaces!! > 0) {
                            val icon = R.drawable.extras_free_child_places
                            val childPlaces = data.numberOfFreeChildPlaces!!
                            // The count is passed twice: first to choose the plural form, then as
                            // the number substituted into the text, followed by the localized
                            // child label.
                            val quantityString = fragment.resources.getQuantityString(
                                R.plurals.number_of_free_places, childPlaces, childPlaces,
                                fragment.requireContext().getString(R.string.child)
                            )
                            // The ?: 0 never applies here, since the count was already asserted
                            // non-null and checked positive above.
                            val childPlacesForDescription = data.numberOfFreeChildPlaces ?: 0
                            val childLabel = fragment.requireContext().getString(R.string.child)
                            val quantityDescription = fragment.resources.getQuantityString(
                                R.plurals.number_of_free_places_content_description,
                                childPlacesForDescription, childPlacesForDescription, childLabel
                            )
                            // Visible text and spoken description go into separate fields. The
                            // third argument is empty because these rows have no link text.
                            extras.add(HotelOverViewDataItem(icon, quantityString, "", quantityDescription))
                        }
                        if (data.numberOfFreeInfantPlaces!! > 0) {
                            val icon = R.drawable.extras_free_infant_places
                            val infantPlaces = data.numberOfFreeInfantPlaces!!
                            val quantityString = fragment.resources.getQuantityString(
                                R.plurals.number_of_free_places, infantPlaces, infantPlaces,
                                fragment.requireContext().getString(R.string.infant)
                            )
                            val infantPlacesForDescription = data.numberOfFreeInfantPlaces ?: 0
                            val infantLabel = fragment.requireContext().getString(R.string.infant)
                            val quantityDescription = fragment.resources.getQuantityString(
                                R.plurals.number_of_free_places_content_description,
                                infantPlacesForDescription, infantPlacesForDescription, infantLabel
                            )
                            extras.add(HotelOverViewDataItem(icon, quantityString, "", quantityDescription))
                        }
                        // Only this extra carries link text, find_out_more. Its spoken description
                        // ends in " text link" so it is read as a link.
                        if (hasResortFlightCheckIn == true) {
                            val icon = R.drawable.ic_rfci
                            val checkInText = fragment.requireContext().getString(R.string.freeResortFlightChecekin)
                            val findOutMore = fragment.resources.getString(R.string.find_out_more)
                            val checkInDescription =
                                fragment.requireContext().getString(R.string.freeResortFlightChecekin) + ", " +
                                    fragment.resources.getString(R.string.find_out_more) + " text link"
                            extras.add(HotelOverViewDataItem(icon, checkInText, findOutMore, checkInDescription))
                            val hotelViewModel = fragment.hotelViewModel
                            // The impression event is sent only when the current booking's state
                            // maps to a non-null value. Otherwise the row is still shown, with no
                            // event.
                            val bookingStateForEvent = hotelViewModel.getBookingStateForEvent(
                                fragment.hotelViewModel.currentBooking?.bookingState
                            )
                            if (bookingStateForEvent != null) {
                                val firebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper
                                // Both brand arguments come from the holiday type of
                                // fragment.bookingData; the second has "_Yourholiday_Hotel"
                                // appended.
                                firebaseAnalyticsHelper.sendRFCIHotelVisibilityEvent(
                                    "yourholiday_engagement", "impression", "find_out_more", "hotel-rfci",
                                    BookingProvider.run { fragment.bookingData.getHolidayType() }.bradNameForAnalytics,
                                    BookingProvider.run { fragment.bookingData.getHolidayType() }.bradNameForAnalytics + "_Yourholiday_Hotel",
                                    bookingStateForEvent
                                )
                            }
                        }
                        if (!includedExcursions.isNullOrEmpty()) {
                            // Only the first included excursion carries the icon
                            var icon: Int? = R.drawable.complimentary_drink
                            // Because icon is captured and set to null from index 1 onward, only
                            // the row at index 0 keeps the drink icon.
                            includedExcursions.forEachIndexed { index, excursion ->
                                if (index > 0) {
                                    icon = null
                                }
                                val basketText = excursion?.basketText
                                // Each included excursion needs a non-null basketText, or the !!
                                // throws partway through building the list.
                                extras.add(HotelOverViewDataItem(icon, basketText!!))
                            }
                        }
                        // postValue hands the list to LiveData observers on the main thread later.
                        // When nothing was added, the previously posted list is left as it is.
                        if (extras.isNotEmpty()) {
                            fragment.hotelViewModel.holidayExtrasList.postValue(extras)
                        }
                    }
                    val booking = fragment.bookingData
                    val context = fragment.context
                    // Without an attached context no adapter is built, and the pager is given
                    // null.
                    val adapter = if (context != null) {
                        HotelOverviewImagePageAdapter(false, context, booking.accommodationImages, fragment)
                    } else {
                        null
                    }
                    // Each call adds a page-change listener bound to this fragment and booking.
                    fragment.viewBinding?.let { binding ->
                        binding.viewPager.adapter = adapter
                        binding.viewPager.addOnPageChangeListener(HotelPageChangeListener(fragment, booking))
                    }
                    val currentItem = fragment.viewBinding?.viewPager?.currentItem
                    // viewBinding must be non-null here. The pager's zero-based index becomes a
                    // one-based page, so item 2 of 5 images shows as page 3 of 5.
                    val page = currentItem!! + 1
                    val imageCount = fragment.bookingData.accommodationImages?.size
                    // accommodationImages must be non-null or the !! throws.
                    fragment.updatePagerIndicator(page, imageCount!!)
                    val paxConfig = AnalyticsUtils.getPaxConfig(fragment.bookingData.holidaySummaries)
                    val firebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper
                    // Calling toString on a null brand yields the text "null", so the event still
                    // receives a string when there is no current booking.
                    val brandName = fragment.hotelViewModel.currentBooking?.holidayType?.bradNameForAnalytics.toString()
                    // Null if any link in the chain from currentBooking to the outbound flight is
                    // missing.
                    val departureDateTimeUtc = fragment.hotelViewModel.currentBooking?.holidayBookingData
                        ?.flightSummary?.outbound?.departureDateTimeUtc?.toString()
                    // Brand and departure time come from hotelViewModel.currentBooking, not from
                    // the data received by this callback.
                    firebaseAnalyticsHelper.addPassengerAndChangeDatePageViewEvent(
                        "holiday_details", "Impression", "null", brandName, "your_holiday_hotel_tab",
                        "hpbs_homepage", "null",
                        daysToDepartureString(DateTime(departureDateTimeUtc, DateTimeZone.UTC), "toDate(...)", DateUtils),
                        fragment.loginState, paxConfig
                    )
                }
                // Also returned when data is null, so this path always yields Unit.
                return Unit
            }
        }
    }
}
