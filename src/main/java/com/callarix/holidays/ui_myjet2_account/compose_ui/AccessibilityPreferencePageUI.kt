/*
 * Builds the account holder's accessibility preferences page and the question list with its save
 * button, which the page reuses. The page reads the profile completion score and the assisted
 * travel date from the view model. It starts an observer keyed on the page model and hands it the
 * sheet, dialog, travel date and toast host states. The question list renders the view model's
 * displayed questions and passes each radio choice to a selector object that shares the remembered
 * selection and visibility holders. On save it builds a request from the view model's selected
 * options and sends it through one of two save calls.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.text.style.URLSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.block_common_models.accessibility_preference.FnFAccessibilityPreferenceModel
import com.callarix.block_common_models.myjet2.AccessibilityMainQuestion
import com.callarix.custom_elements.components.radiogroup.Jet2RadioButtonGroup
import com.callarix.custom_elements.components.radiogroup.RadioOptionModel
import com.callarix.custom_elements.components.toast.ToastHost
import com.callarix.custom_elements.components.toast.rememberToastHostState
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import unnamed.AccessibilityQuestionSelector

/**
 * The account holder's accessibility preferences page: its title with a back button, the page text, a prompt to
 * complete the personal details while the profile is incomplete (else the page's warning, whose link opens the
 * bookings) and the assisted travel questions; a save the view model confirms (it reads the answers back) shows the
 * page's save message.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccessibilityPreferencePageUI(
    viewModel: MyJet2AccountViewModel,
    coroutineScope: CoroutineScope,
    model: AccessibilityPreferenceDataModel,
    navigateToBookingPage: (String, String) -> Unit,
    onBackButtonClick: () -> Unit,
    onCompletePersonalDetailsClick: (String) -> Unit
) {
    // Collected as Compose state, so a new completion score recomposes the page and switches
    // between the prompt and the warning.
    val profileCompletion = viewModel.profileCompletion.collectAsState().value
    // Starts hidden, and the same sheet state object is given both to the observer and to the
    // question list.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Seeded once from the view model and kept across recompositions; the observer receives this
    // holder itself, not a copy of its value.
    val travelDate = remember { mutableStateOf(viewModel.getAssistedTravelDate()) }
    val dialogOpen = remember { mutableStateOf(false) }
    val toastHostState = rememberToastHostState()
    // Keyed on model: a new page model cancels the running observer and starts a fresh one, while
    // recompositions with the same model leave it running.
    LaunchedEffect(model) {
        SaveSuccessObserver(
            viewModel, travelDate, dialogOpen, sheetState, model, toastHostState, model.pageNameForAnalytics, coroutineScope
        ).observe()
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row {
                TextButton(onClick = onBackButtonClick) { Text("<") }
                Text(model.pageTitle, Modifier.padding(top = 12.dp))
            }
            Text(model.subText)
            // The profile score is 0..100; the prompt stays until every part of the personal details is filled in.
            if (profileCompletion in 0 until 100) {
                // Scores from 0 to 99, for example 80, take this branch; a negative score or one
                // above 100 matches neither branch, so neither the prompt nor the warning shows.
                Text(model.subTextProfileCompletion)
                // The button's own text is what gets passed to the callback.
                Button(onClick = { onCompletePersonalDetailsClick(model.completePersonalDetailsButtonText) }) {
                    Text(model.completePersonalDetailsButtonText)
                }
            } else if (profileCompletion == 100 && model.warningText.isNotEmpty()) {
                // The warning's link (to the bookings, where saved answers are changed) opens the bookings.
                val warning = HtmlCompat.fromHtml(with(MyJet2Utils) { model.warningText.decodeHtml() }, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Only the first URLSpan of the parsed warning is kept; with no link the Text
                // below is not clickable, so the non-null assertion in its handler runs only when
                // a link exists.
                val link = warning.getSpans(0, warning.length, URLSpan::class.java).firstOrNull()
                Text(warning.toString(), Modifier.clickable(enabled = link != null) {
                    // The link text is taken from the raw warning text, while the URL comes from
                    // the parsed span.
                    navigateToBookingPage(link!!.url, MyJet2Utils.extractLinkText(model.warningText))
                })
            }
            Text(model.assistedTravelText, Modifier.padding(top = 16.dp))
            // A fresh FnFAccessibilityPreferenceModel with its defaults is passed and dismissing
            // does nothing, so which save branch runs depends on the default of its
            // fromFnFAccessibilityPage flag.
            AccessibilityPreferenceQuestionAnswerUI(
                viewModel, FnFAccessibilityPreferenceModel(), model.saveButtonLabel, sheetState, coroutineScope, {}, 8.dp
            )
        }
        // Placed after the column inside the Box, so toasts are drawn over the scrolling content.
        ToastHost(toastHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The assisted travel questions the view model displays, each with its two answers to choose from (choosing one
 * shows the questions that answer leads to), and the save button, which sends the chosen answers for the account
 * holder, or for the passenger of [model] on the friends and family page, then calls [onDismiss].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccessibilityPreferenceQuestionAnswerUI(
    viewModel: MyJet2AccountViewModel,
    model: FnFAccessibilityPreferenceModel,
    answer: String,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    spacing: Dp
) {
    // The whole State object goes to each selector, not just its current value.
    val displayed = viewModel.disQuestions.collectAsState()
    // Copies of the view model's maps are held in Ref boxes created once, so the shared selectors
    // can replace the map inside; as plain fields, changes to them do not trigger recomposition on
    // their own.
    val selectedOptions = remember { Ref.ObjectRef<MutableMap<Int, Int>>().apply { element = viewModel.selectedOptions.toMutableMap() } }
    val childQuestions = remember { Ref.ObjectRef<MutableMap<Int, List<AccessibilityMainQuestion>>>().apply { element = viewModel.selectedChildQuestions.toMutableMap() } }
    // A snapshot map keyed by question id: unlike the Ref boxes, writes here recompose whatever
    // reads them.
    val visibility = remember { SnapshotStateMap<Int?, Boolean?>() }
    val clicked = remember { mutableStateOf(false) }
    // Empty when the view model returns null or null data; every selector gets this full question
    // list.
    val allQuestions = viewModel.getFinalAccessibilityPreferenceQuestionsData()?.data.orEmpty()
    Column {
        displayed.value.orEmpty().forEach { question ->
            val chosen = viewModel.selectedOptions[question.questionId ?: 0]
            // A new selector is built for each question on every recomposition, but all of them
            // share the same remembered holders.
            val selector = AccessibilityQuestionSelector(
                viewModel, question, selectedOptions, visibility, allQuestions, childQuestions, clicked, displayed
            )
            Text(question.questionText.orEmpty(), Modifier.padding(top = spacing))
            question.questionSubText?.let { Text(it) }
            // Only the first two options are shown, each keyed by its position as a string; an
            // option is marked selected when its id matches the view model's stored choice, and a
            // null question id is looked up as 0. Null selections are dropped.
            Jet2RadioButtonGroup(
                listOfOptions = question.options.orEmpty().take(2).mapIndexed { index, option ->
                    RadioOptionModel(option.optionText.orEmpty(), index.toString(), option.optionId == chosen)
                },
                errorMessage = "",
                modifier = Modifier.fillMaxWidth().padding(vertical = spacing),
                label = question.questionText.orEmpty(),
                onSelectionChange = { it?.let(selector) }
            )
        }
        // The request uses the view model's own selected options, not the local copy, and both
        // save calls get a flag for whether an assisted travel date exists; onDismiss runs as soon
        // as the save call returns.
        Button(onClick = {
            val request = viewModel.createAnswersRequest(viewModel.selectedOptions)
            if (model.fromFnFAccessibilityPage) {
                // Only this branch sends the passenger id.
                viewModel.saveFnfAccessibilityPrefQuestionAnswers(
                    request, viewModel.getAssistedTravelDate() != null, model.passengerIdForAssistanceTravel
                )
            } else {
                viewModel.saveAccessibilityPrefQuestionAnswers(request, viewModel.getAssistedTravelDate() != null)
            }
            onDismiss()
        }) { Text(answer) }
    }
}
