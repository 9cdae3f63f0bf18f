package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferencePageModel
import com.callarix.block_common_models.myjet2.AccessibilityMainQuestion
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswersRequest
import com.callarix.block_common_models.myjet2.AccessibilityPrefQuestionsModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.api.MyJet2ClientAPI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@HiltViewModel
class MyJet2AccountViewModel @Inject constructor() : BaseViewModel() {

    sealed class MyJet2AccountEvent {
        class SaveButtonClicked(val isCheckboxChecked: Boolean) : MyJet2AccountEvent()
    }

    @Inject
    lateinit var clientApi: MyJet2ClientAPI

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * With a buffered channel, send suspends only when the buffer is full, so a click is queued
     * rather than dropped while no collector is active.
     */
    private val eventChannel = Channel<MyJet2AccountEvent>(Channel.BUFFERED)

    private val accessibilityBusyLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    private val accessibilityPrefApiCallCount = MutableStateFlow(0)
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    var isLandscape = false

    var headerMail: ObservableField<String> = ObservableField()

    private var previousSelectedOptions = mapOf<Int, Int>()
    private var documentEditing = false
    private var isShowAddDocumentSheet = false

    private var currentPassengerId: Int? = null

    var fandFStartPageImpressionSent: Boolean = false
    private var isAccessibilityOptionClicked: Boolean = false

    private var answersRequestId: String? = null
    private var isAssistedTravelAnswered: Boolean = false

    private var savedShownQuestionList: List<AccessibilityMainQuestion>? = null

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
        // Any null step gives a null map, and then every question's subText is set to null below.
        // On duplicate ids, associateBy keeps the last question's subtext.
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

        // Subtext is replaced, never merged, so a question with no matching id ends up with a null
        // subText. If data is null, the returned model's data stays null.
        return apiQuestionModel.copy(
            data = apiQuestionModel.data
                ?.map { question ->
                    question.copy(subText = subTextMap?.get(question.questionId))
                }?.filter {
                    // Question 23 is left out of the list
                    it.questionId != 23
                }
        )
    }

    fun mapAnswersToQuestions(
        accessibilityPrefAnswerResponse: AccessibilityPrefAnswerResponse?
    ) {
        // With no saved answers, selections are cleared and only the first question is shown, so
        // the flow restarts from the top. An empty question list shows nothing.
        if (accessibilityPrefAnswerResponse == null) {
            answersRequestId = null
            val allQuestions = getFinalAccessibilityPreferenceQuestionsData()?.data.orEmpty()
            updateDisplayedQuestions(listOfNotNull(allQuestions.firstOrNull()))
            previousSelectedOptions = emptyMap()
            updateSelectedOptions(previousSelectedOptions)
            isAccessibilityOptionClicked = false
            // Each call consumes one unit of the count set by setAccessibilityPrefApiCallCount, on
            // both the null and non-null paths.
            decrementAccessibilityPrefApiCallCount()
            return
        }
        // Null answers leave this null, so no question counts as answered and nothing is
        // displayed.
        val answeredOptionIds =
            accessibilityPrefAnswerResponse?.answers?.map { it.optionId }?.toMutableList()
        // The audit date-time of the saved answers is kept as the request id.
        answersRequestId = accessibilityPrefAnswerResponse?.auditDateTime

        val allQuestions = getFinalAccessibilityPreferenceQuestionsData()?.data.orEmpty()

        // Find questions that are answered
        val answeredQuestions = allQuestions.filter { question ->
            question.options?.any { option ->
                answeredOptionIds?.contains(option.optionId) == true
            } == true
        }

        updateSelectedAllAnswersQuestionsMap(answeredQuestions)

        // Questions with a null id all share key 0, and the last one wins. Every question here has
        // at least one answered option, so the fallback 0 is not reached, but only the first
        // answered option per question is kept.
        val selectedOptions = answeredQuestions.associateBy(
            { it.questionId ?: 0 },
            {
                it.options?.firstOrNull {
                    answeredOptionIds?.contains(it.optionId) == true
                }?.optionId ?: 0
            }
        )
        updateSelectedOptions(selectedOptions)
        // Keeps this snapshot equal to what was just pushed to updateSelectedOptions.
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
        // The send is tied to viewModelScope, so it is cancelled once the view model is cleared.
        viewModelScope.launch {
            eventChannel.send(MyJet2AccountEvent.SaveButtonClicked(isChecked))
        }
    }

    /**
     * Patterns are tried most specific first. A value with fractional seconds matches the first
     * pattern; one ending at whole seconds fails it and matches the second. Neither pattern has a
     * zone, so the result is in the default time zone. Returns null if both fail.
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
     * The maps and list passed in are changed in place, and the same list is returned. Removal
     * goes depth-first, so grandchildren go before their parents. A child's own entry is removed
     * only after its children are processed, so the child links must not form a cycle. A child
     * with a null questionId throws.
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
        // All save calls run on the IO dispatcher held in the dispatcher field.
        viewModelScope.launch(dispatcher) {
            saveAccessibilityPrefAnswers(accessibilityPrefAnswersRequest, isEdited)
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
            performSaveFNFDetails(titleId, age, forename, surname, dateOfBirth, isEditing)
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
            performSaveFNFTravelDocument(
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
            performSaveFnfAccessibilityPrefAnswers(
                accessibilityPrefAnswersRequest,
                isEdited,
                passengerId
            )
        }
    }
}
