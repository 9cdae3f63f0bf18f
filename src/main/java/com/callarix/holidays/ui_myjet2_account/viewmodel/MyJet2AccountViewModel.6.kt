package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.friends_family.FriendsFamilyPageModel
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse
import com.callarix.block_common_models.myjet2.MyJet2HubAEMDataModel
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.model.GroupQuotesModel
import com.callarix.holidays.ui_myjet2_account.model.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyJet2AccountViewModel @Inject constructor(
    private val api: MyJet2APIImpl,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val busyDialogLiveData: MutableLiveData<Boolean>

    val groupQuotesState: MutableStateFlow<Resource<GroupQuotesModel>>

    val friendsFamilyPageState: StateFlow<FriendsFamilyPageModel>
    private val errorPageState: StateFlow<MyJet2NativeErrorPageModel>

    private val hubData: StateFlow<MyJet2HubAEMDataModel>

    private val deleteResult: MutableLiveData<Resource<Boolean>>

    private val friendsFamilyList: MutableStateFlow<List<MyJet2FriendsAndFamilyDetails>?>
    private val friendsFamilyDetailsList: MutableStateFlow<List<MyJet2FriendsAndFamilyDetails>?>

    private val isShowGroupQuoteErrorScreen: MutableLiveData<Boolean>
    private val isShowFriendFamilyErrorScreen: MutableLiveData<Boolean>

    private val isFriendsFamilyEmpty: MutableStateFlow<Boolean>
    private val isFnFTravelDocumentEmpty: MutableStateFlow<Boolean>
    private val isShowBookingPageErrorScreen: MutableLiveData<Boolean>

    private lateinit var addDocTempPassengerId: String
    private val accessibilityBusyLiveData: MutableLiveData<Boolean>
    private val accessibilityPrefDeleteState: MutableLiveData<Boolean>

    private val currentStepState: MutableStateFlow<Int>

    private val documentTypes: MutableLiveData<ArrayList<DocumentType>?>
    lateinit var headerMail: ObservableField<String>

    private val accessibilityAnswers: HashMap<String, AccessibilityPrefAnswerResponse>

    private val travelDocumentsChannel: Channel<List<TravelDocument>>
    val fnfTravelDocumentList: Flow<List<TravelDocument>>

    private var isAccessibilityOptionClicked = false
    private var isAssistedTravelAnswered = false

    fun getFriendAndFamilyApiData(shouldCalledApi: Boolean) {
        currentStepState.value++
        getPageData("my_jet2_native_friends_and_family", shouldCalledApi)
    }

    fun getFriendsFamilyDetailsList() {
        currentStepState.value++
        val token = "Bearer " + ((SharedPrefUtils.getPref(
            "access_token", ""
        ) as String?) ?: "")
        // Each retry after a 401 calls this method again, so the step counter is raised once more
        // for every retry.
        viewModelScope.launch(dispatcher) {
            try {
                val result =
                    api.getFriendFamilyDetailsList(token)
                // A 401 means the access token has expired: refresh it and retry the whole load.
                // If the refresh fails nothing is published and the step counter stays raised.
                if (result.second == 401) {
                    MyJet2Utils.performRefreshTokenRequestForAccessToken(object :
                        MyJet2TokenRefreshCallBack {
                        override fun onSuccess() {
                            getFriendsFamilyDetailsList()
                        }

                        override fun onFailed(errorMsg: String?) {
                        }
                    })
                } else {
                    // Only a null list counts as empty; an empty but non-null list leaves the flag
                    // false.
                    isFriendsFamilyEmpty.value = result.first == null
                    friendsFamilyDetailsList.value = result.first
                    // Accessibility answers must be loaded before travel documents, because the
                    // merge in getFnFTravelDocumentDetails reads accessibilityAnswers to fill
                    // assistedTravelDetails.
                    getFnfAccessibilityPrefAnswers { getFnFTravelDocumentDetails() }
                }
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }
    }

    fun getFnFTravelDocumentDetails() {
        viewModelScope.launch(dispatcher) {
            try {
                val result = api.getFnFTravelDocumentDetails()
                val passengersMap = HashMap<String, TravelDocument>()
                //getting the fnf travel document details
                isFnFTravelDocumentEmpty.value = result.first
                // The first value is the "no documents" flag. Documents are merged only when that
                // flag is false and the list has items; otherwise only the accessibility answers
                // are merged and nothing is sent on the channel.
                if (!result.first && result.second?.isNotEmpty() == true) {
                    result.second?.forEach {
                        // If two documents share a passengerId, the later one wins.
                        passengersMap[it.passengerId] = it
                    }
                    //map into friends details list
                    val friendsList = friendsFamilyDetailsList.value?.map { friend ->
                        val document = passengersMap[friend.id] ?: friend.travelDocument
                        // Answers are keyed by the member id as a string, so the id is converted
                        // before lookup.
                        val r = accessibilityAnswers[friend.id.toString()] ?: friend.assistedTravelDetails
                        friend.copy(travelDocument = document, assistedTravelDetails = r)
                    }
                    //updating into flow
                    friendsFamilyList.value = friendsList
                    travelDocumentsChannel.trySend(result.second ?: arrayListOf())
                } else {
                    val friendsList = friendsFamilyDetailsList.value?.map { friend ->
                        val r = accessibilityAnswers[friend.id.toString()] ?: friend.assistedTravelDetails
                        friend.copy(assistedTravelDetails = r)
                    }
                    friendsFamilyList.value = friendsList
                }
                // The guard keeps the counter from going below zero when this runs without a
                // matching increment.
                if (currentStepState.value > 0)
                    currentStepState.value--
                updateBusyDialogLoader(false)

            } catch (e: Exception) {
                // Sends an empty list so collectors of fnfTravelDocumentList still receive a value
                // after a failure.
                travelDocumentsChannel.trySend(arrayListOf())
                Jet2Log.Log.e(e.stackTraceToString())
                updateBusyDialogLoader(false)
            }
        }
    }

    fun getGroupQuotesApiData(shouldCalledApi: Boolean) {
        getPageData("my_jet2_native_group_quote", shouldCalledApi)
    }

    fun getMyJet2ErrorPageData(shouldCalledApi: Boolean) {
        getPageData("my_jet2_native_error_page", shouldCalledApi)
    }

    fun getHubAEMApiData(shouldCalledApi: Boolean) {
        getPageData("my_jet2_native_hub_page", shouldCalledApi)
    }

    fun getMyJet2NativeErrorPageState() = errorPageState

    fun getMyJet2AEMHubPageState() = hubData
    fun getMarketingOptInStatus(): LiveData<Resource<Boolean>> = deleteResult

    fun getIsShowGroupQuoteErrorScreen() = isShowGroupQuoteErrorScreen
    fun getIsShowFriendFamilyErrorScreen() = isShowFriendFamilyErrorScreen
    fun getIsShowBookingPageErrorScreen() = isShowBookingPageErrorScreen
    fun getIsShowBookingRequestAccessPageErrorScreen() = accessibilityPrefDeleteState
    fun getIsShowPersonalDetailsPageErrorScreen() = accessibilityBusyLiveData

    fun getIsAccessibilityOptionClicked() = isAccessibilityOptionClicked
    fun getIsAssistedTravelAnswered() = isAssistedTravelAnswered

    private val mutableSearchQuery = MutableStateFlow<String>("")

    fun getMyJet2PerksUrl() {
        val accessToken =
            (SharedPrefUtils.getPref("access_token", "") as String?) ?: ""

        viewModelScope.launch(dispatcher) {
            try {
                val result = api.getMyJet2PerksURL("Bearer $accessToken")

                result?.let { perksResponse ->
                    if (perksResponse.responseCode == 401) {
                        MyJet2Utils.performRefreshTokenRequestForAccessToken(object :
                            MyJet2TokenRefreshCallBack {
                            override fun onSuccess() {
                                getMyJet2PerksUrl()
                            }
                            override fun onFailed(errorMsg: String?) { }
                        })
                        return@launch
                    }
                    // An empty URL is still published, but only a non-empty one is cached with its
                    // fetch time.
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
                    // A null response clears the query so observers do not keep an earlier URL.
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

    private var isShowAddDocumentSheet = false

    fun getIsShowAddDocumentSheet() = isShowAddDocumentSheet

    /**
     * Loads the accessibility answers of every friends and family member, then runs [onComplete],
     * also when loading fails.
     */
    fun getFnfAccessibilityPrefAnswers(onComplete: () -> Unit) {
        viewModelScope.launch(dispatcher) {
            try {
                // The member list is read once here; changes made after this point are not loaded.
                val passengerIds = friendsFamilyDetailsList.value ?: emptyList()

                // coroutineScope waits for every child launch, so onComplete runs only after all
                // members' answers have loaded. Members with a null id are skipped.
                coroutineScope {
                    passengerIds.forEach { details ->
                        details.id?.let { id ->
                            launch {
                                getFnfAccessibilityPrefAnswers(
                                    fromSuccessAPI = false,
                                    fromDeleteAPI = false,
                                    passengerId = id.toString()
                                )
                            }
                        }
                    }
                }
                onComplete()

            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
                onComplete()
            }
        }
    }

}
