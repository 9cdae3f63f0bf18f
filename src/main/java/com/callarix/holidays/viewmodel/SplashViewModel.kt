/*
 * Drives the splash screen: a string-keyed chain of boot steps loads upgrade and app config,
 * per-brand sector and resource data and airport data, then cleans up stored bookings and marks
 * boot as complete. Alongside it, other methods pick splash image sizes, keep dot-notification
 * preferences up to date and derive a personalised journey key. Results reach the UI through
 * LiveData fields, most of them written with postValue from IO coroutines. The steps share state:
 * the config step sets upgradeData and appConfigLoaded, which later steps read. It also fills
 * languageDestinationList, which the booking cleanup uses to map destinations to language packs,
 * so the purge check and language lookups only see loaded values once the config step has
 * finished.
 */
package com.callarix.holidays.viewmodel

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.callarix.airship.utils.AirshipCodeExecutor
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.DestinationsResponse
import com.callarix.block_common_models.UpgradeStatus
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_common_models.onBoardingJourneyConfig.AppUpgradeConfigModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.holidays.datasource.repo.repositoryInterface.FirebaseRemoteConfigRepo
import com.callarix.holidays.datasource.usecase.SearchUseCase
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.usecase.GetBrandPanelNavigationItemsUseCase
import com.callarix.holidays.usecase.GetDotNotificationDataUseCase
import com.callarix.holidays.utils.Constants
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase
import com.callarix.ui_boardingpass.utils.PLFManager
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.usecase.FeatureConfigDataUsecase
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.Date
import java.util.TimeZone
import unnamed.AdvertisingIdTask
import unnamed.FlightAttributeClearTask
import unnamed.FlightTagTask
import unnamed.ActionRunner2
import unnamed.SwitchedSupplier2
import unnamed.JsonTypeParser
import unnamed.UpdateBoardingPassDataLambda
import unnamed.updateBoardingPassCoroutine
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

/**
 * Splash-screen state holder. Use cases arrive through the constructor, and the four interactors
 * are field-injected lateinit properties, so they can only be used after Hilt has injected them.
 * bookingProviderRepository is nullable, and every read of it here goes through a safe call;
 * getBookingSummary is the exception, because it needs a non-null booking list.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    val searchUseCase: SearchUseCase,
    private val bookingProviderRepository: BookingProviderRepository?,
    private val getDotNotificationDataUseCase: GetDotNotificationDataUseCase,
    private val featureConfigDataUsecase: FeatureConfigDataUsecase,
    private val deleteChecklistDataUseCase: DeleteChecklistDataUseCase,
    private val getChecklistDataUseCase: GetChecklistDataUseCase,
    private val getBrandPanelNavigationItemsUseCase: GetBrandPanelNavigationItemsUseCase,
    private val translatorHelper: TranslatorHelper
) : BaseViewModel() {
    /**
     * Carries an event name and its parameter map. sendBookedStateFirebaseEvent posts it with the
     * name "app_open".
     */
    val analyticsEventLiveData = MutableLiveData<Pair<String, HashMap<String, Any>>>()

    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var boardingPassInteractor: BoardingPassInteractor

    @Inject
    lateinit var firebaseRemoteConfigRepo: FirebaseRemoteConfigRepo

    @Inject
    lateinit var mainInteractor: MainInteractor

    @Inject
    lateinit var homeInteractor: HomeInteractor

    /**
     * Holds the last list fetched in getBoardingPassBadgeCount and is read only there.
     */
    private var boardingPassList: List<BoardingPassData> = emptyList()
    private val plfManager: PLFManager = PLFManager()

    /**
     * Joins width and height in splash image URLs, so a 1080 by 1920 entry is appended as
     * "1080x1920".
     */
    private val separator = "x"
    /**
     * Starts as true. isShowProgress returns this same object as a read-only LiveData.
     */
    var progressValue: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Becomes true only at the end of the "boot_completed" step, through postValue.
     */
    var bootComplete: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set to true by onContinueClick. Nothing here sets it back to false.
     */
    private val onContinueClickFlag = MutableLiveData(false)

    val onContinueClick: LiveData<Boolean>
        get() = onContinueClickFlag

    /**
     * Holds two URLs: index 0 is portrait and index 1 is landscape, as built in
     * getSplashScreenUrl.
     */
    private val _splashImageUrl = MutableLiveData<ArrayList<String>>()

    val splashImageUrl: LiveData<ArrayList<String>>
        get() = _splashImageUrl

    var restoreComplete: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * getBoardingPassOffline sets this to true on the main thread once offline boarding passes are
     * loaded.
     */
    private val _showOfflineScreen = MutableLiveData<Boolean>()

    val showOfflineScreen: LiveData<Boolean>
        get() = _showOfflineScreen

    /**
     * Filled only by getBoardingPassOffline.
     */
    private val allBoardingPassLiveData = MutableLiveData<List<BoardingPassData>>()

    val allBoardingPassLiveIData: LiveData<List<BoardingPassData>>
        get() = allBoardingPassLiveData

    val isShowProgress: LiveData<Boolean>
        get() {
            return progressValue
        }

    /**
     * Receives the PLFManager count, or 0 when no boarding passes are stored.
     */
    var boardingPassBadgeCount = MutableLiveData<Int>()

    private val initialFlag = MutableLiveData(false)

    /**
     * Last result of getBoardingPassOffline. It stays null until that method has run.
     */
    var boardingPassData: List<BoardingPassData>? = null

    /**
     * Builds ((departure name, departure code, destination), (booking reference, brand)) from
     * every stored booking. With two or more bookings, each field joins the per-booking values
     * with "|" in list order, so references AB1 and CD2 give "AB1|CD2". With one booking the
     * values are plain. With none, every field is the text "NULL". sendBookedStateFirebaseEvent
     * calls this once per field it fills.
     */
    fun getBookingSummary(): Pair<Triple<String, String, String>, Pair<String, String>> {
        val singleAppDatabase = bookingProviderRepository

        // The !! in the next check needs this list to be non-null; a null repository or list
        // throws a NullPointerException there.
        val allAppBookings = singleAppDatabase?.allBooking
        val departureAirportName: StringBuilder = StringBuilder()
        val oldDestination: StringBuilder = StringBuilder()
        val departureAirportCode: StringBuilder = StringBuilder()
        val brandName: StringBuilder = StringBuilder()
        val bookingRef: StringBuilder = StringBuilder()
        var oldDeparture = ""
        var oldDestinationName = ""
        var oldCode = ""
        var oldBookingRef = ""
        var oldBrand = ""

        if (allAppBookings?.size!! > 1) {
            for (bookingDetail in allAppBookings) {
                // Holiday bookings take locations from the flight summary and use
                // getDepartureDisplayName. Flight-only bookings use the outbound flight and the
                // raw departure airport name.
                if (bookingDetail.holidayType != HolidayType.Flight) {
                    // When a booking has no outbound leg, nothing is appended to the three
                    // location builders. The joined location strings can then hold fewer "|"
                    // segments than the reference and brand strings.
                    bookingDetail.holidayBookingData?.flightSummary?.outbound?.let { outbound ->
                        departureAirportName.append(outbound.getDepartureDisplayName()).append("|")
                        departureAirportCode.append(outbound.departureAirport?.code).append("|")
                        oldDestination.append(outbound.getDesinationDisplayName()).append("|")
                    }
                } else {
                    bookingDetail.flightBookingData?.getOutboundFlight()?.let { outbound ->
                        departureAirportName.append(outbound.departureAirport?.name).append("|")
                        departureAirportCode.append(outbound.departureAirport?.code).append("|")
                        oldDestination.append(outbound.getDestinationDisplayName()).append("|")
                    }
                }

                // Reference and brand are appended for every booking, whether or not it has an
                // outbound leg, so these two builders always have one segment per booking.
                bookingRef.append(bookingDetail.bookingReference).append("|")
                brandName.append(bookingDetail.holidayType.brandName).append("|")
            }
            // removeSuffix drops only the trailing pipe. If no booking had an outbound leg, the
            // result is an empty string.
            oldDeparture =
                departureAirportName.toString().removeSuffix("|")
            oldCode = departureAirportCode.toString().removeSuffix("|")
            oldDestinationName = oldDestination.toString().removeSuffix("|")
            // Cutting the last character is safe here because the loop ran at least twice, and
            // each pass ended this builder with "|".
            oldBookingRef = bookingRef.substring(0, bookingRef.length - 1)
            oldBrand = brandName.substring(0, brandName.length - 1)
        } else {
            // The default code is "NULL". In the single-holiday-booking branch with no outbound
            // leg, the code is not reassigned, so it stays "NULL".
            oldCode = "NULL"
            if (singleAppDatabase?.allBooking?.size == 1) {
                allAppBookings.first().apply {
                    if (holidayType != HolidayType.Flight) {
                        val outbound = holidayBookingData?.flightSummary?.outbound
                        if (outbound != null) {
                            oldDeparture = "${outbound.getDepartureDisplayName()}"
                            // String templates turn a null value into the text "null", so a
                            // missing airport code becomes "null", not "NULL".
                            oldCode = "${outbound.departureAirport?.code}"
                            oldDestinationName = "${outbound.getDesinationDisplayName()}"
                        } else {
                            oldDeparture = "NULL"
                            oldDestinationName = "NULL"
                        }
                        oldBookingRef = "${allAppBookings.first().bookingReference}"
                        oldBrand = allAppBookings.first().holidayType.brandName
                    } else {
                        // The lambda returns Unit, so the ?: run branch runs only when there is no
                        // outbound flight.
                        allAppBookings.first().flightBookingData?.getOutboundFlight()?.let {
                            oldDeparture = "${it.departureAirport?.name}"
                            oldCode = "${it.departureAirport?.code}"
                            oldDestinationName = "${it.getDestinationDisplayName()}"
                        } ?: run {
                            oldDeparture = "NULL"
                            oldDestinationName = "NULL"
                        }
                        oldBookingRef = "${allAppBookings.first().bookingReference}"
                        oldBrand = allAppBookings.first().holidayType.brandName
                    }
                }

            } else {
                // No stored bookings, or a null repository after the first check: every field is
                // "NULL".
                oldDeparture = "NULL"
                oldBookingRef = "NULL"
                oldBrand = "NULL"
                oldCode = "NULL"
                oldDestinationName = "NULL"
            }
        }
        val bookingData = Pair(oldBookingRef, oldBrand)
        val locationData = Triple(oldDeparture, oldCode, oldDestinationName)

        // The shape is locationData to bookingData, so callers read the reference as second.first
        // and the departure code as first.second.
        return locationData to bookingData
    }

    /**
     * Blocks the calling thread for one second before the load is launched. It then loads boarding
     * passes on IO, posts them and makes the first stored booking current. Last, it switches to
     * Main to flag the offline screen.
     */
    fun getBoardingPassOffline() {
        Thread.sleep(1000)
        viewModelScope.launch(Dispatchers.IO) {
            boardingPassData = boardingPassInteractor.getBoardingPassData()
            allBoardingPassLiveData.postValue(boardingPassData)
            val allBookings = bookingProviderRepository?.allBooking
            if (!allBookings.isNullOrEmpty()) {
                // The first element of allBooking becomes the current booking; with no bookings,
                // the current booking is left unchanged.
                bookingProviderRepository?.currentBooking = allBookings.first()
            }
            // LiveData.value may only be set on the main thread, so this nested launch switches to
            // Main. The boarding-pass list was posted before this runs.
            viewModelScope.launch(Dispatchers.Main) {
                _showOfflineScreen.value = true
            }
        }
    }

    /**
     * Runs on IO. For each offer it stores the offer window under the firebase_ keys and compares
     * now against that window to set is_dot_notification_on. Each offer overwrites the same keys,
     * so the last offer in the list decides the final values. isShowDotNotification can still
     * force the flag off afterwards.
     */
    fun getConfigForDotNotification() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dotNotificationData =
                    getDotNotificationDataUseCase.invoke()

                if (dotNotificationData != null) {
                    val dotNotification = dotNotificationData.dotNotification
                    if (dotNotification != null) {
                        if (dotNotification.offersToggle) {
                            dotNotification.offersDetails.asIterable()
                                .forEach { dotNotificationClass ->
                                    val startDate = dotNotificationClass.startDate
                                    // The input and output patterns are the same fixed-width,
                                    // zero-padded form, so the string comparisons below follow
                                    // chronological order.
                                    val startDateToExpected = DateUtils.dateFormatter(
                                        startDate,
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        "yyyy-MM-dd'T'HH:mm:ss"
                                    )
                                    val endDate = dotNotificationClass.expiryDate
                                    val endDateToExpected = DateUtils.dateFormatter(
                                        endDate,
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        "yyyy-MM-dd'T'HH:mm:ss"
                                    )
                                    SharedPrefUtils.putPref(
                                        "firebase_start_date",
                                        startDateToExpected
                                    )
                                    SharedPrefUtils.putPref(
                                        "firebase_end_date",
                                        endDateToExpected
                                    )
                                    // Joda's DateTime.toString gives an ISO-8601 string, which is
                                    // then reformatted into the same pattern as the offer dates so
                                    // the three strings can be compared.
                                    val currentFormattedDate = DateTime.now().toString()
                                    val currentDateInStringFormat = DateUtils.dateFormatter(
                                        currentFormattedDate,
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        "yyyy-MM-dd'T'HH:mm:ss"
                                    )
                                    // present date should be greater than or equal to from date and
                                    // lesser than or equal to end date
                                    if (currentDateInStringFormat >= startDateToExpected && currentDateInStringFormat <= endDateToExpected) {
                                        // These read "start_date" and "expiry_date", which are
                                        // separate from the firebase_ keys written above. Both
                                        // must be non-empty for the offer to count as already
                                        // seen.
                                        val start =
                                            "${
                                                SharedPrefUtils.getPref(
                                                    "start_date",
                                                    ""
                                                )
                                            }"
                                        val end =
                                            "${
                                                SharedPrefUtils.getPref(
                                                    "expiry_date",
                                                    ""
                                                )
                                            }"
                                        if (start.isNotEmpty() && end.isNotEmpty()) {
                                            // The stored window equals this offer's window, so it
                                            // is the same offer. is_offer_available then decides:
                                            // when true, the dot is switched off.
                                            if (start == startDateToExpected && end == endDateToExpected) {
                                                //old notification
                                                if (SharedPrefUtils.getPref(
                                                        "is_offer_available",
                                                        false
                                                    )
                                                ) {
                                                    //offers seen put false in preference
                                                    SharedPrefUtils.putPref(
                                                        "is_dot_notification_on",
                                                        false
                                                    )
                                                } else {
                                                    SharedPrefUtils.putPref(
                                                        "is_dot_notification_on",
                                                        true
                                                    )
                                                }
                                            } else {
                                                //new notification then show dot notification
                                                SharedPrefUtils.putPref(
                                                    "is_dot_notification_on",
                                                    true
                                                )
                                            }
                                        } else {
                                            // first time notification visible then show dot notification
                                            SharedPrefUtils.putPref(
                                                "is_dot_notification_on",
                                                true
                                            )
                                        }
                                    } else {
                                        //dot notification expired then hide dot notification
                                        SharedPrefUtils.putPref(
                                            "is_dot_notification_on",
                                            false
                                        )
                                        // Clearing the stored window means a later active offer
                                        // takes the first-time path and shows the dot again.
                                        SharedPrefUtils.remove("start_date")
                                        SharedPrefUtils.remove("expiry_date")
                                    }
                                }
                        } else {
                            // dotnotificationToggle false then hide dot notification
                            SharedPrefUtils.putPref("is_dot_notification_on", false)
                        }
                        // Runs after the loop, and also when the offers toggle is off. It can only
                        // turn the dot off, never on.
                        isShowDotNotification(dotNotificationData.isShowDotNotification)
                    }
                }

            } catch (ignored: Exception) {

            }
        }
    }

    /**
     * A true value marks the window visible and keeps is_dot_notification_on as it is. False or
     * null turns off both the dot and its visibility. The visibility key is removed first, so
     * exactly one fresh value is stored.
     */
    private fun isShowDotNotification(isShowDotNotificationWindow: Boolean?) {
        SharedPrefUtils.remove("is_dot_notification_visible")

        if (isShowDotNotificationWindow == true) {
            SharedPrefUtils.putPref("is_dot_notification_visible", true)
        } else {
            SharedPrefUtils.putPref("is_dot_notification_on", false)
            SharedPrefUtils.putPref("is_dot_notification_visible", false)
        }
    }

    /**
     * Runs only for a logged-in user. A 401 response starts a token refresh whose callback calls
     * this method again, so each further 401 triggers another refresh. Any other non-null response
     * stores the forename and surname, with "" in place of null. A null response writes nothing.
     */
    fun getPersonalDetails() {
        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            viewModelScope.launch(Dispatchers.IO) {
                val response =
                    mainInteractor.getMyJet2PersonalDetails()
                val errorCode = response?.apiResponseCode
                if (errorCode != null && errorCode == 401) {
                    MyJet2Utils.performRefreshTokenRequestForAccessToken(
                        object :
                            IRefreshToken {
                            override fun onRefreshToken() {
                                getPersonalDetails()
                            }
                        })
                } else if (response != null) {
                    val forename = response.forename ?: ""
                    val surname = response.surname ?: ""
                    SharedPrefUtils.putPref("myJet2_forename", forename)
                    SharedPrefUtils.putPref("myJet2_surname", surname)
                }
            }
        }
    }

    /**
     * Launched and not awaited; the result is handled inside the interactor call.
     */
    fun getSingleToSingleFlexibleSearchData() {
        viewModelScope.launch(Dispatchers.IO) {
            mainInteractor.getSingleToSingleFlexibleSearchData()
        }
    }

    /**
     * Builds the portrait and landscape splash URLs as the base URL plus "WxH". It scans the table
     * for the device's orientation in order and takes the first entry whose width and height both
     * cover the screen. The same index is then used in the other table. For example, on a
     * 1080x2000 portrait screen, if portrait entry 2 is the first with width ≥ 1080 and height ≥
     * 2000, both URLs use entry 2.
     */
    fun getSplashScreenUrl(deviceWidth: Int, deviceHeight: Int) {

        val url = ArrayList<String>()

        val portraitUrl =
            StringBuilder(com.callarix.holidays.utils.Constants.SPLASH_SCREEN_IMAGE_URL)

        val landscapeUrl =
            StringBuilder(com.callarix.holidays.utils.Constants.SPLASH_SCREEN_IMAGE_URL)

        val separator = this.separator

        val portraitSplashImageSizes = com.callarix.holidays.utils.Constants.SPLASH_IMAGE_PORTRAIT_DIMENSIONS

        val landScapeSplashImageSizes = com.callarix.holidays.utils.Constants.SPLASH_IMAGE_LANDSCAPE_DIMENSIONS

        var portraitFound = false

        var landscapeFound = false


        // Square screens take the portrait branch.
        if (deviceHeight >= deviceWidth) {

            for (i in portraitSplashImageSizes.indices) {

                // The first entry that covers both dimensions wins. The loop stops there and does
                // not look for a closer fit further down the table.
                if (portraitSplashImageSizes[i].first.toInt() >= deviceWidth && portraitSplashImageSizes[i].second.toInt() >= deviceHeight) {

                    portraitUrl.append(portraitSplashImageSizes[i].first.toInt())

                    portraitUrl.append(separator)

                    portraitUrl.append(portraitSplashImageSizes[i].second.toInt())

                    // The landscape table is indexed with the portrait index, so it needs at least
                    // as many entries as the position matched here.
                    landscapeUrl.append(landScapeSplashImageSizes[i].first.toInt())

                    landscapeUrl.append(separator)

                    landscapeUrl.append(landScapeSplashImageSizes[i].second.toInt())

                    // Both flags are set together, so a match in one table also prevents the
                    // fallback for the other URL.
                    portraitFound = true

                    landscapeFound = true

                    break

                }

            }

        } else {

            for (i in landScapeSplashImageSizes.indices) {

                if (landScapeSplashImageSizes[i].first.toInt() >= deviceWidth && landScapeSplashImageSizes[i].second.toInt() >= deviceHeight) {

                    portraitFound = true

                    landscapeFound = true

                    landscapeUrl.append(landScapeSplashImageSizes[i].first.toInt())

                    landscapeUrl.append(separator)

                    landscapeUrl.append(landScapeSplashImageSizes[i].second.toInt())

                    portraitUrl.append(portraitSplashImageSizes[i].first.toInt())

                    portraitUrl.append(separator)

                    portraitUrl.append(portraitSplashImageSizes[i].second.toInt())

                    break

                }

            }

        }

        // No size covers the screen: fall back to the size at index 3
        if (!portraitFound) {

            // The fallback reads index 3 directly, so both tables need at least four entries.
            portraitUrl.append(portraitSplashImageSizes[3].first.toInt())

            portraitUrl.append(separator)

            portraitUrl.append(portraitSplashImageSizes[3].second.toInt())

        }

        if (!landscapeFound) {

            landscapeUrl.append(landScapeSplashImageSizes[3].first.toInt())

            landscapeUrl.append(separator)

            landscapeUrl.append(landScapeSplashImageSizes[3].second.toInt())

        }

        // Portrait first, then landscape. This order matches the two slots of
        // _bothImageLoadStatus.
        url.add(portraitUrl.toString())

        url.add(landscapeUrl.toString())

        // Set with .value, so this method must be called on the main thread.
        _splashImageUrl.value = url

    }

    /**
     * The use-case result is cast to ConfigAndroid. Its languageDestinationList feeds the
     * destination-to-language lookup used during booking cleanup. A MutableStateFlow value may be
     * set from an IO thread.
     */
    fun getTranslationConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            val configData = featureConfigDataUsecase.invoke() as ConfigAndroid
                languageDestinationList.value = configData.languageDestinationList
        }
    }

    /**
     * Slot 0 records whether the portrait image loaded and slot 1 the landscape image; both start
     * false.
     */
    private val _bothImageLoadStatus = MutableLiveData(arrayOf(false, false))

    val bothImageLoadStatus: LiveData<Array<Boolean>>
        get() = _bothImageLoadStatus

    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * A new HandlerThread is started on each call, and the task runs on its looper one second
     * later; the thread then quits.
     */
    fun getUserIdForDynatrace(context: Context) {
        val backGroundThread = HandlerThread("HandlerThread")
        backGroundThread.start()
        val backGroundThreadToIntegrate = Handler(backGroundThread.looper)
        // Both messages have the same one-second delay. Messages due at the same time run in
        // posting order, so the task runs before quitSafely, and quitSafely still lets messages
        // that are already due finish.
        backGroundThreadToIntegrate.postDelayed(AdvertisingIdTask(context), 1000)
        backGroundThreadToIntegrate.postDelayed({ backGroundThread.quitSafely() }, 1000)
    }

    /**
     * Flips slot 0 inside the existing array, then posts that same array so observers are notified
     * even though the reference is unchanged.
     */
    fun setLoadSuccessForPortraitImage() {
        _bothImageLoadStatus.value?.let {
            it[0] = true
        }
        _bothImageLoadStatus.postValue(_bothImageLoadStatus.value)
    }

    /**
     * Same as the portrait setter, but for slot 1.
     */
    fun setLoadSuccessForLandscapeImage() {
        _bothImageLoadStatus.value?.let {
            it[1] = true
        }
        _bothImageLoadStatus.postValue(_bothImageLoadStatus.value)
    }

    /**
     * Posted once per "boot_app_config" run: true when both upgrade data and a usable config
     * string arrived, otherwise false.
     */
    private val _featureConfigSuccess = MutableLiveData<Boolean>()

    val featureConfigSuccess: LiveData<Boolean>
        get() = _featureConfigSuccess

    /**
     * Receives one of three journey keys chosen from the latest search in
     * personalisedJourneyConfig.
     */
    private val _personalisedConfig = MutableLiveData<String>()

    val personalisedConfig: LiveData<String>
        get() = _personalisedConfig

    /**
     * Stays null until config data is parsed. getLanguageCodesAssociatedWithBooking reads it, so
     * language lookups done before then work with a null list.
     */
    private val languageDestinationList = MutableStateFlow<DestinationsResponse?>(null)
    var checklist = MutableLiveData<ArrayList<PreDefinedChecklist>>()

    // Firebase Config Start
    fun initializeFirebaseConfig() {

        // Firebase is initialised only when a context is available. A minimum fetch interval of 0
        // allows every fetch to go to the server, and the XML defaults cover values the server has
        // not yet provided.
        ContextProvider.provideContext()?.let { FirebaseApp.initializeApp(it) }
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0L).build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(com.callarix.ui_homescreen.R.xml.remote_config)

        // The repository fetch is launched on IO and not awaited; the dot-notification read then
        // starts in parallel.
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRemoteConfigRepo.fetchServerConfig()
        }
        getConfigForDotNotification()
        // Requests the messaging token; the success listener ignores the value.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { key: String -> }

    }

    // Firebase Config End

    var appUpgradeConfig: AppUpgradeConfigModel? = null

    /**
     * An empty string and the text "exception" both count as a failed fetch and leave
     * languageDestinationList unchanged. Any other string is parsed as ConfigAndroid JSON.
     */
    private fun handleLanguageTranslationConfig(configString: String) {
        if (configString.isNotEmpty() && configString != "exception") {// Success side code
            val configData =
                JsonTypeParser.parseJson(ConfigAndroid::class.java, configString)

                languageDestinationList.value = configData.languageDestinationList
        }

    }

    /**
     * Set to true only when "boot_app_config" succeeds. "boot_completed" runs its purge check only
     * when this is true.
     */
    private var appConfigLoaded = false

    // Each boot step starts its calls and then hands over to the next step
    fun initiateBootCall(bootSector: String, isRegionChanged: Boolean = false) {
        // Each step launches its API call in its own IO coroutine and then calls the next step at
        // once without waiting. So the calls run concurrently, and only their start order follows
        // the chain: part_2 → flight info and sector → resources → sector_ie → resources_ie →
        // sector_vibe → resources_vibe → sector_fcp. A sector name not listed here does nothing.
        when (bootSector) {
            "boot_sector" -> {
                viewModelScope.launch(Dispatchers.IO) {
                    searchUseCase.callSectorApibyBrand(
                        isBootCall = true, isRegionChanged = isRegionChanged
                    )
                }
                // This recursion happens as soon as the launch returns, not after the sector call
                // completes.
                initiateBootCall("boot_resources", isRegionChanged)
            }

            "boot_resources" -> {
                viewModelScope.launch(Dispatchers.IO) {
                    searchUseCase.callResourcesApibyBrand(
                        isBootCall = true, isRegionChanged = isRegionChanged
                    )
                }
                initiateBootCall("boot_sector_ie", isRegionChanged)
            }

            "boot_sector_ie" -> {
                // The brand literal is passed positionally, followed by isBootCall set to true and
                // the region flag.
                viewModelScope.launch(Dispatchers.IO) {
                    searchUseCase.callSectorApibyBrand(
                        "Indulgent Escapes", true, isRegionChanged
                    )
                }
                initiateBootCall("boot_resources_ie", isRegionChanged)
            }

            "boot_resources_ie" -> {
                viewModelScope.launch(Dispatchers.IO) {
                    searchUseCase.callResourcesApibyBrand(
                        "Indulgent Escapes", true, isRegionChanged
                    )
                }
                initiateBootCall("boot_sector_vibe", isRegionChanged)
            }

            "boot_all_flight_info" -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // The loader gets this ViewModel and the region flag, and runs inside the IO
                    // coroutine.
                    SmartSearchAirportsLoader(this@SplashViewModel, isRegionChanged).load()
                }
            }

            "boot_app_config" -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Each async is awaited on the next line, so the upgrade load finishes before
                    // the config fetch starts; they do not overlap.
                    val upgradeResult = async { ForcedUpgradeConfigLoader(this@SplashViewModel).load() }
                    upgradeData = upgradeResult.await()
                    val configResultString = async { AppConfigFetcher(this@SplashViewModel).fetch() }
                    val configString = configResultString.await()
                    // Parses the language config before getAppUpgradeConfig reads the upgradeData
                    // assigned above.
                    handleLanguageTranslationConfig(configString)
                    getAppUpgradeConfig()
                    // Both an upgrade status and a usable config string are required. Only then
                    // does the data chain start and the success flag become true. On failure, the
                    // sector chain is not started from here.
                    if (upgradeData != null && configString.isNotEmpty() && configString != "exception") {
                        appConfigLoaded = true
                        initiateBootCall("boot_app_config_part_2")
                        _featureConfigSuccess.postValue(true)
                    } else {
                        _featureConfigSuccess.postValue(false)
                    }
                }
            }
            "boot_app_config_part_2" -> {
                // Part 2 calls both steps without the region flag, so it defaults to false and
                // "boot_sector_fcp" does not start the flight info step a second time.
                initiateBootCall("boot_all_flight_info")
                initiateBootCall("boot_sector")
            }

            "boot_completed" -> {
                // Launches asynchronously and does not hold up the rest of this step.
                getPersonalDetails()
                // Set just before the check, so on this path the body below always runs. The lock
                // on this ViewModel lets only one "boot_completed" body run at a time.
                bootPending = true
                synchronized(this) {
                    try {
                        // If the purge count differs from the configured value, purge and reload sectors
                        if (bootPending) {
                            if (appConfigLoaded) {
                                val configCount =
                                    SharedPrefUtils.getPref("PURGE_CONFIG_VALUE", 0)
                                // Purges when the stored count differs from the configured value.
                                // For example, with a stored purge_count of 2 and a
                                // PURGE_CONFIG_VALUE of 3, it sets the purge flag, updates the
                                // purge timestamp, stores 3 and reruns the sector chain as a
                                // region change. On the next launch both values are 3, so nothing
                                // is purged.
                                if (SharedPrefUtils.getPref(
                                        "purge_count",
                                        0
                                    ) != configCount
                                ) {
                                    SharedPrefUtils.putPref("purge", true)
                                    viewModelScope.launch(Dispatchers.IO) {
                                        searchUseCase.updateTimeStampForPurge()
                                    }
                                    SharedPrefUtils.putPref("purge_count", configCount)
                                    // Returns quickly even while holding the lock, because every
                                    // chain step only launches coroutines.
                                    initiateBootCall("boot_sector", true)
                                }
                            }
                            // update boot sector time
                            viewModelScope.launch(Dispatchers.IO) {
                                searchUseCase.updateBootTimeStamp()
                            }
                            bootPending = false

                            // do all the time zone operation
                            SharedPrefUtils.putPref(
                                "time_zone", TimeZone.getDefault().toString()
                            )
                            SharedPrefUtils.putPref(
                                "last_call_time", System.currentTimeMillis()
                            )
                        }
                    } catch (e: Exception) {
                        // An exception is logged and the step continues, so bootComplete is still
                        // posted.
                        Jet2Log.Log.e(e.stackTraceToString())
                    }
                }
                // Posted whether or not the purge branch ran or failed.
                bootComplete.postValue(true)
            }

            "boot_booking_summery" -> {
                // updateAllBookingData launches on its own scope and returns at once, so
                // "boot_completed" starts before the booking cleanup finishes.
                updateAllBookingData()
                initiateBootCall("boot_completed")
            }

            "boot_sector_fcp" -> {
                // The region-change follow-up runs inside the coroutine, after the FCP sector call
                // returns.
                viewModelScope.launch(Dispatchers.IO) {
                    searchUseCase.callSectorApibyBrand(
                        "FCP", true, isRegionChanged
                    )
                    if (isRegionChanged) {
                        initiateBootCall("boot_all_flight_info", isRegionChanged)
                    }
                }
            }

            "boot_resources_vibe" -> {
                viewModelScope.launch(Dispatchers.IO) {
                    searchUseCase.callResourcesApibyBrand(
                        "VIBE", true, isRegionChanged
                    )
                }
                // Starts the flexible-search load alongside the VIBE resources call.
                getSingleToSingleFlexibleSearchData()
                initiateBootCall("boot_sector_fcp", isRegionChanged)
            }

            "boot_sector_vibe" -> {
                viewModelScope.launch(Dispatchers.IO) {
                    searchUseCase.callSectorApibyBrand(
                        "VIBE", true, isRegionChanged
                    )
                }
                initiateBootCall("boot_resources_vibe", isRegionChanged)
            }
        }
    }

    /**
     * Written by "boot_app_config". While it is null, getAppUpgradeConfig does nothing and
     * appUpgradeConfig stays null.
     */
    internal var upgradeData: UpgradeStatus? = null
    /**
     * Stores the soft-upgrade day interval, using 0 when it is missing. If targetVersion is a
     * string prefix of the local "15.0.0", such as "15" or "15.0", the upgrade is flagged with
     * targetForceUpgrade. Otherwise isUpgradeRequired decides, and forceUpgrade is used. When
     * neither applies, appUpgradeConfig keeps its previous value.
     */
    private fun getAppUpgradeConfig() {
        if (upgradeData != null) {
            // This value is the softUpgradeDayInterval number, despite the variable's name.
            val isOnboardJourneyFlutterEnable =
                upgradeData?.onboardUpgradeJourney?.softUpgradeDayInterval

            SharedPrefUtils.putPref(
                "APP_UPGRADE_TIME_INTERVAL",
                isOnboardJourneyFlutterEnable ?: 0
            )

            if (!upgradeData?.targetVersion.isNullOrEmpty() && upgradeData?.targetVersion?.let {
                    "15.0.0".startsWith(
                        it
                    )
                } == true) {
                val forceUpgradeEnable = upgradeData?.targetForceUpgrade
                appUpgradeConfig = AppUpgradeConfigModel(
                    true, forceUpgradeEnable ?: false
                )
            } else {
                if (isUpgradeRequired(upgradeData)) {
                    val forceUpgradeEnable = upgradeData?.forceUpgrade
                    appUpgradeConfig = AppUpgradeConfigModel(
                        true, forceUpgradeEnable ?: false
                    )
                }
            }
        }
    }

    /**
     * Plain in-memory flags with matching getters and setters. Nothing here writes them to
     * preferences.
     */
    private var isVpnDialogVisible: Boolean = false
    private var isVpnDialogWithFreshInstall: Boolean = false
    private var isTroubleshootUIVisible: Boolean = false
    private var isVpnTryAgainClicked: Boolean = false

    fun getIsVpnDialogVisible(): Boolean = isVpnDialogVisible

    fun setIsVpnDialogVisible(isVisible: Boolean) {
        isVpnDialogVisible = isVisible
    }

    fun getIsVpnDialogWithFreshInstall(): Boolean = isVpnDialogWithFreshInstall

    fun setIsVpnDialogWithFreshInstall(isVisible: Boolean) {
        isVpnDialogWithFreshInstall = isVisible
    }

    fun getIsTroubleshootUIVisible(): Boolean = isTroubleshootUIVisible

    fun setIsTroubleshootUIVisible(isVisible: Boolean) {
        isTroubleshootUIVisible = isVisible
    }

    fun getIsVpnTryAgainCliked(): Boolean = isVpnTryAgainClicked

    fun setIsVpnTryAgainCliked(isVisible: Boolean) {
        isVpnTryAgainClicked = isVisible
    }

    /**
     * Returns false when releaseVersion is null or not a String, or when the local version starts
     * with it. Otherwise both versions are cut at their first space, split on dots and compared
     * part by part, and the first differing part decides. Remote "15.1.0" against "15.0.0": part 0
     * is 15 on both sides, part 1 is 0 < 1, so true. Remote "14.9": 15 > 14, so false.
     */
    fun isUpgradeRequired(upgradeStatus: UpgradeStatus?): Boolean {
        var requiredUpgradeBoolean = false
        val strRemoteAppVersion = upgradeStatus?.releaseVersion as? String ?: return false
        val strLocalAppVersion = "15.0.0"
        if (!strLocalAppVersion.startsWith(strRemoteAppVersion)) {
            var strLocalAppVersionSplit: String
            var strRemoteAppVersionSplit: String
            if (strLocalAppVersion.contains(" ")) {
                strLocalAppVersionSplit = strLocalAppVersion.substring(
                    0, strLocalAppVersion.indexOf(" ")
                )
            } else {
                strLocalAppVersionSplit = strLocalAppVersion
            }
            if (strRemoteAppVersion.contains(" ")) {
                strRemoteAppVersionSplit = strRemoteAppVersion.substring(
                    0, strRemoteAppVersion.indexOf(" ")
                )
            } else {
                strRemoteAppVersionSplit = strRemoteAppVersion
            }
            // Here remoteVersionLines holds the local version's parts and localVersionLines holds
            // the remote's. The loop walks the remote parts.
            val remoteVersionLines = strLocalAppVersionSplit.split("\\.".toRegex()).toTypedArray()
            val localVersionLines = strRemoteAppVersionSplit.split("\\.".toRegex()).toTypedArray()
            for (i in localVersionLines.indices) {
                if (i < remoteVersionLines.size) {
                    // if first subversion is less check for next subversion if found higher value move to next check else move to force update screen
                    if (remoteVersionLines[i].toInt() < localVersionLines[i].toInt()) {
                        requiredUpgradeBoolean = true
                        break
                    } else if (remoteVersionLines[i].toInt() > localVersionLines[i].toInt()) {
                        requiredUpgradeBoolean = false
                        break
                    }
                } else {
                    break
                }
            }
        }
        return requiredUpgradeBoolean
    }

    /**
     * The stored list is removed only after the fetch returns, so an empty or null result leaves
     * no stored list. If the fetch throws, the old stored list is kept.
     */
    fun loadBrandNavigation() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val brandPanelItems = getBrandPanelNavigationItemsUseCase.invoke()
                SharedPrefUtils.remove("brand_panel_list")
                if (!brandPanelItems.isNullOrEmpty()) {
                    SharedPrefUtils.putBrandPanelList(brandPanelItems)
                }
            } catch (ignored: Exception) {
            }
        }
    }


    /**
     * Uses getLatestBooking. A null repository or no booking gives false.
     */
    fun isTravelDay(): Boolean {
        val latestBooking = bookingProviderRepository?.getLatestBooking()
        return latestBooking?.bookingState == BookingState.TravelImminent || latestBooking?.bookingState == BookingState.DayOfReturn
    }

    /**
     * Checks index 0 of allBooking, not getLatestBooking, against the same two states. An empty
     * list or a null repository gives false.
     */
    fun isLatestBookingInDOTState(): Boolean {
        bookingProviderRepository?.run {
            return (allBooking?.isNotEmpty() == true) && (allBooking[0].bookingState == BookingState.TravelImminent || allBooking[0].bookingState == BookingState.DayOfReturn)
        }
        return false
    }

    /**
     * Uses .value, so it must be called on the main thread.
     */
    fun onContinueClick() {
        onContinueClickFlag.value = true
    }

    override fun handleTheme(holidayType: HolidayType?) {

    }

    fun  getJsonObjectString(appKillSwitchUpdated: AppKillSwitch): String {
        return Gson().toJson(appKillSwitchUpdated)
    }

    /**
     * An empty input removes kill_switch_flag and returns null. Any other input is parsed as
     * AppKillSwitch JSON.
     */
    fun parseAppKillSwitchData(killSwitchRemoteConfig: String): AppKillSwitch? {
        if (killSwitchRemoteConfig.isNotEmpty()) {
            return JsonTypeParser.parseJson(
                AppKillSwitch::class.java, killSwitchRemoteConfig
            )
        } else {
            SharedPrefUtils.remove("kill_switch_flag")
        }

        return null
    }

    /**
     * Only the most recent search, at index 0, is used. Any child gives the family key; otherwise
     * more than one adult gives "nonfam_onboard_config", and one adult or none gives
     * "solo_onboard_config". An empty history posts nothing. The first entry and its guestRooms
     * must be non-null because of the !!.
     */
    fun personalisedJourneyConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val searchDataHistory = SearchDataManager.refreshAndGetSearchDataHistory()
            val searchData: ArrayList<SearchData?> = ArrayList(searchDataHistory)
            if (searchData.isNotEmpty()) {
                val adultChild = getAdultAndChildCount(searchData[0]?.guestRooms!!)
                if (adultChild.second > 0) {
                    _personalisedConfig.postValue(com.callarix.holidays.utils.Constants.FAMILY_JOURNEY_CONFIG_KEY_UNUSED_GUARD)
                } else if (adultChild.first > 1) {
                    _personalisedConfig.postValue("nonfam_onboard_config")
                } else {
                    //solo journey config
                    _personalisedConfig.postValue("solo_onboard_config")
                }
            }
        }

    }

    /**
     * Sums over all rooms, counting each child age as one child. Rooms (2 adults, ages [4, 7]) and
     * (1 adult, []) give (3, 2).
     */
    private fun getAdultAndChildCount(guestRooms: ArrayList<GuestRoom>): Pair<Int, Int> {
        var adults = 0
        var children = 0
        for (room in guestRooms) {
            adults += room.adults
            children += room.childages.size
        }
        return Pair(adults, children)
    }


    /**
     * Repeats the purge steps of "boot_completed" but leaves purge_count unchanged, then reruns
     * the sector chain as a region change.
     */
    fun timeZoneChanged() {
        SharedPrefUtils.putPref("purge", true)
        viewModelScope.launch(Dispatchers.IO) {
            searchUseCase.updateTimeStampForPurge()
        }
        initiateBootCall("boot_sector", true)
    }

    /**
     * Returns true once the last recorded call is older than the 24-hour interval given to
     * DateUtils. A call that was never recorded is read as time 0.
     */
    fun shouldCallAEMApiAfterRefreshInterval(): Boolean {
        return !DateUtils.isLastApiCallRecent(
            SharedPrefUtils.getPref("aem_native_app_airport_api_call_time", 0L),
            24,
            true
        )
    }

    /**
     * Set to true and then false inside "boot_completed".
     */
    private var bootPending = false

    /**
     * Runs on a new CoroutineScope, not viewModelScope, so clearing the ViewModel does not cancel
     * it. It refreshes bookings, then removes expired ones from the repository and their Airship
     * data and frees language packs that are no longer needed. The first kept booking then drives
     * Airship tags and the boarding-pass update. Last, it sends the app_open event and may migrate
     * boarding passes. Any exception ends the work silently.
     */
    fun updateAllBookingData() {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val appBookingListForSaving: ArrayList<SingleAppBooking> = ArrayList()
                val copySolusIdsSet = mutableSetOf<String>()
                // Called before allBooking is read below.
                mainInteractor.getAllBookingData()
                val cachedAndAggregatedData = bookingProviderRepository?.allBooking
                cachedAndAggregatedData?.let {
                    for (singleAppLocalData in cachedAndAggregatedData) {

                        val languageCode =
                            getLanguageCodesAssociatedWithBooking(singleAppLocalData, copySolusIdsSet)

                        // Removal is launched separately, so the repository can still hold the
                        // booking while this loop carries on.
                        if (singleAppLocalData.bookingState is BookingState.Expired) {
                            // Expired bookings are cleared from Airship and removed locally

                            if (singleAppLocalData.holidayType is HolidayType.Flight) {
                                clearFlightAirshipAttributes(singleAppLocalData.bookingReference)
                                removeFlightBookingData(singleAppLocalData)
                            } else {
                                clearAirshipAttributes(singleAppLocalData.bookingReference)
                                removeBookingData(singleAppLocalData)
                            }

                        } else {
                            // Bookings that have not expired are kept.

                            appBookingListForSaving.add(singleAppLocalData)
                        }
                        // for WelcomeHome or expired bookings the language pack may no longer be needed

                        if (singleAppLocalData.bookingState is BookingState.WelcomeHome || singleAppLocalData.bookingState is BookingState.Expired) {

                            languageCode?.let {
                                // The answer arrives through a callback. The check against other
                                // bookings runs when the callback fires.
                                translatorHelper.isLanguagePackDownloaded(it) { isAvailable ->
                                    if (isAvailable && !isLanguagePackInUseByOtherBookings(it)) {
                                        translatorHelper.deleteLanguagePack(it)
                                        translatorHelper.deleteNativeTranslation()
                                    }
                                }
                            }
                        }
                    }
                }

                if (appBookingListForSaving.isNotEmpty()) {


                    // The first kept booking's holiday type chooses which Airship task gets the
                    // whole list. Only that first booking gets a boarding-pass update.
                    if (appBookingListForSaving.first().holidayType is HolidayType.Flight) {
                        AirshipCodeExecutor.run(
                            FlightTagTask(
                                appBookingListForSaving
                            )
                        )
                        updateBoardingPassDataFlight(appBookingListForSaving.first())

                    } else {
                        AirshipCodeExecutor.run(
                            ActionRunner2(
                                appBookingListForSaving, 3
                            )
                        )
                        updateBoardingPassDataHoliday(appBookingListForSaving.first())
                    }

                    // A null reference becomes "" in the tag group.
                    AirshipTagManager.setBookingRefTagGroup(
                        setOf(appBookingListForSaving.first().bookingReference ?: "")
                    )

                } else {
                    // Passes a one-element set holding "" with 0, the same shape
                    // clearAirshipAttributes uses for a null reference.
                    mutableSetOf<String>().let { set ->
                        set.add("")
                        AirshipCodeExecutor.run(SwitchedSupplier2(set, 0))
                    }
                    // Switches to Main just for clearing the tag group.
                    withContext(Dispatchers.Main) {
                        AirshipTagManager.setBookingRefTagGroup(mutableSetOf<String>())
                    }
                }
                bookingProviderRepository?.let {
                    // The event is sent only when the repository holds at least one booking.
                    if (!it.allBooking.isNullOrEmpty()) sendBookedStateFirebaseEvent(it.allBooking)
                }
                if (!SharedPrefUtils.getPref(
                        "boarding_pass_migrate",
                        false
                    )
                ) {
                    // Launched in another detached scope and not awaited, with only the
                    // non-expired bookings kept above.
                    CoroutineScope(Dispatchers.IO).launch {
                        boardingPassInteractor.migrateBoardingPassData(appBookingListForSaving)
                    }
                }
            } catch (_: Exception) {
            }
        }

    }

    /**
     * Matches the booking's destination against languageDestinationList, then maps the matched
     * name to a language code. A non-null code is also added to languageCodes before it is
     * returned.
     */
    private fun getLanguageCodesAssociatedWithBooking(
        booking: SingleAppBooking,
        languageCodes: MutableSet<String>
    ): String? {
        // checking for destination match
        val destinationName = Utils.checkIfDestinationMatchAndLanguage(
            booking.destination,
            booking.holidayType,
            languageDestinationList.value
        )
        val languageCode = translatorHelper.getDestinationLanguageCode(destinationName)
        languageCode?.let { languageCodes.add(it) }
        return languageCode
    }

    /**
     * Bookings in WelcomeHome or Expired are skipped, so they never keep a language pack alive.
     * Codes are looked up after matching the booking destination.
     */
    private fun isLanguagePackInUseByOtherBookings(languageCode: String): Boolean {
        // A null repository or an empty list gives false. The booking that triggered this check is
        // WelcomeHome or Expired, so it never counts toward keeping its own pack.
        val allBookings = bookingProviderRepository?.allBooking
        if (!allBookings.isNullOrEmpty()) {
            for (booking in allBookings) {
                // WelcomeHome and expired bookings no longer need their language pack
                if (booking.bookingState == BookingState.WelcomeHome || booking.bookingState == BookingState.Expired) {
                    continue
                }
                // Each code is recomputed with a throwaway set, so this lookup leaves no collected
                // state behind.
                if (getLanguageCodesAssociatedWithBooking(booking, mutableSetOf()) == languageCode) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Wraps the reference, or "" when it is null, in a one-element set and passes it with 0.
     */
    private fun clearAirshipAttributes(bookingReference: String?) {
        val set = mutableSetOf<String>()
        set.add(bookingReference ?: "")
        AirshipCodeExecutor.run(SwitchedSupplier2(set, 0))
    }

    /**
     * Same as clearAirshipAttributes, but uses the flight-specific clearing task.
     */
    private fun clearFlightAirshipAttributes(bookingReference: String?) {
        val set = mutableSetOf<String>()
        set.add(bookingReference ?: "")
        AirshipCodeExecutor.run(FlightAttributeClearTask(set))
    }

    /**
     * Deletes the checklist for the reference (using "" when it is null), removes the booking and
     * clears the recent-search URLs, in that order, on IO.
     */
    private fun removeBookingData(booking: SingleAppBooking) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteChecklistDataUseCase.invoke(booking.bookingReference.orEmpty())
            bookingProviderRepository?.removeBooking(booking)
            removeCrossSellData()
        }
    }

    /**
     * The flight variant removes the booking and clears recent searches; it deletes no checklist.
     */
    private fun removeFlightBookingData(booking: SingleAppBooking) {
        viewModelScope.launch(Dispatchers.IO) {
            bookingProviderRepository?.removeBooking(booking)
            removeCrossSellData()
        }
    }

    /**
     * Removes one recent-search URL key per product: holiday, city break, flight, IE and VIBE.
     */
    private fun removeCrossSellData() {
        SharedPrefUtils.remove("holiday_recent_search_url")
        SharedPrefUtils.remove("city_break_recent_search_url")
        SharedPrefUtils.remove("flight_recent_search_url")
        SharedPrefUtils.remove("ie_recent_search_url")
        SharedPrefUtils.remove("vibe_recent_search_url")
    }

    /**
     * checkInCutOff and returnCheckinCutOff hold the outbound and inbound departure local times,
     * and the other two hold the arrival times. Each is null when flight data or that leg is
     * missing. All four are read before the launch.
     */
    private fun updateBoardingPassDataFlight(booking: SingleAppBooking) {
        val checkInCutOff =
            booking.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal
        val arrivalTime =
            booking.flightBookingData?.getOutboundFlight()?.arrivalDateTimeLocal
        val returnCheckinCutOff =
            booking.flightBookingData?.getInboundFlight()?.departureDateTimeLocal
        val returnArrivalTime =
            booking.flightBookingData?.getInboundFlight()?.arrivalDateTimeLocal

        viewModelScope.launch(Dispatchers.IO) {
            updateBoardingPassCoroutine(
                checkInCutOff,
                arrivalTime,
                returnCheckinCutOff,
                returnArrivalTime,
                booking
            )
        }
    }

    /**
     * The lambda gets this ViewModel and is invoked with the launched coroutine's scope.
     */
    private fun updateBoardingPassDataHoliday(booking: SingleAppBooking) {
        viewModelScope.launch(Dispatchers.IO) {
            UpdateBoardingPassDataLambda(booking, this@SplashViewModel).invoke(this)
        }
    }

    /**
     * Builds the app_open parameters from the first booking and from getBookingSummary, which is
     * recomputed from the repository for every field. The whole method does nothing when the list
     * is null.
     */
    private fun sendBookedStateFirebaseEvent(allBookings: ArrayList<SingleAppBooking>?) {
        val bookedDataResponse = HashMap<String, Any>()
        if (allBookings != null) {
            val fbEventData = AnalyticsUtils.getFBEventDataForBooking()
            bookedDataResponse["page"] = "${fbEventData["page"]}_HPBS_Homepage"
            bookedDataResponse["booking_reference"] =
                getBookingSummary().second.first
            // A missing account id is sent as the text "null".
            val accountId = SharedPrefUtils.getPref(
                "my_jet2_user_account_id",
                "null"
            ) ?: "null"
            bookedDataResponse["booking_reference"] =
                getBookingSummary().second.first
            bookedDataResponse["brand"] = getBookingSummary().second.second
            bookedDataResponse["departure_airport"] =
                getBookingSummary().first.first

            // Holiday bookings send the outbound UTC time, which must be non-null because of the
            // !!. Flight bookings send the local departure time joined to "", so a missing time
            // becomes "null".
            bookedDataResponse["departure_date"] =
                if (allBookings.first().holidayType != HolidayType.Flight) (allBookings.first().holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc!!) else (allBookings.first().flightBookingData?.getOutboundFlight()?.departureDateTimeLocal + "")
            bookedDataResponse["departure_airport_code"] =
                getBookingSummary().first.second
            bookedDataResponse["destination_airport"] =
                getBookingSummary().first.third
            bookedDataResponse["homepage_booked_status"] =
                AnalyticsUtils.getHomePageBookedStatus(
                    allBookings.first().holidayBookingData
                )
            bookedDataResponse["Label"] = "app_launch"
            // The first booking's type picks the method. Holiday bookings count days to the UTC
            // outbound departure. Flight bookings pass departTimeMillis and the booking's stored
            // time, each converted from milliseconds, to calculateLeadTime.
            bookedDataResponse["lead_time"] =
                if (allBookings.first().holidayType != HolidayType.Flight) DateUtils.daysToDepartureString(
                    DateTime(
                        "${allBookings.first().holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc}",
                        DateTimeZone.UTC
                    ).toDate()
                ) else DateUtils.calculateLeadTime(
                    allBookings.first().flightBookingData?.departTimeMillis?.let { Date(it.toLong()) },
                    LocalDate(allBookings.first().flightBookingData?.bookingStoredTime?.let { Date(it.toLong()) })
                )

            // The "page" key is written twice; the map keeps this later value.
            bookedDataResponse["page"] = "${fbEventData["page"]}homepage"
            bookedDataResponse["page_referral"] = "null"
            // Sent as 1 when the user agreed to save bookings, otherwise 0.
            bookedDataResponse["save_booking_consent"] =
                if (SharedPrefUtils.getPref(
                        "save_bookings",
                        false
                    )
                ) 1 else 0
            bookedDataResponse["trade"] =
                AnalyticsUtils.isTradeBookingBookingData(
                    allBookings.first().holidayBookingData
                )
            bookedDataResponse["account_id"] = accountId
            bookedDataResponse["myjet2_status"] =
                if (SharedPrefUtils.getPref(
                        "is_my_jet2_user_logged_in",
                        false
                    )
                ) "myjet2_logged_In" else "myjet2_not_logged_in"
            bookedDataResponse["page_redirect"] = "homepage"
            // The booking count is sent as text, for example "2".
            bookedDataResponse["total_bookings"] =
                "${bookingProviderRepository?.allBooking?.size}"

            // Uses postValue because this runs on the IO thread inside updateAllBookingData.
            analyticsEventLiveData.postValue(
                "app_open" to bookedDataResponse
            )
        }
    }

    /**
     * Fetches boarding passes on IO and posts the PLFManager count. With an empty list it posts 0
     * without calling the manager.
     */
    fun getBoardingPassBadgeCount() {
        viewModelScope.launch(Dispatchers.IO) {
            boardingPassList = homeInteractor.getBoardingPassData()
            if (boardingPassList.isNotEmpty()) {
                val badgeCount = plfManager.calculateBoardingPass(boardingPassList)
                boardingPassBadgeCount.postValue(badgeCount)

            } else {
                boardingPassBadgeCount.postValue(0)
            }
        }
    }
}
