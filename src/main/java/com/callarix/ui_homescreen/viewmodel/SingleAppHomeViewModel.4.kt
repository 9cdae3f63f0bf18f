package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.aem_home_page_config.AvailableLists
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.utility.FilePathUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SingleAppHomeViewModel @Inject internal constructor(
    private val bookingProviderRepository: BookingProviderRepository,
    val homeInteractor: HomeInteractor,
    val flightUpdateEvent: SingleLiveEvent<Boolean>
) :
    BaseViewModel() {

    /**
     * Holds an outbound and an inbound entry for every booking, sorted by date. Guarded by lock.
     */
    private val holidayDateTypes = ArrayList<Pair<Date?, HolidayType>>()

    private val lock = Any()

    /**
     * Replaced from an IO coroutine and read by getBoardingPassCount.
     */
    private var boardingPasses : List<BoardingPassData> = emptyList()

    private var handyLinkDepartureThreshold = 0

    /**
     * @return Copies of all bookings with their showcase image resolved
     **/
    private suspend fun getBookingsWithShowcaseImages(): ArrayList<SingleAppBooking> {
        // Setting showcaseImage on the copies never changes the bookings held by BookingProvider.
        val allBookings = BookingProvider.allBooking
        val bookingToOperate = ArrayList<SingleAppBooking>(allBookings.size)
        for (booking in allBookings) {
            // Copy the booking together with its passengers
            val copyBooking = booking.copy(passenger = booking.passenger?.map { it.copy() })
            // Flight images are fetched on IO one booking at a time. A null destination code is
            // passed as an empty string.
            copyBooking.showcaseImage = if (copyBooking.holidayType == HolidayType.Flight) {
                withContext(Dispatchers.IO)
                {
                    flightImageUrlFetcher(copyBooking.destinationCode ?: "")
                }
            } else {
                // For non-flight bookings, the stored path is made into a full URL against
                // HOLIDAY_BASE_URL.
                FilePathUtil.ensureFullUrl(
                    copyBooking.showcaseImage ?: "",
                    CommonConstants.HOLIDAY_BASE_URL
                )
            }
            bookingToOperate.add(copyBooking)
        }
        return bookingToOperate
    }

    fun buildHandyLinkSection(
        availableLists: AvailableLists,
        hasUpcomingHoliday: Boolean,
        hasAnyHoliday: Boolean
    ): AvailableLists {
        // Falls back to 72 hours when there is no travel-information link or it has no threshold.
        handyLinkDepartureThreshold =
            availableLists.links?.firstOrNull { it?.itemUrl?.contains("/latest-travel-information") ?: false }?.hoursUntilOutboundDepartureThreshold ?: 72
        val latestBooking = bookingProviderRepository.getAllBooking().firstOrNull()
        // A null latestBooking fails the "== true" check, so showResortCheckIn is false. That
        // check also smart-casts latestBooking to non-null for the two state checks after it.
        val showResortCheckIn = latestBooking?.holidayType != HolidayType.Flight
                && latestBooking?.hasResortFlightCheckIn == true
                && latestBooking.bookingState != BookingState.WelcomeHome
                && latestBooking.bookingState != BookingState.PostWelcomeHome
        if (showResortCheckIn) {
            AirshipAttributeManager.setHasResortCheckIn("true")

            flightUpdateEvent.postValue(true)
        }

        if (hasUpcomingHoliday) {
            // Clearing and each pair of adds with its sort happen under the same lock, so
            // holidayDateTypes is never seen half-sorted. Other holders of the lock can still see
            // it cleared but only partly refilled.
            synchronized(lock) {
                holidayDateTypes.clear()  // Clear the list before populating it again
            }

            for (booking in BookingProvider.allBooking) {
                // A missing or unparseable date may come back as null. sortBy puts null dates
                // ahead of every real date, so they end up at the front of holidayDateTypes.
                val outboundDateTime =
                    DateUtils.convertStringToDate(
                        if (booking.holidayType == HolidayType.Flight) {
                            booking.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal
                        } else {
                            booking.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
                                ?: ""
                        },
                        "yyyy-MM-dd'T'HH:mm"
                    )

                val inBoundDateTime =
                    DateUtils.convertStringToDate(
                        if (booking.holidayType == HolidayType.Flight) {
                            booking.flightBookingData?.getInboundFlight()?.departureDateTimeLocal
                        } else {
                            booking.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
                                ?: ""
                        },
                        "yyyy-MM-dd'T'HH:mm"
                    )

                val holidayType = booking.holidayType

                synchronized(lock) {
                    holidayDateTypes.add(Pair(outboundDateTime, holidayType))
                    holidayDateTypes.add(Pair(inBoundDateTime, holidayType))

                    // Sort holidayDateTypes if the size is greater than 1
                    if (holidayDateTypes.size > 1) {
                        // The list is re-sorted after each booking is added, so it is in ascending
                        // departure order after every step, not just at the end.
                        holidayDateTypes.sortBy {
                            it.first
                        }
                    }
                }
            }
        }

        val latestHolidayBooking = BookingProvider.latestHolidayBooking
        val latestBookingFromAll = BookingProvider.allBooking.firstOrNull()
        val hotelTransferUrls = latestBookingFromAll?.holidayBookingData?.transferSummary

        val isTransfersEmpty = hotelTransferUrls.isNullOrEmpty()

        // Transfers are checked on the first booking in allBooking, but the states are checked on
        // latestHolidayBooking. Either one alone can exclude the link.
        val excludeTransfers =
            isTransfersEmpty || latestHolidayBooking?.bookingState is BookingState.PreDeparture
                    || latestHolidayBooking?.bookingState is BookingState.InsidePreDeparture
                    || latestHolidayBooking?.bookingState is BookingState.WelcomeHome
                    || latestHolidayBooking?.bookingState is BookingState.PostWelcomeHome

        // Filter out the link with itemUrl "transfers" based on the
        // condition
        var updatedLinks = availableLists.links?.filterNot { handyLink ->
            (excludeTransfers && handyLink?.itemUrl == "transfers")
        }

        // The resort check-in link is shown only when showResortCheckIn is true.
        updatedLinks = updatedLinks?.filterNot { handyLink ->
            handyLink?.itemUrl == "rfci" && !showResortCheckIn
        }
        // If hasUpcomingHoliday is false, filter out specific documents based on itemUrl
        updatedLinks = updatedLinks?.filterNot { handyLink ->
            !hasUpcomingHoliday && (handyLink?.itemUrl == "useful_documents" || handyLink?.itemUrl == "boarding_passes")
        }

        updatedLinks = updatedLinks?.filterNot { handyLink ->
            !hasAnyHoliday && handyLink?.itemUrl == "holiday_documents"
        }

        /**
         * List of boarding pass when we have upcoming booking
         **/

        if (hasUpcomingHoliday) {
            val boardingPassHandyLink =
                updatedLinks?.find { it?.itemUrl == "boarding_passes" }
                    ?.let { boardingPassHandylinks ->
                        return@let boardingPassHandylinks?.copy(
                            itemDescription = getBoardingPassCount()
                        )
                    }

            val filteredLinks = updatedLinks?.filterNot { it?.itemUrl == "boarding_passes" }

            // If there is no "boarding_passes" link, the list is left as it was. Otherwise that
            // link is moved to the front.
            updatedLinks = boardingPassHandyLink?.let { boardingPass ->
                listOf(boardingPass) + (filteredLinks ?: emptyList())
            } ?: updatedLinks

        }

        if (hasUpcomingHoliday) {
            // Check if the latest "Latest travel information" link exists
            val latestInfoLink =
                updatedLinks?.find { it?.itemUrl?.contains("/latest-travel-information") ?: false }

            // Fetch the new position of the live flight update if link exists
            val newPosition =
                latestInfoLink?.let { newHomePageLiveFlightUpdateHandyLinkPosition(it) }

            val currentUpdatedLinks = updatedLinks?.toMutableList()

            // newPosition is treated as 1-based: a position of 1 puts the link at index 0. It must
            // lie within the list size after removal, or add throws.
            newPosition?.let {
                // Create a mutable copy of updatedLinks
                val updatedLinksMutable = currentUpdatedLinks

                // Find the existing link in the mutable list
                val existingLink =
                    updatedLinksMutable?.find {
                        it?.itemUrl?.contains("/latest-travel-information") ?: false
                    }

                existingLink?.let { linkToMove ->
                    // Remove the link from its current position
                    updatedLinksMutable?.remove(linkToMove)
                    // Insert the link at the calculated newPosition
                    updatedLinksMutable?.add(it - 1, linkToMove)
                }

                // Reassign the modified mutable list to updatedLinks
                updatedLinks = updatedLinksMutable
            }

            // Transfers go to index 1, right after the boarding-pass link placed first above.
            if (!excludeTransfers) {
                // Create a mutable copy of updatedLinks
                val updatedLinksMutable = updatedLinks?.toMutableList()

                // Find the existing link in the mutable list
                val existingLink = updatedLinksMutable?.find { it?.itemUrl == "transfers" }

                existingLink?.let { linkToMove ->
                    // Remove the link from its current position
                    updatedLinksMutable.remove(linkToMove)
                    // Insert the link at the second position
                    updatedLinksMutable.add(1, linkToMove)
                }

                // Reassign the modified mutable list to updatedLinks
                updatedLinks = updatedLinksMutable
            }

        } else {
            // Create a mutable copy of updatedLinks
            val updatedLinksMutable = updatedLinks?.toMutableList()

            // Find the existing link in the mutable list
            val existingLink =
                updatedLinksMutable?.find { it?.itemUrl?.contains("/latest-travel-information") ?: false }

            // With no upcoming holiday, the travel-information link moves to second from last. For
            // example, [L, A, B, C] becomes [A, B, C], then L is inserted at index 2, giving [A,
            // B, L, C].
            existingLink?.let { linkToMove ->
                // Remove the link from its current position
                updatedLinksMutable.remove(linkToMove)
                // Insert the link before the last item
                updatedLinksMutable.add(updatedLinksMutable.size-1, linkToMove)
            }

            // Reassign the modified mutable list to updatedLinks
            updatedLinks = updatedLinksMutable
        }

        /**
         * Fetch boarding passes info
         **/
        if (hasUpcomingHoliday) {
            // The boarding-pass count set above comes from the boardingPasses already held. The
            // fresh list arrives later on IO and rewrites only the "boarding_passes" description.
            viewModelScope.launch(Dispatchers.IO) {
                boardingPasses = homeInteractor.getBoardingPassData()
                updateHandyLinkSection { availableLists ->
                    availableLists.copy(links = availableLists.links?.map { handyLink ->
                        if (handyLink?.itemUrl == "boarding_passes") {
                            // Update the itemDescription
                            handyLink.copy(itemDescription = getBoardingPassCount())
                        } else {
                            // Keep other links unchanged
                            handyLink
                        }
                    })
                }
            }
        }

        // Only links is replaced; every other field of availableLists is kept.
        return availableLists.copy(links = updatedLinks)
    }

}
