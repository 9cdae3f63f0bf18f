/*
 * Holds passenger-screen state for a holiday booking: the booking from the repository, a passenger
 * tab config wrapped in Resource, and the boarding passes with their count. The loaders run on
 * Dispatchers.IO inside viewModelScope and publish with postValue. loadPassengerData sets LiveData
 * directly, so it must run on the main thread. getBoardingPassListData posts the pass list and
 * then hands the counting to plfManager.
 */
package com.callarix.ui_homescreen.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.PassengerTabConfig
import com.callarix.block_common_models.booking.BookingData
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases
import com.callarix.ui_boardingpass.utils.PLFManager
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.GetHpbsPassengerConfigUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HolidayPassengersViewModel @Inject constructor(
    private val bookingRepository: BookingProviderRepository?,
    private val getPassengerConfig: GetHpbsPassengerConfigUseCase,
    private val boardingPassUseCases: BoardingPassUseCases?,
) :
    BaseViewModel() {
    /**
     * Copy of the current holiday booking; loadPassengerData fills it and passes any non-null
     * value on to holidayBookingResponse.
     */
    @get:JvmName("getHolidayBookingResponse")
    @set:JvmName("setHolidayBookingResponse")
    var holidayBookingData: BookingData? = null
    val holidayBookingResponse: MutableLiveData<BookingData> = MutableLiveData()
    var expandedPosition = -1
    /**
     * Starts as Resource.Loading, so observers see a loading state until getPassengerConfig posts
     * Success or Failure. It is exposed read-only through the getter below.
     */
    private val passengerConfigLiveData: MutableLiveData<Resource<PassengerTabConfig>> =
        MutableLiveData<Resource<PassengerTabConfig>>(Resource.Loading)
    val holidayPassengerConfigurationLiveData: LiveData<Resource<PassengerTabConfig>>
        get() = passengerConfigLiveData
    var boardingPassList: MutableLiveData<BoardingPassData?> = MutableLiveData()
    internal val plfManager = PLFManager()
    /**
     * Read from plfManager.boardingPassCount once, when the view model is built.
     */
    var boardingPassCount = plfManager.boardingPassCount


    private fun determineBoardingPassCount(
        isDepart: Boolean,
        bookingIdArg: String
    ){
        // Counting runs in its own IO coroutine, and the response object carries this view model,
        // the direction flag and the booking id to plfManager.
        viewModelScope.launch(Dispatchers.IO) {
            val boardingPassVmResponse = BoardingPassVmResponse(
                flow = this@HolidayPassengersViewModel,
                isDepart = isDepart,
                bookingIdArg = bookingIdArg
            )
            plfManager.boardingPassVmResponse(boardingPassVmResponse)
        }
    }

    // Use Case - Invoked to get BoardingPass Data
    fun getBoardingPassListData(bookingReference: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread. If boardingPassUseCases
            // or its use case is null, null is posted.
            boardingPassList.postValue(boardingPassUseCases?.getBoardingPassByBookingRefUseCase?.invoke(bookingReference))
            // Runs after the list is posted, always with isDepart set to true, and starts a second
            // coroutine for the count.
            determineBoardingPassCount(
                isDepart = true,
                bookingIdArg = bookingReference
            )
        }
    }


    /**
     * Delegates to the repository and returns null when no repository was injected.
     */
    fun getHPBSStatesCondition(
        bookingData: SingleAppBooking?, isForAmendment: Boolean
    ): String? = bookingRepository?.getHPBSStatesCondition(bookingData, isForAmendment)

    fun getPassengerConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val v = getPassengerConfig.invoke()
            // A null config posts Failure(0, null), so observers do not stay on Loading.
            v?.let {
                passengerConfigLiveData.postValue(Resource.Success(it))
            } ?: run {
                passengerConfigLiveData.postValue(Resource.Failure(0, null))
            }
        }
    }

    override fun handleTheme(holidayType: HolidayType?) {
        // Setting value must happen on the main thread. Other threads post the value instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            themeHolidayType.value = holidayType
        } else {
            themeHolidayType.postValue(holidayType)
        }
    }

    /**
     * Sets the value directly, so call this on the main thread. When there is no current booking,
     * nothing is published and observers keep the previous value.
     */
    fun loadPassengerData() {
        holidayBookingData = bookingRepository?.currentBooking?.holidayBookingData
        holidayBookingData?.let {
            holidayBookingResponse.value = it
        }
    }
}
