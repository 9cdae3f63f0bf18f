package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_adobe.AdobeResponseStatus
import com.callarix.block_adobe.RebookCardAJOData
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.home_screen.RebookAJOClickModel
import com.callarix.block_common_models.home_screen.RebookAJOImpressionModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.livetransfer.ServicedStatus
import com.callarix.block_common_models.livetransfer.TransferStop
import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HPBSViewModel @Inject constructor(private val configDataUseCase: HPBSConfigDataUseCase, private val bookingProviderRepository: BookingProviderRepository) : BaseViewModel() {

    var transfersConfiguration = MutableStateFlow<TransfersConfiguration?>(null)
    var removeBooking = MutableLiveData<Pair<SingleAppBooking, Boolean>>()
    var shouldNotShowNotificationCard = MutableStateFlow(false)
    var isCloseButtonClicked = MutableStateFlow(false)
    var shouldShowTwilightCheckIn = MutableStateFlow(false)
    var isLanguageTranslatorAvailable = MutableStateFlow<Boolean>(false)
    private val transfersCollectionTime = MutableStateFlow<Resource<TransfersCollectionTime>?>(null)
    var isHpbsConfigCallDone = MutableStateFlow(false)
    var isPersonalisedBlogCallDone = MutableStateFlow(false)
    private val flightUpdateResourceFlow =
        MutableStateFlow<Resource<LiveFlightUpdateResponseItem>>(Resource.idle())


    var isTranslationScreenReload: Boolean = false
    private val intCounterFlow = MutableStateFlow(0)

    val translatorSubtitle: LiveData<String> =
        SharedPrefUtils.getStringLiveData(KEY_TRANSLATOR_HPBS_SUBTITLE)

    var rebookCard = MutableStateFlow<RebookCardAJOData?>(null)

    /**
     * An empty model is returned unless a card is present and its Adobe response status is
     * RESPONSE_IS_VALID.
     */
    fun getRebookClickModel(): RebookAJOClickModel {
        return if (rebookCard.value != null) {
            if (rebookCard.value?.adobeResponseStatus == AdobeResponseStatus.RESPONSE_IS_VALID) {
                // Activity, placement, treatment and offer names fall back to the literal text
                // "null" when absent. The card title, expiry status and code stay as real nulls
                // instead.
                val previousPageName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.name?.trimLowerCaseReplace()
                        ?: "null"
                val placementName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.placementName?.lowercase()
                        ?: "null"
                val treatmentName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.treatmentName?.lowercase()
                        ?: "null"
                // Only the first item of the response content is read. Any further offers are
                // ignored.
                val offerName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.itemMetaData?.name?.trimLowerCaseReplace()
                        ?: "null"
                val offerCardAvailable =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.experience?.title?.trimLowerCaseReplace()
                val expiryStatus =
                    if (getOfferExpiryInDays() != null) getOfferExpiryInDays()?.trimLowerCaseReplace() else null
                val copiedCode =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.experience?.offerCode?.lowercase()

                return with(RebookAJOClickModel()) {
                    this.activityName = previousPageName
                    this.placementName = placementName
                    this.treatmentName = treatmentName
                    this.offerName = offerName
                    this.offerCardAvailable = offerCardAvailable
                    this.expiryStatus = expiryStatus
                    this.copiedCode = copiedCode
                    return@with this
                }
            } else {
                RebookAJOClickModel()
            }

        } else {
            RebookAJOClickModel()
        }
    }

    /**
     * The fields are built the same way as in getRebookClickModel, so changes to one usually need
     * matching changes here. This model stores the first item's code as offerCode rather than
     * copiedCode.
     */
    fun getRebookImpressionModel(): RebookAJOImpressionModel {
        return if (rebookCard.value != null) {
            if (rebookCard.value?.adobeResponseStatus == AdobeResponseStatus.RESPONSE_IS_VALID) {
                val previousPageName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.name?.trimLowerCaseReplace()
                        ?: "null"

                val placementName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.placementName?.lowercase()
                        ?: "null"
                val treatmentName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.treatmentName?.lowercase()
                        ?: "null"

                val offerName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.itemMetaData?.name?.trimLowerCaseReplace()
                        ?: "null"
                val offerCardAvailable =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.experience?.title?.trimLowerCaseReplace()

                val expiryStatus =
                    if (getOfferExpiryInDays() != null) getOfferExpiryInDays()?.trimLowerCaseReplace() else null

                val offerCode =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.experience?.offerCode?.lowercase()

                return with(RebookAJOImpressionModel()) {
                    this.activityName = previousPageName
                    this.placementName = placementName
                    this.treatmentName = treatmentName
                    this.offerName = offerName
                    this.offerCode = offerCode
                    this.offerCardAvailable = offerCardAvailable
                    this.expiryStatus = expiryStatus
                    return@with this
                }

            } else {
                RebookAJOImpressionModel()
            }

        } else {
            RebookAJOImpressionModel()
        }
    }

    /**
     * These are read-only views of the private flows. Only this view model can change their
     * values.
     */
    val transfersData
        get() = transfersCollectionTime as StateFlow<Resource<TransfersCollectionTime>?>

    val uiRefreshTrigger: StateFlow<Int>
        get() = intCounterFlow

    val uiVisibleLiveFlightData: StateFlow<Resource<LiveFlightUpdateResponseItem>>
        get() = flightUpdateResourceFlow

    fun getTwilightCheckInPreDeptHours() {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing config value is treated as 0. Zero skips both the preference write and the
            // status check, so shouldShowTwilightCheckIn keeps whatever value it already had.
            val twilightCheckInPreDeptHours = configDataUseCase.getTwilightCheckInPreDeptHours() ?: 0
            if (twilightCheckInPreDeptHours != 0) {
                SharedPrefUtils.putPref(
                    "twilight_check_in_pre_dept_hours", twilightCheckInPreDeptHours
                )
                // True only when the repository returns exactly "check_in_twilight". Any other
                // status hides the twilight check-in.
                shouldShowTwilightCheckIn.update {
                    bookingProviderRepository.getTwilightCheckInStatus(
                        this@HPBSViewModel.bookingData,
                        twilightCheckInPreDeptHours
                    ) == "check_in_twilight"
                }
            }
        }
    }

    fun getTwilightCheckInStatus(bookingData: SingleAppBooking?, twilightCheckInPreDeptHours: Int): String {
        return bookingProviderRepository.getTwilightCheckInStatus(
            bookingData,
            twilightCheckInPreDeptHours
        )
    }

    fun isBelfast(): Boolean = bookingProviderRepository.isBelfast()

    /**
     * Missing or blank times count as on time, and so does an arrival exactly at the scheduled
     * time. Only a strictly later latest arrival returns false.
     */
    fun isFlightArrivedOnTimeOrEarly(scheduledArrival: String?, latestArrival: String?): Boolean {

        if (scheduledArrival.isNullOrBlank() || latestArrival.isNullOrBlank()) {
            return true
        } else {
            try {
                // Both strings are read as local time in the device's default zone, without
                // seconds fractions or an offset. For example, "2024-06-01T10:05:00" against
                // "2024-06-01T10:00:00" returns false.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                sdf.timeZone = TimeZone.getDefault()
                val scheduledArrivalDate = sdf.parse(scheduledArrival)
                val latestArrivalDate = sdf.parse(latestArrival)
                return if (latestArrivalDate == null) {
                    // No latest arrival time: treated as arrived on time
                    true
                } else latestArrivalDate.before(scheduledArrivalDate) || latestArrivalDate == scheduledArrivalDate
            } catch (e: Exception) {
                // Unparseable dates are treated as arrived on time
                return true
            }
        }
    }

    /**
     * True only when the date falls at 00:00 in the device's default time zone. Seconds and
     * milliseconds are ignored, so 00:00:45 also returns true.
     */
    fun isInvalidTimeWith00(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        return hour == 0 && minute == 0
    }

    fun isOnlyOneTradeBooking(): Boolean = bookingProviderRepository.isOnlyOneTradeBooking()

    /**
     * Returns false when the list is null, when no stop has the pickup's id, or when the matching
     * stop's serviced status is anything other than TRUE.
     */
    fun isUserPickupDone(pickUpPoints: List<TransferStop>?, transferResponse: LiveTransferResponse): Boolean {
        if (pickUpPoints == null) {
            return false
        } else {
            val pickUpPoint = pickUpPoints.find { stop ->
                stop.id == transferResponse.pickup?.id
            }
            return pickUpPoint?.let {
                it.serviced == ServicedStatus.TRUE
            } ?: false
        }
    }
}
