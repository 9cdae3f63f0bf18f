/*
 * Holds the state for an offline-mode screen: stored boarding passes and bookings, feature and
 * offline configuration, language pack status and a boarding pass badge count. Most loaders launch
 * a coroutine on the IO dispatcher in viewModelScope. They hand their results to the UI by posting
 * to LiveData or setting a StateFlow, so callers observe values instead of reading return values.
 * getBoardingPassOffline also sets the repository's current booking.
 * getLatestBookingForOfflineMode and isBelfast read bookings synchronously on the caller's thread.
 */
package com.callarix.holidays.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.holidays.domain.GetFeatureConfigUseCase
import com.callarix.holidays.usecase.GetOfflineModeConfigUseCase
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor
import com.callarix.ui_boardingpass.utils.PLFManager
import com.callarix.ui_homescreen.datasource.HomeInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.JsonParser2
import javax.inject.Inject

@HiltViewModel
class OfflineViewModel @Inject constructor(
    private val offlineModeConfigUseCase: GetOfflineModeConfigUseCase,
    private val bookingProviderRepository: BookingProviderRepository,
    private val featureConfigUseCase: GetFeatureConfigUseCase,
) : BaseViewModel() {

    /**
     * Field-injected, so it can only be read after Hilt has injected it; earlier access throws an
     * uninitialized property exception.
     */
    @Inject
    lateinit var boardingPassInteractor: BoardingPassInteractor

    @Inject
    lateinit var homeInteractor: HomeInteractor
    private val translatorHelper = TranslatorHelper()
    private var boardingPasses: MutableList<BoardingPassData>? = null
    /**
     * Starts false and changes only when a language check reports back; the UI reads it through
     * isLanguageDownloaded.
     */
    private val _languageDownloadedState = MutableStateFlow(false)
    private val languageDownloaded: StateFlow<Boolean> = _languageDownloadedState

    val allBoardingPassLiveIData: MutableLiveData<MutableList<BoardingPassData>?> = MutableLiveData()
    private val boardingPassAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    // for badge count
    private var homeBoardingPasses: List<BoardingPassData> = emptyList()
    private var featureConfigDataAvailable:Boolean = false
    var boardingPassBadgeCount: MutableLiveData<Int> = MutableLiveData()
    private val plfManager = PLFManager()

    private val offlineModeConfigState = MutableStateFlow(OfflineModeConfig())

    val offlineModeConfigData: StateFlow<OfflineModeConfig> = offlineModeConfigState.asStateFlow()

    /**
     * Does nothing when the translator returns no code for the language; otherwise the flag takes
     * the value passed to the download-status callback.
     */
    fun checkLanguageDownloadStatus(language: String) {
        translatorHelper.getDestinationLanguageCode(language)?.let {
            viewModelScope.launch {
                translatorHelper.isLanguagePackDownloaded(it) { isDownloaded ->
                    _languageDownloadedState.value = isDownloaded
                }
            }
        }
    }

    fun getBoardingPassOffline() {
        Thread.sleep(1000)
        viewModelScope.launch(Dispatchers.IO) {
            // When the interactor returns null, boardingPasses stays null and observers receive
            // null.
            boardingPasses = boardingPassInteractor.getBoardingPassData()?.toMutableList()
            allBoardingPassLiveIData.postValue(boardingPasses)
            val allBooking: ArrayList<SingleAppBooking>? =
                bookingProviderRepository.allBooking
            if (!allBooking.isNullOrEmpty()) {
                // Makes the first stored booking the repository's current booking, so later reads
                // of currentBooking see it.
                bookingProviderRepository.currentBooking = allBooking.first()!!
            }
            viewModelScope.launch(Dispatchers.Main) {
                // Availability is false only when both bookings and boarding passes are null or
                // empty. For example, no bookings but one pass gives true.
                if (allBooking.isNullOrEmpty() && boardingPasses.isNullOrEmpty()) boardingPassAvailable.postValue(
                    false
                )
                else boardingPassAvailable.postValue(true)
            }
        }
    }

    fun getFeatureConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = featureConfigUseCase.invoke()
            // A minimum SDK version of 0 is taken to mean that no config arrived.
            featureConfigDataAvailable = response.androidMinSdkVersion != 0
        }
    }

    /**
     * Returns immediately without waiting, so it reads false until the coroutine started by
     * getFeatureConfigData has finished.
     */
    fun getIsFeatureConfigDataAvailable(): Boolean = featureConfigDataAvailable

    /**
     * A null or empty list gives null. A single booking is returned unless it is WelcomeHome. With
     * several bookings, the result is the first in list order that is not WelcomeHome, Expired or
     * PostWelcomeHome. So a lone Expired booking is returned, but in a list it is skipped.
     */
    fun getLatestBookingForOfflineMode(): SingleAppBooking? {
        val allBookings: ArrayList<SingleAppBooking>? =
            bookingProviderRepository?.allBooking
        return if (allBookings.isNullOrEmpty()) {
            null
        } else if (allBookings.size == 1) {
            if (allBookings.first()?.bookingState == BookingState.WelcomeHome) {
                null
            } else {
                allBookings.first()
            }
        } else {
            var isReadyForDisplay = ArrayList<SingleAppBooking>()
            allBookings.forEach { booking ->
                if ((booking.bookingState != BookingState.WelcomeHome
                            && booking.bookingState != BookingState.Expired)
                    && booking.bookingState != BookingState.PostWelcomeHome
                ) {
                    isReadyForDisplay.add(booking)
                }
            }
            // Null when every booking was filtered out, e.g. two bookings that are both Expired.
            isReadyForDisplay.firstOrNull()
        }
    }

    fun getOfflineModeV2Config() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = offlineModeConfigUseCase.invoke()
            // A null response keeps the previous config, which starts as a default
            // OfflineModeConfig.
            if (response != null) {
                offlineModeConfigState.value = response
            }
        }
    }

    override fun handleTheme(theme: HolidayType?) {
        themeHolidayType.postValue(theme)
    }

    /**
     * True if the latest booking's holiday outbound departure or inbound arrival is named
     * "Belfast", or if its first flight's destination or departure is named "Belfast Intl". False
     * when there is no latest booking.
     */
    fun isBelfast(): Boolean {
        val latestBooking = getLatestBookingForOfflineMode()
        return latestBooking?.holidayBookingData?.flightSummary?.outbound?.departureAirport?.displayName == "Belfast"
                || latestBooking?.holidayBookingData?.flightSummary?.inbound?.arrivalAirport?.displayName == "Belfast"
                || latestBooking?.flightBookingData?.flights?.get(0)?.getDestinationDisplayName() == "Belfast Intl"
                || latestBooking?.flightBookingData?.flights?.get(0)?.getDepartureDisplayName() == "Belfast Intl"
    }

    val isLanguageDownloaded: StateFlow<Boolean>
        get() = languageDownloaded

    /**
     * An empty string clears the stored kill switch flag and returns null; any other string is
     * parsed as JSON into an AppKillSwitch.
     */
    fun parseAppKillSwitchData(killSwitchRemoteConfig: String): AppKillSwitch? {
        return if (killSwitchRemoteConfig.isNotEmpty()) {
            JsonParser2.fromJson(AppKillSwitch::class.java, killSwitchRemoteConfig) as AppKillSwitch?
        } else {
            SharedPrefUtils.remove("kill_switch_flag")
            null
        }
    }
    /**
     * Posts the count computed by PLFManager from the home screen's boarding passes, or 0 when the
     * interactor returns none.
     */
    fun updateBoardingPassBadgeCount() {
        viewModelScope.launch(Dispatchers.IO) {
            homeBoardingPasses = homeInteractor.getBoardingPassData()
            if (homeBoardingPasses.isNotEmpty()) {
                boardingPassBadgeCount.postValue(plfManager.calculateBoardingPass(homeBoardingPasses))
            } else {
                boardingPassBadgeCount.postValue(0)
            }
        }
    }
}
