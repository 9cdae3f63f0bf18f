/*
 * Loads payment settings and a booking summary on background coroutines and exposes each through a
 * read-only StateFlow. The booking summary is built from the reference, surname and dobOrdot of
 * the repository's current booking. If the call fails, reports no success or throws, the booking
 * data cached by BookingProvider is published instead. homeInteractor is field-injected, so it
 * must be set before a summary is requested.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.HPBSPayments
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.GetPaymentConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val paymentConfigUseCase: GetPaymentConfigUseCase,
    private val bookingProviderRepository: BookingProviderRepository,
) : BaseViewModel() {
    @Inject
    lateinit var homeInteractor: HomeInteractor

    /**
     * Starts from a default HPBSPayments rather than null, so collectors get an object before
     * getPaymentConfig completes.
     */
    private val paymentConfigState: MutableStateFlow<HPBSPayments?> =
        MutableStateFlow(HPBSPayments())
    val paymentConfigData: StateFlow<HPBSPayments?> = paymentConfigState.asStateFlow()

    val bookingDetailsState: MutableStateFlow<Resource<BookingData?>> =
        MutableStateFlow(Resource.Loading)
    val bookingDetails: StateFlow<Resource<BookingData?>> = bookingDetailsState.asStateFlow()


    /**
     * Although suspending, it only launches into viewModelScope and returns at once; the result
     * arrives through bookingDetails.
     */
    suspend fun callBookingSummaryAPI() {
        /*
         * API Call - Booking Summary
         * */
        viewModelScope.launch(Dispatchers.IO) {
            bookingDetailsState.value = Resource.Loading
            val currentBooking = bookingProviderRepository.currentBooking
            val bookingReference = currentBooking?.bookingReference
            val lastName = currentBooking?.surname
            val dobOrDot = currentBooking?.dobOrdot
            // If any of the three fields is null, no request is made and the state stays Loading.
            if (bookingReference != null && lastName != null && dobOrDot != null) {
                try {
                    val bookingRequest = BookingRequest(bookingReference, lastName, dobOrDot)
                    val response = homeInteractor.getBookingSummary(bookingRequest)
                    // A usable response needs apiSuccess exactly true and non-null bookingData;
                    // anything else falls back to the cached booking.
                    if (null != response && response.apiSuccess == true && null != response.bookingData) {
                        bookingDetailsState.value = Resource.Success(response.bookingData)
                    } else {
                        bookingDetailsState.value =
                            Resource.Success(BookingProvider.getCurrentBooking()?.holidayBookingData)
                    }
                } catch (ignored: Exception) {
                    // An exception also ends in Success, whose payload is null if BookingProvider
                    // holds no current booking.
                    bookingDetailsState.value =
                        Resource.Success(BookingProvider.getCurrentBooking()?.holidayBookingData)

                }
            }
        }
    }

    /**
     * Lets callers that cannot suspend start the summary load.
     */
    fun getBookingSummaryDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            callBookingSummaryAPI()
        }
    }

    fun getPaymentConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            // Whatever the use case returns, including null, replaces the default value.
            paymentConfigState.value = paymentConfigUseCase.invoke()
        }
    }


    override fun handleTheme(holidayType: HolidayType?) {
        // postValue lets this run from any thread.
        themeHolidayType.postValue(holidayType)
    }


}
