package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferencePageModel
import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.block_common_models.bookings.BookingsRequestAccessModel
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.friends_family.FriendsFamilyPageModel
import com.callarix.block_common_models.myjet2.AccessibilityMainQuestion
import com.callarix.block_common_models.myjet2.AccessibilityPrefQuestionsModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.api.MyJet2ClientAPI
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.usecases.MyJet2NativePagesUseCases
import com.callarix.ui_webviewkit.event.WebEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@HiltViewModel
class MyJet2AccountViewModel @Inject internal constructor(
    private val nativePagesUseCases: MyJet2NativePagesUseCases,
    private val api: MyJet2APIImpl,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    @Inject
    lateinit var clientApi: MyJet2ClientAPI

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private var accessibilityQuestionsModel: AccessibilityPrefQuestionsModel? = null
    private var accessibilityPageModel: AccessibilityPreferencePageModel? = null
    private var currentPassengerId: Int? = null
    private var isEditingEnabled: Boolean = false
    private var documentEditing: Boolean = false
    private var isSaveInProgress: Boolean = false
    private var answersRequestId: String? = null

    private val showLoader: MutableLiveData<Boolean>
    private val bookingPage: StateFlow<Resource<BookingsModel>>
    private val bookingRequestAccessPage: StateFlow<BookingsRequestAccessModel>
    private val friendsFamilyPage: MutableStateFlow<FriendsFamilyPageModel>
    private val detailsSaved: Flow<Triple<Boolean, Int, Boolean>>
    private val apiFailedState: MutableStateFlow<Boolean>
    private val accessibilityPrefQuestions: MutableStateFlow<AccessibilityPrefQuestionsModel>
    private val showError: MutableLiveData<Boolean>
    private val isSaved: MutableLiveData<Boolean>
    private val selectedIndex: MutableStateFlow<Int>
    private val apiCallCount: MutableStateFlow<Int>
    private val documentTypes: MutableLiveData<ArrayList<DocumentType>>
    private val events: Flow<MyJet2AccountEvent>
    private val autoSave: MutableStateFlow<Boolean>
    private val webEvents: MutableLiveData<WebEvents>
    private val disQuestions: MutableStateFlow<List<AccessibilityMainQuestion>>

    /**
     * Events the screen emits to the view model; SaveButtonClicked carries the checkbox state at
     * the time of the click.
     */
    sealed class MyJet2AccountEvent {
        class SaveButtonClicked(val isCheckboxChecked: Boolean) : MyJet2AccountEvent()
    }

    fun getAssistedPrefQuestion(isFnf: Boolean) {
        viewModelScope.launch(dispatcher) {
            try {
                val response = api.getAssistedPrefQuestions()
                if (response != null && response.code() == 401) {
                    // A 401 first refreshes the access token; the callback then requests the
                    // questions again as a non-FnF call.
                    MyJet2Utils.performRefreshTokenRequestForAccessToken { getAssistedPrefQuestion(false) }

                } else if (response != null && response.code() == 200 && response.isSuccessful && response.body() != null) {
                    // FnF and native flows record the time of this call under separate preference
                    // keys.
                    if (isFnf)
                        SharedPrefUtils.putPref("my_jet2_fnf_accessibility_pref_questions_api_called", System.currentTimeMillis())
                    else
                        SharedPrefUtils.putPref("my_jet2_native_accessibility_pref_questions_api_called", System.currentTimeMillis())
                    // The raw body is cached under the key that getAssistedPrefQuestionFromDB
                    // reads, so later failures can fall back to this copy.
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
                    // A successful response with null data still counts as a failed load.
                    apiFailedState.value = accessibilityPrefQuestions.value.data == null
                    decrementAccessibilityPrefApiCallCount()
                    if (!isFnf) {
                        // Answers are fetched only in the non-FnF flow, and only after the
                        // questions have been parsed.
                        getAccessibilityPrefAnswers()
                    }

                } else {
                    // Any other status, or a null response, falls back to the cached JSON rather
                    // than failing outright.
                    getAssistedPrefQuestionFromDB(isFnf = isFnf)
                }

            } catch (e: Exception) {
                // On an exception, the call count is reset rather than decremented, and the busy
                // loader is hidden so the screen is not left waiting.
                apiFailedState.value = true
                resetAccessibilityPrefApiCallCount()
                updateAccessibilityPreferenceBusyDialogLoader(value = false)
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }
    }

    /**
     * This reads the copy cached by getAssistedPrefQuestion and then follows the same mapping,
     * counting and answer-fetch steps.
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
                        getAccessibilityPrefAnswers()
                    }

                } ?: run {
                    // With nothing cached, there is no source left, so the load is marked failed.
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

    fun getBookingRequestAccessPageState(): StateFlow<BookingsRequestAccessModel> {
        return bookingRequestAccessPage
    }

    fun getBusyDialogLoader(): StateFlow<Boolean> {
        return autoSave
    }

    fun getCurrentPassengerID(): Int? {
        return currentPassengerId
    }

    /**
     * The result keeps the calendar fields of date but takes the time of day from now in the
     * default zone. withZone keeps that instant, so the UTC day can differ from the input day near
     * midnight. A null date gives null.
     */
    fun getDate(date: DateTime?): String? {
        date?.let {
            return DateTime().withYear(it.year)?.withMonthOfYear(it.monthOfYear)?.withDayOfMonth(it.dayOfMonth)?.withZone(DateTimeZone.UTC)
                .toString()
        } ?: run {
            return null
        }
    }

    fun getDetailsSaved(): Flow<Triple<Boolean, Int, Boolean>> {
        return detailsSaved
    }

    fun getDisQuestions(): StateFlow<List<AccessibilityMainQuestion>> {
        return disQuestions
    }

    fun getDocumentEditing(): Boolean {
        return documentEditing
    }

    fun getDocumentName(documentId: Int?): String? {
        if (!documentTypes.value.isNullOrEmpty()) {
            // first throws if the loaded list has no entry with documentId; the fallback names
            // apply only while the list is null or empty.
            val documentName = documentTypes.value?.first { it1 -> it1.id == documentId }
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

    fun getDocumentType() {
        viewModelScope.launch(dispatcher) {
            val response = api.getDocumentType()
            response?.let {
                // The response is parsed as a JSON array of document types.
                val documentTypes: List<DocumentType> = Gson().fromJson(it, object : TypeToken<ArrayList<DocumentType?>?>() {}.type)
                val list = mutableListOf<DocumentType>()
                for (i in documentTypes) {
                    // Each entry is rebuilt from its id and name only.
                    list.add(DocumentType(id = i.id, name = i.name))
                }
                // postValue is used because this coroutine runs on the injected dispatcher, not
                // necessarily the main thread. A null response leaves the current list unchanged.
                getDocumentTypeList().postValue(list.toCollection(ArrayList()))
            }
        }
    }

    fun getDocumentTypeList(): MutableLiveData<ArrayList<DocumentType>> {
        return documentTypes
    }

    fun getEvents(): Flow<MyJet2AccountEvent> {
        return events
    }

    fun getFinalAccessibilityPreferenceQuestionsData(): AccessibilityPrefQuestionsModel? {
        return accessibilityQuestionsModel
    }

}
