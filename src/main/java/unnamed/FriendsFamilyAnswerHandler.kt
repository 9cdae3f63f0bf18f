/*
 * Handles an answer picked on the friends and family page. It dismisses the current toast, clears
 * the mapped answers, and records the answer and a submitted flag. When follow-up accessibility
 * questions exist, it reopens them as a tablet panel or as a bottom sheet. It then sends a click
 * analytics event and stores that event's slug as the next page referral, so the event carries the
 * previous referral.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendsFamilyAnswerHandler(
    val toastHostState: Jet2ToastHostState,
    val viewModel: MyJet2AccountViewModel,
    val selectedAnswer: Ref.ObjectRef<String?>,
    val shownQuestions: MutableState<*>,
    val tabletVisible: MutableState<Boolean>,
    val scope: CoroutineScope,
    val item: FriendsAndFamilyPageItem?,
    val analyticsHelper: FirebaseAnalyticsHelper,
    val submitted: MutableState<Boolean>,
    val sheetState: ModalBottomSheetState,
    val sheetVisible: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(answer: String) {
        toastHostState.dismissCurrentToast()
        viewModel.mapAnswersToQuestions(null)
        selectedAnswer.element = answer
        submitted.value = true
        val nextQuestions = viewModel.getFinalAccessibilityPreferenceQuestionsData()?.data
        // Null or empty question data skips the reopening step, but the analytics event still
        // fires.
        if (!nextQuestions.isNullOrEmpty()) {
            // The saved question list and previous options are restored only when some questions
            // are already shown.
            if (shownQuestions.value != null) {
                viewModel.updateDisplayedQuestions(viewModel.savedShownQuestionList)
                viewModel.updateSelectedOptions(viewModel.previousSelectedOptions)
            }
            if (viewModel.isTablet) {
                tabletVisible.value = true
            } else {
                // The sheet's show call suspends, so on phones it runs in a coroutine launched on
                // scope.
                scope.launch {
                    sheetVisible.value = true
                    sheetState.show()
                }
            }
        }
        val buttonAction = item?.assistedTravel?.assistedTravelAddButtonLabel?.replace(" ", "_")?.lowercase(Locale.ROOT).orEmpty()
        // For example, the title "Travel Needs" becomes "travel_needs_modal", and a missing title
        // gives "_modal".
        val slug = buildString {
            append(item?.assistedTravel?.assistedTravelQuestions?.title?.replace(" ", "_").orEmpty())
            append("_modal")
        }.lowercase(Locale.ROOT)
        analyticsHelper.sendFandFAnalyticsEvent(
            "Click", buttonAction, viewModel.pageRefereralForFandF, slug,
            viewModel.paxSizeFandF.toString()
        )
        viewModel.pageRefereralForFandF = slug
    }
}
