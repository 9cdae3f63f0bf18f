package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferencePageModel
import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.block_common_models.bookings.BookingsRequestAccessModel
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.ServiceUnavailableModel
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.friends_family.FriendsFamilyPageModel
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_models.myjet2.AccessibilityMainQuestion
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse
import com.callarix.block_common_models.myjet2.AccessibilityPrefQuestionsModel
import com.callarix.block_common_models.myjet2.AccountPageAEMModel
import com.callarix.block_common_models.myjet2.MyJet2HubAEMDataModel
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_common_models.myjet2.MyJet2SignOutModel
import com.callarix.block_common_models.native_offers.AccountOffersResponse
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.repo.MyJet2ConfigProviderRepository
import com.callarix.holidays.ui_myjet2_account.api.MyJet2ClientAPI
import com.callarix.holidays.ui_myjet2_account.di.IoDispatcher
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.model.GroupQuotesModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import com.callarix.holidays.ui_myjet2_account.usecases.MyJet2NativePagesUseCases
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.event.WebEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The StateFlow holders here drop an assignment equal to the current value, so collectors are not
 * notified of it. The LiveData holders dispatch on every set, even when the value is unchanged.
 */
@HiltViewModel
class MyJet2AccountViewModel @Inject constructor(
    private val myJet2NativePagesUseCases: MyJet2NativePagesUseCases,
    private val myJet2ConfigProviderRepository: MyJet2ConfigProviderRepository,
    private val myJet2APIImpl: MyJet2APIImpl,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    // ==================== DIALOG & LOADING STATE ====================
    private val mutableLoading = MutableLiveData(false)
    /**
     * This is the same object as mutableLoading and is typed MutableLiveData, so code outside the
     * class can set it. The other public aliases without asStateFlow work the same way.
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
    val signOutModel = MyJet2SignOutModel()

    // ==================== HUB STATE ====================
    val hubLoader = MutableLiveData<Boolean>().apply { value = true }

    // ==================== FLOWS & SHARED COMMUNICATION ====================
    private val travelDocumentUpdates = MutableSharedFlow<MyJet2TravelDocumentsResponse>()

    /**
     * Starts at Resource.Loading, so collectors see a loading state before any result arrives.
     */
    private val _groupQuotesFlow = MutableStateFlow<Resource<GroupQuotesModel>>(Resource.Loading)
    val groupQuotesState = _groupQuotesFlow

    /**
     * Starts at null rather than Resource.Loading, unlike group quotes. A collector can therefore
     * tell that no bookings result has been posted yet.
     */
    private val _bookingsFlow = MutableStateFlow<Resource<BookingsModel>?>(null)

    val bookingsStateFlow = _bookingsFlow.asStateFlow()

    private val mutableServiceUnavailable = MutableLiveData<ServiceUnavailableModel?>(null)
    val serviceUnavailable = mutableServiceUnavailable

    private val mutableBookingsRequestAccess = MutableStateFlow<BookingsRequestAccessModel?>(null)
    val bookingRequestAccessPageState: StateFlow<BookingsRequestAccessModel?> = mutableBookingsRequestAccess.asStateFlow()

    val mutablePersonalDetails = MutableStateFlow(PersonalDetailsModel())
    val personalDetails: StateFlow<PersonalDetailsModel> = mutablePersonalDetails.asStateFlow()

    val friendsFamilyPage = MutableStateFlow(FriendsFamilyPageModel())
    val friendsFamilyPageState: StateFlow<FriendsFamilyPageModel> = friendsFamilyPage.asStateFlow()

    val accessibilityPreferenceFlow = MutableStateFlow(AccessibilityPreferenceDataModel())
    val accessibilityPreferenceData: StateFlow<AccessibilityPreferenceDataModel> = accessibilityPreferenceFlow.asStateFlow()

    val mutableAccountPage = MutableStateFlow(AccountPageAEMModel())
    val accountPage: StateFlow<AccountPageAEMModel> = mutableAccountPage.asStateFlow()

    private val mutableProgressFlag = MutableStateFlow(value = false)
    val accountPageApiFailed: StateFlow<Boolean> = mutableProgressFlag.asStateFlow()

    val mutableNativeErrorPage = MutableStateFlow(MyJet2NativeErrorPageModel())
    val errorPageState: StateFlow<MyJet2NativeErrorPageModel> = mutableNativeErrorPage.asStateFlow()

    private val mutableHubData = MutableStateFlow(MyJet2HubAEMDataModel())
    val hubData: StateFlow<MyJet2HubAEMDataModel> = mutableHubData.asStateFlow()

    private val mutableSwitchEnabled = MutableStateFlow<Boolean>(false)
    val myJet2AemHubPageApiFailed: StateFlow<Boolean> = mutableSwitchEnabled.asStateFlow()

    private val mutableOffersState = MutableStateFlow<Resource<MyJet2OffersModel>>(Resource.Loading)
    /**
     * A second private reference to mutableOffersState, so both names update the same flow.
     */
    private val offersState: MutableStateFlow<Resource<MyJet2OffersModel>> = mutableOffersState


    // ==================== PERSONAL DETAILS GROUP ====================
    private val personalDetailsAnalytics = mutableStateOf(PersonalDetailsAnalyticsData())
    private val personalDetailsLoaded = MutableLiveData<Boolean>()

    val mutablePersonalDetailsResponse = MutableLiveData<Resource<MyJet2PersonalDetailsResponse>?>(null)
    val personalDetails2 = mutablePersonalDetailsResponse
    private val firstOrLastNameAdded = MutableStateFlow(false)
    val profileFirstOrLastNameAdded: StateFlow<Boolean> = firstOrLastNameAdded.asStateFlow()
    val marketingOptInStatus = MutableLiveData<Resource<Boolean>?>(null)
    val marketingOptIn = marketingOptInStatus
    val accountOffersLiveData = MutableLiveData<Resource<List<AccountOffersResponse>>?>(null)
    val accountOffers = accountOffersLiveData
    private val marketingOptInLiveData = MutableLiveData<Resource<Boolean>?>(null)
    val deleteResult = marketingOptInLiveData

    /**
     * Starts at -1 rather than 0. Because equal values are skipped, setting 0 still emits a change
     * to profileCompletion collectors.
     */
    private val mutableSelectedIndex = MutableStateFlow(-1)
    val profileCompletion = mutableSelectedIndex.asStateFlow()

    /**
     * Starts at -1 for the same reason, so a first value of 0 is still emitted.
     */
    private val mutableFocusedIndex = MutableStateFlow(-1)
    val focusedIndex = mutableFocusedIndex.asStateFlow()

    // ==================== FRIENDS & FAMILY DATA GROUP ====================
    private val friendsFamilyList = MutableStateFlow<List<MyJet2FriendsAndFamilyDetails>?>(null)
    val friendsAndFamily = friendsFamilyList.asStateFlow()
    private val friendsFamilyDetailsList = MutableStateFlow<List<MyJet2FriendsAndFamilyDetails>?>(null)

    /**
     * This one-shot channel holds a value sent before the screen starts collecting until it is
     * collected. The value is consumed once and not replayed to a new collector the way a
     * StateFlow value is.
     */
    private val scrollRequestChannel = Channel<Triple<Boolean, Int, Boolean>>(Channel.BUFFERED)
    val detailsSaved: Flow<Triple<Boolean, Int, Boolean>> = scrollRequestChannel.receiveAsFlow()

    // ==================== ERROR & VISIBILITY STATE ====================

    private val mutableErrorVisible = MutableLiveData<Boolean>()
    /**
     * These hold no value at first. Observers get no callback until the first set, and reading
     * value returns null.
     */
    val isErrorVisible = MutableLiveData<Boolean>()
    val isNoResultVisible = MutableLiveData<Boolean>()
    val isContentVisible = MutableLiveData<Boolean>()
    private val mutableAcceptedTerms = MutableStateFlow<Boolean>(false)
    val acceptedTerms: StateFlow<Boolean> = mutableAcceptedTerms.asStateFlow()
    private val mutableMarketingOptIn = MutableStateFlow(false)
    val accessibilityPreferenceApiFailed: StateFlow<Boolean> = mutableMarketingOptIn.asStateFlow()
    private val apiFailedState = MutableStateFlow(false)
    val accessibilityPreferenceQuestionApiFailed: StateFlow<Boolean> = apiFailedState.asStateFlow()
    private val _accessibilityPrefQuestions = MutableStateFlow(AccessibilityPrefQuestionsModel())
    val accessibilityPreferenceQuestionAPIData: StateFlow<AccessibilityPrefQuestionsModel> = _accessibilityPrefQuestions.asStateFlow()
    val isFriendsFamilyEmpty = MutableStateFlow(false)
    val friendsFamilyDetailsApiFailed: StateFlow<Boolean> = isFriendsFamilyEmpty.asStateFlow()
    val isFnFTravelDocumentEmpty = MutableStateFlow(false)
    val hasChanges = isFnFTravelDocumentEmpty.asStateFlow()
    val isShowBookingPageErrorScreen = MutableLiveData<Boolean>()
    val accessibilityBusyLiveData = MutableLiveData<Boolean>()
    val accessibilityPrefDeleteState = MutableLiveData<Boolean>()
    val currentStepState = MutableStateFlow(0)

    // ==================== PRIVATE API COUNTS ====================
    private val accountPageApiCallCount = MutableStateFlow(0)
    /**
     * Starts as an empty list, not null.
     */
    private val documentTypes = MutableLiveData(ArrayList<DocumentType>())

    /**
     * Declared var, so assigning a new ObservableField leaves any binding still observing the old
     * instance.
     */
    var headerMail = ObservableField<String>()
    /**
     * Compose state: composables that read it during composition recompose when it changes.
     */
    val isFromFnFPage = mutableStateOf(value = false)
    val isFromPersonalDetailsPage = mutableStateOf(value = false)
    private val isWebRedirection = mutableStateOf(false)
    private val mutableInputText = mutableStateOf("")

    // ==================== ACCESSIBILITY STATE ====================
    private var previousDocumentNumber = ""
    var lastQuestionId = ""
    /**
     * An answer put under an existing String key replaces the earlier one.
     */
    private val accessibilityAnswers = HashMap<String, AccessibilityPrefAnswerResponse>()

    /**
     * Also a var, so replacing the state object leaves readers that captured the old one without
     * later updates.
     */
    var accessibilityPreferenceState = mutableStateOf("")
    private val accessibilityQuestionIndex = MutableStateFlow(0)
    // ==================== ACCESSIBILITY DATA ====================
    private var accessibilityQuestionsModel: AccessibilityPrefQuestionsModel? = null
    private var accessibilityPageModel: AccessibilityPreferencePageModel? = null
    // ==================== CHANNELS - EVENTS ====================
    private val eventChannel = Channel<MyJet2AccountEvent>(Channel.BUFFERED)
    /**
     * Every channel here is Channel.BUFFERED behind receiveAsFlow. An event sent while nothing
     * collects waits in the buffer instead of being dropped. Each event is delivered to only one
     * collector, even when several collect the same flow.
     */
    val events = eventChannel.receiveAsFlow()

    private val dialogChannel = Channel<Boolean>(Channel.BUFFERED)
    val accessibilityPrefSaveSuccess = dialogChannel.receiveAsFlow()

    private val snackbarChannel = Channel<Boolean>(Channel.BUFFERED)
    val accessibilityPrefDeleteSuccess = snackbarChannel.receiveAsFlow()

    private val apiResultChannel = Channel<Boolean>(Channel.BUFFERED)
    val accessibilityPrefSaveDeleteError = apiResultChannel.receiveAsFlow()

    /**
     * Only this class can replace the map; callers get it typed as a read-only Map<Int, Int>.
     */
    var selectedOptions: Map<Int, Int> = emptyMap()
        private set

    // ==================== TABLET CHECK ====================
    var tablet: Boolean = false
    var isLandscape: Boolean = false

    // previous selections
    var previousSelectedOptions: Map<Int, Int> = emptyMap()

    /**
     * Only this class can replace the map; callers get it typed as a read-only Map.
     */
    var selectedChildQuestions: Map<Int, List<AccessibilityMainQuestion>> = emptyMap()
        private set

    private val closeChannel = Channel<Boolean>(Channel.BUFFERED)
    val closeEvents = closeChannel.receiveAsFlow()
    private val travelDocumentsChannel = Channel<List<TravelDocument>>(Channel.BUFFERED)
    val fnfTravelDocumentList = travelDocumentsChannel.receiveAsFlow()

    private val deleteFnfTravelDocumentChannel = Channel<Boolean>(Channel.BUFFERED)
    val errors = deleteFnfTravelDocumentChannel.receiveAsFlow()
    private val mutableIsDataLoaded = MutableStateFlow(false)
    /**
     * Exposed without asStateFlow, so callers can write to it as well as read it.
     */
    val isDataLoaded = mutableIsDataLoaded
    private val mutableSearchQuery = MutableStateFlow("")
    val perksUrlState = mutableSearchQuery

    private val busyDialogLoader = MutableStateFlow(true)
    val autoSave = busyDialogLoader


    // ==================== ACCESSIBILITY PREFERENCE ====================
    @Inject
    lateinit var clientApi: MyJet2ClientAPI

    /**
     * Starts true, as hubLoader and busyDialogLoader do, whereas mutableLoading starts false.
     * These loaders therefore report busy until something clears them.
     */
    private val accessibilityPreferenceBusyLoader = MutableStateFlow(true)

    /**
     * This is the mutable flow itself rather than an asStateFlow view, so it can be set from
     * outside.
     */
    val accessibilityPreferenceBusyDialogLoader = accessibilityPreferenceBusyLoader

    val webEvents = MutableLiveData<WebEvents>()
    val jsEvents = SingleLiveEvent<JSEvents>()

    private val displayedQuestions = MutableStateFlow<List<AccessibilityMainQuestion>?>(null)
    val disQuestions = displayedQuestions
    var toastContentDescription = ""

    /**
     * Set by field injection after the constructor has run, as clientApi is, so no property
     * initializer in this class can read either one. Reading either before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private var currentPassengerId: Int? = null
    private var passengerDocEditing = false
    private var documentEditing = false
    private var passengerEditing = false
    private var isShowAddDocumentSheet = false
    private var fandFStartPageImpressionSent = false
    private var paxSizeFandF = 0
    private var isAccessibilityOptionClicked = false
    /**
     * Null until a request id is stored.
     */
    private var answersRequestId: String? = null
    var savedShownQuestionList: List<AccessibilityMainQuestion>? = null
    private var isAssistedTravelAnswered = false
    private var allAnswersQuestions: List<AccessibilityMainQuestion>? = null

    /**
     * Sent through eventChannel. SaveButtonClicked carries the checkbox state at the moment of the
     * click.
     */
    sealed class MyJet2AccountEvent {
        class SaveButtonClicked(val isCheckboxChecked: Boolean) : MyJet2AccountEvent()
    }

}
