/*
 * Backs the booked-state home panel. Each load method starts a coroutine on the IO dispatcher in
 * viewModelScope, calls one of useCaseProvider's use cases and posts the result into a LiveData
 * the screen observes, so values arrive asynchronously and the work stops with the ViewModel. The
 * offer carousel is filtered by whether the repository's current booking is a trade booking. The
 * boarding pass count lives in a PLFManager whose own LiveData are exposed here unchanged. Booking
 * status checks send flight bookings to a hashed summary lookup that stores its result, and other
 * bookings to a holiday summary that reports failures.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.HomeCarouselItem
import com.callarix.block_common_models.KSPData
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.TravelSafetyTileContent
import com.callarix.block_common_models.WelcomeHomeConfig
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.single_app.HpbsOfferCarousel
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.utils.PLFManager
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.AllHomePanelViewModelUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The home panel (booked state) of holidays and flights: tile configs, promo offers, welcome home
 * content, boarding pass count and the booking summary refresh.
 */
@HiltViewModel
class HomePanelViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository,
    val useCaseProvider: AllHomePanelViewModelUseCases
) : BaseViewModel() {
    /**
     * Set by field injection after the constructor runs, so it cannot be read during construction.
     */
    @Inject
    lateinit var homeInteractor: HomeInteractor

    /**
     * There is one manager per ViewModel; determineBoardingPassCount fills its LiveData, which the
     * two fields below hand out as they are.
     */
    val boardingPassManager = PLFManager()
    val boardingPassCount: LiveData<String> = boardingPassManager.boardingPassCount
    val isBoardingPassAvailable: LiveData<Boolean> = boardingPassManager.isBoardingPassAvailable
    /**
     * Keeps the last non-null carousel config; a null result leaves both this field and the offer
     * LiveData untouched.
     */
    var hpbsOfferCarouselData: HpbsOfferCarousel? = null
    val newPromoOfferCarouselData = MutableLiveData<ArrayList<PromoOfferItem>>()
    val analyticsPromoOfferList = MutableLiveData<String>()
    /**
     * getWelcomeHomeConfig posts Success even when the config is null, so observers must handle a
     * null payload.
     */
    val welcomeHomeLiveData = MutableLiveData<Resource<WelcomeHomeConfig?>>()
    val travelSafetyData = MutableLiveData<TravelSafetyTileContent?>()
    val kspData = MutableLiveData<KSPData?>()
    /**
     * True while the holiday summary request is in flight and false once it returns.
     */
    val showLoader = MutableLiveData<Boolean>()
    val latestBooking = MutableLiveData<SingleAppBooking?>()
    /**
     * Only failures are posted here; a successful holiday summary posts nothing.
     */
    val holidayErrorLiveData = MutableLiveData<Resource<Nothing>>()
    var removeBooking = MutableLiveData<Pair<SingleAppBooking, Boolean>>()

    /**
     * postValue lets this run from the IO coroutines as well as from the main thread.
     */
    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.postValue(holidayType)
    }

    /** Reads the tile configs of the feature config and the offer carousel for this brand. */
    fun callAppConfigData(holidayType: HolidayType?) {
        handleTheme(holidayType)
        // Both reads run one after the other in one coroutine, so kspData is posted after
        // travelSafetyData.
        viewModelScope.launch(Dispatchers.IO) {
            travelSafetyData.postValue(useCaseProvider.getHpbsTileSafetyConfig())
            kspData.postValue(useCaseProvider.getKSPDataConfig())
        }
    }

    fun callSingleAppConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            setPromoCarouselData(useCaseProvider.getHpbsOfferCarouselConfigUseCase())
        }
    }

    fun getWelcomeHomeConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            welcomeHomeLiveData.postValue(Resource.Success(useCaseProvider.getWelcomeHomeConfigConfigUseCase()))
        }
    }

    /** Offers of the booking's kind (trade or direct) with a positive priority, lowest first. */
    private fun setPromoCarouselData(hpbsOfferCarousel: HpbsOfferCarousel?) {
        hpbsOfferCarouselData = hpbsOfferCarousel ?: return
        // A missing current booking counts as not trade, so the direct offers are used.
        val isTrade = bookingProviderRepository.currentBooking?.isTradeBooking == true
        val offers = if (isTrade) hpbsOfferCarousel.tradeOffers else hpbsOfferCarousel.offers
        val items = ArrayList<PromoOfferItem>()
        // Offers with a null, zero or negative priority are dropped: priorities [2, null, 0, 1]
        // keep only the offers with 2 and 1.
        offers.filter { (it.priority ?: 0) > 0 }.forEach { offer ->
            val item = PromoOfferItem()
            item.type = offer.type
            item.title = offer.title ?: ""
            item.subtitle = offer.subtitle ?: ""
            item.webUrl = offer.webUrl ?: ""
            item.androidWebUrl = offer.androidWebUrl ?: ""
            item.imageUrl = offer.imageUrl ?: ""
            item.tag = offer.tag ?: ""
            item.priority = offer.priority
            item.isCountReq = offer.isCountReq ?: false
            item.isTermCondition = offer.isTermCondition ?: false
            item.isInsuranceBooked = offer.isInsuranceBooked ?: false
            item.isModal = offer.isModal
            item.modalContent = offer.modalContent
            item.accessibilityText = offer.accessibilityText
            item.extraLabel = offer.extraLabel
            item.flightWebUrl = offer.flightWebUrl
            item.holidayWebUrl = offer.holidayWebUrl
            items.add(item)
        }
        items.sortWith(PromoCarouselPriorityComparator())
        newPromoOfferCarouselData.postValue(items)
        // Titles default to an empty string above, so titles "Sun" and "" give the string "Sun,".
        analyticsPromoOfferList.postValue(items.joinToString(",") { it.title.toString() })
    }

    fun determineBoardingPassCount(isCurrentBookingOnly: Boolean, bookingReference: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The count is worked out off the main thread and reaches the screen through
            // boardingPassCount and isBoardingPassAvailable.
            boardingPassManager.calculateBoardingPassCount(isCurrentBookingOnly, bookingReference, false)
        }
    }

    fun loadLatestBooking() {
        // The repository read runs on the caller's thread; postValue still delivers the result on
        // the main thread.
        latestBooking.postValue(bookingProviderRepository.getLatestBooking())
    }

    fun getFormattedAreaName(areaName: String): String = StringFormatUtils.capitalize(areaName)

    /** A dynamic carousel tap opens its link, as the home actions do. */
    fun carouselClick(item: HomeCarouselItem?) {
        // Nothing is posted when the item or its redirect URL is null; a null action type is sent
        // as an empty string.
        item?.actionRedirectURL?.let {
            EventBus.getDefault().post(SharedEvents.LinkEvent(it, item.actionType ?: "", null))
        }
    }

    fun removeBookingData(booking: SingleAppBooking) {
        viewModelScope.launch(Dispatchers.IO) {
            // The removal runs inside the IO coroutine and is cancelled along with viewModelScope.
            RemoveBookingCoroutine(this@HomePanelViewModel, booking)()
        }
    }

    fun checkBookingStatus(booking: SingleAppBooking?) {
        booking ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // HolidayType.Flight goes to the flight lookup; every other type, including null, goes
            // to the holiday summary.
            if (booking.holidayType == HolidayType.Flight) callFlightBookingSummary(booking)
            else callHolidayBookingSummary(booking)
        }
    }

    fun checkFlightBookingStatus(booking: SingleAppBooking?) {
        booking ?: return
        viewModelScope.launch(Dispatchers.IO) { callFlightBookingSummary(booking) }
    }

    suspend fun callHolidayBookingSummary(booking: SingleAppBooking?) {
        // A missing reference, surname or date returns before the loader is shown, so no request
        // is made.
        val reference = booking?.bookingReference ?: return
        val surname = booking.surname ?: return
        val dob = booking.dobOrdot ?: return
        showLoader.postValue(true)
        val response = useCaseProvider.getHomePanelBookingSummaryUseCase(BookingRequest(reference, surname, dob))
        showLoader.postValue(false)
        // A failure is posted when the response is null, when apiSuccess is not true, or when
        // bookingData is null. It carries the response's error code and message when there is a
        // response.
        if (response?.apiSuccess != true || response.bookingData == null) {
            holidayErrorLiveData.postValue(Resource.Failure(response?.errorCode, response?.error))
        }
    }

    private suspend fun callFlightBookingSummary(booking: SingleAppBooking) {
        val reference = booking.bookingReference ?: return
        val surname = booking.surname ?: return
        val dateOfTravel = booking.dobOrdot ?: return
        try {
            // The first argument is the MD5 of the three values joined with no separator. For
            // example, reference "AB12", surname "SMITH" and date "0101" hash the string
            // "AB12SMITH0101".
            val response = useCaseProvider.getHomePanelFlightBookingSummaryUseCase(
                Utils.generateMD5HASH(reference + surname + dateOfTravel), surname, reference, dateOfTravel
            )
            val body = response.body()
            // A non-2xx status or an empty body stores nothing.
            if (response.isSuccessful && body != null) {
                // Before the body is stored, it is stamped with the reference, surname, date and
                // scid used for the request.
                body.bookingReference = reference
                body.surname = surname
                body.dateOfTravel = dateOfTravel
                body.scid = booking.scid.toString()
                useCaseProvider.setHomePanelFlightBookingDataUseCase(body)
            }
        } catch (e: Exception) {
            // A failed lookup leaves the stored booking as it is
        }
    }
}
