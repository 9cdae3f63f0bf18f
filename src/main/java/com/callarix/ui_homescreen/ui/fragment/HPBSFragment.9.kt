package com.callarix.ui_homescreen.ui.fragment

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.ui.compose_screens.HomepageUIModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HPBSFragment : Hilt_HPBSFragment() {

    /**
     * Null until a booking is loaded. Every read below uses safe calls, so a null booking skips
     * the customer helper fetch.
     */
    var booking: SingleAppBooking? = null
    /**
     * Must be set before this composable runs, because both HomepageUIModal calls unwrap it with
     * !! and would throw a NullPointerException.
     */
    var windowSizeClass: WindowSizeClass? = null

    @Composable
    fun CallHomepageUI() {
        // Collecting as State recomposes this function on each new trigger value, and that value
        // keys the LaunchedEffect below.
        val uiRefreshTrigger = getViewModel().uiRefreshTrigger.collectAsState()
        val isReady = remember { mutableStateOf(true) }
        refreshHomepageState()
        val bookingCurrentState = booking?.bookingState
        if (bookingCurrentState == BookingState.TravelImminent) {
            getViewModel().busInformationData
        }
        // Reload the current booking whenever the refresh trigger changes
        LaunchedEffect(key1 = uiRefreshTrigger.value) {
            isReady.value = true
            // The effect restarts when the trigger changes and cancels the previous run, so only
            // the latest trigger's booking is applied.
            setBookingData(bookingProviderViewModel.getCurrentBooking())
        }
        if (isReady.value) {
            HomepageUIModal(
                booking,
                getViewModel(),
                ::onPromoCardClick,
                windowSizeClass!!,
                ::handleItemClick,
                ::handleNotificationCloseButtonClick,
                ::termsAndConditionsClick,
                ::checkFlightStatusClick,
                ::hpbsShareClick, ::handleManageThisBookingClick, ::handleBackgroundImageClick,
                ::handleBookingSectionClick,
                ::handleError, ::onTravelInspirationClick,
                ::onBlogCallComplete,
                ::openLiveTransferStatusFragment,
                ::onEssentialsViewAllClick,
                ::onBottomSheetOpen,
                ::onLiveStatusClick,
                ::onLiveUpdatesLinkClick, ::openLiveViewMap,
                ::onCopyClick,
                ::offerTermsClick, ::bookNowClick,
                ::rebookImageClick
            )
        }
        // The customer helper lookup applies only to these three holiday types.
        if (booking?.holidayType == HolidayType.IndulgentEscapes || booking?.holidayType == HolidayType.Vibe || booking?.holidayType == HolidayType.Beach) {
            val state = booking?.bookingState
            // It also requires one of these in-trip states.
            if (state == BookingState.TravelImminent || state == BookingState.InResort || state == BookingState.DayOfReturn) {
                getViewModel().customerHelperVisitsConfig
                // The window starts today in UTC, so it does not move with the device time zone.
                val currentDate =
                    DateUtils.formatDateToYMD(DateUtils.getCurrentDateTimeInUTC())
                // The window covers today plus the next seven days.
                val endDate = DateUtils.addDaysInDate(currentDate, 7)
                getViewModel().fetchCustomerHelperInfo(
                    booking?.holidayBookingData?.hotel?.id,
                    booking?.bookingReference,
                    currentDate,
                    endDate
                )
            }
        }
        HomepageUIModal(
            booking,
            getViewModel(),
            ::onPromoCardClick,
            windowSizeClass!!,
            ::handleItemClick, ::handleNotificationCloseButtonClick,
            ::termsAndConditionsClick,
            ::checkFlightStatusClick,
            ::hpbsShareClick, ::handleManageThisBookingClick,
            ::handleBackgroundImageClick,
            ::handleBookingSectionClick,
            ::handleError, ::onTravelInspirationClick,
            ::onBlogCallComplete,
            ::openLiveTransferStatusFragment,
            ::onEssentialsViewAllClick,
            ::onBottomSheetOpen,
            ::onLiveStatusClick,
            ::onLiveUpdatesLinkClick,
            ::openLiveViewMap,
            ::onCopyClick,
            ::offerTermsClick, ::bookNowClick,
            ::rebookImageClick
        )
    }
}
