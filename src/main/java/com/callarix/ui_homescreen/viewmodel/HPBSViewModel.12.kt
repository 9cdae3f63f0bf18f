package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.messaging.Surface
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_adobe.AdobeResponseStatus
import com.callarix.block_adobe.RebookCardAJOData
import com.callarix.block_common_models.hpbs.BlogCategory
import com.callarix.block_common_models.hpbs.BlogPost
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.privacy_config.OnboardingJourneyPushOptPopup
import com.callarix.block_common_models.single_app.HpbsOfferCarousel
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days
import unnamed.RebookPropositionCallback
import javax.inject.Inject
import java.util.Date

@HiltViewModel
class HPBSViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var homeInteractor: HomeInteractor

    var singleAppBooking: SingleAppBooking? = null

    private var promoOfferCarouselData = MutableStateFlow(ArrayList<PromoOfferItem>())

    private val _liveFlightUpdates =
        MutableStateFlow<Resource<LiveFlightUpdateDataModel>>(Resource.Loading())

    //OnBoardingPopup modal
    private var onBoardingOopsPopUpModalData = MutableStateFlow(OnboardingJourneyPushOptPopup())

    //Analytics Details for Promo offer
    private var distinctEventParams: LiveData<HashMap<String, Any>?> = MutableLiveData()

    private val _liveFlightDataFlow =
        MutableStateFlow<Resource<LiveFlightUpdateResponseItem>>(Resource.Loading())

    private val blogPosts = MutableStateFlow<Resource<Map<String, BlogPost>>>(Resource.Loading())

    //Live Transfer

    @Inject
    lateinit var liveTransferAPIImpl: LiveTransferAPIImpl

    /**
     * Starts as an empty response rather than null, so null is seen only after a failed call.
     */
    private val liveTransferAvailability =
        MutableStateFlow<LiveTransferAvailableResponse?>(LiveTransferAvailableResponse())
    private val liveTransferEvents = MutableSharedFlow<Resource<LiveTransferResponse?>>()

    /*
  * Get the LiveFlight status key used for the config strings*/

    fun getLiveFlightStatus(result: String?): String {
        // The match is exact and case-sensitive. Null and any unlisted status map to "on_time".
        return when (result) {
            "Cancelled" -> {
                "cancelled"
            }

            "Delayed" -> {

                "delayed"
            }

            "Diverted" -> {

                "diverted"
            }

            "Arrived" -> {

                "arrived"
            }

            "Departed" -> {

                "departed"
            }

            else -> {

                "on_time"
            }

        }


    }

    fun getLiveFlightStatusConfig(): StateFlow<Resource<LiveFlightUpdateDataModel>> =
        _liveFlightUpdates

    fun getLiveFlightUpdateConfigData(): LiveFlightUpdateDataModel {
        // While loading or after an error, this returns a default model, so callers never get
        // null.
        return when (val result = getLiveFlightStatusConfig().value) {
            is Resource.Success -> result.response as LiveFlightUpdateDataModel
            else -> LiveFlightUpdateDataModel()
        }
    }

    fun getLiveFlightsUpdateData(): StateFlow<Resource<LiveFlightUpdateResponseItem>> =
        _liveFlightDataFlow

    /** Get Live Transfer Available Status Data */

    fun getLiveTransferAvailableResponse(): MutableStateFlow<LiveTransferAvailableResponse?> {
        return liveTransferAvailability
    }


    fun getLiveTransferAvailableStatusData(destinationCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // The booking base URL is joined with the transfer path, and the destination code
                // is passed separately.
                val baseUrl = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/transfer/destination"
                val response = liveTransferAPIImpl.getLiveTransferAvailableStatus(
                    baseUrl, destinationCode
                )
                // Only a successful call with a body publishes data. Any other response publishes
                // null, which differs from the initial empty response object.
                if (response.isSuccessful && response.body() != null) {
                    val res = response.body() as LiveTransferAvailableResponse
                    liveTransferAvailability.emit(res)
                } else {
                    liveTransferAvailability.emit(null)
                }

            } catch (ex: Exception) {
                // Failures leave the availability state unchanged
            }
        }
    }


    fun getLiveTransferResponse() = liveTransferEvents

    /*
    *
    A function that takes an instance of LiveFlightUpdateResponseItem as an argument and
    returns a string representing the count of messages contained in the messages property of the item
     */

    fun getMessageCount(liveFlightUpdateResponseItem: LiveFlightUpdateResponseItem): String {
        // Returns "" when messages is null or empty. Otherwise it returns the size as text, for
        // example "3" for three messages.
        return liveFlightUpdateResponseItem.messages?.let {
            if (liveFlightUpdateResponseItem.messages?.isEmpty() == false)
                liveFlightUpdateResponseItem.messages?.size.toString()
            else ""
        } ?: ""
    }

    /**
     * Both fields start as null until the Adobe callback or the consent check sets them.
     */
    private var rebookCard = MutableStateFlow(
        RebookCardAJOData(
            null,
            null
        )
    )

    fun getOfferExpiryInDays(): String? {
        // Returns null until the rebook card holds a valid Adobe response. The initial state has a
        // null status.
        if ((rebookCard.value != null) && rebookCard.value?.adobeResponseStatus == AdobeResponseStatus.RESPONSE_IS_VALID) {
            val arrivalDate: Date? = DateUtils.convertStringToDate(
                singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.arrivalDateTimeUtc,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            // Both dates are cut to midnight so only calendar days count. If the arrival string
            // can't be parsed, the null date makes Joda's DateTime take the current instant, which
            // gives a count of 0. For example, today at 15:00 and an arrival on the 13th at 22:00,
            // when today is the 10th, gives 3.
            val dateTime = DateTime(arrivalDate).withTime(0, 0, 0, 0)
            val currentDateTime = DateTime.now().withTime(0, 0, 0, 0)

            val expiryLabel = rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.experience?.offerExpiryTitle?.trim()
            val dayCount = Days.daysBetween(currentDateTime, dateTime).days

            // With a dayCount of 3 this returns "<label> 3 days", and with 1 it returns "<label> 1
            // day". A past arrival gives a negative count and an empty string.
            return when {
                dayCount == 0 -> {
                    "Expires today"
                }

                currentDateTime.isBefore(dateTime) -> {
                    if (dayCount == 1) {
                        "$expiryLabel $dayCount day"
                    } else {
                        "$expiryLabel $dayCount days"
                    }
                }
                currentDateTime.isAfter(dateTime) -> {
                    "" // Return an empty string
                }
                else -> {"$expiryLabel $dayCount days"}
            }
        }

        return null
    }


    fun getOnBoardingOopsPopUpModalData(): MutableStateFlow<OnboardingJourneyPushOptPopup> {
        return onBoardingOopsPopUpModalData
    }

    fun getPersonalisedBlogForDestination(destination: String) {
        var blogData: BlogCategory? = null
        viewModelScope.launch(Dispatchers.IO) {
            PersonalisedBlogLoader(
                viewModelScope, homeInteractor, destination
            ) { result ->
                blogData = result
            }.execute()
        }

    }

    fun getPersonalisedBlogPost(): StateFlow<Resource<Map<String, BlogPost>>> {
        return blogPosts
    }


    fun getPromoOfferAnalyticsData(): LiveData<HashMap<String, Any>?> {
        return distinctEventParams
    }

    // PromoOffer Carousels from the single app config
    fun getPromoOfferCarouselConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val fileReader = homeInteractor.getSingleAppConfigJson()
            val stringFromFile = fileReader as JsonObject

            // hpbs Promo Offer carousel data Fetching from the config

            setHpbsOfferCarouselData(
                Gson().fromJson(
                    stringFromFile.getAsJsonObject("hpbs_offer_carousel_new_v2"),
                    HpbsOfferCarousel::class.java
                )
            )

            // Promo offer Carousel loading for the Promoffer items

            setPromoCarouselData(getHpbsOfferCarouselData())
        }
    }


    fun getPromoOfferCarouselData(): MutableStateFlow<ArrayList<PromoOfferItem>> {
        return promoOfferCarouselData
    }

    // Rebook card Pop up
    fun getRebookCardDataState(): MutableStateFlow<RebookCardAJOData> {
        return rebookCard
    }

    fun getRebookCardPersonalisedData() {
        val isAirshipOrAdobeGiven =
            SharedPrefUtils.getPref("airship_adobe_given", false)
        // Without the consent flag, Messaging is never asked for propositions and the card state
        // is set to COOKIES_NOT_ACCEPTED right away.
        if (isAirshipOrAdobeGiven) {

            // This single surface is both listed for the proposition request and handed to the
            // callback.
            val personalisedRebookCardState = Surface("#appRebookingOffersCard")
            val rebookCardSurfaces = listOf(personalisedRebookCardState)

            val rebookCardCallback = RebookPropositionCallback(
                rebookCardSurfaces, this, personalisedRebookCardState
            )

            Messaging.updatePropositionsForSurfaces(rebookCardSurfaces, rebookCardCallback)

        } else {
            rebookCard.update {
                RebookCardAJOData(AdobeResponseStatus.COOKIES_NOT_ACCEPTED, null)
            }
        }

    }


}
