package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.ServiceUnavailableModel
import com.callarix.block_common_models.friends_family.FriendsFamilyPageModel
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_models.myjet2.AccessibilityMainQuestion
import com.callarix.block_common_models.myjet2.MyJet2SignOutModel
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.utils.FirebaseUtility
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.event.WebEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyJet2AccountViewModel @Inject constructor() : BaseViewModel() {

    var savedShownQuestionList: List<AccessibilityMainQuestion>?
    var selectedAllAnswersQuestionsMap: List<AccessibilityMainQuestion>?
    var isTablet: Boolean
    var isLandscape: Boolean
    var passengerDocEditing: Boolean
    var passengerEditing: Boolean
    var isDocumentEditing: Boolean
    var isFandFStartPageImpressionSent: Boolean
    var paxSizeFandF: Int

    private val dispatcher: CoroutineDispatcher

    private val _isShowInitialsVisible: MutableLiveData<Boolean>
    val isShowInitialsVisible: LiveData<Boolean>
        get() = _isShowInitialsVisible

    private val _userInitials: MutableLiveData<String>
    val userInitials: LiveData<String>
        get() = _userInitials

    private val _nameAccessibility: MutableLiveData<String>
    val nameAccessibility: LiveData<String>
        get() = _nameAccessibility

    private val _userName: MutableLiveData<String>
    val userName: LiveData<String>
        get() = _userName

    private val _isShowUserName: MutableLiveData<Boolean>
    val isShowUserName: LiveData<Boolean>
        get() = _isShowUserName

    val myJet2SignOutModel: MyJet2SignOutModel
    val isShowHubLoader: MutableLiveData<Boolean>
    val travelDocumentUpdates: MutableSharedFlow<MyJet2TravelDocumentsResponse>
    val serviceUnavailablePageState: MutableLiveData<ServiceUnavailableModel>

    val personalDetailsState: StateFlow<PersonalDetailsModel>
    val friendsFamilyPageState: StateFlow<FriendsFamilyPageModel>

    val isAccountPageApiFailed: StateFlow<Boolean>
    val isMyJet2AEMHubPageApiFailed: StateFlow<Boolean>
    val offersState: MutableStateFlow<Resource<MyJet2OffersModel>>

    private val _personalDetailsAnalyticsData: MutableState<PersonalDetailsAnalyticsData>
    val personalDetailsAnalyticsData: State<PersonalDetailsAnalyticsData>
        get() = _personalDetailsAnalyticsData

    private val _personalDetails: MutableLiveData<Resource<MyJet2PersonalDetailsResponse>>
    val personalDetails: LiveData<Resource<MyJet2PersonalDetailsResponse>>
        get() = _personalDetails

    private val firstOrLastNameAdded: MutableStateFlow<Boolean>
    val profileFirstOrLastNameAdded: StateFlow<Boolean>

    private val _isMarketingOptIn: MutableLiveData<Resource<Boolean>>
    val isMarketingOptIn: LiveData<Resource<Boolean>>
        get() = _isMarketingOptIn

    /**
     * Holds the profile completion percentage set by getPersonalDetailsCompletion, which is always
     * one of 0, 25, 50, 75 or 100.
     */
    private val mutableSelectedIndex: MutableStateFlow<Int>
    val profileCompletion: StateFlow<Int>
    val passengerCount: StateFlow<Int>
    val passengerListWithDocuments: StateFlow<List<MyJet2FriendsAndFamilyDetails>>

    val isFriendAndFamilyApiFailed: StateFlow<Boolean>
    val isAccessibilityPreferenceApiFailed: StateFlow<Boolean>
    val isAccessibilityPreferenceQuestionApiFailed: StateFlow<Boolean>
    val isFriendsFamilyDetailsApiFailed: StateFlow<Boolean>
    val isTravelDocumentApiFailed: StateFlow<Boolean>

    private val loading: MutableLiveData<Boolean>
    private val accessibilityBusyLiveData: MutableLiveData<Boolean>
    private val selectedIndexState: MutableStateFlow<Int>

    val isFromFnFPage: MutableState<Boolean>
    val isFromPersonalDetailsPage: MutableState<Boolean>
    val isWebRedirection: MutableState<Boolean>
    val webRedirectURL: MutableState<String>

    var previousDocumentNumber: String
    var pageRefereralForFandF: String
    internal var pageReferralAccessibilityPreference: MutableState<String>

    val isAccessibilityPrefSaveSuccess: Flow<Boolean>
    val isAccessibilityPrefDeleteSuccess: Flow<Boolean>
    val isAccessibilityPrefSaveDeleteError: Flow<Boolean>

    var selectedOptions: Map<Int, Int>
    var previousSelectedOptions: Map<Int, Int>
    var selectedChildQuestions: Map<Int, List<AccessibilityMainQuestion>>

    val passengerDeletionResultEvent: Flow<Boolean>
    val travelDocumentDeletionResultEvent: Flow<Boolean>

    private val _isShowErrorScreen: MutableStateFlow<Boolean>
    val isShowErrorScreen: StateFlow<Boolean>
        get() = _isShowErrorScreen

    val webViewLiveData: MutableLiveData<WebEvents>
    val myjet2JsLiveData: SingleLiveEvent<JSEvents>
    private val accessibilityMainQuestions: MutableStateFlow<List<AccessibilityMainQuestion>>

    var toastContentDescription: String

    fun getOffersApiData(shouldCalledApi: Boolean) {
        fetchPageData("my_jet2_native_offers", shouldCalledApi)
    }

    /**
     * Scores four parts of the profile at 25 points each. For example, with title, both names and
     * date of birth present, a phone number, but no house number, the score is 75.
     */
    fun getPersonalDetailsCompletion(
        personalDetailsResponse: MyJet2PersonalDetailsResponse
    ) {
        // Check if forename OR surname is present
        val hasNameData = !personalDetailsResponse.forename.isNullOrEmpty() ||
                !personalDetailsResponse.surname.isNullOrEmpty()
        // This flag needs only one of the two names, while the name part of the score below needs
        // a title and both names.
        firstOrLastNameAdded.value = hasNameData

        var percent = 0
        // A missing titleId counts as 0, so a title only scores when its id is above zero.
        if ((personalDetailsResponse.titleId?.toInt() ?: 0) > 0 && !personalDetailsResponse.forename.isNullOrEmpty() && !personalDetailsResponse.surname.isNullOrEmpty()) {
            percent += 25
        }

        if (!personalDetailsResponse.dateOfBirth.isNullOrEmpty()) {
            percent += 25
        }

        if (personalDetailsResponse.phone.isNotEmpty()) {
            percent += 25
        }

        // The address scores only when house number, street and postcode are all non-empty. Any
        // two alone give nothing.
        if (!personalDetailsResponse.houseNumber.isNullOrEmpty() &&
            !personalDetailsResponse.streetAddress.isNullOrEmpty() &&
            !personalDetailsResponse.postcode.isNullOrEmpty()
        ) {
            percent += 25
        }

        // The friends-and-family count is fetched only for a fully complete profile. A missing
        // token is passed on as an empty string.
        if (percent == 100) {
            val accessToken =
                SharedPrefUtils.getPref("access_token", "") ?: ""
            viewModelScope.launch(dispatcher) {
                getFriendsAndFamilyCount(accessToken)
            }
        }

        // Set after the count fetch is launched. That fetch runs on the dispatcher, so it may
        // finish before or after this value changes.
        mutableSelectedIndex.value = percent
    }
    fun getPersonalPageApiData(shouldCalledApi: Boolean) {
        fetchPageData("my_jet2_native_personal_details", shouldCalledApi)
    }

    fun getServiceUnavailablePageApiData() {
        // Always requests the page from the API, never reading the cache alone.
        fetchPageData("my_jet2_native_service_unavailable", true)
    }

    /**
     * With shouldCalledApi false, only the cached page is read, with the added flag passed as
     * false.
     */
    fun fetchPageData(pageId: String, shouldCalledApi: Boolean) {
        if (shouldCalledApi) {
            // Load the page URLs first, then read the page data from the cache
            CoroutineScope(dispatcher).launch {
                var isDataAdded: Boolean? = null
                val pageJob = async {
                    isDataAdded = saveMyJet2NativePageUrlsJson(pageId)
                }
                // The cache read must wait until the page URLs have been saved, so it sees the
                // saved result and the flag that says whether data was added.
                pageJob.await()
                // If saving left no result, the cache is not read.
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
                getMyJet2NativePageUrlsDataFromCache(pageId, false, true)
            }
        }
    }

    internal fun logClickEvent(label: String, page: String, pageReferral: String, pageRedirect: String) {
        firebaseAnalyticsHelper.sendAccessibilityPreferenceAnalyticsEvent(
            eventName = "Click",
            buttonContent = FirebaseUtility.replaceSpacesWithUnderscores(label),
            page = page,
            pageReferral = pageReferral,
            pageRedirect = pageRedirect
        )
    }
    internal fun logFandFAnalyticsEvent(pageReferral: String) {
        // Any missing level of the page model gives an empty button label in the event.
        val passengerDetails = friendsFamilyPageState.value.friendsFamilyPageData?.myJet2FriendsAndFamilyPageByPath?.friendsAndFamilyPageItem?.passengerDetails
        val buttonContent = passengerDetails?.addPassengerButtonLabel ?: ""
        firebaseAnalyticsHelper.sendFandFAnalyticsEvent(
            eventName = "Impression",
            buttonContent = Utils.replaceSpacesWithUnderscoresAndLowercase(buttonContent),
            pageReferral = pageReferral,
            sizeFandF = paxSizeFandF.toString()
        )
    }
    internal fun logImpressionEvent(label: String, page: String,pageReferral: String, itemCount:String, isFanFEvent: Boolean) {
        firebaseAnalyticsHelper.sendAccessibilityPreferenceAnalyticsEvent(
            eventName = "Impression",
            buttonContent = FirebaseUtility.replaceSpacesWithUnderscores(label),
            page = page,
            pageReferral = pageReferral,
            total = itemCount,
            isFromAccesibilityPreference = isFanFEvent
        )
    }
}
