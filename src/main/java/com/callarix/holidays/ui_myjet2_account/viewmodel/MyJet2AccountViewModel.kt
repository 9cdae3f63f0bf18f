/*
 * Holds the state of the account area's pages: the hub, account, offers, bookings, group quotes,
 * error, personal details, friends-and-family and accessibility preference pages. Page content
 * takes one path. fetchPageData either calls callMyJet2NativePageUrlsJson first, or goes straight
 * to a cache read in which MyJet2PageLoader fills that page's state. callMyJet2NativePageUrlsJson
 * fetches the page JSON for a key, stores it through the use cases and stamps the fetch time in
 * shared preferences. Member data, such as personal details, friends and family, travel documents,
 * accessibility answers, opt-in, perks and offers, is requested in viewModelScope, and most of
 * these calls answer a 401 by refreshing the token through MyJet2Utils and then calling themselves
 * again. Results reach screens through StateFlows, LiveData and buffered channels, and busy
 * loaders are cleared through counters such as accessibilityPrefApiCallCount and currentStepState,
 * which finished loads decrement.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.accessibility_preference.AccessibilityPrefSubTextQuestion
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferencePageModel
import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.block_common_models.bookings.BookingsRequestAccessModel
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.ServiceUnavailableModel
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.FriendsFamilyPageModel
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_models.myjet2.AccessibilityMainQuestion
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswer
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswersRequest
import com.callarix.block_common_models.myjet2.AccessibilityPrefQuestionsModel
import com.callarix.block_common_models.myjet2.AccountPageAEMModel
import com.callarix.block_common_models.myjet2.MyJet2HubAEMDataModel
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_common_models.myjet2.MyJet2SignOutModel
import com.callarix.block_common_models.native_offers.AccountOffersResponse
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.FirebaseUtility
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_network.Constants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.MyJet2ConfigProviderRepository
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.api.MyJet2ClientAPI
import com.callarix.holidays.ui_myjet2_account.di.IoDispatcher
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.model.GroupQuotesModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import com.callarix.holidays.ui_myjet2_account.usecases.MyJet2NativePagesUseCases
import com.callarix.theme.HolidayType
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.event.WebEvents
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.MyJet2PageLoader
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

@HiltViewModel
class MyJet2AccountViewModel @Inject constructor(
    private val myJet2NativePagesUseCases: MyJet2NativePagesUseCases,
    private val myJet2ConfigProviderRepository: MyJet2ConfigProviderRepository,
    private val myJet2APIImpl: MyJet2APIImpl,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    // The names the merged parts use for the constructor's services.
    val api get() = myJet2APIImpl
    val dispatcher get() = ioDispatcher
    internal val nativePagesUseCases get() = myJet2NativePagesUseCases

    // The names the screens of the merged parts read this state under.
    var isTablet: Boolean
        get() = tablet
        /**
         * Kotlin names the JVM setter of a property called isTablet setTablet, dropping the "is".
         * That is the same name as the setter of the public tablet property, so JvmName gives this
         * one a distinct name.
         */
        @JvmName("setIsTablet") set(value) { tablet = value }
    /**
     * Here no rename is needed: fandFStartPageImpressionSent is private with default accessors, so
     * Kotlin reads its field directly and generates no clashing setter.
     */
    var isFandFStartPageImpressionSent: Boolean
        get() = fandFStartPageImpressionSent
        set(value) { fandFStartPageImpressionSent = value }
    var pageRefereralForFandF: String = ""
    val webRedirectURL = mutableStateOf("")
    /**
     * The LiveData is seeded with the repository's myJet2List as it is read while this view model
     * is being built.
     */
    val hubMenuItems = MutableLiveData(myJet2ConfigProviderRepository.myJet2List)
    /**
     * These aliases are getters rather than initialized values. Many of the fields they return are
     * declared further down, and a getter reads its field when called, whereas an initializer here
     * would run before those fields exist and would read null.
     */
    val myJet2SignOutModel get() = signOutModel
    val personalDetailsState get() = personalDetails
    val isAccessibilityPreferenceApiFailed get() = accessibilityPreferenceApiFailed
    val isAccessibilityPreferenceQuestionApiFailed get() = accessibilityPreferenceQuestionApiFailed
    val isAccessibilityPrefSaveSuccess get() = accessibilityPrefSaveSuccess
    val isAccessibilityPrefDeleteSuccess get() = accessibilityPrefDeleteSuccess
    val isAccessibilityPrefSaveDeleteError get() = accessibilityPrefSaveDeleteError
    /**
     * It is fed by deleteFNFDetailsForAccount through closeChannel: true when the API answers 204,
     * false for any other answer except 401, and false on an exception.
     */
    val passengerDeletionResultEvent get() = closeEvents
    val webViewLiveData get() = webEvents
    val myjet2JsLiveData get() = jsEvents
    /**
     * It is fed by deleteFNFTravelDocument through deleteFnfTravelDocumentChannel, with true
     * meaning the document was deleted (204).
     */
    val travelDocumentDeletionResultEvent get() = errors
    // ==================== DIALOG & LOADING STATE ====================
    private val mutableLoading = MutableLiveData(false)
    /**
     * loading is the same MutableLiveData object as mutableLoading, not a read-only view. The same
     * holds for the other public twins in this class that are assigned directly rather than
     * through asStateFlow.
     */
    val loading = mutableLoading
    // ==================== USER INFO ====================
    private val mutableInitials = MutableLiveData("")
    val initials = mutableInitials
    private val mutableFullName = MutableLiveData("")
    val fullName = mutableFullName
    private val mutableDisplayName = MutableLiveData("")
    val displayName = mutableDisplayName
    private val mutableHasNameData = MutableLiveData(false)
    val hasNameData = mutableHasNameData
    /**
     * updateSignOutModel changes this one instance in place and never replaces it, so any holder
     * of the reference sees the copied texts.
     */
    val signOutModel = MyJet2SignOutModel()
    // ==================== HUB STATE ====================
    val hubLoader = MutableLiveData<Boolean>().apply { value = true }
    // ==================== FLOWS & SHARED COMMUNICATION ====================
    internal val travelDocumentUpdates = MutableSharedFlow<MyJet2TravelDocumentsResponse>()
    private val _groupQuotesFlow = MutableStateFlow<Resource<GroupQuotesModel>>(Resource.Loading)
    val groupQuotesState = _groupQuotesFlow
    private val _bookingsFlow = MutableStateFlow<Resource<BookingsModel>?>(null)
    val bookingsStateFlow = _bookingsFlow.asStateFlow()
    internal val mutableServiceUnavailable = MutableLiveData<ServiceUnavailableModel?>(null)
    val serviceUnavailable = mutableServiceUnavailable
    internal val mutableBookingsRequestAccess = MutableStateFlow<BookingsRequestAccessModel?>(null)
    val bookingRequestAccessPageState: StateFlow<BookingsRequestAccessModel?> = mutableBookingsRequestAccess.asStateFlow()
    /**
     * Its public twin personalDetails is a read-only StateFlow, and userProfile and
     * personalDetailsState read through to it.
     */
    val mutablePersonalDetails = MutableStateFlow(PersonalDetailsModel())
    val personalDetails: StateFlow<PersonalDetailsModel> = mutablePersonalDetails.asStateFlow()
    // The personal details page reads the member's profile page content under this name
    val userProfile: StateFlow<PersonalDetailsModel> get() = personalDetails
    val friendsFamilyPage = MutableStateFlow(FriendsFamilyPageModel())
    val friendsFamilyPageState: StateFlow<FriendsFamilyPageModel> = friendsFamilyPage.asStateFlow()
    val accessibilityPreferenceFlow = MutableStateFlow(AccessibilityPreferenceDataModel())
    val accessibilityPreferenceData: StateFlow<AccessibilityPreferenceDataModel> = accessibilityPreferenceFlow.asStateFlow()
    val mutableAccountPage = MutableStateFlow(AccountPageAEMModel())
    val accountPage: StateFlow<AccountPageAEMModel> = mutableAccountPage.asStateFlow()
    internal val mutableProgressFlag = MutableStateFlow(value = false)
    /**
     * This failure flag lives in mutableProgressFlag. The two names differ, so trace writes
     * through the backing field.
     */
    val accountPageApiFailed: StateFlow<Boolean> = mutableProgressFlag.asStateFlow()
    val mutableNativeErrorPage = MutableStateFlow(MyJet2NativeErrorPageModel())
    val errorPageState: StateFlow<MyJet2NativeErrorPageModel> = mutableNativeErrorPage.asStateFlow()
    internal val mutableHubData = MutableStateFlow(MyJet2HubAEMDataModel())
    val hubData: StateFlow<MyJet2HubAEMDataModel> = mutableHubData.asStateFlow()
    internal val mutableSwitchEnabled = MutableStateFlow<Boolean>(false)
    /**
     * Backed by mutableSwitchEnabled: the hub page's failure flag is stored under that name.
     */
    val myJet2AemHubPageApiFailed: StateFlow<Boolean> = mutableSwitchEnabled.asStateFlow()
    internal val mutableOffersState = MutableStateFlow<Resource<MyJet2OffersModel>>(Resource.Loading)
    /**
     * offersState is the same MutableStateFlow as mutableOffersState. callMyJet2NativePageUrlsJson
     * emits Loading into it before the offers request and Failure when that request fails.
     */
    val offersState: MutableStateFlow<Resource<MyJet2OffersModel>> = mutableOffersState
    // ==================== PERSONAL DETAILS GROUP ====================
    private val personalDetailsAnalytics = mutableStateOf(PersonalDetailsAnalyticsData())
    private val personalDetailsLoaded = MutableLiveData<Boolean>()
    /**
     * It stays null until getPersonalDetails posts Loading, then Success with the response or
     * Failure. personalDetails2 is the same object.
     */
    val mutablePersonalDetailsResponse = MutableLiveData<Resource<MyJet2PersonalDetailsResponse>?>(null)
    val personalDetails2 = mutablePersonalDetailsResponse
    /**
     * getPersonalDetailsCompletion sets this to true when either the forename or the surname is
     * non-empty.
     */
    private val firstOrLastNameAdded = MutableStateFlow(false)
    val profileFirstOrLastNameAdded: StateFlow<Boolean> = firstOrLastNameAdded.asStateFlow()
    /**
     * getMarketingOptInStatus writes it through the private alias mutableMarketingOptInStatus, so
     * search for both names.
     */
    val marketingOptInStatus = MutableLiveData<Resource<Boolean>?>(null)
    val marketingOptIn = marketingOptInStatus
    /**
     * getAccountOffers posts Loading and then Success or Failure here. accountOffers is the same
     * object.
     */
    val accountOffersLiveData = MutableLiveData<Resource<List<AccountOffersResponse>>?>(null)
    val accountOffers = accountOffersLiveData
    /**
     * setMarketingOptInStatus writes its result here, and the result is read under the name
     * deleteResult.
     */
    private val marketingOptInLiveData = MutableLiveData<Resource<Boolean>?>(null)
    val deleteResult = marketingOptInLiveData
    /**
     * It is -1 until getPersonalDetailsCompletion writes a score of 0, 25, 50, 75 or 100, which is
     * read as profileCompletion.
     */
    private val mutableSelectedIndex = MutableStateFlow(-1)
    val profileCompletion = mutableSelectedIndex.asStateFlow()
    /**
     * It is -1 until a profile that scores 100 triggers getFriendFamilyDetailsData, whose result
     * is stored here.
     */
    private val mutablePassengerCount = MutableStateFlow(-1)
    val passengerCount = mutablePassengerCount.asStateFlow()
    private val mutableFocusedIndex = MutableStateFlow(-1)
    val focusedIndex = mutableFocusedIndex.asStateFlow()
    // ==================== FRIENDS & FAMILY DATA GROUP ====================
    internal val friendsFamilyList = MutableStateFlow<List<MyJet2FriendsAndFamilyDetails>?>(null)
    val friendsAndFamily = friendsFamilyList.asStateFlow()
    val passengerListWithDocuments get() = friendsAndFamily
    // The friends-and-family page's failure flags: in this version only the details list reports a failure.
    fun isFriendsFamilyDetailsApiFailed() = friendsFamilyDetailsApiFailed
    /**
     * It is private, typed as StateFlow and never written, so both getters below return a flow
     * that stays false.
     */
    private val fnfNoFailure: StateFlow<Boolean> = MutableStateFlow(false)
    fun isFriendAndFamilyApiFailed() = fnfNoFailure
    fun isTravelDocumentApiFailed() = fnfNoFailure
    /**
     * The raw member list from getFriendsFamilyDetailsList, before merging.
     * getFnfAccessibilityPrefAnswers reads the member ids from it, and getFnFTravelDocumentDetails
     * maps over it.
     */
    private val friendsFamilyDetailsList = MutableStateFlow<List<MyJet2FriendsAndFamilyDetails>?>(null)
    /**
     * receiveAsFlow hands each value to only one collector. With several collectors the values are
     * split between them, not copied to each. The same holds for every channel-backed flow in this
     * class.
     */
    internal val scrollRequestChannel = Channel<Triple<Boolean, Int, Boolean>>(Channel.BUFFERED)
    val detailsSaved: Flow<Triple<Boolean, Int, Boolean>> = scrollRequestChannel.receiveAsFlow()
    // ==================== ERROR & VISIBILITY STATE ====================

    internal val mutableErrorVisible = MutableLiveData<Boolean>()
    val isErrorVisible = MutableLiveData<Boolean>()
    val isNoResultVisible = MutableLiveData<Boolean>()
    val isContentVisible = MutableLiveData<Boolean>()
    internal val mutableAcceptedTerms = MutableStateFlow<Boolean>(false)
    val acceptedTerms: StateFlow<Boolean> = mutableAcceptedTerms.asStateFlow()
    internal val mutableMarketingOptIn = MutableStateFlow(false)
    /**
     * The accessibility page's failure flag is stored in mutableMarketingOptIn. The backing
     * field's name does not match this one.
     */
    val accessibilityPreferenceApiFailed: StateFlow<Boolean> = mutableMarketingOptIn.asStateFlow()
    internal val apiFailedState = MutableStateFlow(false)
    /**
     * getAssistedPrefQuestion and getAssistedPrefQuestionFromDB set this on failure. So does
     * either delete of accessibility answers when it throws.
     */
    val accessibilityPreferenceQuestionApiFailed: StateFlow<Boolean> = apiFailedState.asStateFlow()
    /**
     * The parsed questions response. It is also handed out as the internal, writable
     * accessibilityPrefQuestions, and that is where the question loads write it.
     */
    private val _accessibilityPrefQuestions = MutableStateFlow(AccessibilityPrefQuestionsModel())
    val accessibilityPreferenceQuestionAPIData: StateFlow<AccessibilityPrefQuestionsModel> = _accessibilityPrefQuestions.asStateFlow()
    val isFriendsFamilyEmpty = MutableStateFlow(false)
    /**
     * getFriendsFamilyDetailsList sets this to true when no member list comes back or the call
     * throws.
     */
    val friendsFamilyDetailsApiFailed: StateFlow<Boolean> = isFriendsFamilyEmpty.asStateFlow()
    val isFnFTravelDocumentEmpty = MutableStateFlow(false)
    /**
     * getFnFTravelDocumentDetails sets this from the first element of the travel document result.
     */
    val hasChanges = isFnFTravelDocumentEmpty.asStateFlow()
    val isShowBookingPageErrorScreen = MutableLiveData<Boolean>()
    val accessibilityBusyLiveData = MutableLiveData<Boolean>()
    val accessibilityPrefDeleteState = MutableLiveData<Boolean>()
    /**
     * It counts the friends-and-family steps in flight. getFriendAndFamilyApiData and
     * getFriendsFamilyDetailsList each increment it. The success path of
     * getFnFTravelDocumentDetails decrements it, as does a failure in getFriendsFamilyDetailsList,
     * and both only decrement while the count is above zero.
     */
    val currentStepState = MutableStateFlow(0)
    // ==================== PRIVATE API COUNTS ====================
    internal val accountPageApiCallCount = MutableStateFlow(0)
    /**
     * It starts as an empty list. While it is empty, getDocumentName falls back to its fixed
     * names, and getDocumentType replaces the list once the types have loaded.
     */
    private val documentTypes = MutableLiveData(ArrayList<DocumentType>())
    var headerMail = ObservableField<String>()
    val isFromFnFPage = mutableStateOf(value = false)
    val isFromPersonalDetailsPage = mutableStateOf(value = false)
    val isWebRedirection = mutableStateOf(false)
    private val mutableInputText = mutableStateOf("")
    // ==================== ACCESSIBILITY STATE ====================
    private var previousDocumentNumber = ""
    var lastQuestionId = ""
    /**
     * The key is the passenger id as a string. getFnFTravelDocumentDetails looks up
     * friend.id.toString(), and a missing or null entry leaves that member's own
     * assistedTravelDetails in place.
     */
    internal val accessibilityAnswers = HashMap<String, AccessibilityPrefAnswerResponse?>()
    /**
     * getAccessibilityPreferenceApiData passes this value as the page referral of its impression
     * event.
     */
    var accessibilityPreferenceState = mutableStateOf("")
    private val accessibilityQuestionIndex = MutableStateFlow(0)
    // ==================== ACCESSIBILITY DATA ====================
    internal var accessibilityQuestionsModel: AccessibilityPrefQuestionsModel? = null
    internal var accessibilityPageModel: AccessibilityPreferencePageModel? = null
    // ==================== CHANNELS - EVENTS ====================
    private val eventChannel = Channel<MyJet2AccountEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()
    /**
     * dialogChannel, snackbarChannel and apiResultChannel hold at most a buffer's worth of values.
     * trySend does not suspend: when the buffer is full it returns a failed result instead.
     */
    internal val dialogChannel = Channel<Boolean>(Channel.BUFFERED)
    val accessibilityPrefSaveSuccess = dialogChannel.receiveAsFlow()
    internal val snackbarChannel = Channel<Boolean>(Channel.BUFFERED)
    val accessibilityPrefDeleteSuccess = snackbarChannel.receiveAsFlow()
    internal val apiResultChannel = Channel<Boolean>(Channel.BUFFERED)
    val accessibilityPrefSaveDeleteError = apiResultChannel.receiveAsFlow()
    /**
     * Maps a question id to the chosen option id, so each question has at most one option. Because
     * of the private setter, it changes only through updateSelectedOptions.
     */
    var selectedOptions: Map<Int, Int> = emptyMap()
        private set
    // ==================== TABLET CHECK ====================
    var tablet: Boolean = false
    var isLandscape: Boolean = false
    // previous selections
    var previousSelectedOptions: Map<Int, Int> = emptyMap()
    /**
     * Maps the id of a parent question to the child questions shown because of its answer.
     * removeChildQuestionsRecursively works on a mutable copy of this shape.
     */
    var selectedChildQuestions: Map<Int, List<AccessibilityMainQuestion>> = emptyMap()
        private set
    private val closeChannel = Channel<Boolean>(Channel.BUFFERED)
    val closeEvents = closeChannel.receiveAsFlow()
    /**
     * getFnFTravelDocumentDetails sends the raw document list here after a merge, and an empty
     * list when it fails.
     */
    private val travelDocumentsChannel = Channel<List<TravelDocument>>(Channel.BUFFERED)
    val fnfTravelDocumentList = travelDocumentsChannel.receiveAsFlow()
    private val deleteFnfTravelDocumentChannel = Channel<Boolean>(Channel.BUFFERED)
    val errors = deleteFnfTravelDocumentChannel.receiveAsFlow()
    /**
     * updateIsShowErrorScreen writes this flag, which is read as isDataLoaded.
     */
    private val mutableIsDataLoaded = MutableStateFlow(false)
    val isDataLoaded = mutableIsDataLoaded
    /**
     * Holds the perks URL from getMyJet2PerksUrl, or an empty string after a failed or empty
     * answer. It is read as perksUrlState.
     */
    private val mutableSearchQuery = MutableStateFlow("")
    val perksUrlState = mutableSearchQuery
    /**
     * It starts true. The perks and friends-and-family loads set it to false when they finish, and
     * checkAPIResponseAndLoadUrl waits for that false.
     */
    internal val busyDialogLoader = MutableStateFlow(true)
    val autoSave = busyDialogLoader
    // ==================== ACCESSIBILITY PREFERENCE ====================
    @Inject
    lateinit var clientApi: MyJet2ClientAPI
    /**
     * It starts true. It goes false once decrementAccessibilityPrefApiCallCount reaches zero, or
     * on any failure of the accessibility calls.
     */
    private val accessibilityPreferenceBusyLoader = MutableStateFlow(true)
    val accessibilityPreferenceBusyDialogLoader = accessibilityPreferenceBusyLoader
    val webEvents = MutableLiveData<WebEvents>()
    val jsEvents = SingleLiveEvent<JSEvents>()
    /**
     * It is null until updateDisplayedQuestions writes a list sorted by order, and it is read both
     * as disQuestions and through getDisQuestions.
     */
    private val displayedQuestions = MutableStateFlow<List<AccessibilityMainQuestion>?>(null)
    val disQuestions = displayedQuestions
    var toastContentDescription = ""
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    internal var currentPassengerId: Int? = null
    private var passengerDocEditing = false
    private var documentEditing = false
    var passengerEditing = false
    private var isShowAddDocumentSheet = false
    private var fandFStartPageImpressionSent = false
    var paxSizeFandF = 0
    private var isAccessibilityOptionClicked = false
    /**
     * Holds the auditDateTime of the saved answers, set by mapAnswersToQuestions. Both deletes and
     * a null answer response clear it, and getAssistedTravelDate returns it.
     */
    internal var answersRequestId: String? = null
    var savedShownQuestionList: List<AccessibilityMainQuestion>? = null
    private var isAssistedTravelAnswered = false
    private var allAnswersQuestions: List<AccessibilityMainQuestion>? = null
    /**
     * Events for the screen, sent through eventChannel and read as events. SaveButtonClicked
     * carries the checkbox state at the time of the click.
     */
    sealed class MyJet2AccountEvent {
        class SaveButtonClicked(val isCheckboxChecked: Boolean) : MyJet2AccountEvent()
    }

    val busyDialogLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * It starts as Loading. callMyJet2NativePageUrlsJson emits Loading and Failure into it for the
     * group quotes key.
     */
    val groupQuotesFlow: MutableStateFlow<Resource<GroupQuotesModel>> = MutableStateFlow(Resource.Loading)

    /**
     * It starts as Loading. getBookingPageState returns it through the read-only bookingPage
     * getter, and the page fetch emits Loading and Failure into it for the booking key.
     */
    val bookingsFlow: MutableStateFlow<Resource<BookingsModel>> = MutableStateFlow(Resource.Loading)

    // Fetches the native page urls for the given page key, reporting loading and failure
    // on the flow that belongs to that page. Returns true when a usable response arrived.
    internal suspend fun callMyJet2NativePageUrlsJson(pageKey: String): Boolean {
        try {
            // Only three keys have a Resource flow to reset. Every other key goes straight to the
            // request.
            when (pageKey) {
                "my_jet2_native_group_quote" -> groupQuotesFlow.emit(Resource.Loading)
                "my_jet2_native_booking" -> bookingsFlow.emit(Resource.Loading)
                "my_jet2_native_offers" -> mutableOffersState.emit(Resource.Loading)
            }
            val response = api.getMyJet2NativeApiUrlData(getAemPageUrl(pageKey))
            // A response counts only when it has code 200, isSuccessful and a non-null body.
            // Anything else, a null response included, falls through to the Failure emits below.
            if (response != null && response.code() == 200 && response.isSuccessful && response.body() != null) {
                // Records when this page was last fetched, under the page's tag from
                // getApiCalledTag.
                SharedPrefUtils.putPref(getApiCalledTag(pageKey), System.currentTimeMillis())
                // Kept under the page's key: the cache read below parses it (as the questions' call does).
                nativePagesUseCases.setMyJet2NativePageJsonUseCase(response.body().toString(), pageKey)
                // The cache read starts in a new coroutine and is not awaited, so true is returned
                // before the page state has been filled.
                viewModelScope.launch(dispatcher) {
                    getMyJet2NativePageUrlsDataFromCache(pageKey, true, false)
                }
                return true
            }
            when (pageKey) {
                "my_jet2_native_group_quote" -> groupQuotesFlow.emit(Resource.Failure(null, null))
                "my_jet2_native_booking" -> bookingsFlow.emit(Resource.Failure(null, null))
                "my_jet2_native_offers" -> mutableOffersState.emit(Resource.Failure(null, null))
            }
            return false
        } catch (e: Exception) {
            when (pageKey) {
                "my_jet2_native_group_quote" -> groupQuotesFlow.emit(Resource.Failure(null, null))
                "my_jet2_native_booking" -> bookingsFlow.emit(Resource.Failure(null, null))
                "my_jet2_native_offers" -> mutableOffersState.emit(Resource.Failure(null, null))
            }
            return false
        }
    }

    /**
     * Hands the stored page to MyJet2PageLoader with both flags set to !fromNetwork. After a
     * cache-only read with forceRefresh set, it then fetches from the network once. From
     * fetchPageData, a successful fetch passes fromNetwork true, so no further call follows. A
     * failed fetch passes false with forceRefresh true, so the cached copy is shown and the page
     * is requested one more time; a second failure stops there, because
     * callMyJet2NativePageUrlsJson reads the cache only on success.
     */
    private fun getMyJet2NativePageUrlsDataFromCache(pageKey: String, fromNetwork: Boolean, forceRefresh: Boolean) {
        viewModelScope.launch(dispatcher) {
            // The stored page is parsed into its state; before a network call that follows, a missing copy flags
            // nothing (the read after the network's answer does), but ends the page's Loading state and releases the
            // account page's call count and loader.
            MyJet2PageLoader(this@MyJet2AccountViewModel, pageKey, !fromNetwork, !fromNetwork).load()
            if (forceRefresh && !fromNetwork) {
                callMyJet2NativePageUrlsJson(pageKey)
            }
        }
    }

    /**
     * Flattens the page content into AccessibilityPreferenceDataModel, with every missing field
     * becoming an empty string. isAccessibilityPreferenceLoaded turns true once the result no
     * longer equals a default-constructed model.
     */
    internal fun mapAccessibilityPreferenceUIDataModel(pageModel: AccessibilityPreferencePageModel) {
        val pageItem = pageModel.accessibilityPreferencePageData
            ?.myJet2accessibilityPreferencePageByPath
            ?.accessibilityPreferencePageItem
        // The arguments are positional, so their order must match the model's constructor. In the
        // warning-message argument, ?: binds more loosely than the call, so orEmpty applies only
        // to the fallback: a first value that is empty but not null is used as it is.
        accessibilityPreferenceFlow.value = AccessibilityPreferenceDataModel(
            pageItem?.pageTitle.orEmpty(),
            pageItem?.pageTitle?.let { with(FirebaseUtility) { it.replaceSpacesWithUnderscores() } }.orEmpty(),
            pageItem?.completeRequiredMessage?.completeRequiredMessageText.orEmpty(),
            pageItem?.pageSubText?.pageSubTex.orEmpty(),
            pageItem?.assistedTravel?.assistedTravelAddButtonLabel.orEmpty(),
            pageItem?.assistedTravel?.editButtonLabel.orEmpty(),
            // Falls back to the warning text when no warning message is set
            pageItem?.editAccessibilityWarningMessage?.editAccessibilityWarningMessage
                ?: pageItem?.editAccessibilityWarningMessage?.editAccessibilityWarningMessageText.orEmpty(),
            pageItem?.assistedTravel?.assistedTravelTitle.orEmpty(),
            pageItem?.assistedTravel?.editSubText.orEmpty(),
            pageItem?.completeRequiredButtonLabel.orEmpty(),
            pageItem?.assistedTravel?.successfulSaveMessage.orEmpty(),
            pageItem?.assistedTravel?.successfulDeleteMessage.orEmpty(),
            pageItem?.assistedTravel?.errorMessage.orEmpty(),
            pageItem?.assistedTravel?.assistedTravelQuestions?.saveButtonLabel.orEmpty()
        )
    }

    var isLoaded: Boolean = false

    var isUpdated: Boolean = false

    val isInitialsAvailable: MutableLiveData<Boolean> = MutableLiveData()

    val userInitials: MutableLiveData<String> = MutableLiveData()

    val initialsWithFullName: MutableLiveData<String> = MutableLiveData()

    val userFullName: MutableLiveData<String> = MutableLiveData()

    val isFullNameAvailable: MutableLiveData<Boolean> = MutableLiveData()

    val isUpdateSuccess: MutableLiveData<Boolean> = MutableLiveData()

    var selectedKey: String = ""

    // Attaches the sub-text of the friends-and-family page content to each question and leaves out question 23
    internal fun mapFnfAccessibilityPrefQuestionsForSubText(
        friendsFamilyAPIModel: FriendsFamilyPageModel,
        accessibilityQuestionsModel: AccessibilityPrefQuestionsModel
    ): AccessibilityPrefQuestionsModel {
        val assistedTravelSubTextQuestion: List<AccessibilityPrefSubTextQuestion> =
            friendsFamilyAPIModel
                .friendsFamilyPageData
                ?.myJet2FriendsAndFamilyPageByPath
                ?.friendsAndFamilyPageItem
                ?.assistedTravel
                ?.assistedTravelQuestions
                ?.questions
                .orEmpty()

        // associate keeps the last question when two share an id, so a repeated id takes the later
        // sub-text.
        val assistedTravelSubTextQuestionMap =
            assistedTravelSubTextQuestion.associate { question ->
                question.id to question.subText?.plaintext
            }

        // A question whose id has no entry gets a null sub-text, which replaces any sub-text it
        // already had. A null data list stays null.
        val updatedQuestions = accessibilityQuestionsModel
            .data?.map {
                it.copy(
                    questionSubText = assistedTravelSubTextQuestionMap[it.questionId]
                )
            }

        // Questions without an id are kept. Example: ids [null, 5, 23] become [null, 5].
        val updatedquestion =
            updatedQuestions?.filter { it.questionId == null || it.questionId != 23 }

        return accessibilityQuestionsModel.copy(
            data = updatedquestion
        )
    }

    /**
     * Builds initials from the first letters of the forename and the surname, upper-cased, and a
     * full name from both, trimmed. Example: forename "ab" and surname "cd" post initials "AC",
     * initialsWithFullName "AC ab cd" and full name "ab cd". A surname alone gives no initials but
     * still the full name "cd". A forename alone gives "A ab ", which keeps its trailing space
     * because that string is not trimmed.
     */
    private fun setNameAndInitials(response: MyJet2PersonalDetailsResponse) {
        val forename = response.forename ?: ""
        val surname = response.surname ?: ""
        if (forename != "") {
            isInitialsAvailable.postValue(true)
            var initials = forename[0].toString().uppercase()
            if (surname != "") {
                initials += surname[0].toString().uppercase()
                userInitials.postValue(initials)
            } else {
                userInitials.postValue(initials)
            }
            initialsWithFullName.postValue("$initials $forename $surname")
        } else {
            isInitialsAvailable.postValue(false)
            userInitials.postValue("")
        }
        if (response.forename.isNullOrEmpty() && response.surname.isNullOrEmpty()) {
            isFullNameAvailable.postValue(false)
            return
        }
        userFullName.postValue("${response.forename ?: ""} ${response.surname ?: ""}".trim())
        isFullNameAvailable.postValue(true)
    }

    internal fun updatePreviousSelectedOptions(selectedOptions: Map<Int, Int>) {
        previousSelectedOptions = selectedOptions
    }

    internal fun updateSavedShownQuestionList(questions: List<AccessibilityMainQuestion>?) {
        savedShownQuestionList = questions
    }

    /**
     * The whole text must match one of two alternatives. Both start with a letter from the listed
     * set: ASCII letters, º, ª, the left single quotation mark and five lower-case acute vowels. A
     * single apostrophe, hyphen or space is allowed only between letters, and digits only in a
     * trailing run. Examples: "Ann-Marie", "José" and "a1" match. "-Ann", "1a", "x-" and any
     * upper-case accented vowel do not.
     */
    fun containsOnlyAlphabets(text: String): Boolean {
        val alphabetRegex =
            "(^([a-zA-Zºª‘áéíóú](['\\- ][a-zA-Z/ºª‘áéíóú])?){1,}[a-zA-Z0-9/ºª‘áéíóú]*)|(^[a-zA-Zºª‘áéíóú]+((['\\- ])?[a-zA-Z/ºª‘áéíóú])+[a-zA-Z0-9/ºª‘áéíóú]*)"
        return text.matches(alphabetRegex.toRegex())
    }

    /**
     * Maps a page key to the shared-preferences key that stores its last fetch time. A key not
     * listed here, such as the service-unavailable page, gives an empty string.
     */
    fun getApiCalledTag(key: String): String {
        return when (key) {
            "my_jet2_native_account_page" -> "my_jet2_native_account_page_api_called"
            "my_jet2_native_offers" -> "my_jet2_native_offers_api_called"
            "my_jet2_native_error_page" -> "my_jet2_native_error_page_api_called"
            "my_jet2_native_hub_page" -> "my_jet2_hub_page_aem_api_called"
            "my_jet2_native_personal_details" -> "my_jet2_native_personal_details_aem_api_called"
            "my_jet2_native_friends_and_family" -> "my_jet2_native_friend_family_api_called"
            "my_jet2_native_group_quote" -> "my_jet2_native_gq_aem_api_called"
            "my_jet2_native_booking_request_access" -> "my_jet2_native_booking_request_access_api_called"
            "my_jet2_accessibility_preferences" -> "my_jet2_accessibility_preference_api_called"
            "my_jet2_native_booking" -> "my_jet2_native_booking_aem_api_called"
            else -> ""
        }
    }

    /**
     * Builds the content URL for a page key from Constants.AEM_BASE_URL plus a path and semicolon
     * parameters. Eleven keys are known, and any other gives an empty string, so every key passed
     * to fetchPageData needs an entry here.
     */
    fun getAemPageUrl(key: String): String {
        return when (key) {
            "my_jet2_native_account_page" -> "${Constants.AEM_BASE_URL}/dig-ex-myjet2/page-myjet2-account-hub;variation=native-app"
            "my_jet2_native_offers" -> "${Constants.AEM_BASE_URL}/dig-ex-myjet2/page-myjet2-offers;variation=native-app"
            "my_jet2_native_error_page" -> "${Constants.AEM_BASE_URL}/dig-ex-myjet2/global-myjet2-settings;variation=native-app;isNativeApp=true"
            "my_jet2_native_hub_page" -> "${Constants.AEM_BASE_URL}/dig-ex-myjet2/global-myjet2-header-footer-menu;variation=native-app"
            "my_jet2_native_personal_details" -> "${Constants.AEM_BASE_URL}/dig-ex-myjet2/page-myjet2-personal-details;variation=native-app"
            "my_jet2_native_friends_and_family" -> "${Constants.AEM_BASE_URL}/dig-ex-myjet2/page-myjet2-friends-and-family;variation=native-app"
            "my_jet2_native_group_quote" -> "${Constants.AEM_BASE_URL}/dig-ex-myjet2/page-myjet2-group-quotes;variation=native-app"
            "my_jet2_native_service_unavailable" ->
                "${Constants.AEM_BASE_URL}/dig-ex-myjet2/page-myjet2-unsupported-feature;variation=native-app"

            "my_jet2_native_booking_request_access" -> "${Constants.AEM_BASE_URL}/dig-ex-myjet2/page-myjet2-request-access;variation=native-app"
            "my_jet2_accessibility_preferences" ->
                "${Constants.AEM_BASE_URL}/dig-ex-myjet2/page-myjet2-accessibility-preferences;variation=native-app"

            "my_jet2_native_booking" -> "${Constants.AEM_BASE_URL}/dig-ex-myjet2/page-myjet2-bookings;variation=native-app"
            else -> return ""
        }
    }

    /**
     * Turns each question-id to option-id entry into one answer, in the map's iteration order. An
     * empty map gives a request with no answers.
     */
    fun createAnswersRequest(selectedOptions: Map<Int, Int>): AccessibilityPrefAnswersRequest {
        val answers = selectedOptions.map { (questionId, answerId) ->
            AccessibilityPrefAnswer(questionId, answerId)
        }
        return AccessibilityPrefAnswersRequest(answers)
    }

    /**
     * Deletes the account's accessibility answers. On 204 it clears answersRequestId and reloads
     * the answers with fromDeleteAPI set, and on 401 it refreshes the token and repeats. Any other
     * code sends true to accessibilityPrefSaveDeleteError. An exception marks the questions call
     * as failed, zeroes the pending count and hides the accessibility loader.
     */
    fun deleteAssistedPrefAnswers() {
        viewModelScope.launch(dispatcher) {
            try {
                val responseCode = api.deleteAssistedPrefAnswers()
                when (responseCode) {
                    401 -> MyJet2Utils.performRefreshTokenRequestForAccessToken {
                        deleteAssistedPrefAnswers()
                    }

                    204 -> {
                        answersRequestId = null
                        getAccessibilityPrefAnswers(fromSuccessAPI = false, fromDeleteAPI = true)
                    }

                    else -> apiResultChannel.trySend(true)
                }
            } catch (ex: Exception) {
                apiFailedState.value = true
                resetAccessibilityPrefApiCallCount()
                updateAccessibilityPreferenceBusyDialogLoader(false)
                Jet2Log.Log.e(ex.stackTraceToString())
            }
        }
    }

    val accountPageState get() = accountPage

    // Accessibility Preference
    private lateinit var _accessibilityPreferenceBusyDialogLoader: MutableStateFlow<Boolean>

    // Set by the accessibility page before its loads start (it was a lateinit nothing assigned).
    val accessibilityPrefApiCallCount = MutableStateFlow(0)

    // The accessibility page logs its impression once its content has been mapped or its questions have arrived.
    val isAccessibilityPreferenceLoaded: StateFlow<Boolean> by lazy {
        // Because of lazy, stateIn runs on the first read of this property, not at construction.
        // From then on, Eagerly keeps the collection running in viewModelScope, and the value is
        // false until the mapped flow first emits.
        accessibilityPreferenceFlow.map { it != AccessibilityPreferenceDataModel() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }
    val isAssistedPrefQuestionLoaded: StateFlow<Boolean> by lazy {
        // True once the questions flow holds a non-null data list. A response that parses without
        // data keeps it false.
        _accessibilityPrefQuestions.map { it.data != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    private lateinit var _accountOffers: MutableLiveData<Resource<List<AccountOffersResponse>>>

    val accessibilityPreferencePageState get() = accessibilityPreferenceData

    val accessibilityPreferenceAllPageData get() = accessibilityPageModel

    /**
     * One more load is counted on every call, cached or not, before the fetch starts.
     */
    fun getAccountPageApiData(shouldCalledApi: Boolean) {
        accountPageApiCallCount.value = accountPageApiCallCount.value + 1
        fetchPageData("my_jet2_native_account_page", shouldCalledApi)
    }

    /**
     * Deletes one member by id. A 204 sends true, and any other code except 401 sends false, as
     * does an exception. On 401 it refreshes the token and repeats. A null code from the API sends
     * nothing.
     */
    fun deleteFNFDetailsForAccount(id: Int) {
        viewModelScope.launch(dispatcher) {
            try {
                val data = api.deleteFNFDetailsForAccount(id)
                data?.also {
                    if (it == 401) {
                        MyJet2Utils.performRefreshTokenRequestForAccessToken { deleteFNFDetailsForAccount(id) }
                    } else {
                        closeChannel.trySend(it == 204)
                    }
                }
            } catch (ex: Exception) {
                closeChannel.trySend(false)
                Jet2Log.Log.e(ex.stackTraceToString())
            }
        }
    }

    /**
     * Deletes one member's travel document by id. The results go to deleteFnfTravelDocumentChannel
     * under the same code rules as the member delete.
     */
    fun deleteFNFTravelDocument(id: Int) {
        viewModelScope.launch(dispatcher) {
            try {
                val data = api.deleteFNFTravelDocument(id)
                data?.also {
                    if (it == 401) {
                        MyJet2Utils.performRefreshTokenRequestForAccessToken { deleteFNFTravelDocument(id) }
                    } else {
                        deleteFnfTravelDocumentChannel.trySend(it == 204)
                    }
                }
            } catch (ex: Exception) {
                deleteFnfTravelDocumentChannel.trySend(false)
                Jet2Log.Log.e(ex.stackTraceToString())
            }
        }
    }

    // Delete Fnf preference answer
    fun deleteFnfAssistedPrefAnswers(passengerId: String) {
        // Unlike the other calls, this one runs on Dispatchers.IO rather than the injected
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = api.deleteFnfAssistedPrefAnswers(passengerId)
                if (data == 401) {
                    MyJet2Utils.performRefreshTokenRequestForAccessToken {
                        deleteFnfAssistedPrefAnswers(passengerId)
                    }
                } else {
                    // A 204 means deleted: the saved-answer id is cleared and this passenger's
                    // answers are reloaded with fromDeleteAPI set. Any other code is reported on
                    // apiResultChannel.
                    if (data == 204) {
                        answersRequestId = null
                        getFnfAccessibilityPrefAnswers(fromSuccessAPI = false, fromDeleteAPI = true, passengerId = passengerId)
                    } else {
                        apiResultChannel.trySend(true)
                    }
                }
            } catch (ex: Exception) {
                apiFailedState.value = true
                resetAccessibilityPrefApiCallCount()
                updateAccessibilityPreferenceBusyDialogLoader(false)
                Jet2Log.Log.e(ex.stackTraceToString())
            }
        }
    }

    /**
     * The count never drops below zero. Once it is zero, the loader is hidden, even if it was
     * already zero before the call. Example: with 2 pending, the first call leaves 1, and the
     * second brings it to 0 and hides the loader.
     */
    fun decrementAccessibilityPrefApiCallCount() {
        if (accessibilityPrefApiCallCount.value > 0) {
            accessibilityPrefApiCallCount.value -= 1
        }
        if (accessibilityPrefApiCallCount.value == 0) {
            // No accessibility preference calls are pending any more, so hide the loader
            updateAccessibilityPreferenceBusyDialogLoader(false)
        }
    }

    /**
     * The impression is logged as soon as fetchPageData has started, not once it has finished. So
     * the page name falls back to "accessibility_preferences" while the content has not yet been
     * mapped.
     */
    fun getAccessibilityPreferenceApiData(shouldCalledApi: Boolean, isFromMainPage: Boolean) {
        fetchPageData("my_jet2_accessibility_preferences", shouldCalledApi)
        if (isFromMainPage) {
            logImpressionEvent(
                "content_loading",
                accessibilityPreferenceData.value.pageNameForAnalytics.ifEmpty { "accessibility_preferences" },
                accessibilityPreferenceState.value, "", false
            )
        }
    }

    /**
     * Runs GetAccessibilityPrefAnswersCoroutine with this view model on the injected dispatcher.
     * The question loads call it with both flags false, and the account delete calls it with
     * fromDeleteAPI true.
     */
    fun getAccessibilityPrefAnswers(fromSuccessAPI: Boolean, fromDeleteAPI: Boolean) {
        viewModelScope.launch(dispatcher) {
           GetAccessibilityPrefAnswersCoroutine(this@MyJet2AccountViewModel, fromSuccessAPI, fromDeleteAPI).run()
        }
    }

    /**
     * Returns the last two characters of a masked value with true, or two nulls with false when
     * fewer than two characters are given. Example: "****12" gives ('1', '2', true).
     */
    fun getAccessibilityDescriptionForMaskedText(maskedText: String): Triple<Char?, Char?, Boolean> {
        if (maskedText.length < 2) {
            return Triple(null, null, false)
        } else {
            val last2 = maskedText.substring(maskedText.length - 2)
            return Triple(last2[0], last2[1], true)
        }
    }

    /**
     * Turns a dd/MM/yyyy date into spoken words. The day word is the DateUtils.getDateWordsArray
     * entry at the day of month minus one, followed by "of" and the month name and year in the
     * default locale. Example: "05/03/1990" gives the fifth entry, then "of March" with the year
     * under an English locale. A null, empty or unparsable input gives an empty string.
     */
    fun getAccessibilitySpokenDateDOB(dateString: String?): String {
        if (dateString.isNullOrEmpty()) {
            return ""
        } else {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32/01/2000
            // rolls over into the next month instead of failing to parse.
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            try {
                val parsedDate = sdf.parse(dateString)
                parsedDate?.also {
                    val cal = Calendar.getInstance()
                    cal.time = it
                    val daySuffix = DateUtils.getDateWordsArray()[(cal[Calendar.DAY_OF_MONTH]) - 1]
                    val monthYear = SimpleDateFormat("MMMM yyyy").format(it)
                    return "$daySuffix of $monthYear"
                } ?: run { return "" }
            } catch (ex: ParseException) {
                Jet2Log.Log.e(ex.stackTraceToString())
                return ""
            }
        }
    }

    private var isEditingEnabled: Boolean = false

    private var isSaveInProgress: Boolean = false

    private val bookingPage: StateFlow<Resource<BookingsModel>> get() = bookingsFlow


    internal val accessibilityPrefQuestions: MutableStateFlow<AccessibilityPrefQuestionsModel> get() = _accessibilityPrefQuestions

    /**
     * Fetches the question list. On 200 it stores the raw JSON under the key that
     * getAssistedPrefQuestionFromDB reads and stamps the time under a key chosen by isFnf. It then
     * parses the body and maps the sub-texts from the friends-and-family page or from the
     * accessibility page. Any other code except 401 falls back to the stored copy. Outside friends
     * and family, getAccessibilityPrefAnswers starts only after accessibilityQuestionsModel has
     * been set.
     */
    fun getAssistedPrefQuestion(isFnf: Boolean) {
        viewModelScope.launch(dispatcher) {
            try {
                val response = api.getAssistedPrefQuestions()
                if (response != null && response.code() == 401) {
                    // A 401 first refreshes the access token; the callback then requests the
                    // questions again for the same flow.
                    MyJet2Utils.performRefreshTokenRequestForAccessToken { getAssistedPrefQuestion(isFnf) }

                } else if (response != null && response.code() == 200 && response.isSuccessful && response.body() != null) {
                    if (isFnf)
                        SharedPrefUtils.putPref("my_jet2_fnf_accessibility_pref_questions_api_called", System.currentTimeMillis())
                    else
                        SharedPrefUtils.putPref("my_jet2_native_accessibility_pref_questions_api_called", System.currentTimeMillis())
                    nativePagesUseCases.setMyJet2NativePageJsonUseCase(response.body().toString(), "my_jet2_accessibility_preferences_question")
                    accessibilityPrefQuestions.value = Gson().fromJson(response.body(), AccessibilityPrefQuestionsModel::class.java)
                    if (isFnf)
                        accessibilityQuestionsModel = mapFnfAccessibilityPrefQuestionsForSubText(
                            friendsFamilyPage.value, accessibilityPrefQuestions.value
                        )
                    else
                        accessibilityPageModel?.let {
                            accessibilityQuestionsModel = mapAccessibilityPrefQuestionsForSubText(
                                api1Model = it, apiQuestionModel = accessibilityPrefQuestions.value
                            )
                        }
                    // A body that parses without a data list counts as a failure of the questions
                    // call, yet it still releases one pending count.
                    apiFailedState.value = accessibilityPrefQuestions.value.data == null
                    decrementAccessibilityPrefApiCallCount()
                    if (!isFnf) {
                        getAccessibilityPrefAnswers(false, false)
                    }

                } else {
                    getAssistedPrefQuestionFromDB(isFnf = isFnf)
                }

            } catch (e: Exception) {
                apiFailedState.value = true
                resetAccessibilityPrefApiCallCount()
                updateAccessibilityPreferenceBusyDialogLoader(value = false)
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }
    }

    /**
     * Takes the same steps as the network success path, fed from the stored copy. When there is no
     * stored copy, it marks the call failed, zeroes the pending count and hides the loader,
     * instead of decrementing.
     */
    fun getAssistedPrefQuestionFromDB(isFnf: Boolean) {
        viewModelScope.launch(dispatcher) {
            try {
                val accessibilityQuestionData = nativePagesUseCases.getMyJet2NativePageJsonUseCase("my_jet2_accessibility_preferences_question")
                accessibilityQuestionData?.let {
                    accessibilityPrefQuestions.value = Gson().fromJson(accessibilityQuestionData, AccessibilityPrefQuestionsModel::class.java)
                    if (isFnf)
                        accessibilityQuestionsModel = mapFnfAccessibilityPrefQuestionsForSubText(
                            friendsFamilyPage.value, accessibilityPrefQuestions.value
                        )
                    else
                        accessibilityPageModel?.let { pageModel ->
                            accessibilityQuestionsModel = mapAccessibilityPrefQuestionsForSubText(
                                api1Model = pageModel, apiQuestionModel = accessibilityPrefQuestions.value
                            )
                        }
                    apiFailedState.value = accessibilityPrefQuestions.value.data == null
                    decrementAccessibilityPrefApiCallCount()
                    if (!isFnf) {
                        getAccessibilityPrefAnswers(false, false)
                    }

                } ?: run {
                    apiFailedState.value = true
                    resetAccessibilityPrefApiCallCount()
                    updateAccessibilityPreferenceBusyDialogLoader(value = false)
                }
            } catch (e: Exception) {
                apiFailedState.value = true
                resetAccessibilityPrefApiCallCount()
                updateAccessibilityPreferenceBusyDialogLoader(value = false)
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }
    }

    /**
     * It returns answersRequestId, which holds the auditDateTime of the saved answers, or null
     * after a delete or when none are saved.
     */
    fun getAssistedTravelDate(): String? {
        return answersRequestId
    }

    fun getBookingPageApiData(shouldCalledApi: Boolean) {
        fetchPageData("my_jet2_native_booking", shouldCalledApi)
    }

    fun getBookingPageState(): StateFlow<Resource<BookingsModel>> {
        return bookingPage
    }

    fun getBookingRequestAccessPageApiData(shouldCalledApi: Boolean) {
        fetchPageData("my_jet2_native_booking_request_access", shouldCalledApi)
    }


    /**
     * autoSave is busyDialogLoader, the same loader that the perks and friends-and-family loads
     * clear.
     */
    fun getBusyDialogLoader(): StateFlow<Boolean> {
        return autoSave
    }

    fun getCurrentPassengerID(): Int? {
        return currentPassengerId
    }

    /**
     * The result keeps the calendar fields of date and takes the time of day from now in UTC, so
     * the UTC day is the input day. A null date gives null.
     */
    fun getDate(date: DateTime?): String? {
        date?.let {
            // The year, month and day are read in the input's own zone and set on the current UTC
            // time. So an input late in its local day keeps that day, even when UTC has already
            // moved on to the next one.
            return DateTime(DateTimeZone.UTC).withYear(it.year)?.withMonthOfYear(it.monthOfYear)?.withDayOfMonth(it.dayOfMonth)?.withZone(DateTimeZone.UTC)
                .toString()
        } ?: run {
            return null
        }
    }


    fun getDisQuestions(): StateFlow<List<AccessibilityMainQuestion>?> {
        return disQuestions
    }

    fun getDocumentEditing(): Boolean {
        return documentEditing
    }

    fun getDocumentName(documentId: Int?): String? {
        if (!documentTypes.value.isNullOrEmpty()) {
            // An id with no entry in the loaded list gives null; the fallback names
            // apply only while the list is null or empty.
            val documentName = documentTypes.value?.firstOrNull { documentType -> documentType.id == documentId }
            return documentName?.name
        }
        // Fallback names used while the document type list is not loaded
        return when (documentId) {
            1 -> "Passport"
            2 -> "Identity Card A - Adult"
            3 -> "Identity Card C - Child"
            4 -> "Identity Card L - Infant"
            5 -> "Group Passport"
            6 -> "Military Passport"
            7 -> "Diplomatic Passport"
            8 -> "Crew Member Certificate"
            9 -> "Passport Card"
            10 -> "Other"
            else -> ""
        }
    }

    /**
     * Parses the JSON list of document types and posts a copy that keeps only each entry's id and
     * name. A null response posts nothing, which leaves getDocumentName on its fallback names.
     */
    fun getDocumentType() {
        viewModelScope.launch(dispatcher) {
            val response = api.getDocumentType()
            response?.let {
                val documentTypes: List<DocumentType> = Gson().fromJson(it, object : TypeToken<ArrayList<DocumentType?>?>() {}.type)
                val list = mutableListOf<DocumentType>()
                for (i in documentTypes) {
                    list.add(DocumentType(id = i.id, name = i.name))
                }
                getDocumentTypeList().postValue(list.toCollection(ArrayList()))
            }
        }
    }

    fun getDocumentTypeList(): MutableLiveData<ArrayList<DocumentType>> {
        return documentTypes
    }


    fun getFinalAccessibilityPreferenceQuestionsData(): AccessibilityPrefQuestionsModel? {
        return accessibilityQuestionsModel
    }

    internal val isShowGroupQuoteErrorScreen: MutableLiveData<Boolean> = MutableLiveData()

    private val isShowFriendFamilyErrorScreen: MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var addDocTempPassengerId: String

    fun getFriendAndFamilyApiData(shouldCalledApi: Boolean) {
        currentStepState.value++
        fetchPageData("my_jet2_native_friends_and_family", shouldCalledApi)
    }

    /**
     * The first step of a chain: the member list, then every member's accessibility answers, then
     * the travel documents. getFnFTravelDocumentDetails merges the three into friendsFamilyList
     * and releases the step and the busy loader. The token is read before the launch, so a 401
     * retry calls the whole method again to pick up the refreshed token.
     */
    fun getFriendsFamilyDetailsList() {
        currentStepState.value++
        val token = "Bearer " + ((SharedPrefUtils.getPref(
            "access_token", ""
        ) as String?) ?: "")
        viewModelScope.launch(dispatcher) {
            try {
                val result =
                    api.getFriendFamilyDetailsList(token)
                if (result?.second == 401) {
                    MyJet2Utils.performRefreshTokenRequestForAccessToken { getFriendsFamilyDetailsList() }
                } else {
                    // A null list, whether from a null result or a null first element, flags the
                    // details call as failed, but the chain still goes on with no members.
                    isFriendsFamilyEmpty.value = result?.first == null
                    friendsFamilyDetailsList.value = result?.first
                    getFnfAccessibilityPrefAnswers { getFnFTravelDocumentDetails() }
                }
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
                isFriendsFamilyEmpty.value = true
                // The chain stops here, so the step is released on failure.
                if (currentStepState.value > 0)
                    currentStepState.value--
                updateBusyDialogLoader(false)
            }
        }
    }

    /**
     * Merges by member id. A document whose passengerId equals the member's id replaces their
     * travelDocument, and an answer in accessibilityAnswers under the id's string replaces their
     * assistedTravelDetails. Members with neither keep their own values. Example: documents for
     * ids 7 and 9 with members 7 and 8 change only member 7's document. When two documents share a
     * passengerId, the later one wins.
     */
    fun getFnFTravelDocumentDetails() {
        viewModelScope.launch(dispatcher) {
            try {
                val result = api.getFnFTravelDocumentDetails()
                val passengersMap = HashMap<Int?, TravelDocument>()
                //getting the fnf travel document details
                isFnFTravelDocumentEmpty.value = result.first
                // When the first element is true, or the list is empty or null, only the answers
                // are merged.
                if (!result.first && result.second?.isNotEmpty() == true) {
                    result.second?.forEach {
                        passengersMap[it.passengerId] = it
                    }
                    //map into friends details list
                    val friendsList = friendsFamilyDetailsList.value?.map { friend ->
                        val document = passengersMap[friend.id] ?: friend.travelDocument
                        val assistedTravelDetails = accessibilityAnswers[friend.id.toString()] ?: friend.assistedTravelDetails
                        friend.copy(travelDocument = document, assistedTravelDetails = assistedTravelDetails)
                    }
                    //updating into flow
                    friendsFamilyList.value = friendsList
                    travelDocumentsChannel.trySend(result.second ?: arrayListOf())
                } else {
                    val friendsList = friendsFamilyDetailsList.value?.map { friend ->
                        val assistedTravelDetails = accessibilityAnswers[friend.id.toString()] ?: friend.assistedTravelDetails
                        friend.copy(assistedTravelDetails = assistedTravelDetails)
                    }
                    friendsFamilyList.value = friendsList
                }
                // Releases the step that getFriendsFamilyDetailsList took.
                if (currentStepState.value > 0)
                    currentStepState.value--
                updateBusyDialogLoader(false)

            } catch (e: Exception) {
                // On failure an empty list is sent, so fnfTravelDocumentList still emits a value.
                travelDocumentsChannel.trySend(arrayListOf())
                Jet2Log.Log.e(e.stackTraceToString())
                updateBusyDialogLoader(false)
            }
        }
    }

    fun getGroupQuotesApiData(shouldCalledApi: Boolean) {
        fetchPageData("my_jet2_native_group_quote", shouldCalledApi)
    }

    fun getMyJet2ErrorPageData(shouldCalledApi: Boolean) {
        fetchPageData("my_jet2_native_error_page", shouldCalledApi)
    }

    fun getHubAEMApiData(shouldCalledApi: Boolean) {
        fetchPageData("my_jet2_native_hub_page", shouldCalledApi)
    }

    fun getMyJet2NativeErrorPageState() = errorPageState

    fun getMyJet2AEMHubPageState() = hubData

    /**
     * Posts Loading, then Success with the returned flag on 200, with null read as false. Other
     * codes and exceptions post Failure. On 401 it refreshes the token and calls again, which
     * posts Loading a second time.
     */
    fun getMarketingOptInStatus() {
        mutableMarketingOptInStatus.postValue(Resource.Loading)
        viewModelScope.launch(dispatcher) {
            try {
                val marketingOptInStatusRes = api.getMarketingOptInStatus()
                if (marketingOptInStatusRes.first == 401) {
                    // Refresh the access token, then load the status again
                    MyJet2Utils.performRefreshTokenRequestForAccessToken { getMarketingOptInStatus() }
                    return@launch
                }

                if (marketingOptInStatusRes.first == 200) {
                    mutableMarketingOptInStatus.postValue(Resource.Success(response = marketingOptInStatusRes.second ?: false))
                    return@launch
                } else {
                    mutableMarketingOptInStatus.postValue(Resource.Failure(null, null))
                }

            } catch (throwable: Exception) {
                mutableMarketingOptInStatus.postValue(Resource.Failure(null, null))
                Jet2Log.Log.e(throwable.stackTraceToString())
            }
        }
    }

    fun getIsShowGroupQuoteErrorScreen() = isShowGroupQuoteErrorScreen

    fun getIsShowFriendFamilyErrorScreen() = isShowFriendFamilyErrorScreen

    fun getIsShowBookingPageErrorScreen() = isShowBookingPageErrorScreen

    /**
     * This getter and the next hand out fields whose names differ from theirs:
     * accessibilityPrefDeleteState and accessibilityBusyLiveData.
     */
    fun getIsShowBookingRequestAccessPageErrorScreen() = accessibilityPrefDeleteState

    fun getIsShowPersonalDetailsPageErrorScreen() = accessibilityBusyLiveData

    fun getIsAccessibilityOptionClicked() = isAccessibilityOptionClicked

    fun getIsAssistedTravelAnswered() = isAssistedTravelAnswered

    /** Whether the perks screen opens at the URL of the request it started (else at the cached URL). */
    var callPerksAPIUrl = true

    /**
     * Loads the perks URL of the request's answer into [webView] once the request has cleared the
     * busy loader; an empty URL (a failed request) raises [pageError].
     */
    fun checkAPIResponseAndLoadUrl(webView: WebView, pageError: MutableState<Boolean>) {
        // viewModelScope launches on the main dispatcher, which keeps loadUrl on the main thread
        // that WebView requires.
        viewModelScope.launch {
            // first suspends until the loader holds false, and returns at once if it already does.
            // getMyJet2PerksUrl writes the URL before clearing the loader, so the URL read next is
            // the one from that request.
            busyDialogLoader.first { !it }
            val url = perksUrlState.value
            if (url.isNotEmpty()) webView.loadUrl(url) else pageError.value = true
        }
    }

    /**
     * The token is read before the launch, so a 401 retry calls the method again to read the
     * refreshed token. Only a non-empty URL is cached, together with its fetch time.
     */
    fun getMyJet2PerksUrl() {
        val accessToken =
            (SharedPrefUtils.getPref("access_token", "") as String?) ?: ""

        viewModelScope.launch(dispatcher) {
            try {
                val result = api.getMyJet2PerksURL("Bearer $accessToken")

                result?.let { perksResponse ->
                    if (perksResponse.responseCode == 401) {
                        MyJet2Utils.performRefreshTokenRequestForAccessToken { getMyJet2PerksUrl() }
                        return@launch
                    }
                    mutableSearchQuery.value = perksResponse.accessUrl
                    if (perksResponse.accessUrl.isNotEmpty()) {
                        SharedPrefUtils.putPref(
                            "my_jet2_perks_cached_url",
                            perksResponse.accessUrl
                        )
                        SharedPrefUtils.putPref(
                            "my_jet2_perks_api_url_called_time",
                            System.currentTimeMillis()
                        )
                    }
                    updateBusyDialogLoader(false)
                } ?: run {
                    mutableSearchQuery.value = ""
                    updateBusyDialogLoader(false)
                }
            } catch (e: Exception) {
                mutableSearchQuery.value = ""
                updateBusyDialogLoader(false)
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }
    }

    fun getIsShowAddDocumentSheet() = isShowAddDocumentSheet

    /**
     * Loads the accessibility answers of every friends and family member, then runs [onComplete],
     * also when loading fails.
     */
    fun getFnfAccessibilityPrefAnswers(onComplete: () -> Unit) {
        viewModelScope.launch(dispatcher) {
            try {
                // The member ids are taken from friendsFamilyDetailsList when this coroutine runs.
                val passengerIds = friendsFamilyDetailsList.value ?: emptyList()

                // coroutineScope waits for every child launch, so onComplete runs only after all
                // members' answers have loaded. Members with a null id are skipped. Each load runs in this scope, so
                // its write of the list lands before the merge that onComplete starts.
                coroutineScope {
                    passengerIds.forEach { details ->
                        details.id?.let { id ->
                            launch {
                                FnfAccessibilityPrefAnswersRefresh(this@MyJet2AccountViewModel, id.toString(), false, false).run()
                            }
                        }
                    }
                }
                onComplete()

            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
                // If one member's load throws, the other loads in the scope are cancelled and the
                // exception lands here. onComplete still runs, so the travel-document step is not
                // skipped.
                onComplete()
            }
        }
    }

    private val _isShowInitialsVisible: MutableLiveData<Boolean> = MutableLiveData()

    val isShowInitialsVisible: LiveData<Boolean>
        get() = _isShowInitialsVisible

    private val _nameAccessibility: MutableLiveData<String> = MutableLiveData()

    val nameAccessibility: LiveData<String>
        get() = _nameAccessibility

    private val _userName: MutableLiveData<String> = MutableLiveData()

    val userName: LiveData<String>
        get() = _userName

    private val _isShowUserName: MutableLiveData<Boolean> = MutableLiveData()

    val isShowUserName: LiveData<Boolean>
        get() = _isShowUserName

    /**
     * It is a getter, so it always returns the current personalDetailsAnalytics object. The public
     * personalDetailsAnalyticsData below exposes that object typed as read-only State.
     */
    private val _personalDetailsAnalyticsData: MutableState<PersonalDetailsAnalyticsData> get() = personalDetailsAnalytics

    val personalDetailsAnalyticsData: State<PersonalDetailsAnalyticsData>
        get() = _personalDetailsAnalyticsData

    private val _isMarketingOptIn: MutableLiveData<Resource<Boolean>> = MutableLiveData()

    val isMarketingOptIn: LiveData<Resource<Boolean>>
        get() = _isMarketingOptIn

    /**
     * It is written by updatePageReferralAccessibilityPreference.
     */
    internal var pageReferralAccessibilityPreference: MutableState<String> = mutableStateOf("")

    private val _isShowErrorScreen: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isShowErrorScreen: StateFlow<Boolean>
        get() = _isShowErrorScreen

    fun getOffersApiData(shouldCalledApi: Boolean) {
        fetchPageData("my_jet2_native_offers", shouldCalledApi)
    }

    /**
     * Scores the profile in four parts of 25 points each: a title id above zero with both names; a
     * date of birth; a phone number; and a house number with street and postcode. Example: title,
     * both names and a phone number, with no birth date or address, give 50. Only a full 100
     * starts the friends-and-family count request. The score is written once that request has been
     * launched, without waiting for its answer.
     */
    fun getPersonalDetailsCompletion(
        personalDetailsResponse: MyJet2PersonalDetailsResponse
    ) {
        // Check if forename OR surname is present
        val hasNameData = !personalDetailsResponse.forename.isNullOrEmpty() ||
                !personalDetailsResponse.surname.isNullOrEmpty()
        firstOrLastNameAdded.value = hasNameData

        var percent = 0
        if ((personalDetailsResponse.titleId?.toInt() ?: 0) > 0 && !personalDetailsResponse.forename.isNullOrEmpty() && !personalDetailsResponse.surname.isNullOrEmpty()) {
            percent += 25
        }

        if (!personalDetailsResponse.dateOfBirth.isNullOrEmpty()) {
            percent += 25
        }

        if (personalDetailsResponse.phone.isNotEmpty()) {
            percent += 25
        }

        if (!personalDetailsResponse.houseNumber.isNullOrEmpty() &&
            !personalDetailsResponse.streetAddress.isNullOrEmpty() &&
            !personalDetailsResponse.postcode.isNullOrEmpty()
        ) {
            percent += 25
        }

        if (percent == 100) {
            val accessToken =
                SharedPrefUtils.getPref("access_token", "") ?: ""
            viewModelScope.launch(dispatcher) {
                // The count lands in passengerCount when the request returns. A score below 100
                // leaves passengerCount at its previous value.
                mutablePassengerCount.value = api.getFriendFamilyDetailsData(accessToken)
            }
        }

        mutableSelectedIndex.value = percent
    }

    fun getPersonalPageApiData(shouldCalledApi: Boolean) {
        fetchPageData("my_jet2_native_personal_details", shouldCalledApi)
    }

    /**
     * It always requests the network copy, never the cache alone.
     */
    fun getServiceUnavailablePageApiData() {
        fetchPageData("my_jet2_native_service_unavailable", true)
    }

    /**
     * With shouldCalledApi set, it waits for the network fetch, then reads the cache with
     * fromNetwork set to the fetch result and forceRefresh on. Without it, it reads the cache
     * only. Example: a failed fetch leads to a cache read and one more fetch, while a successful
     * one leads to a cache read with no further call.
     */
    fun fetchPageData(pageId: String, shouldCalledApi: Boolean) {
        if (shouldCalledApi) {
            // Load the page URLs first, then read the page data from the cache
            viewModelScope.launch(dispatcher) {
                var isDataAdded: Boolean? = null
                // An async that is awaited at once runs the fetch in sequence: this coroutine
                // suspends until the fetch returns.
                val pageJob = async {
                    isDataAdded = callMyJet2NativePageUrlsJson(pageId)
                }
                pageJob.await()
                isDataAdded?.let { isAdded ->
                    getMyJet2NativePageUrlsDataFromCache(
                        pageId,
                        isAdded,
                        true
                    )
                }
            }
        } else {
            viewModelScope.launch(dispatcher) {
                getMyJet2NativePageUrlsDataFromCache(pageId, false, false)
            }
        }
    }

    /**
     * Sends a Click event through the accessibility preference helper, with the spaces in the
     * label replaced by underscores. The item count is empty and the event is not flagged as
     * friends and family.
     */
    internal fun logClickEvent(label: String, page: String, pageReferral: String, pageRedirect: String) {
        firebaseAnalyticsHelper.sendAccessibilityPreferenceAnalyticsEvent(
            action = "Click",
            label = with(FirebaseUtility) { label.replaceSpacesWithUnderscores() },
            page = page,
            pageReferral = pageReferral,
            pageRedirect = pageRedirect,
            itemCount = "",
            isFanFEvent = false
        )
    }

    /**
     * Logs an impression labelled with the add-passenger button text, with spaces replaced by
     * underscores and the text lower-cased, and with paxSizeFandF as the item count. Page content
     * that has not been mapped gives an empty label.
     */
    internal fun logFandFAnalyticsEvent(pageReferral: String) {
        val passengerDetails = friendsFamilyPageState.value.friendsFamilyPageData?.myJet2FriendsAndFamilyPageByPath?.friendsAndFamilyPageItem?.passengerDetails
        val buttonContent = passengerDetails?.addPassengerButtonLabel ?: ""
        firebaseAnalyticsHelper.sendFandFAnalyticsEvent(
            action = "Impression",
            label = Utils.replaceSpacesWithUnderscoresAndLowercase(buttonContent),
            pageReferral = pageReferral,
            pageRedirect = null,
            itemCount = paxSizeFandF.toString()
        )
    }

    internal fun logImpressionEvent(label: String, page: String,pageReferral: String, itemCount:String, isFanFEvent: Boolean) {
        firebaseAnalyticsHelper.sendAccessibilityPreferenceAnalyticsEvent(
            action = "Impression",
            label = with(FirebaseUtility) { label.replaceSpacesWithUnderscores() },
            page = page,
            pageReferral = pageReferral,
            pageRedirect = null,
            itemCount = itemCount,
            isFanFEvent = isFanFEvent
        )
    }

    /**
     * Maps accessibility preference questions to include additional subtext information
     * from API response data.
     * Creates a map of question IDs to their subtext content and updates questions with this data.
     *
     * @param api1Model The initial API response containing accessibility preference page data
     * @param apiQuestionModel The initial model containing questions without proper subtext
     * @return Updated [AccessibilityPrefQuestionsModel] with complete subtext information
     */
    fun mapAccessibilityPrefQuestionsForSubText(
        api1Model: AccessibilityPreferencePageModel,
        apiQuestionModel: AccessibilityPrefQuestionsModel
    ): AccessibilityPrefQuestionsModel {
        // associateBy keeps the last entry when an id repeats. When the page has no question list,
        // the map is null and every question's sub-text becomes null.
        val subTextMap = api1Model.accessibilityPreferencePageData
            ?.myJet2accessibilityPreferencePageByPath
            ?.accessibilityPreferencePageItem
            ?.assistedTravel
            ?.assistedTravelQuestions
            ?.questions
            ?.associateBy(
                { it.id },
                { it.subText?.plaintext }
            )

        return apiQuestionModel.copy(
            data = apiQuestionModel.data
                ?.map { question ->
                    question.copy(questionSubText = subTextMap?.get(question.questionId))
                }?.filter {
                    // Question 23 is left out of the list
                    it.questionId != 23
                }
        )
    }

    /**
     * Null answers start the page afresh: only the first question of the list is shown, all
     * selections are cleared and the option-clicked flag is reset. Otherwise a question counts as
     * answered when any of its options has an id among the returned option ids. Its child
     * questions are the questions in the full list whose ids appear in the childQuestions of any
     * of its options, selected or not. Both paths release one pending accessibility call.
     */
    fun mapAnswersToQuestions(
        accessibilityPrefAnswerResponse: AccessibilityPrefAnswerResponse?
    ) {
        if (accessibilityPrefAnswerResponse == null) {
            answersRequestId = null
            val allQuestions = getFinalAccessibilityPreferenceQuestionsData()?.data.orEmpty()
            updateDisplayedQuestions(listOfNotNull(allQuestions.firstOrNull()))
            previousSelectedOptions = emptyMap()
            updateSelectedOptions(previousSelectedOptions)
            isAccessibilityOptionClicked = false
            decrementAccessibilityPrefApiCallCount()
            return
        }
        // A response whose answers list is null leaves this null, so no question counts as
        // answered and the display ends up empty, unlike the null-response path above, which shows
        // the first question.
        val answeredOptionIds =
            accessibilityPrefAnswerResponse?.answers?.map { it.optionId }?.toMutableList()
        answersRequestId = accessibilityPrefAnswerResponse?.auditDateTime

        val allQuestions = getFinalAccessibilityPreferenceQuestionsData()?.data.orEmpty()

        // Find questions that are answered
        val answeredQuestions = allQuestions.filter { question ->
            question.options?.any { option ->
                answeredOptionIds?.contains(option.optionId) == true
            } == true
        }

        updateSelectedAllAnswersQuestionsMap(answeredQuestions)

        // Each answered question maps to the first of its options found among the returned ids,
        // keyed by question id, with 0 for a null id. Example: returned ids [11, 21], with
        // question 1 holding options 11 and 12, question 2 holding 21 and question 3 holding 31,
        // give {1: 11, 2: 21}, and question 3 is not displayed.
        val selectedOptions = answeredQuestions.associateBy(
            { it.questionId ?: 0 },
            {
                it.options?.firstOrNull {
                    answeredOptionIds?.contains(it.optionId) == true
                }?.optionId ?: 0
            }
        )
        updateSelectedOptions(selectedOptions)
        previousSelectedOptions = selectedOptions
        savedShownQuestionList = answeredQuestions
        // Also map child questions selected to the selected options
        val selectedChildQuestions = answeredQuestions.associateBy(
            { it.questionId ?: 0 },
            { mainQuestion ->
                allQuestions.filter { allQuestion ->
                    mainQuestion.options?.flatMap { it.childQuestions.orEmpty() }
                        ?.contains(allQuestion.questionId) == true
                }
            }
        )
        updateSelectedChildQuestions(selectedChildQuestions)

        updateDisplayedQuestions(answeredQuestions)
        decrementAccessibilityPrefApiCallCount()
    }

    fun onSaveButtonClick(isChecked: Boolean) {
        // send suspends only while the channel's buffer is full, so a click is queued until the
        // screen collects events.
        viewModelScope.launch {
            eventChannel.send(MyJet2AccountEvent.SaveButtonClicked(isChecked))
        }
    }

    /**
     * Tries the pattern with milliseconds first, then the one without. A string matching neither,
     * such as one with a zone suffix, gives null. Parsed times take the default time zone, since
     * neither pattern has a zone.
     */
    fun parseDateTimeFlexible(date: String): DateTime? {
        val formats = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        for (format in formats) {
            try {
                val formatter = DateTimeFormat.forPattern(format)
                return formatter.parseDateTime(date)
            } catch (e: Exception) {
                // Try next format
            }
        }

        return null // Unable to parse date
    }

    /**
     * Works depth first: for the given question, each child's own children are removed before that
     * child's selected option. Then the children leave displayList, and the question's entry
     * leaves selectedChildQuestions. All three collections change in place, and the list returned
     * is displayList itself. Every child must have a non-null questionId. Example: with 1 → [2]
     * and 2 → [3], the options of 3 and 2 are removed and questions 3 and 2 leave the list, while
     * question 1 keeps its own option and place.
     */
    fun removeChildQuestionsRecursively(
        questionId: Int,
        selectedChildQuestions: MutableMap<Int, List<AccessibilityMainQuestion>>,
        selectedOptions: MutableMap<Int, Int>,
        displayList: MutableList<AccessibilityMainQuestion>
    ): MutableList<AccessibilityMainQuestion> {
        val childQuestions = selectedChildQuestions[questionId].orEmpty()

        childQuestions.forEach { child ->
            // Recursively remove child questions first
            removeChildQuestionsRecursively(
                child.questionId!!,
                selectedChildQuestions,
                selectedOptions,
                displayList
            )

            // Remove selected option for child question
            selectedOptions.remove(child.questionId)
        }

        // Remove child questions from displayed list
        displayList.removeAll(childQuestions)

        // Remove child questions from selectedChildQuestions
        selectedChildQuestions.remove(questionId)

        return displayList
    }

    fun resetAccessibilityPrefApiCallCount() {
        accessibilityPrefApiCallCount.value = 0
    }

    /**
     * Sets how many loads must finish before decrementAccessibilityPrefApiCallCount hides the
     * loader.
     */
    fun setAccessibilityPrefApiCallCount(totalApis: Int) {
        accessibilityPrefApiCallCount.value = totalApis
    }

    fun setCurrentPassengerID(paxId: Int?) {
        currentPassengerId = paxId
    }

    fun setDocumentEditing(isEdited: Boolean) {
        documentEditing = isEdited
    }

    fun setIsAccessibilityOptionClicked(isClicked: Boolean) {
        isAccessibilityOptionClicked = isClicked
    }

    fun setIsAssistedTravelAnswered(isAnswered: Boolean) {
        isAssistedTravelAnswered = isAnswered
    }

    fun setIsShowAddDocumentSheet(isShow: Boolean) {
        isShowAddDocumentSheet = isShow
    }

    /**
     * Saves accessibility preference question answers.
     * Launches the save operation in the provided dispatcher.
     *
     * @param accessibilityPrefAnswersRequest The request containing answers to save
     * @param isEdited Boolean indicating if this is an edit operation
     */
    fun saveAccessibilityPrefQuestionAnswers(
        accessibilityPrefAnswersRequest: AccessibilityPrefAnswersRequest,
        isEdited: Boolean,
    ) {
        viewModelScope.launch(dispatcher) {
            SaveAccessibilityPrefQuestionAnswers(this@MyJet2AccountViewModel, accessibilityPrefAnswersRequest, isEdited).run()
        }
    }

    /**
     * Saves Friends and Family details for a user account.
     * Launches the save operation in the provided dispatcher.
     *
     * @param titleId User's title ID
     * @param age User's age
     * @param forename User's first name
     * @param surname User's last name
     * @param dateOfBirth User's date of birth
     * @param isEditing Boolean indicating if this is an edit operation
     */
    fun saveFNFDetailsForAccount(
        titleId: Int,
        age: Int,
        forename: String,
        surname: String,
        dateOfBirth: String,
        isEditing: Boolean
    ) {
        viewModelScope.launch(dispatcher) {
            saveFNFDetailsForAccountRequest(titleId, age, forename, surname, dateOfBirth, isEditing)
        }
    }

    /**
     * Saves Friends and Family travel document information.
     * Launches the save operation in the provided dispatcher.
     *
     * @param documentId ID of the travel document
     * @param documentNumber Document number
     * @param expiryDate Document expiry date
     * @param nationality User's nationality
     * @param country Country associated with the document
     * @param passengerId Passenger's ID
     */
    fun saveFNFTravelDocument(
        documentId: Int,
        documentNumber: String,
        expiryDate: String,
        nationality: String,
        country: String?,
        passengerId: Int
    ) {
        viewModelScope.launch(dispatcher) {
            // Passes country third and expiryDate fifth, an order that differs from this method's
            // own parameters and must match the request helper's positional parameters.
            saveFNFTravelDocumentRequest(
                documentId,
                documentNumber,
                country,
                nationality,
                expiryDate,
                passengerId
            )
        }
    }

    /**
     * Saves accessibility preference answers for Friends and Family accounts.
     * Launches the save operation in the provided dispatcher.
     *
     * @param accessibilityPrefAnswersRequest Request containing answers to save
     * @param isEdited Boolean indicating if this is an edit operation
     * @param passengerId ID of the passenger associated with the answers
     */
    fun saveFnfAccessibilityPrefQuestionAnswers(
        accessibilityPrefAnswersRequest: AccessibilityPrefAnswersRequest,
        isEdited: Boolean,
        passengerId: String
    ) {
        viewModelScope.launch(dispatcher) {
            saveFnfAccessibilityPrefQuestionAnswersRequest(
                accessibilityPrefAnswersRequest,
                isEdited,
                passengerId
            )
        }
    }

    /**
     * Always sends true, which opts in. The result goes to marketingOptInLiveData, read as
     * deleteResult: Loading first, then Success(true) on 200, or Failure on any other code or on
     * an exception. On 401 it refreshes the token and calls again.
     */
    fun setMarketingOptInStatus() {

      marketingOptInLiveData.postValue(Resource.Loading)

      viewModelScope.launch(dispatcher) {
        try {
          val getStatusCode = api.setMarketingOptInStatus(true)
          when (getStatusCode) {

            200 -> {
              marketingOptInLiveData.postValue(Resource.Success(true))
            }

            401 -> {

              MyJet2Utils.performRefreshTokenRequestForAccessToken {
                setMarketingOptInStatus()
              }
            }

            else -> {
              marketingOptInLiveData.postValue(Resource.Failure(null, null))
            }
          }
        } catch (ex: Exception) {
          marketingOptInLiveData.postValue(Resource.Failure(null, null))
          Jet2Log.Log.e(ex.stackTraceToString())
        }
      }
    }

    // True when more whole minutes than apiTimeOut have passed since lastApiCalledTime
    fun shouldCalledApi(lastApiCalledTime: Long, apiTimeOut: Int): Boolean {
      // Example: with apiTimeOut 5, an elapsed 5 min 59 s truncates to 5 and gives false, while 6
      // min gives true. A lastApiCalledTime in the future makes the difference negative and gives
      // false.
      val diff = System.currentTimeMillis() - lastApiCalledTime
      val diffMinutes = (diff / (60 * 1000)).toInt()
      return diffMinutes > apiTimeOut
    }

    fun updateSelectedAllAnswersQuestionsMap(newList: List<AccessibilityMainQuestion>?) {
      allAnswersQuestions = newList
    }

    fun updatePageReferralAccessibilityPreference(value: String) {
      pageReferralAccessibilityPreference.value = value
    }

    fun updateSelectedOptions(newMap: Map<Int, Int>) {
      selectedOptions = newMap
    }

    fun updateSelectedChildQuestions(newMap: Map<Int, List<AccessibilityMainQuestion>>) {
      selectedChildQuestions = newMap
    }

    fun updateBusyDialogLoader(value: Boolean) {
      busyDialogLoader.value = value
    }

    fun updateAccessibilityPreferenceBusyDialogLoader(value: Boolean) {
      accessibilityPreferenceBusyLoader.value = value
    }

    /**
     * This runs on viewModelScope's default dispatcher instead of the injected one. A null list
     * becomes empty, and items with equal order keep their given order.
     */
    fun updateDisplayedQuestions(questions: List<AccessibilityMainQuestion>?) {
      viewModelScope.launch {
        displayedQuestions.value =
          questions?.sortedBy { it.order }
            ?: emptyList()
      }
    }

    /**
     * Copies the four texts into the existing signOutModel rather than replacing it, so
     * signOutModel and myJet2SignOutModel both show the new texts.
     */
    fun updateSignOutModel(data: MyJet2SignOutModel) {
      signOutModel.signOutMessage = data.signOutMessage
      signOutModel.signOutTitle = data.signOutTitle
      signOutModel.signOutButtonText = data.signOutButtonText
      signOutModel.signOutCancelButtonText = data.signOutCancelButtonText

    }

    fun updateTravelDocuments(
      documentId: Int,
      documentNumber: String,
      expiryDate: String,
      nationality: String?,
      country: String?,
      passengerId: Int?,
      travelDocumentId: Int?,
      isTravelDocNumberChanged: Boolean,

      ) {

      viewModelScope.launch(dispatcher) {
        // Calls an overload of the same name with named arguments. The travel document id goes in
        // as customerId, and includeNumber follows isTravelDocNumberChanged.
        updateTravelDocuments(
          customerId = travelDocumentId,
          documentType = documentId,
          number = documentNumber,
          expiryDate = expiryDate,
          nationality = nationality,
          issuingCountry = country,
          passengerId = passengerId,
          includeNumber = isTravelDocNumberChanged
        )
      }
    }

    fun updateHubLoader(isLoading: Boolean) {
      hubLoader.value = isLoading
    }

    /**
     * Writes mutableIsDataLoaded, which is read as isDataLoaded.
     */
    fun updateIsShowErrorScreen(value: Boolean) {
      mutableIsDataLoaded.value = value
    }

    /**
     * Posts Loading, then Success with the list on 200, with null read as empty, or Failure on any
     * other code. On 401 it refreshes the token and calls again.
     */
    fun getAccountOffers() {

      accountOffersLiveData.postValue(Resource.Loading)

      viewModelScope.launch(dispatcher) {

        val accountOffers = api.getAccountOffers()

        when (accountOffers.second) {
          200 -> {

            accountOffersLiveData.postValue(Resource.Success(accountOffers.first ?: emptyList()))
          }

          401 -> {
            MyJet2Utils.performRefreshTokenRequestForAccessToken {
              getAccountOffers()
            }
          }

          else -> {

            accountOffersLiveData.postValue(Resource.Failure(null, null))
          }
        }
      }
    }

    fun validateDateOfBirthField(
      friendsFamilyData: FriendsAndFamilyPageItem?,
      dateOfBirth: DateTime?,
      isShowError: (Boolean) -> Unit,
      errorMessage: (String?) -> Unit
    ) {

      // Only a missing date is rejected. A message missing from the page content still raises the
      // error, but with a null text.
      if (dateOfBirth == null) {
        isShowError(true)
        errorMessage(
          friendsFamilyData?.passengerDetails?.dobRequiredMessage
        )
      } else {
        isShowError(false)
        errorMessage(null)
      }
    }

    /**
     * The checks run in order, and the first one that fails picks the message: empty, fewer than 2
     * characters, more than 50, then containsOnlyAlphabets. Example: "a" gets the minimum-length
     * message, "1a" gets the valid-characters message, and "a1" passes. Page content that has not
     * been loaded still raises the error, with a null message.
     */
    fun validateFirstnameField(
      friendsFamilyData: FriendsAndFamilyPageItem?,
      firstname: String,
      isShowError: (Boolean) -> Unit,
      errorMessage: (String?) -> Unit
    ) {

      if (firstname.isEmpty()) {
        isShowError(true)
        errorMessage(
          friendsFamilyData?.passengerDetails?.firstNameRequiredMessage
        )
      } else if (firstname.length < 2) {
        isShowError(true)
        errorMessage(
          friendsFamilyData?.passengerDetails?.minimumCharacterErrorMessage
        )
      } else if (firstname.length > 50) {
        isShowError(true)
        errorMessage(
          friendsFamilyData?.passengerDetails?.firstNameMaxLengthMessage
        )
      } else if (!containsOnlyAlphabets(firstname)) {
        isShowError(true)
        errorMessage(
          friendsFamilyData?.passengerDetails?.firstNameValidCharactersMessage
        )
      } else {
        isShowError(false)
        errorMessage(null)
      }
    }

    fun validateSelectField(
      friendsFamilyData: FriendsAndFamilyPageItem?,
      title: String,
      isShowError: (Boolean) -> Unit,
      errorMessage: (String?) -> Unit
    ) {

      // Only an empty title is rejected.
      if (title.isEmpty()) {
        isShowError(true)
        errorMessage(
          friendsFamilyData?.passengerDetails?.titleRequiredMessage
        )
      } else {
        isShowError(false)
        errorMessage(null)
      }
    }

    /**
     * The same order of checks as validateFirstnameField, with the surname's own messages for
     * required, too long and invalid characters.
     */
    fun validateSurnameField(
      friendsFamilyData: FriendsAndFamilyPageItem?,
      surname: String,
      isShowError: (Boolean) -> Unit,
      errorMessage: (String?) -> Unit
    ) {

      if (surname.isEmpty()) {
        isShowError(true)
        errorMessage(
          friendsFamilyData?.passengerDetails?.surnameRequiredMessage
        )
      } else if (surname.length < 2) {
        isShowError(true)
        errorMessage(
          friendsFamilyData?.passengerDetails?.minimumCharacterErrorMessage
        )
      } else if (surname.length > 50) {
        isShowError(true)
        errorMessage(
          friendsFamilyData?.passengerDetails?.surnameMaxLengthMessage
        )
      } else if (!containsOnlyAlphabets(surname)) {
        isShowError(true)
        errorMessage(
          friendsFamilyData?.passengerDetails?.surnameValidCharactersMessage
        )
      } else {
        isShowError(false)
        errorMessage(null)
      }
    }

    /**
     * Loads one passenger's answers. The other overload runs this same refresh for every member,
     * with both flags false.
     */
    fun getFnfAccessibilityPrefAnswers(
      fromSuccessAPI: Boolean,
      fromDeleteAPI: Boolean,
      passengerId: String
    ) {
      viewModelScope.launch(dispatcher) {
        FnfAccessibilityPrefAnswersRefresh(this@MyJet2AccountViewModel, passengerId, fromSuccessAPI, fromDeleteAPI).run()
      }
    }

    private var isInitialised = false

    private var isRefreshed = false

    private val mutableMarketingOptInStatus get() = marketingOptInStatus

    private val mutableIsUpdated = MutableLiveData<Boolean>()

    private val mutableDocumentTypes = MutableLiveData<ArrayList<DocumentType>>()

    /**
     * The token is read before the launch, so a 401 retry reads the refreshed one. For any
     * non-null response, the completion score is computed before Success is posted, and the names
     * are set after it. A null response posts Failure.
     */
    fun getPersonalDetails() {
        mutablePersonalDetailsResponse.postValue(Resource.Loading)
        val accessToken = SharedPrefUtils.getPref("access_token", "") ?: ""
        viewModelScope.launch(dispatcher) {
            val personalDetailsRes = api.getPersonalDetailsData("Bearer $accessToken")
            if (personalDetailsRes?.apiResponseCode == 401) {
                // Refresh the access token, then load the details again
                MyJet2Utils.performRefreshTokenRequestForAccessToken { getPersonalDetails() }
                return@launch
            }

            if (personalDetailsRes != null) {
                getPersonalDetailsCompletion(personalDetailsResponse = personalDetailsRes)
                mutablePersonalDetailsResponse.postValue(Resource.Success(response = personalDetailsRes))
                setNameAndInitials(personalDetailsRes)
            } else {
                mutablePersonalDetailsResponse.postValue(Resource.Failure(null, null))
            }
        }
    }

    /**
     * A snapshot of the error page state at the moment it is read. It does not follow later
     * updates.
     */
    val myJet2ErrorPageData: MyJet2NativeErrorPageModel
        get() = errorPageState.value

    /**
     * The theme hook from BaseViewModel does nothing for this view model.
     */
    override fun handleTheme(holidayType: HolidayType?) {}

    companion object {
        // Raised after a profile save; the group quotes screen posts the update message on resume.
        var messageFlag = false
        /**
         * Companion members are shared by every instance of this view model and outlive any one of
         * them, so values set here last for the life of the process.
         */
        val myJet2UpdateMessageLiveData = MutableLiveData<Boolean>()
    }
}
