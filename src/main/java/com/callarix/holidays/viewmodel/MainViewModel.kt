/*
 * Coordinates the main screen's booking, configuration, offline-mode and cross-sell data. Most
 * methods start work on viewModelScope with Dispatchers.IO, call MainInteractor, a use case or a
 * routine object that receives this ViewModel, and then publish the result through LiveData fields
 * or EventBus events. SharedPrefUtils is the shared store: PDF versions and URLs, cross-sell
 * search URLs keyed by holiday type, and API failure and refresh timestamps are written by one
 * method and read by another. isFlightDestinationCrossSellable depends on callAppConfigData having
 * already posted nonCrossSellableDestinations. Offline PDFs move through getPDFurlsNames,
 * handleDownloadPdf, downloadPdfFile and updatePdfVersions, in that order.
 */
package com.callarix.holidays.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BookingConfirmationPopupContent
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.InspirationalVideoContent
import com.callarix.block_common_models.MMBDirectionalPopupContent
import com.callarix.block_common_models.MyJet2AppShortcut
import com.callarix.block_common_models.MyJet2Configuration
import com.callarix.block_common_models.NonCrossSellableFlightsDestinations
import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.UpgradeStatus
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_common_models.myjet2.Jet2SignInToastMessage
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.toSingleAppBookingModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.holidays.R
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.holidays.datasource.repo.repositoryInterface.FirebaseRemoteConfigRepo
import com.callarix.holidays.datasource.usecase.SearchUseCase
import com.callarix.holidays.domain.DeleteChecklistDataUseCase
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.usecase.GetOfflineModeConfigUseCase
import com.callarix.holidays.usecase.GetSignToastConfigUseCase
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase
import com.callarix.ui_homescreen.datasource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus

/**
 * The repository is nullable, and every use goes through safe calls, so a null repository behaves
 * like one that holds no bookings.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val bookingProviderRepository: BookingProviderRepository?,
    private val getSignToastConfigUseCase: GetSignToastConfigUseCase,
    private val getOfflineModeConfigUseCase: GetOfflineModeConfigUseCase,
    val deleteChecklistDataUseCase: DeleteChecklistDataUseCase,
    val getChecklistDataUseCase: GetChecklistDataUseCase
) : BaseViewModel() {

    /**
     * Set by refreshAllBooking to the number of stored booking records, including records skipped
     * for missing fields.
     */
    var totalBookingCount = 0
    /**
     * Assigned only in getAllRemoteConfigs; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var firebaseRemoteConfigRepo: FirebaseRemoteConfigRepo

    @Inject
    lateinit var mainInteractor: MainInteractor

    @Inject
    lateinit var myJet2APIImpl: MyJet2APIImpl

    /**
     * SingleLiveEvent, so a posted list is delivered once rather than replayed to every new
     * observer.
     */
    var boardingPassList = SingleLiveEvent<List<BoardingPassData>>()
    var boardingPassForBooking = SingleLiveEvent<Pair<BoardingPassData, String>>()
    var bookingData = MutableLiveData<SingleAppBooking>()
    var updatedLatestBooking = MutableLiveData<BookingData>()
    var appForceUpgradeStatus = MutableLiveData<Pair<UpgradeStatus, Boolean>>()
    /**
     * Receives 0, 1, 2 or 12 from refreshAllBooking, 1.5 seconds after its refresh loop ends.
     */
    var bookingUpdateApiStatus = MutableLiveData<Int>()
    var isInboxEnable = MutableLiveData<Boolean>()
    /**
     * Filled by callAppConfigData and read by isFlightDestinationCrossSellable; it stays null
     * until the config has been posted.
     */
    private val nonCrossSellableDestinations = MutableLiveData<NonCrossSellableFlightsDestinations>()
    var isMyJet2HubConfigPresentInDB = MutableLiveData<Boolean>()
    private val configDataSignInToast = MutableLiveData<Resource<Jet2SignInToastMessage>>()
    val configDataSignInToastLiveData: LiveData<Resource<Jet2SignInToastMessage>>
        get() = configDataSignInToast
    private val className: String = MainViewModel::class.java.name
    val mmbDirectionalPopupContent = MutableLiveData<MMBDirectionalPopupContent>()
    val addAnotherBookingPopupContent = MutableLiveData<MMBDirectionalPopupContent>()
    val bookingConfirmationPopupContent = MutableLiveData<BookingConfirmationPopupContent>()
    val analyticsEventLiveData = MutableLiveData<Pair<String, HashMap<String, Any>>?>()
    val myJet2AppShortcutLiveData = MutableLiveData<MyJet2AppShortcut?>()
    val destinationBgImageForOfflineMode = MutableLiveData<String?>()
    private val offlineModeConfigEvent = SingleLiveEvent<OfflineModeConfig>()
    val offlineModeConfigData: LiveData<OfflineModeConfig>
        get() = offlineModeConfigEvent
    /**
     * Starts at 0 and is replaced by androidMinSdkVersion once callAppConfigData loads the config.
     */
    val minSdkVersion = MutableLiveData(0)
    private val inspirationalVideo = MutableLiveData<InspirationalVideoContent?>()
    val inspirationalVideoLiveData: LiveData<InspirationalVideoContent?>
        get() = inspirationalVideo
    /**
     * callBookingSummaryAPI posts false here to hide the busy dialog; no code in this class posts
     * true.
     */
    val showbusyDialogData = SingleLiveEvent<Boolean>()
    val showBusyDialog: LiveData<Boolean>
        get() = showbusyDialogData
    /**
     * Starts false and turns true when the remote-config fetch completes, whether that fetch
     * succeeded or failed.
     */
    private val remoteConfigUpdatedData = MutableLiveData(false)
    val remoteConfigUpdated: LiveData<Boolean>
        get() = remoteConfigUpdatedData
    var dorvotiaApplinkValue = MutableLiveData<String?>()
    /**
     * Holds the checklist of a booking that refreshAllBooking has just removed, read before that
     * checklist was deleted.
     */
    var checklist = MutableLiveData<ArrayList<PreDefinedChecklist>?>()

    /**
     * A trade booking takes priority: it posts OpenHolidayHomePanel(true) and skips OpenHome even
     * when the sign-out is not silent. A null repository counts as having no trade booking.
     */
    fun checkIsTradeBookingPresent(isSilentSignOut: Boolean) {
        if (bookingProviderRepository?.checkTradeBooking() == true) {
            EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(true))
            return
        }
        if (!isSilentSignOut) {
            EventBus.getDefault().post(SharedEvents.OpenHome)
        }
    }

    /**
     * Clears the two stored in-app messaging identifiers; callMyJet2LogoutUrl calls this after its
     * logout routine finishes.
     */
    fun removeInAppMessagingTokens() {
        SharedPrefUtils.remove("participantToken")
        SharedPrefUtils.remove("contactId")
    }

    /**
     * For each of the UK menu, shop and Belfast menu, compares the config version with the stored
     * one, deletes the older file if the version rose, and stores the new version.
     */
    private fun updatePdfVersions(config: OfflineModeConfig) {
        val shopVersion = config.jet2Shop?.jet2ShopVersion
        val menuVersion = config.jet2MenuUK?.jet2MenuUkVersion
        val belfastMenuVersion = config.jet2MenuBelfast?.jet2MenuBelfastVersion
        val shopTag = config.jet2Shop?.jet2ShopTag
        val belfastTag = config.jet2MenuBelfast?.belfastMenuTag
        val menuTag = config.jet2MenuUK?.ukMenuTag

        // A newer version replaces the file stored under the previous version
        menuVersion?.let {
            // The old path is built from the stored version before putPref overwrites it. For
            // example, tag "m", stored 3 and new 4 deletes "magazine_file/uk_menu_file/m3" and
            // then stores 4.
            if (it > SharedPrefUtils.getPref("jet2_menu_pdf_version", 0))
                deletePdfFile("magazine_file/uk_menu_file/${menuTag}${SharedPrefUtils.getPref("jet2_menu_pdf_version", 0)}")
            // The version is stored even when it is equal to or lower than the stored value, so a
            // lower config version replaces a higher one without deleting anything.
            SharedPrefUtils.putPref("jet2_menu_pdf_version", it)
        }
        shopVersion?.let {
            if (it > SharedPrefUtils.getPref("jet2_shop_pdf_version", 0))
                deletePdfFile("magazine_file/shop_magazine_file/${shopTag}${SharedPrefUtils.getPref("jet2_shop_pdf_version", 0)}")
            SharedPrefUtils.putPref("jet2_shop_pdf_version", it)
        }
        belfastMenuVersion?.let {
            if (it > SharedPrefUtils.getPref("jet2_belfast_menu_pdf_version", 0))
                deletePdfFile("magazine_file/belfast_menu_file/${belfastTag}${SharedPrefUtils.getPref("jet2_belfast_menu_pdf_version", 0)}")
            SharedPrefUtils.putPref("jet2_belfast_menu_pdf_version", it)
        }
    }


    /**
     * Loads the app config once and copies dialog texts and cross-sell data into preferences for
     * other screens. It posts popup contents, the min SDK and the shortcut to LiveData, and then
     * loads recently viewed data using an expiry read from the raw JSON.
     */
    fun callAppConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            val config =mainInteractor.getAppConfig()
            SharedPrefUtils.putPref("movable_ink_domain", config.movableInkDomain)
            SharedPrefUtils.putPref("inbox_off_title", config.preferenceContent?.inboxOffDetails?.inboxOffTitle.toString())
            SharedPrefUtils.putPref("inbox_off_message", config.preferenceContent?.inboxOffDetails?.inboxOffMessage.toString())
            SharedPrefUtils.putPref("inbox_off_link", config.preferenceContent?.inboxOffDetails?.inboxOffLink.toString())
            SharedPrefUtils.putPref("positive_button_text", config.preferenceContent?.pushNotificationDailogTurnOn?.positiveButtonText.toString())
            SharedPrefUtils.putPref("negative_button_text", config.preferenceContent?.pushNotificationDailogTurnOn?.negativeButtonText.toString())
            SharedPrefUtils.putPref("title", config.preferenceContent?.pushNotificationDailogTurnOn?.title.toString())
            SharedPrefUtils.putPref("subtitle", config.preferenceContent?.pushNotificationDailogTurnOn?.subtitle.toString())
            isInboxEnable.postValue(config.isAirshipMCTouchPointEnable)
            // The raw single-app JSON is handed to CarouselProvider. It is fetched again below to
            // read the recently viewed expiry.
            val configJson= mainInteractor.getSingleAppConfigJson()
            CarouselProvider.setCarouselJson(configJson)
            // Later read through .value by isFlightDestinationCrossSellable; postValue makes it
            // visible only after the main thread processes the post.
            nonCrossSellableDestinations.postValue(config.nonCrossSellableFlightsDestinations)
            config.transfersType?.let {
                SharedPrefUtils.putPref("express_transfers_type_data", it)
            }
            config.webCrossSellDialogData?.let {
                SharedPrefUtils.putPref("web_cross_sell_dialog_data", it)
            }
            config.webCrossSellErrorDialogData?.let {
                SharedPrefUtils.putPref("web_cross_sell_error_dialog_data", it)
            }
            config.crossSellPOF?.let {
                SharedPrefUtils.putPref("cross_sell_pof_dialog_data", it)
            }
            config.noBoardingPassContent?.let {
                SharedPrefUtils.putPref("no_boarding_pass_content", it)
            }
            mmbDirectionalPopupContent.postValue(config.mmbDirectionalPopup)
            addAnotherBookingPopupContent.postValue(config.addAnotherBookingPopup)
            bookingConfirmationPopupContent.postValue(config.bookingConfirmationPopup)
            minSdkVersion.postValue(config.androidMinSdkVersion)
            myJet2AppShortcutLiveData.postValue(config.myJet2AppShortcut)

            // Defaults to 15 and is replaced only when every level exists. For example,
            // {"recently_viewed_carousel":{"carousel_content":{"expiry_days":30}}} gives 30, while
            // a missing "carousel_content" keeps 15.
            var tempRecentlyViewedExpiry: Int= 15
          val rawJson = mainInteractor.getSingleAppConfigJson()
          if(rawJson.has("recently_viewed_carousel")) {
              val reviewedCarousel= rawJson.getAsJsonObject("recently_viewed_carousel")
                if (reviewedCarousel.has("carousel_content")) {
                    val carouselContent = reviewedCarousel.getAsJsonObject("carousel_content")
                    if(carouselContent.has("expiry_days"))
                        tempRecentlyViewedExpiry = carouselContent.get("expiry_days").asInt
                }
            }
            mainInteractor.getAllRecentViewedData(tempRecentlyViewedExpiry)
        }
    }

    fun callBookingSummaryAPI() {
        // The busy dialog hides once the first stored booking is summarised (at once without one).
        // Flight bookings send the date of travel where other brands send dobOrdot.
        if (bookingProviderRepository?.allBooking?.size == 0) {
            showbusyDialogData.postValue(false)
            return
        }
        // Only the first stored booking is summarised. A null reference or surname becomes an
        // empty string in the request.
        val booking = bookingProviderRepository?.allBooking?.first()
        val holidayType = booking?.holidayType
        val bookingReference = booking?.bookingReference.orEmpty()
        val surname = booking?.surname.orEmpty()
        if (holidayType != HolidayType.Flight) {
            val dobOrdot = booking?.dobOrdot.orEmpty()
            viewModelScope.launch(Dispatchers.IO) {
                mainInteractor.getBookingSummary(BookingRequest(bookingReference, surname, dobOrdot))
                showbusyDialogData.postValue(false)
            }
        } else {
            val dateOfTravel = booking?.flightBookingData?.dateOfTravel.orEmpty()
            viewModelScope.launch(Dispatchers.IO) {
                mainInteractor.getBookingSummary(BookingRequest(bookingReference, surname, dateOfTravel))
                showbusyDialogData.postValue(false)
            }
        }
    }

    fun callMyJet2HubConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            if(Utils.isMyJet2Disable() == false)
                mainInteractor.callMyJet2Config(false)
        }
    }

    fun callMyJet2HubConfigFromDB() {
        viewModelScope.launch(Dispatchers.IO) {
            if(Utils.isMyJet2Disable() == false)
                mainInteractor.getMyJet2ConfigFromDB()
        }
    }

    /**
     * Reads the stored configuration JSON; Gson returns null for a null string, so without a
     * stored configuration nothing runs and no tokens are removed.
     */
    fun callMyJet2LogoutUrl(token: String) {
        val myJet2Configuration = Gson().fromJson(
            SharedPrefUtils.getPref(
                "myjet2configuration",
                null as String?
            ), MyJet2Configuration::class.java
        )
        myJet2Configuration?.let {
            // A standalone scope rather than viewModelScope, so the logout keeps running after
            // this ViewModel is cleared.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    MyJet2LogoutRoutine(this@MainViewModel, it, token).run()
                } catch (e: Exception) {
                    Jet2Log.Log.e(e.stackTraceToString())
                }
                // Runs after the catch block, so the tokens are removed even when the logout
                // routine throws.
                removeInAppMessagingTokens()
            }
        }
    }

    /**
     * Checks search and flight failures independently. Each one reloads its data only when its
     * failure flag is set and its failure timestamp is either 0 or older than the expiry window.
     */
    fun checkApiFailure() {
        val searchDataExpiryTime = SharedPrefUtils.getPref("search_data_expiry_minutes", 60)
        val isException = SharedPrefUtils.getPref("is_api_exception", false)
        val apiFailureTimeStamp = SharedPrefUtils.getPref("api_failure_timestamp", 0L)
        val isFlightAPIException =
            SharedPrefUtils.getPref("is_flights_api_exception", false)
        val flightApiFailureTimeStamp =
            SharedPrefUtils.getPref("flights_api_failure_timestamp", 0L)
        // A timestamp of 0 means no failure has been recorded, and it is treated the same as a
        // failure past the search_data_expiry_minutes window (default 60).
        if (DateUtils.isLastApiCallRecent(
                apiFailureTimeStamp,
                searchDataExpiryTime,
                false
            ).not() || apiFailureTimeStamp== 0L
        ) {
            if (isException) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Starting the routine with async and awaiting it at once makes it run to
                    // completion before the shimmer preference is read.
                    val searchPreloadRoutineResult = async { SearchPreloadRoutine(this@MainViewModel).run() }
                    searchPreloadRoutineResult.await()
                    val shimmer =
                        SharedPrefUtils.getPref("show_shimmer", false)
                    if (shimmer) {
                        // The event is posted as sticky, so a subscriber that registers later
                        // still receives the last OpenHome.
                        EventBus.getDefault().postSticky(SharedEvents.OpenHome)
                    }
                }
            }
        }

        if (DateUtils.isLastApiCallRecent(
                flightApiFailureTimeStamp,
                searchDataExpiryTime,
                false
            ).not() || flightApiFailureTimeStamp== 0L
        ) {
            if (isFlightAPIException) {
                SharedPrefUtils.putPref(
                    "is_flights_api_exception",
                    true
                )
                viewModelScope.launch(Dispatchers.IO) {
                    val airportsLoadRoutineResult =
                        async { AirportsLoadRoutine(this@MainViewModel).run() }
                    airportsLoadRoutineResult.await()
                    val shimmer =
                        SharedPrefUtils.getPref("show_shimmer", false)
                    val airshipNotificationEvent =
                        SharedPrefUtils.getPref("from_airship", false)

                    // Unlike the search branch, the flight branch does not open home when the
                    // from_airship preference is set.
                    if (shimmer && !airshipNotificationEvent) {
                        EventBus.getDefault().postSticky(SharedEvents.OpenHome)
                    }
                }
            }
        }
    }

    /**
     * Posts nothing at all when isMyJet2Disable() does not return false, so observers keep their
     * previous value.
     */
    fun checkMyJet2HubConfigPresentInDB() {
        viewModelScope.launch(Dispatchers.IO) {
            if(Utils.isMyJet2Disable() == false){
                val response = mainInteractor.getMyJet2ConfigFromDB()
                // A null response counts as size 0 and posts false.
                if((response?.size() ?: 0) > 0)
                    isMyJet2HubConfigPresentInDB.postValue(true)
                else
                    isMyJet2HubConfigPresentInDB.postValue(false)
            }
        }
    }

    /**
     * Deletes an existing file under the app's external files directory. A missing file is
     * skipped, and a null directory, which happens when external storage is unavailable, is
     * logged.
     */
    private fun deletePdfFile(fileName: String) {
        val ctx: Context? = ContextProvider.provideContext()
        val path = ctx?.getExternalFilesDir(null)
        if (path != null) {
            val file = File(path, fileName)
            val absolutePath = file.absolutePath
            val mainPdfFile = File(absolutePath)
            try {
                if (mainPdfFile.exists())
                    mainPdfFile.delete()
            } catch (e: Exception) {
                Log.e(className, "Error downloading file: ${e.message}")
            }
        } else {
            Log.e(className, "External storage unavailable")
        }
    }

    /**
     * The trade-booking check runs only after BookingRefreshRoutine returns, so it sees the
     * repository as the refresh left it.
     */
    fun deleteMyJet2Bookings(
        isLogout: Boolean,
        isSessionExpired: Boolean,
        isSilentSignOut: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            BookingRefreshRoutine(
                this@MainViewModel,
                isLogout,
                isSilentSignOut
            ).run()
            checkIsTradeBookingPresent(isSilentSignOut)
        }
    }

    /**
     * Sets the theme on the passed mainViewModel, not on this instance. It returns the current
     * booking's brand name or, with no current booking, the hub_jet2 string after applying the
     * Global theme.
     */
    fun determineHubAndTheme(
        context: Context,
        mainViewModel: MainViewModel
    ): String {

        var hubName = ""
        if (bookingProviderRepository?.currentBooking != null) {
            val brandName = bookingProviderRepository?.currentBooking?.holidayType
            mainViewModel.handleTheme(brandName)
            // toString on a null brand name yields the text "null".
            hubName = bookingProviderRepository?.currentBooking?.holidayType?.brandName.toString()
        }else{
            mainViewModel.handleTheme(HolidayType.Global)
            hubName = context.getString(R.string.hub_jet2)
        }
        return hubName
    }

    /**
     * Downloads each offline PDF whose URL getPDFurlsNames returns, one after another in the same
     * coroutine.
     */
    fun downloadOffLinePdf() {
        viewModelScope.launch(Dispatchers.IO) {
            val config =mainInteractor.getAppConfig()

            // Without an offline-mode section in the config, the coroutine ends before any
            // preference is touched.
            val offlineModeConfig = config.offlineModeConfig ?: return@launch
            // getPDFurlsNames is called twice. The second call rewrites the same URL preferences
            // and returns the same lists, because versions only change later in updatePdfVersions.
            val pdfUrl = getPDFurlsNames(offlineModeConfig).first
            val pdfPath = getPDFurlsNames(offlineModeConfig).second

            // The URL and path lists are parallel, so index i of one pairs with index i of the
            // other.
            for (i in pdfUrl.indices) {
                handleDownloadPdf(pdfUrl[i], pdfPath[i], offlineModeConfig)
            }
        }
    }

    /**
     * Saves a PDF URL only when its config version is newer than the stored version. All three
     * URLs are then read back from preferences, so an unchanged version still yields the last
     * saved URL, or "" if none was ever saved.
     */
    private fun getPDFurlsNames(offlineModeConfig: OfflineModeConfig): Pair<List<String>, List<String>> {
            val menuVersion = offlineModeConfig.jet2MenuUK?.jet2MenuUkVersion
            val shopVersion = offlineModeConfig.jet2Shop?.jet2ShopVersion
            val belfastMenuVersion = offlineModeConfig.jet2MenuBelfast?.jet2MenuBelfastVersion
            val menuPdfUrl = offlineModeConfig.jet2MenuUK?.ukMenuPDF ?: ""
            val shopPdfUrl = offlineModeConfig.jet2Shop?.jet2ShopPDF ?: ""
            val belfastPdfUrl = offlineModeConfig.jet2MenuBelfast?.belfastMenuPDF ?: ""


            menuVersion?.let {
                if (it > SharedPrefUtils.getPref("jet2_menu_pdf_version", 0)) {
                    SharedPrefUtils.putPref("jet2MenuPdfURL", menuPdfUrl)
                }
            }
            shopVersion?.let {
                if (it > SharedPrefUtils.getPref("jet2_shop_pdf_version", 0)) {
                    SharedPrefUtils.putPref("jet2ShopPdfURL", shopPdfUrl)
                }
            }
            belfastMenuVersion?.let {
                if (it > SharedPrefUtils.getPref("jet2_belfast_menu_pdf_version", 0)) {
                    SharedPrefUtils.putPref("jet2BelfastPdfURL", belfastPdfUrl)
                }
            }

            // The order is shop, Belfast menu, UK menu, and the pdfPath list below must keep the
            // same order.
            val pdfUrl = listOf(
                SharedPrefUtils.getPref("jet2ShopPdfURL", "") ?: "",
                SharedPrefUtils.getPref("jet2BelfastPdfURL", "") ?: "",
                SharedPrefUtils.getPref("jet2MenuPdfURL", "") ?: "",
            )
            // Paths use the new config version. For example, tag "s" and version 5 give
            // "magazine_file/shop_magazine_file/s5", which is the name updatePdfVersions later
            // deletes once version 6 arrives. A null version or tag is written into the string as
            // "null".
            val pdfPath = listOf(
                "magazine_file/shop_magazine_file/${offlineModeConfig.jet2Shop?.jet2ShopTag}$shopVersion",
                "magazine_file/belfast_menu_file/${offlineModeConfig.jet2MenuBelfast?.belfastMenuTag}$belfastMenuVersion",
                "magazine_file/uk_menu_file/${offlineModeConfig.jet2MenuUK?.ukMenuTag}$menuVersion",
            )

        return Pair(pdfUrl, pdfPath)
    }

    /**
     * Resolves pdfPath under the external files directory, downloads to it, sets one
     * version-updated flag, and then runs updatePdfVersions for the whole config. Any exception,
     * including OkHttp rejecting an empty URL, is caught and logged.
     */
    private suspend fun handleDownloadPdf(pdfUrl: String, pdfPath: String, offlineModeConfig: OfflineModeConfig) {
        val ctx: Context? = ContextProvider.provideContext()
        val path = ctx?.getExternalFilesDir(null)
        if (path == null) {
            Log.e(className, "External storage unavailable")
            return
        }
        val file = File(path, pdfPath)
        val absolutePath = file.absolutePath
        try {
            downloadPdfFile(pdfUrl, absolutePath, offlineModeConfig)

            // Only the first type whose downloaded flag is true gets its updated flag set, in the
            // order Belfast, UK, shop, whichever file was just fetched.
            if (offlineModeConfig.jet2MenuBelfast?.isBelfastMenuMagazineDownloaded == true) {
                offlineModeConfig.jet2MenuBelfast?.isBelfastMenuMagazineVersionUpdated = true
            } else if (offlineModeConfig.jet2MenuUK?.isUKMenuMagazineDownloaded == true) {
                offlineModeConfig.jet2MenuUK?.isUKMenuMagazineVersionUpdated = true
            } else if (offlineModeConfig.jet2Shop?.isShopMagazineDownloaded == true) {
                offlineModeConfig.jet2Shop?.isShopMagazineVersionUpdated = true
            }

            // Runs after every file, not only the matching one. The first call deletes old files
            // and stores all three versions; later calls find the versions equal and only rewrite
            // them.
            updatePdfVersions(offlineModeConfig)

        } catch (e: Exception) {
            Log.e(className, "Error downloading file: ${e.message}")
        }
    }

    /**
     * A non-success HTTP status returns without writing a file and without throwing.
     */
    private suspend fun downloadPdfFile(pdfUrl: String, filePath: String, offlineModeConfig: OfflineModeConfig) {
        // A new OkHttpClient is built for every download.
        val client = OkHttpClient()
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(pdfUrl).build()
            // use closes the response, and with it the body, even when copying fails.
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val pdfFile = File(filePath)
                    // Creates the magazine_file subfolders on first download; outputStream then
                    // replaces any existing file with the same name.
                    pdfFile.parentFile?.mkdirs()
                    response.body?.byteStream()?.use { input ->
                        pdfFile.outputStream().use { output -> input.copyTo(output) }
                    }
                }
            }
        }
    }

    /**
     * Returns the repository's list itself, or null when there is no repository.
     */
    fun getAllBooking(): ArrayList<SingleAppBooking>? = bookingProviderRepository?.allBooking


    /**
     * fetchAndActivate runs asynchronously. The completion listener runs on the main thread, which
     * is why it can set .value directly.
     */
    fun getAllRemoteConfigs() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        try {
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                remoteConfigUpdatedData.value = true
            }
        }catch (e:Exception){

            Jet2Log.Log.e("$e.message")
        }
    }

    /**
     * Posts whatever getBoardingPassData returns, including an empty list.
     */
    fun getBoardingPassData() {
        viewModelScope.launch(Dispatchers.IO) {
            boardingPassList.postValue( mainInteractor.getBoardingPassData())
        }
    }

    /**
     * BoardingPassLoadRoutine receives this ViewModel and does its work with it; navId is passed
     * through unchanged.
     */
    fun getBoardingPassDataByBookingRef(bookingRef: String, navId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            BoardingPassLoadRoutine(this@MainViewModel, bookingRef, navId).run()
        }
    }

    fun getBookingByBookingReference(bookingRef: String): SingleAppBooking? {
        return bookingProviderRepository?.getBookingByBookingReference(bookingRef)
    }

    /**
     * Counts bookings by brandName and joins the non-zero counts in a fixed order: flights,
     * holidays, citybreaks, villas, vibe, indulgentescapes. For example, 2 flights and 1 villa
     * give "flights:2 | villas:1".
     */
    fun getBookingCountAsPerBrand(): String {
        val stringBuilder = StringBuilder()
        var j2Holiday = 0
        var j2CityBreak = 0
        var j2Flight = 0
        var indulgentEscapes = 0
        var j2VIBE = 0
        var j2Villas = 0

        if (!bookingProviderRepository?.allBooking.isNullOrEmpty()) {
            bookingProviderRepository?.allBooking?.forEach {
                when (it.holidayType.brandName) {
                    "Jet2Flight" -> j2Flight++
                    "Jet2CityBreaks" -> j2CityBreak++
                    "VIBE" -> j2VIBE++
                    "Jet2Villas" -> j2Villas++
                    "Indulgent Escapes" -> indulgentEscapes++
                    "Jet2holidays" -> j2Holiday++
                }

            }
            // The append order here, not the order of the when branches above, sets the order of
            // the output.
            if (j2Flight > 0) {
                stringBuilder.append("flights:$j2Flight")
                stringBuilder.append(" | ")
            }
            if (j2Holiday > 0) {
                stringBuilder.append("holidays:$j2Holiday")
                stringBuilder.append(" | ")
            }
            if (j2CityBreak > 0) {
                stringBuilder.append("citybreaks:$j2CityBreak")
                stringBuilder.append(" | ")
            }
            if (j2Villas > 0) {
                stringBuilder.append("villas:$j2Villas")
                stringBuilder.append(" | ")
            }
            if (j2VIBE > 0) {
                stringBuilder.append("vibe:$j2VIBE")
                stringBuilder.append(" | ")
            }
            if (indulgentEscapes > 0) {
                stringBuilder.append("indulgentescapes:$indulgentEscapes")
                stringBuilder.append(" | ")
            }
            val bookingsbybrand = stringBuilder.toString()
            // Drops the trailing " | "
            return bookingsbybrand.substring(0, stringBuilder.length - 3)
        }
        // Returned when the repository is null or holds no bookings.
        return "Brand"
    }

    /**
     * Suspends the caller until the IO lookup ends; if viewModelScope has been cancelled, await
     * throws CancellationException.
     */
    suspend fun getBookingDataByBookingReference(bookingReference: String): SingleAppBooking? {
        return viewModelScope.async(Dispatchers.IO) {
            mainInteractor.getBookingDataByBookingReference(bookingReference)?.toSingleAppBookingModel()
        }.await()
    }

    /**
     * Fetches the booking summary for the given booking
     */
    fun getBookingSummary(
        bookingReference: String, surname: String, dob: String,
        initiated: String? = null
    ) {
        // initiated defaults to null and is passed on unchanged with the other three values.
        viewModelScope.launch(Dispatchers.IO) {
            bookingPopupAnalyticsExec(bookingReference, surname, dob, initiated)
        }
    }


    /**
     * Returns selectedHubName unchanged when it contains "AgentFinder" in any case. Otherwise
     * spaces in brandRef become underscores, and "_HPBS" is added when brandRef matches the
     * current booking's brand: "Indulgent Escapes" matching gives
     * "Indulgent_Escapes_HPBS_Homepage".
     */
    fun getBrandRef(selectedHubName: String, brandRef: String): String {
        var result: String = selectedHubName
        if (!selectedHubName.contains("AgentFinder", true)) {
            if (bookingProviderRepository?.currentBooking != null
                && brandRef == bookingProviderRepository?.currentBooking?.holidayType?.brandName
            ) {
                result = "${brandRef.replace(" ", "_")}_HPBS_Homepage"
            } else {
                result = "${brandRef.replace(" ", "_")}_Homepage"
            }
        }
        return result
    }

    /**
     * Loads the saved cross-sell search for a holiday type and marks it expired when its updatedAt
     * falls outside the timeout. The timeout is 28 for flights and 18 for other types unless
     * preferences override it.
     */
    fun getCrossSellData(holidayType: HolidayType): CrossSellData {
        val timeout: Int
        if(holidayType == HolidayType.Flight){
            timeout = SharedPrefUtils.getPref("cross_sell_session_flight_timeout", 28)
        }else{
            timeout = SharedPrefUtils.getPref("cross_sell_session_timeout", 18)
        }
        // This tag mapping is repeated in refreshCrossSellSession and removeCrossSellData; all
        // three must stay in step, or reads will miss what was written.
        val tag: String = when(holidayType){
            is HolidayType.Beach ->{
                "holiday_recent_search_url"
            }

            is HolidayType.CityBreak ->{
                "city_break_recent_search_url"
            }
            is HolidayType.IndulgentEscapes ->{
                "ie_recent_search_url"
            }
            is HolidayType.Vibe ->{
                "vibe_recent_search_url"
            }
            is HolidayType.Flight ->{
                "flight_recent_search_url"
            }
           else->{
               ""
            }
        }
       var result = SharedPrefUtils.getPref<CrossSellData>(tag, CrossSellData::class.java)
        // A missing entry or an empty searchUrl is replaced by a new CrossSellData, so isExpired
        // is only computed for a saved search.
        if(result != null && result.searchUrl.isNotEmpty()){
            result.isExpired = !DateUtils.isLastApiCallRecent(result.updatedAt, timeout)
        }else{
            result = CrossSellData()
        }
        // Double quotes are stripped from every result, whether it was loaded from preferences or
        // newly created.
        result.searchUrl = result.searchUrl.replace("\"", "")
        return result
    }

    /**
     * Reports only the first stored booking's state, or "no_booking" when there are none.
     */
    fun getCurrentBookingState(): String {
        val bookings = bookingProviderRepository?.allBooking
        if(!bookings.isNullOrEmpty()){
            return bookingProviderRepository!!.allBooking[0].getBookingStateInConfigString()
        }else{
            return "no_booking"
        }
    }

    /**
     * Suspends the caller like getBookingDataByBookingReference, but uses the interactor's flight
     * lookup.
     */
    suspend fun getFlightBookingDataByBookingReference(bookingReference: String): SingleAppBooking? {
        return viewModelScope.async(Dispatchers.IO) {
            mainInteractor.getFlightBookingDataByBookingReference(bookingReference)?.toSingleAppBookingModel()
        }.await()
    }

    /**
     * Maps four URL segments to a brand through Utils.getBrand; null or any other string gives
     * Beach.
     */
    fun getHolidayTypeFromUrl(urlString: String?): HolidayType {
        return if (urlString != null) when (urlString) {
            "villas" -> Utils.getBrand("villas")
            "indulgent-escapes" -> Utils.getBrand("ie")
            "vibe" -> Utils.getBrand("vibe")
            "city-breaks" -> Utils.getBrand("citybreaks")
            else -> HolidayType.Beach
        }
        else HolidayType.Beach
    }


    /**
     * Gives the suffix that getBrandRef also appends, choosing the HPBS form when a current
     * booking exists.
     */
    fun getHomePageLabel(): String = if (bookingProviderRepository?.currentBooking != null)
        "_HPBS_Homepage"
    else "_Homepage"

    /**
     * Gson parsing runs inside the try, so a config that does not parse is logged and nothing is
     * posted.
     */
    fun getInspirationalVideoConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val configJson = mainInteractor.callSingleAppConfig()
                // A config without inspirationalVideoData leaves the LiveData at its last value.
                val config = Gson().fromJson(configJson, ConfigAndroid::class.java)
                if (config.inspirationalVideoData != null) {
                    inspirationalVideo.postValue(config.inspirationalVideoData?.inspirationalVideoContent)
                }
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }
    }

    /**
     * Gson returns null for a null or empty string.
     */
    fun getKillSwitchObjectFromString(pref: String?): AppKillSwitch? =
        Gson().fromJson(pref, AppKillSwitch::class.java)

    fun getLatestBooking(): SingleAppBooking? = bookingProviderRepository?.getLatestBooking()

    /**
     * Reads BookingProvider directly rather than the injected repository; first() throws
     * NoSuchElementException when there are no bookings.
     */
    fun getLatestBookingForInAppOffer(): SingleAppBooking = BookingProvider.allBooking.first()

    fun getLatestFlightBooking(): SingleAppBooking? = bookingProviderRepository?.getLatestFlightBooking()

    fun getLatestHolidayBooking(): SingleAppBooking? = bookingProviderRepository?.getLatestHolidayBooking()

    /**
     * A null config posts nothing, so observers of the event see no change.
     */
    fun getOfflineModeV2Config() {
        viewModelScope.launch(Dispatchers.IO) {
            val config = getOfflineModeConfigUseCase.invoke()
            if (config != null) {
                offlineModeConfigEvent.postValue(config)
            }
        }
    }

    /**
     * Loading is posted before the coroutine starts, so observers see it ahead of Success or
     * Failure(null, null).
     */
    fun getOnBoardJet2SignInToast() {
        configDataSignInToast.postValue(Resource.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val message = getSignToastConfigUseCase.invoke()
            if (message != null) {
                configDataSignInToast.postValue(Resource.Success(message))
            } else {
                configDataSignInToast.postValue(Resource.Failure(null, null))
            }
        }
    }


    /**
     * Uses postValue, so callers on IO threads, such as determineHubAndTheme's callers, can change
     * the theme.
     */
    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.postValue(holidayType)

    }

    @Inject
    lateinit var searchUseCase: SearchUseCase

    /**
     * A null preference list or an empty list returns false. Before callAppConfigData has posted
     * the destinations, each contains check is null, so a non-empty list returns true.
     */
    fun isFlightDestinationCrossSellable(): Boolean {
        val list = SharedPrefUtils.getList("cross_sell_flight_destination")
        val nonCrossSellableFlightsDestinations =
            nonCrossSellableDestinations.value
        if (list != null) {
            // The result reflects the last destination in the list
            var isCrossSellable = false
            for (destination in list) {
                isCrossSellable = !(nonCrossSellableFlightsDestinations?.notCurrentlyFlying?.contains(destination) == true
                        || nonCrossSellableFlightsDestinations?.ukDepartureAirport?.contains(destination) == true
                        || nonCrossSellableFlightsDestinations?.flightOnlyDestination?.contains(destination) == true
                        || nonCrossSellableFlightsDestinations?.miscOrAdhocAirports?.contains(destination) == true)
            }
            return isCrossSellable
        }
        return false
    }

    /**
     * Checks only that the file exists; its size and content are not examined.
     */
    fun isPdfDownloaded(filePath: String): Boolean {
        val file = File(filePath)
        return file.exists()
    }

    fun loadFlightResentSearchedData() {
        viewModelScope.launch(Dispatchers.IO) {
            flightSearchHistoryRefreshExec()
        }
    }

    /**
     * Resolves the path against CONFIG_BASE_URL and preloads it into Glide's cache.
     * DiskCacheStrategy.ALL keeps the image on disk for offline use. A null path or context does
     * nothing.
     */
    fun preloadImagesForOfflineMode(imageUrls: String?) {
        val url = imageUrls?.let {
            Utils.formatUrl(CommonConstants.CONFIG_BASE_URL, it)
        }
        if (url != null) {
            val context: Context? = ContextProvider.provideContext()
            if (context != null) {
                Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }
    }

    /**
     * Re-summarises every stored booking and removes those whose summary returns error code 1 or
     * 11. It then publishes one status for the current booking only.
     */
    fun refreshAllBooking() {
        // Captured before the coroutine starts, so the status is compared against the booking that
        // was current when the refresh began.
        val currentBooking = bookingProviderRepository?.currentBooking
        viewModelScope.launch(Dispatchers.IO) {
            val allBookingData = mainInteractor.getAllBookingData()
            totalBookingCount = allBookingData.size
            // Status of the current booking, published once every booking is refreshed
            var bookingStatus = 0
            for (data in allBookingData) {
                // Records missing a reference, surname or date of birth are skipped without a
                // request and without changing the status.
                if (data.bookingReference == null || data.surname == null || data.dateOfBirth == null) {
                    continue
                }
                val request = BookingRequest(data.bookingReference!!, data.surname!!, data.dateOfBirth!!)
                val response = mainInteractor.getBookingSummary(request)
                if (response?.errorCode == 1 || response?.errorCode == 11) {
                    // The checklist is read before removal so it can still be posted after
                    // deleteChecklistDataUseCase deletes it.
                    val checklistData = getChecklistDataUseCase.invoke(data.bookingReference ?: "")
                    val isRemoved = mainInteractor.removeBookingData(data.bookingReference)
                    if (isRemoved) {
                        deleteChecklistDataUseCase.invoke(data.bookingReference ?: "")
                        checklist.postValue(checklistData)
                    }
                    val bookingReference = data.bookingReference
                    if (bookingReference != null) {
                        // Boarding passes are deleted for codes 1 and 11 even when
                        // removeBookingData returns false.
                        mainInteractor.deleteExpiredBoardingPasses(bookingReference)
                    }
                }
                // Only the current booking can change bookingStatus; other bookings never change
                // the published value.
                val isCurrentBooking = data.bookingReference == currentBooking?.bookingReference
                if (response?.apiSuccess == true && response.success != true) {
                    // Checked only when the call reached the API but success is not true. For
                    // example, apiSuccess true, success false and errorCode 2 on the current
                    // booking give 2.
                    if (response.errorCode == 2 && isCurrentBooking) {
                        bookingStatus = 2
                    } else if ((response.errorCode == 1 || response.errorCode == 11) && isCurrentBooking) {
                        bookingStatus = 1
                    }
                } else if (response?.errorCode == 12 && isCurrentBooking
                    && currentBooking?.bookingState !is BookingState.WelcomeHome
                ) {
                    bookingStatus = 12
                }
            }
            // The value is set on the main looper after 1500 ms. setValue must run on the main
            // thread, which is why the post goes through this Handler.
            Handler(Looper.getMainLooper()).postDelayed({
                bookingUpdateApiStatus.value = bookingStatus
            }, 1500L)
        }
    }

    /**
     * Throttles the carousel reload to once per api_refresh_time_minutes, which defaults to 2.
     */
    fun refreshConfigData() {
        val lastApiCallTime = SharedPrefUtils.getPref("last_call_time", 0L)
        val apiRefreshTimeMinutes = SharedPrefUtils.getPref("api_refresh_time_minutes", 2)
        val isApiTimeRecent = (DateUtils.isLastApiCallRecent(lastApiCallTime,apiRefreshTimeMinutes,false))

        if (!isApiTimeRecent) {
            // The timestamp is saved before loading, so calls inside the window are skipped even
            // if this load later fails.
            SharedPrefUtils.putPref("last_call_time",System.currentTimeMillis())
            viewModelScope.launch(Dispatchers.IO) {
                val appConfigRoutineResult = async { carouselConfigLoaderExec() }
                appConfigRoutineResult.await()
                // show_shimmer is set only after the loader returns; checkApiFailure reads it to
                // decide whether to open home.
                SharedPrefUtils.putPref("show_shimmer", true)
                EventBus.getDefault().post(SharedEvents.LoadSingleAppHomeScreen)
            }
        }

    }

    /**
     * Saves the search URL with the current time under the holiday type's tag; getCrossSellData
     * later measures expiry from that time. A null URL is saved as the text "null".
     */
    fun refreshCrossSellSession(searchURL: String?, holidayType: HolidayType?) {
        val tag: String = when(holidayType){
            is HolidayType.Beach ->{
                "holiday_recent_search_url"
            }
            is HolidayType.CityBreak ->{
                "city_break_recent_search_url"
            }
            is HolidayType.IndulgentEscapes ->{
                "ie_recent_search_url"
            }
            is HolidayType.Vibe ->{
                "vibe_recent_search_url"
            }
            is HolidayType.Flight ->{
                "flight_recent_search_url"
            }
            else->{
                ""
            }

        }

        SharedPrefUtils.putPref(tag, CrossSellData(searchURL.toString(), System.currentTimeMillis()))
    }

    /**
     * Overwrites the entry rather than removing the key; getCrossSellData replaces an entry with
     * an empty searchUrl with a new CrossSellData.
     */
    fun removeCrossSellData(holidayType: HolidayType?) {
        val tag: String = when(holidayType){
            is HolidayType.Beach ->{
                "holiday_recent_search_url"
            }

            is HolidayType.CityBreak ->{
                "city_break_recent_search_url"
            }
            is HolidayType.IndulgentEscapes ->{
                "ie_recent_search_url"
            }
            is HolidayType.Vibe ->{
                "vibe_recent_search_url"
            }
            is HolidayType.Flight ->{
                "flight_recent_search_url"
            }
            else->{
                ""
            }
        }

        SharedPrefUtils.putPref(tag, CrossSellData())
    }

    /**
     * Uses a standalone scope, so the save is not cancelled when the ViewModel is cleared.
     */
    fun saveMyJet2Bookings(myJet2Bookings: ArrayList<MyJet2Bookings>) {
        CoroutineScope(Dispatchers.IO).launch {
            mainInteractor.saveMyJet2Booking(myJet2Bookings)
        }
    }

    /**
     * Uses a standalone scope like saveMyJet2Bookings, so the write outlives the ViewModel.
     */
    fun setBoardingPassData(boardingPassData: BoardingPassData) {
        CoroutineScope(Dispatchers.IO).launch {
            mainInteractor.setBoardingPassData(boardingPassData)
        }
    }

    /**
     * Sends the stored inbox setting, which defaults to true when it was never saved.
     */
    fun shareInboxEnabledAttribute() {
        if (SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) AirshipAttributeManager.sendAirshipInboxEvent(
            true
        ) else AirshipAttributeManager.sendAirshipInboxEvent(false)
    }

    /**
     * Replaces every occurrence of the web host with the app host; a link without it is returned
     * unchanged.
     */
    fun transformAppLink(appLink: String) : String{
        return appLink.replace("www.getaway.example", "app.getaway.example")
    }
    fun transformAppLinkForFlight(appLink: String) : String{
        return appLink.replace("www.airline.example", "app.airline.example")
    }
    fun transformAutoLoginAppLink(appLink: String) : String{
        var tempVar = appLink
        if(tempVar.endsWith(".com"))
        {
            // Replaces each http or https origin ending in ".com" found in the link, not only the
            // first.
            val pattern = Regex("https?://[a-zA-Z0-9.-]+\\.com")
            tempVar =  pattern.replace(tempVar, CommonConstants.HOLIDAY_BASE_URL)
        }
        return tempVar
    }

    /**
     * Reloads airports through AirportsLoadRoutine; unlike checkApiFailure, it does not check
     * failure flags and posts no event afterwards.
     */
    fun updateDataOnDynamicAirportRelease(){
        viewModelScope.launch(Dispatchers.IO) {
            val airportsLoadRoutineResult =
                async { AirportsLoadRoutine(this@MainViewModel).run() }
            airportsLoadRoutineResult.await()
        }
    }

}
