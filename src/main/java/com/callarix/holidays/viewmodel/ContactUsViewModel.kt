/*
 * Works out which contact panels the contact screen shows, going by the current booking's stage,
 * and also loads the app config and sends contact analytics events. The booking is read once at
 * construction. setContactPanels sorts it by bookingState, calls getPanelList, and posts any
 * non-empty result to contactPanelsList. handleTheme sets hubName, and every analytics call uses
 * hubName for its brand and referral, so events sent before handleTheme carry the Beach brand
 * name. mainInteractor and firebaseAnalyticsHelper are field-injected and must be set before
 * getAppConfigData or any send method runs.
 */
package com.callarix.holidays.viewmodel

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
@StabilityInferred(parameters = 0)
class ContactUsViewModel @Inject constructor( bookingProvider: BookingProvider) : BaseViewModel() {
    @Inject
    lateinit var mainInteractor: MainInteractor

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * This is a val set at construction, so a later change of current booking is not seen by this
     * instance.
     */
    val bookingData: SingleAppBooking? = bookingProvider.getCurrentBooking()
    /**
     * Observers keep their previous value whenever setContactPanels produces a null or empty list,
     * because nothing is posted then.
     */
    var contactPanelsList = MutableLiveData<ArrayList<Int>>()
    val configData: MutableLiveData<ConfigAndroid> = MutableLiveData()

    /**
     * Holds the Beach brand name until handleTheme replaces it.
     */
    var hubName = HolidayType.Beach.brandName

    fun getAppConfigData() {
        // The config fetch runs on the IO dispatcher, so the result goes out with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            configData.postValue(mainInteractor.getAppConfig())
        }
    }

    /**
     * Only the first true flag counts (pre-departure, then in-resort, then welcome-home), and the
     * method returns null when all three are false. isTrade must be non-null on the pre-departure
     * and welcome-home paths. Example: pre-departure gives [1, 4, 0] for a trade booking and [0,
     * 4, 3] for a non-trade one.
     */
    fun getPanelList(isPreDeparture: Boolean, isInResort: Boolean, shouldWelcomeHome: Boolean, isTrade: Boolean?,currentHolidayType: HolidayType):ArrayList<Int>?{
        var panelList: ArrayList<Int>? = null
        if (isPreDeparture) { //Pre Holiday
            panelList = ArrayList()
            if (isTrade!!) {
                panelList.add(1)
                panelList.add(4)
                panelList.add(0)
            } else {
                if (currentHolidayType == HolidayType.Beach) {
                    panelList.add(0)
                }
                // Whatever the holiday type, this leaves exactly one 0 in the list. For Beach, the
                // line above has already added it.
                if (!panelList.contains(0)) {
                    panelList.add(0)
                }
                panelList.add(4)
                panelList.add(3)
            }
        } else if (isInResort) { //In Resort
            panelList = ArrayList()
            panelList.add(1)
            // The comparison with false adds panel 6 only for a non-empty transferSummary. A null
            // booking, null data or null summary skips it. Example: non-Beach with transfers gives
            // [1, 6, 5, 7, 0].
            if (bookingData?.holidayBookingData?.transferSummary?.isNullOrEmpty() == false) {
                panelList.add(6)
            }
            panelList.add(5)
            panelList.add(7)
            if (currentHolidayType == HolidayType.Beach) {
                panelList.add(0)
            }
            if (!panelList.contains(0)) {
                panelList.add(0)
            }
        } else if (shouldWelcomeHome) { //Post Holiday
            panelList = ArrayList()
            panelList.add(0)
            panelList.add(1)
            if (!isTrade!!) {
                panelList.add(8)
            }
            panelList.add(5)
        }
        return panelList
    }

    /**
     * The argument must be non-null. hubName is updated before the theme is posted, so analytics
     * sent from then on use the new brand.
     */
    override fun handleTheme(holidayTypeSelected: HolidayType?) {
        hubName = holidayTypeSelected!!.brandName
        themeHolidayType.postValue(holidayTypeSelected)
    }

    fun sendEvent(
        event: String,
        category: String,
        label: String,
        section: String,
        page: String,
    ) {
        // The page referral is hubName followed by "_Contact_us". An empty page stays empty, and
        // any other page is prefixed with a fixed base address.
        firebaseAnalyticsHelper.sendContactUsEvent(
            event,
            hubName + "_Contact_us",
            category,
            label,
            hubName,
            AnalyticsUtils.getHomePageBookedStatus(),
            section,
            if (page.isNotEmpty()) "https://app.example" + page else "",
            AnalyticsUtils.isTradeBooking()
        )
    }

    fun sendScreenEvent(activity: Activity) {
        firebaseAnalyticsHelper.sendScreenName(activity, "Help Centre")
    }

    /**
     * This builds the parameter map directly with category "Call" and label "WhatsApp_us" fixed,
     * and the chosen card becomes the section.
     */
    fun sendWhatsAppAnalytics(selectedCard: String) {
        val map = HashMap<Any?, Any?>()
        map["page_referral"] = "$hubName" + "_Contact_us"
        map["category"] = "Call"
        map["label"] = "WhatsApp_us"
        map["brand"] = hubName
        map["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        map["section"] = selectedCard
        firebaseAnalyticsHelper.sendFirebaseEvent("whatsapp_contact", map)
    }
    /**
     * With no booking, the fixed list [0, 1, 2, 3, 4, 5] is posted. A booking state outside the
     * listed cases leaves the list empty, and a null from getPanelList also suppresses posting.
     */
    fun setContactPanels(){
        var panelList:ArrayList<Int>? = ArrayList()
        if(bookingData!=null){
            val isTradeBooking = bookingData?.isTradeBooking
            val holidayType = bookingData?.holidayType
            // TravelImminent takes the same in-resort panel path as InResort.
            when (val bookingState = bookingData?.bookingState) {
                is BookingState.PreDeparture -> {
                    //PreDeparture
                    panelList = getPanelList(isPreDeparture = true, isInResort = false, shouldWelcomeHome = false, isTrade = isTradeBooking!!, currentHolidayType = holidayType!!)
                }

                is BookingState.InResort,
                is BookingState.TravelImminent -> {
                    //Intransit
                    panelList = getPanelList(isPreDeparture = false, isInResort = true, shouldWelcomeHome = false, isTrade = isTradeBooking!!, currentHolidayType = holidayType!!)
                }

                is BookingState.WelcomeHome -> {
                    //PostDeparture
                    panelList = getPanelList(isPreDeparture = false, isInResort = false, shouldWelcomeHome = true, isTrade = isTradeBooking!!, currentHolidayType = holidayType!!)
                }

                else -> Unit
            }
        }else{
            panelList!!.add(0)
            panelList.add(1)
            panelList.add(2)
            panelList.add(3)
            panelList.add(4)
            panelList.add(5)
        }
        if(!panelList.isNullOrEmpty()){
            contactPanelsList.postValue(panelList)
        }

    }

}
