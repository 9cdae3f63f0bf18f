package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferencePageModel
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.myjet2.AccessibilityPrefQuestionsModel
import com.callarix.block_common_models.myjet2.AccountPageAEMModel
import com.callarix.block_common_models.native_offers.AccountOffersResponse
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.model.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyJet2AccountViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Every lateinit property must be assigned before first use, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var accountPage: StateFlow<AccountPageAEMModel>
    private lateinit var api: MyJet2APIImpl
    lateinit var documentTypes: MutableLiveData<ArrayList<DocumentType>>
    lateinit var apiFailedState: MutableStateFlow<Boolean>
    var isShowAddDocumentSheet = false
    var passengerDocEditing = false

    lateinit var apiResultChannel: Channel<Boolean>
    lateinit var deleteFnfTravelDocumentChannel: Channel<Boolean>

    val accountPageState get() = accountPage


    // Account Page
    lateinit var accountPageApiCallCount: MutableStateFlow<Int>
    lateinit var busyDialogLiveData: MutableLiveData<Boolean>
    lateinit var closeChannel: Channel<Boolean>
    lateinit var accessibilityPreferenceState: MutableState<String>
    var accessibilityPageModel: AccessibilityPreferencePageModel? = null
    private lateinit var accessibilityPreferenceData: StateFlow<AccessibilityPreferenceDataModel>
    lateinit var accessibilityPreferenceQuestionAPIData: StateFlow<AccessibilityPrefQuestionsModel>
    // Accessibility Preference
    private lateinit var _accessibilityPreferenceBusyDialogLoader: MutableStateFlow<Boolean>
    lateinit var accessibilityPrefApiCallCount: MutableStateFlow<Int>
    lateinit var accessibilityBusyLiveData: MutableLiveData<Boolean>
    private lateinit var _accountOffers: MutableLiveData<Resource<List<AccountOffersResponse>>>
    val accessibilityPreferenceBusyDialogLoader: StateFlow<Boolean> get() = _accessibilityPreferenceBusyDialogLoader
    val accountOffers: LiveData<Resource<List<AccountOffersResponse>>> get() = _accountOffers
    val accessibilityPreferencePageState get() = accessibilityPreferenceData
    val accessibilityPreferenceAllPageData get() = accessibilityPageModel


    var answersRequestId: String? = null



    fun getAccountPageApiData(shouldCalledApi: Boolean) {
        // The count goes up before every fetch, whether or not shouldCalledApi asks for a network
        // call.
        accountPageApiCallCount.value = accountPageApiCallCount.value + 1
        fetchPageData("my_jet2_native_account_page", shouldCalledApi)
    }

    fun deleteFNFDetailsForAccount(id: Int) {
        viewModelScope.launch(dispatcher) {
            try {
                val data = api.deleteFNFDetailsForAccount(id)
                data?.also {
                    if (it == 401) {
                        // On 401 nothing is sent on closeChannel here; the token is refreshed and
                        // this same delete is issued again, and that call reports the result.
                        MyJet2Utils.performRefreshTokenRequestForAccessToken { deleteFNFDetailsForAccount(id) }
                    } else {
                        // Only 204 counts as success; any other non-null status sends false. A
                        // null status sends nothing at all.
                        closeChannel.trySend(it == 204)
                    }
                }
            } catch (ex: Exception) {
                // A failure still sends false, so a collector waiting on closeChannel always gets
                // an answer.
                closeChannel.trySend(false)
                Jet2Log.Log.e(ex.stackTraceToString())
            }
        }
    }

    fun deleteFNFTravelDocument(id: Int) {
        viewModelScope.launch(dispatcher) {
            try {
                val data = api.deleteFNFTravelDocument(id)
                data?.also {
                    if (it == 401) {
                        // As with the account delete, a 401 sends no result; the retried call
                        // after the refresh reports it.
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
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = api.deleteFnfAssistedPrefAnswers(passengerId)
                // Any status other than 401 or 204, including null, falls through to sending true
                // on apiResultChannel.
                if (data == 401) {
                    MyJet2Utils.performRefreshTokenRequestForAccessToken {
                        deleteFnfAssistedPrefAnswers(passengerId)
                    }
                } else {
                    if (data == 204) {
                        // Cleared before the answers are reloaded with fromDeleteAPI set.
                        answersRequestId = null
                        getFnfAccessibilityPrefAnswers(fromDeleteAPI = true, passengerId = passengerId)
                    } else {
                        apiResultChannel.trySend(true)
                    }
                }
            } catch (ex: Exception) {
                // On an exception the failure flag is raised, the pending-call count is reset and
                // the loader is hidden, in that order.
                apiFailedState.value = true
                resetAccessibilityPrefApiCallCount()
                updateAccessibilityPreferenceBusyDialogLoader(false)
                Jet2Log.Log.e(ex.stackTraceToString())
            }
        }
    }


    fun decrementAccessibilityPrefApiCallCount() {
        // The count never goes below zero. The loader is hidden whenever the count is zero, even
        // if it already was.
        if (accessibilityPrefApiCallCount.value > 0) {
            accessibilityPrefApiCallCount.value -= 1
        }
        if (accessibilityPrefApiCallCount.value == 0) {
            // No accessibility preference calls are pending any more, so hide the loader
            updateAccessibilityPreferenceBusyDialogLoader(false)
        }
    }

    fun getAccessibilityPreferenceApiData(shouldCalledApi: Boolean, isFromMainPage: Boolean) {
        fetchPageData("my_jet2_accessibility_preferences", shouldCalledApi)
        if (isFromMainPage) {
            // The impression is logged only from the main page. An empty analytics page name falls
            // back to "accessibility_preferences".
            logImpressionEvent(
                "content_loading",
                accessibilityPreferenceData.value.pageNameForAnalytics.ifEmpty { "accessibility_preferences" },
                accessibilityPreferenceState.value
            )
        }
    }

    fun getAccessibilityPrefAnswers(fromSuccessAPI: Boolean, fromDeleteAPI: Boolean) {
        viewModelScope.launch(dispatcher) {
           getAccessibilityPrefAnswersTask(this@MyJet2AccountViewModel, fromSuccessAPI, fromDeleteAPI)
        }
    }


    /**
     * Returns the last two characters, for example "****12" gives ('1', '2', true). Input shorter
     * than two characters gives (null, null, false).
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
     * For "05/03/1990" this reads entry 4 of the day-word array and returns "<word> of March
     * 1990". The month name uses the default locale. A null, empty or unparseable date returns "".
     */
    fun getAccessibilitySpokenDateDOB(dateString: String?): String {
        if (dateString.isNullOrEmpty()) {
            return ""
        } else {
            // SimpleDateFormat is lenient by default, so "32/01/2020" rolls over to 1 February
            // rather than failing.
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            try {
                val parsedDate = sdf.parse(dateString)
                parsedDate?.also {
                    val cal = Calendar.getInstance()
                    cal.time = it
                    // The index is day minus one, so the array needs 31 entries.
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

}
