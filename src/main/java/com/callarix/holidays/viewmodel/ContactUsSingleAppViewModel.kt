/*
 * Backs a contact-us screen by loading the contact configuration, the latest booking and the live
 * chat call-to-action state, each in a coroutine on the IO dispatcher, and publishing each result
 * through LiveData with postValue. setContactButtons turns a booking state, a theme name and a
 * trade flag into an ordered list of button labels. For in-resort states it reads transfer and car
 * hire data from latestBooking, so loadLatestBooking should have delivered a booking first.
 * getLiveChatConfigData also reads latestBooking, to find the outbound arrival airport. The last
 * button list is also kept in a volatile field, so getHolidayButtonsList can return it before the
 * posted LiveData value arrives.
 */
package com.callarix.holidays.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.contact_us_singleapp.ContactUsData
import com.callarix.block_common_models.contact_us_singleapp.LiveChatCTAVisibilityModel
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.holidays.domain.GetContactUsConfigUseCase
import com.callarix.holidays.usecase.GetLiveChatConfigUseCase
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The repository is nullable. Without it, the live chat call-to-action is always hidden and
 * loadLatestBooking posts null.
 */
@HiltViewModel
class ContactUsSingleAppViewModel @Inject constructor(private val getContactUsConfigUseCase: GetContactUsConfigUseCase,
                                                      private val getLiveChatConfigUseCase: GetLiveChatConfigUseCase,
                                                      private val bookingProviderRepository: BookingProviderRepository?) : BaseViewModel() {

    val contactData = MutableLiveData<ContactUsData>()
    var brand = HolidayType.Global.bradNameForAnalytics
    val latestBooking= MutableLiveData<SingleAppBooking>()
    fun bookingReference(): String? = latestBooking.value?.bookingReference
    /**
     * setContactButtons resets these flags on every call, except isTradeBooking, which keeps its
     * previous value when the caller passes null.
     */
    var isTradeBooking = false
    var isNoBooking = false
    var isPreDeparture = false
    var isInResort = false
    var isWelcomeHome = false
    var theme:String?= null
    private val liveChatCtaVisibility = MutableLiveData<LiveChatCTAVisibilityModel>()
    var contactButtonList = MutableLiveData<ArrayList<String>>()
    /**
     * setContactButtons writes this field and getHolidayButtonsList reads it; Volatile makes the
     * write visible to reads on another thread.
     */
    @Volatile
    private var lastContactButtons: ArrayList<String>? = null

     fun getAppConfigData() {
        viewModelScope.launch(Dispatchers.IO){
            val result = getContactUsConfigUseCase.invoke()
            // A null configuration leaves any earlier contactData value in place.
            if (result != null){
               contactData.postValue(result)
            }
        }
    }

    fun getLiveChatConfigData() {
        viewModelScope.launch(Dispatchers.IO){
            val configuration = getLiveChatConfigUseCase.invoke()
            var showLiveChatButton = false
            val allBookings = bookingProviderRepository?.allBooking
            // This is false when no booking has been loaded yet, because the comparison is then
            // null against Flight.
            val isFlight = latestBooking.value?.holidayType == HolidayType.Flight
            // Live chat is offered only with a repository, a non-null configuration and exactly
            // one booking. Two bookings, for example, always hide the button, whatever the airport
            // list says.
            showLiveChatButton = if(bookingProviderRepository != null &&
                allBookings != null && allBookings.size==1 && configuration != null) {
                if(configuration.allowAllDestinations) true
                else {
                 // The allowed airports come as one string separated by pipes, so "AAA | BBB"
                 // becomes the list AAA, BBB once each part is trimmed.
                 val list: List<String> = configuration.allowedAirportsList.split("|").map { it.trim() }
                    // This reads allBooking from the repository again instead of using the
                    // allBookings snapshot taken above.
                    if (bookingProviderRepository.allBooking?.isNotEmpty()==true) {
                        // Arrival airport of the outbound flight, taken from the holiday or the flight booking
                        val arrivalAirportCode = if (bookingProviderRepository.allBooking?.first()?.holidayType != HolidayType.Flight) {
                            this@ContactUsSingleAppViewModel.latestBooking.value?.holidayBookingData?.flightSummary?.outbound?.arrivalAirport?.code
                        } else {
                            this@ContactUsSingleAppViewModel.latestBooking.value?.flightBookingData?.getOutboundFlight()?.arrivalAirport?.code
                        }
                        // A null arrival code never matches a String in the list, so a booking
                        // with no outbound flight hides the button.
                        list.contains(arrivalAirportCode)
                    } else {
                        false
                    }
                }
            } else {
                false
            }
            // isFlight is sent along with the visibility flag, so the observer also knows whether
            // the latest booking is flight-only.
            liveChatCtaVisibility.postValue(LiveChatCTAVisibilityModel(showLiveChatButton, isFlight))
        }
    }

    fun showLiveChatCTA(): LiveData<LiveChatCTAVisibilityModel> = liveChatCtaVisibility

    override fun handleTheme(holidayType: HolidayType?) {

    }

    /**
     * The only effect of initData is a call to handleTheme, which is empty in this class.
     */
    fun initData(holidayType: HolidayType?){
        handleTheme(holidayType)
    }

     fun loadLatestBooking(loadFirstBooking:Boolean) {

        viewModelScope.launch(Dispatchers.IO) {
            var allBookings:List<SingleAppBooking>?= null
            // When loadFirstBooking is false the list stays null, so the else branch always posts
            // currentBooking.
            if (loadFirstBooking) {
                allBookings = bookingProviderRepository?.allBooking
            }

            if (!allBookings.isNullOrEmpty()) {
                latestBooking.postValue(bookingProviderRepository?.allBooking?.first())
            } else {
                latestBooking.postValue(bookingProviderRepository?.currentBooking)
            }
        }
    }

    /**
     * The flags set here decide which label list is built, and the in-resort case also depends on
     * latestBooking having already been posted.
     */
    fun setContactButtons(tradeBooking: Boolean?, themeName: String, bookingState: BookingState) {

        isNoBooking = false
        isPreDeparture = false
        isInResort = false
        isWelcomeHome = false

        if(tradeBooking!=null){
            isTradeBooking = tradeBooking
        }

        theme = themeName

        // TravelImminent counts as pre-departure, and DayOfReturn counts as in-resort. Any state
        // not listed falls back to the no-booking buttons.
        when(bookingState) {

            is BookingState.NoBookState -> {isNoBooking = true}
            is BookingState.PreDeparture -> {isPreDeparture = true }
            is BookingState.TravelImminent -> {isPreDeparture = true }
            is BookingState.InResort,  BookingState.DayOfReturn -> {isInResort = true }
            is BookingState.WelcomeHome -> {isWelcomeHome = true }
            else -> {isNoBooking = true}
        }

        var list:ArrayList<String>? = null
        if(isNoBooking) {
            isNoBooking = true
            list  = arrayListOf("Book your next holiday", "Discuss an existing booking")
        } else if(isPreDeparture) {
            list  = arrayListOf("Book your next holiday", "Discuss an existing booking")
        } else if(isInResort) {
            val tempList: ArrayList<String> = ArrayList()
            val  holidayBookingData =  latestBooking.value?.holidayBookingData
            // Trade bookings get theme-specific ordering and always end with "Book your next
            // holiday". With an unmatched theme, that label is the only one. When both transfers
            // and car hire exist, only one is offered: transfers for indulgent-escapes, vibe,
            // beach and city-breaks, and car hire for villas.
            if (isTradeBooking) {

                when(theme) {

                    "indulgent-escapes" -> {
                        if(!holidayBookingData?.transferSummary.isNullOrEmpty()) {
                            tempList.add("Transfers")
                        } else if(!holidayBookingData?.carHireSummaries.isNullOrEmpty()) {
                            tempList.add("Car hire")
                        }

                        tempList.add("In resort 24/7 customer helpline")
                        tempList.add("Local emergency numbers")
                    }

                    "villas" ->  {

                        tempList.add("In resort 24/7 customer helpline")
                        tempList.add("Local emergency numbers")

                        if(!holidayBookingData?.carHireSummaries.isNullOrEmpty()) {
                            tempList.add("Car hire")
                        } else if(!holidayBookingData?.transferSummary.isNullOrEmpty()) {
                            tempList.add("Transfers")
                        }
                    }

                    "vibe", "beach","city-breaks" ->  {
                        if(!holidayBookingData?.transferSummary.isNullOrEmpty()) {
                            tempList.add("Transfers")
                        } else if(!holidayBookingData?.carHireSummaries.isNullOrEmpty()) {
                            tempList.add("Car hire")
                        }

                        tempList.add("In resort 24/7 customer helpline")
                        tempList.add("Local emergency numbers")
                    }
                }

                tempList.add("Book your next holiday")

            } else {

                // Non-trade bookings always start with the helpline and emergency numbers and end
                // with the upgrade and next-holiday buttons. For city-breaks, car hire wins over
                // transfers here, which is the reverse of the trade branch.
                tempList.add("In resort 24/7 customer helpline")
                tempList.add("Local emergency numbers")

                when(theme) {
                    "indulgent-escapes", "vibe", "beach" -> {
                        if(!holidayBookingData?.transferSummary.isNullOrEmpty()) {
                            tempList.add("Transfers")
                        } else if(!holidayBookingData?.carHireSummaries.isNullOrEmpty()) {
                            tempList.add("Car hire")
                        }
                    }

                    "villas", "city-breaks" ->  {
                        if(!holidayBookingData?.carHireSummaries.isNullOrEmpty()) {
                            tempList.add("Car hire")
                        } else if(!holidayBookingData?.transferSummary.isNullOrEmpty()) {
                            tempList.add("Transfers")
                        }
                    }
                }

                tempList.add("Arrange an upgrade")
                tempList.add("Book your next holiday")
            }

            list = tempList


        } else if(isWelcomeHome) {
            list  = arrayListOf("Book your next holiday", "Discuss an existing booking")
        }

        // A null or empty list leaves the previously posted buttons and lastContactButtons
        // unchanged.
        if(!list.isNullOrEmpty())  {
            lastContactButtons = list
            contactButtonList.postValue(list)
        }
    }

    /** The buttons last set by setContactButtons. */
    fun getHolidayButtonsList(): ArrayList<String>? = lastContactButtons ?: contactButtonList.value

    /** This version's view model shows no alert, so there is nothing to hide. */
    fun hideAlert() {}
}
