/*
 * Acts as the callback for choosing a saved passenger. It clears any toast, maps that passenger's
 * assisted-travel answers in the view model, stores the passenger id and marks the sheet visible.
 * The questions sheet opens only when question data exists: tablets set a flag, while phones show
 * a modal bottom sheet from a coroutine. The click analytics event is sent whether or not the
 * sheet opened.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * Handles a selected friends-and-family passenger: loads their assisted travel answers,
 * opens the questions sheet and sends the click analytics event.
 */
class PassengerSelectionHandler(
    val toastHostState: Jet2ToastHostState,
    val viewModel: MyJet2AccountViewModel,
    val selectedIdRef: Ref.ObjectRef<String?>,
    val savedQuestionsState: MutableState<Any?>,
    val tabletSheetState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val pageItem: FriendsAndFamilyPageItem?,
    val analyticsHelper: FirebaseAnalyticsHelper,
    val sheetVisibleState: MutableState<Boolean>,
    val bottomSheetState: ModalBottomSheetState,
    val sheetContentState: MutableState<Any?>
) : Function1<MyJet2FriendsAndFamilyDetails, Unit> {
    override fun invoke(details: MyJet2FriendsAndFamilyDetails) {
        toastHostState.dismissCurrentToast()
        viewModel.mapAnswersToQuestions(details.assistedTravelDetails)
        // The id is stored as text in the ref shared with the caller.
        selectedIdRef.element = details.id.toString()
        sheetVisibleState.value = true
        if (!viewModel.getFinalAccessibilityPreferenceQuestionsData()?.data.isNullOrEmpty()) {
            // A non-null saved state restores the previously shown questions and selected options
            // before the sheet opens.
            if (savedQuestionsState.value != null) {
                viewModel.updateDisplayedQuestions(viewModel.savedShownQuestionList)
                viewModel.updateSelectedOptions(viewModel.previousSelectedOptions)
            }
            if (viewModel.isTablet) {
                tabletSheetState.value = true
            } else {
                // show() suspends until the sheet has finished showing, so the content flag is set
                // only after that.
                scope.launch {
                    bottomSheetState.show()
                    sheetContentState.value = true
                }
            }
        }
        // Spaces become underscores and the text is lowercased, so "Edit Details" gives
        // "edit_details". Any missing part gives an empty string.
        val normalizedLabel = pageItem?.assistedTravel?.editButtonLabel
            ?.replace(" ", "_")
            ?.lowercase(Locale.ROOT)
            ?: ""
        val pageTitle = pageItem?.assistedTravel?.assistedTravelQuestions?.title?.replace(" ", "_") ?: ""
        // A title "Assisted Travel" gives "assisted_travel_modal", and a missing title gives
        // "_modal".
        val pageReferral = "${pageTitle}_modal".lowercase(Locale.ROOT)
        viewModel.pageRefereralForFandF = pageReferral
        // The referral is passed twice, once read back from the view model and once directly, and
        // both hold the same value.
        analyticsHelper.sendFandFAnalyticsEvent(
            "Click",
            normalizedLabel,
            viewModel.pageRefereralForFandF,
            pageReferral,
            viewModel.paxSizeFandF.toString()
        )
    }
}
