/*
 * Feeds a hotel booking to data-bound views through observable fields, visibility flags and
 * LiveData. initializeData takes the repository booking captured at construction and posts its
 * holiday data. It then builds the hotel tab URLs, decides from the hours to departure whether the
 * amend-booking section is shown and loaded, and applies the theme. Views read the CTA strings
 * only after setHotelButtonsURLs has filled them.
 */
package com.callarix.ui_homescreen.viewmodel

import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AmendBookingSection
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.home_screen.HotelOverViewDataItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.flow.WebViewActionListener
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.HotelAmendBookingLoader

@HiltViewModel
class HotelViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository,
    val featureConfigDataUsecase: HPBSFeatureConfigDataUsecase
) : BaseViewModel()  {

    var webViewActionListener: WebViewActionListener? = null
    /**
     * Reads the repository on every access, whereas bookingData below is captured once when the
     * view model is built.
     */
    val currentBooking get() = bookingProviderRepository.currentBooking

    var bookingData : SingleAppBooking? = bookingProviderRepository.currentBooking
    val area_name: ObservableField<String> = ObservableField()
    val hotel_name: ObservableField<String> = ObservableField()
    val resort_name: ObservableField<String> = ObservableField()
    val bookingReference: ObservableField<String> = ObservableField()
    val passenger_details: ObservableField<String> = ObservableField()
    val numberOfTripAdvisorReviews: ObservableField<Int> = ObservableField()
    val holidayRatings: ObservableField<Int> = ObservableField()
    val tripAdvisorRatings: ObservableField<Float> = ObservableField()

    val isRatingsVisible = ObservableInt(View.VISIBLE)
    val isPlusRatingsVisible = ObservableInt(View.GONE)
    val isCardExtraVisible = ObservableInt(View.VISIBLE)
    /**
     * Stays hidden until initializeData finds at least 48 hours before departure.
     */
    val isAmendBookingSectionVisible = ObservableInt(View.GONE)

    /**
     * These stay empty unless a tab whose key matches the category is found in
     * setHotelButtonsURLs.
     */
    var hotel_details_cta_facilities = ""
    var hotel_details_cta_rooms = ""
    var hotel_details_cta_location = ""
    var hotel_details_cta_reviews = ""

    fun getBookingStateForEvent(bookedStatus: BookingState?) = bookingProviderRepository.getBookingStateForEvent(bookedStatus)

    val overviewItemsList = MutableLiveData<ArrayList<HotelOverViewDataItem>>()
    val holidayExtrasList = MutableLiveData<ArrayList<HotelOverViewDataItem>>()

    private val mutableBookingLiveData = MutableLiveData<BookingData>()
    val bookingLiveMData: LiveData<BookingData> get() = mutableBookingLiveData

    /**
     * Observers see Loading until the amend loader or the under-48-hours branch posts a result; if
     * the departure date does not parse, neither happens and it stays Loading.
     */
    private val mutableAmendBookingSectionData = MutableLiveData<Resource<AmendBookingSection>>(Resource.Loading)
    val amendBookingSectionData: LiveData<Resource<AmendBookingSection>> get() = mutableAmendBookingSectionData

    override fun handleTheme(holidayType: HolidayType?) {
        // Setting value must happen on the main thread. Other threads post the value instead.
        this.themeHolidayType.let { themeHolidayType ->
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Setting on the main thread is seen by observers at once; postValue delivers
                // later, and a newer post before delivery replaces it.
                themeHolidayType.value = holidayType
            } else {
                themeHolidayType.postValue(holidayType)
            }
        }
    }

    /**
     * Does nothing when bookingData or its holidayBookingData is null. The lambda parameter
     * shadows the field, so departDate and holidayType are read through this@HotelViewModel from
     * the outer booking.
     */
    fun initializeData() {

        bookingData?.holidayBookingData?.let { bookingData ->
            mutableBookingLiveData.postValue(bookingData)

            // Set the URLs of the hotel detail tabs
            setHotelButtonsURLs(bookingData)

            // shows Amend Booking Section if Booking Date is Gte 48 Hours
            DateUtils.convertStringToDate(
                this@HotelViewModel.bookingData?.departDate,
                "yyyy-MM-dd'T'HH:mm:ss"
            )?.let {
                // If the date string cannot be converted, the chain stops here and neither
                // visibility nor amend data changes.
                DateUtils.getHoursToDeparture(it)
            }?.let {
                // Exactly 48 hours counts as eligible: 72 hours shows and loads the section, while
                // 47 posts a failure instead.
                if (it >= 48) {
                    isAmendBookingSectionVisible.set(View.VISIBLE)
                    // The loader is built with this view model and runs on the IO dispatcher,
                    // receiving the launched coroutine's scope.
                    viewModelScope.launch(Dispatchers.IO) {
                        val amendBookingLoader = HotelAmendBookingLoader(this@HotelViewModel)
                        amendBookingLoader.invoke(this)
                    }
                } else {
                    mutableAmendBookingSectionData.postValue(Resource.Failure(0, null))
                }
            }

            // Runs after the departure check and uses the outer booking's holiday type, not the
            // BookingData's.
            handleTheme(this@HotelViewModel.bookingData?.holidayType)
        }
    }

    fun setHotelButtonsURLs(bookingData: BookingData) {

        // Villa holiday types, matched case-insensitively, use the villa link, all others the
        // hotel link. For trade bookings every "direct" in the link becomes "trade".
        val mmbBaseUrl = if (bookingData.holidayType?.contains("Villa", ignoreCase = true) == true) {
            if (bookingData.isTradeBooking == true) {
                bookingData.mmbLinks?.villaDetails?.replace("direct", "trade")
            } else {
                bookingData.mmbLinks?.villaDetails
            }
        } else {
            if (bookingData.isTradeBooking == true) {
                bookingData.mmbLinks?.hotelDetails?.replace("direct", "trade")
            } else {
                bookingData.mmbLinks?.hotelDetails
            }
        }

        // Keys match case-insensitively and the first matching branch wins, so a key containing
        // both "rooms" and "facilities" sets only the facilities URL. A later tab in the same
        // category overwrites an earlier one. Example: key "Hotel_Rooms" with value "rooms" gives
        // "<base>/rooms".
        bookingData.mmbLinks?.hotelDetailsTabs?.forEach { item ->
            when {
                (item?.key?.contains("facilities", true) == true) -> hotel_details_cta_facilities =
                    "$mmbBaseUrl/${item.value}"
                (item?.key?.contains("rooms", true) == true) -> hotel_details_cta_rooms =
                    "$mmbBaseUrl/${item.value}"
                (item?.key?.contains("location", true) == true) -> hotel_details_cta_location =
                    "$mmbBaseUrl/${item.value}"
                (item?.key?.contains("reviews", true) == true) -> hotel_details_cta_reviews =
                    "$mmbBaseUrl/${item.value}"
                else -> {}
            }
        }
    }

}
