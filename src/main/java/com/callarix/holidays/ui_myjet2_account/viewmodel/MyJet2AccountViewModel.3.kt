package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.accessibility_preference.AccessibilityPrefSubTextQuestion
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.friends_family.FriendsFamilyPageModel
import com.callarix.block_common_models.myjet2.AccessibilityMainQuestion
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswer
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswersRequest
import com.callarix.block_common_models.myjet2.AccessibilityPrefQuestionsModel
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_network.Constants
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyJet2AccountViewModel @Inject constructor(
    val api: MyJet2APIImpl,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    var savedShownQuestionList: List<AccessibilityMainQuestion>? = null

    var isLoaded: Boolean = false

    var isUpdated: Boolean = false

    var answersRequestId: String? = null

    val isInitialsAvailable: MutableLiveData<Boolean> = MutableLiveData()

    val userInitials: MutableLiveData<String> = MutableLiveData()

    val initialsWithFullName: MutableLiveData<String> = MutableLiveData()

    val userFullName: MutableLiveData<String> = MutableLiveData()

    val isFullNameAvailable: MutableLiveData<Boolean> = MutableLiveData()

    val apiFailedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isUpdateSuccess: MutableLiveData<Boolean> = MutableLiveData()

    val documentTypes: MutableLiveData<ArrayList<DocumentType>> = MutableLiveData()

    var selectedKey: String = ""

    val apiResultChannel: Channel<Boolean> = Channel()

    var previousSelectedOptions: Map<Int, Int> = emptyMap()

    // Attaches the sub-text of the friends-and-family page content to each question and leaves out question 23
    private fun mapFnfAccessibilityPrefQuestionsForSubText(
        friendsFamilyAPIModel: FriendsFamilyPageModel,
        accessibilityQuestionsModel: AccessibilityPrefQuestionsModel
    ): AccessibilityPrefQuestionsModel {
        // Any null along this path gives an empty list, and then every question's sub-text becomes
        // null.
        val assistedTravelSubTextQuestion: List<AccessibilityPrefSubTextQuestion> =
            friendsFamilyAPIModel
                .friendsFamilyPageData
                ?.myJet2FriendsAndFamilyPageByPath
                ?.friendsAndFamilyPageItem
                ?.assistedTravel
                ?.assistedTravelQuestions
                ?.questions
                .orEmpty()

        // If two sub-text questions share an id, the last one's text wins.
        val assistedTravelSubTextQuestionMap =
            assistedTravelSubTextQuestion.associate { question ->
                question.id to question.subText?.plaintext
            }

        val updatedQuestions = accessibilityQuestionsModel
            .data?.map {
                // A question with no matching id gets null sub-text, replacing any value it had.
                it.copy(
                    assistedTravelSubText = assistedTravelSubTextQuestionMap[it.questionId]
                )
            }

        val updatedquestion =
            updatedQuestions?.filter { it.questionId == null || it.questionId != 23 }

        // A null data list stays null.
        return accessibilityQuestionsModel.copy(
            data = updatedquestion
        )
    }

    /**
     * For "anna"/"smith": initials "AS", initialsWithFullName "AS anna smith", full name "anna
     * smith". For "anna" alone: initials "A" and "A anna " with a trailing space. For surname
     * alone: no initials, yet the full name "smith" is still available.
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

    private fun updatePreviousSelectedOptions(selectedOptions: Map<Int, Int>) {
        previousSelectedOptions = selectedOptions
    }

    private fun updateSavedShownQuestionList(questions: List<AccessibilityMainQuestion>?) {
        savedShownQuestionList = questions
    }

    /**
     * matches() must cover the whole text. It must start with a letter, and an apostrophe, hyphen
     * or space must sit between letters. Digits may appear only in the trailing part. "O'Neil",
     * "Mary-Jane" and "John2" pass. "2John", "Anne " and "" fail.
     */
    fun containsOnlyAlphabets(text: String): Boolean {
        val alphabetRegex =
            "(^([a-zA-Zºª‘áéíóú](['\\- ][a-zA-Z/ºª‘áéíóú])?){1,}[a-zA-Z0-9/ºª‘áéíóú]*)|(^[a-zA-Zºª‘áéíóú]+((['\\- ])?[a-zA-Z/ºª‘áéíóú])+[a-zA-Z0-9/ºª‘áéíóú]*)"
        return text.matches(alphabetRegex.toRegex())
    }

    /**
     * Unknown keys give "". "my_jet2_native_service_unavailable" has a page URL but no tag here.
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
     * One answer per map entry, so each question id appears at most once. An empty map gives an
     * empty answers list.
     */
    fun createAnswersRequest(selectedOptions: Map<Int, Int>): AccessibilityPrefAnswersRequest {
        val answers = selectedOptions.map { (questionId, answerId) ->
            AccessibilityPrefAnswer(questionId, answerId)
        }
        return AccessibilityPrefAnswersRequest(answers)
    }

    fun deleteAssistedPrefAnswers() {
        viewModelScope.launch(dispatcher) {
            try {
                val responseCode = api.deleteAssistedPrefAnswers()
                // Any other status sends true on apiResultChannel. Channel() has no buffer, so
                // trySend drops the value unless a receiver is already waiting.
                when (responseCode) {
                    // A 401 refreshes the access token, and the callback runs this method again,
                    // so the delete is sent again after the refresh.
                    401 -> MyJet2Utils.performRefreshTokenRequestForAccessToken {
                        deleteAssistedPrefAnswers()
                    }

                    // 204 means the answers were deleted. The stored request id belonged to them,
                    // so it is cleared before answers are fetched again with fromDeleteAPI set.
                    204 -> {
                        answersRequestId = null
                        getAccessibilityPrefAnswers(fromSuccessAPI = false, fromDeleteAPI = true)
                    }

                    else -> apiResultChannel.trySend(true)
                }
            } catch (ex: Exception) {
                // On an exception, the failure is flagged, the call count is reset and the busy
                // loader is hidden.
                apiFailedState.value = true
                resetAccessibilityPrefApiCallCount()
                updateAccessibilityPreferenceBusyDialogLoader(false)
                Jet2Log.Log.e(ex.stackTraceToString())
            }
        }
    }
}
