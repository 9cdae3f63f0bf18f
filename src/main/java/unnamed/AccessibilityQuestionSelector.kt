/*
 * Handles a radio choice on a two-option accessibility question. It records the chosen option,
 * removes child questions shown for the previous option, and appends the new option's child
 * questions to the displayed list. The caller shares state with it through two Ref holders and a
 * snapshot map, and the view-model calls at the end publish the result.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.callarix.block_common_models.myjet2.AccessibilityMainQuestion
import com.callarix.custom_elements.components.radiogroup.RadioOptionModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlin.jvm.internal.Ref

class AccessibilityQuestionSelector(
    val viewModel: MyJet2AccountViewModel,
    val question: AccessibilityMainQuestion,
    val selectedOptions: Ref.ObjectRef<MutableMap<Int, Int>>,
    val visibilityMap: SnapshotStateMap<Int?, Boolean?>,
    val allQuestions: List<AccessibilityMainQuestion>,
    val childQuestionsRef: Ref.ObjectRef<MutableMap<Int, List<AccessibilityMainQuestion>>>,
    val clickedState: MutableState<Boolean>,
    val displayedQuestions: State<List<AccessibilityMainQuestion>?>
) : (RadioOptionModel) -> Unit {
    override fun invoke(selected: RadioOptionModel) {
        viewModel.setIsAccessibilityOptionClicked(isClicked = true)
        clickedState.value = true

        // Radio id "1" picks the option at index 1 and any other id picks index 0, so options
        // needs at least two entries or get throws.
        val selectedOption = if (selected.id == "1") {
            question.options?.get(1)
        } else {
            question.options?.get(0)
        }
        // A null questionId is stored and looked up under key 0.
        val questionId = question.questionId ?: 0
        val previousOptionId = selectedOptions.element[questionId]

        // Choosing the same option again, or a null option with no previous answer, stops here
        // after the clicked flags are already set.
        if (previousOptionId == selectedOption?.optionId) return

        selectedOptions.element[questionId] = selectedOption?.optionId ?: 0

        visibilityMap[questionId] = false

        var updatedQuestionsState = displayedQuestions.value

        // On a first answer previousOptionId is null, so nothing is removed; otherwise the old
        // option's descendants leave the list before the new children are added.
        if (previousOptionId != null && previousOptionId != selectedOption?.optionId) {
            updatedQuestionsState =
                updatedQuestionsState?.toMutableList()?.let {
                    viewModel.removeChildQuestionsRecursively(
                        questionId = questionId,
                        selectedChildQuestions = childQuestionsRef.element,
                        selectedOptions = selectedOptions.element,
                        displayList = it
                    )
                }
        }

        val childIds = selectedOption?.childQuestions.orEmpty()

        val matchingChildQuestions =
            allQuestions.filter { it.questionId in childIds }

        // These are stored per parent id so that the next change can find and remove them.
        childQuestionsRef.element[questionId] = matchingChildQuestions

        // If displayedQuestions holds null, the result stays null and null is published below.
        updatedQuestionsState =
            updatedQuestionsState?.plus(matchingChildQuestions)

        viewModel.updateSelectedOptions(newMap = selectedOptions.element)
        viewModel.updateSelectedChildQuestions(newMap = childQuestionsRef.element)
        viewModel.updateSelectedAllAnswersQuestionsMap(newList = updatedQuestionsState)
        viewModel.updateDisplayedQuestions(questions = updatedQuestionsState)
    }
}
