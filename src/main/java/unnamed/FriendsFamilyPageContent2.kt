/*
 * Composable that shows either an accessibility-preference bottom sheet or the friends-and-family
 * page, chosen by sheetVisibleState, and then a full-screen loader while loaderVisibleState is
 * true. Most constructor state is handed straight to FriendsFamilyPageContent. This class only
 * reads the sheet, loader, error-page and tab values, and it wires callbacks that write the scroll
 * target, the loader flag and the pending-action flag. selectedTitleRef and sheetOffset are plain
 * Ref holders, so changing them does not cause recomposition by itself.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.accessibility_preference.FnFAccessibilityPreferenceModel
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.loader.Jet2CircularProgressIndicator
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccessibilityPreferenceQuestionAnswerUI
import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyPageContent
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own: every field is either passed down or read at composition time.
 */
class FriendsFamilyPageContent2(
    private val selectedTitleRef: Ref.ObjectRef<String?>,
    private val pageItem: FriendsAndFamilyPageItem?,
    private val sheetOffset: Ref.FloatRef,
    private val viewModel: MyJet2AccountViewModel,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val selectedPassengerState: MutableState<String?>,
    private val passengerNameState: MutableState<String?>,
    private val editModeState: MutableState<Boolean>,
    private val deleteModeState: MutableState<Boolean>,
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val selectedAnswerState: MutableState<String?>,
    private val dialogVisibleState: MutableState<Boolean>,
    private val showAccessibilityModalState: MutableState<Boolean>,
    private val searchQueryState: MutableState<String?>,
    private val checkedState: MutableState<Boolean>,
    private val focusState: MutableState<Boolean>,
    private val pageTitle: String,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val pageListState: MutableState<List<Any?>>,
    private val passengerList: ArrayList<Any?>,
    private val selectedPassengerIndexState: MutableState<Int>,
    private val addPassengerTitle: String,
    private val cancelButtonLabel: String,
    private val assistedTravelTitle: String,
    private val toggleState: MutableState<Boolean>,
    private val contentBuilder: (
        Any?,
        String,
        LazyListState,
        MutableState<Any?>,
        List<Any?>,
        String
    ) -> Unit,
    private val sheetContentState: MutableState<Any?>,
    private val sheetVisibleState: MutableState<Boolean>,
    private val pendingActionState: MutableState<Boolean>,
    private val scrollTargetState: MutableState<String?>,
    private val errorPageVisibleState: MutableState<Boolean>,
    private val selectedTabIndexState: MutableIntState,
    private val loaderVisibleState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // Only one branch is in composition at a time. Anything remembered in the other branch,
        // such as the page scroll position or the sheet's coroutine scope, is discarded when
        // sheetVisibleState flips.
        if (sheetVisibleState.value) {
            // Rebuilt on every recomposition of this branch from the current Ref title and the
            // item's assisted-travel data. A null pageItem gives a null third argument.
            val model = FnFAccessibilityPreferenceModel(
                true,
                selectedTitleRef.element,
                pageItem?.assistedTravel
            )
            // This scope is cancelled when the sheet leaves composition, so coroutines the sheet
            // launches in it stop on dismissal, unlike work started in the constructor's scope.
            val modalScope = rememberCoroutineScope()
            AccessibilityPreferenceQuestionAnswerUI(
                viewModel,
                model,
                "",
                sheetState,
                modalScope,
                {
                    // Hiding the sheet switches this composable back to the page branch.
                    // pendingActionState is not read here.
                    sheetVisibleState.value = false
                    pendingActionState.value = true
                },
                sheetOffset.element.dp,
            )
            // Runs once each time the sheet enters composition, not on every recomposition. The
            // same event name is used for both of the first two arguments.
            LaunchedEffect(Unit) {
                // The concatenation happens before the helper is called, so a missing
                // assisted-travel title still produces the input "_modal".
                viewModel.logImpressionEvent(
                    Utils.replaceSpacesWithUnderscoresAndLowercase(
                        (pageItem?.assistedTravel?.assistedTravelTitle ?: "") + "_modal"
                    ),
                    Utils.replaceSpacesWithUnderscoresAndLowercase(
                        (pageItem?.assistedTravel?.assistedTravelTitle ?: "") + "_modal"
                    ),
                    "friends_and_family_page"
                )
            }
        } else {
            // Freshly remembered each time the page returns from the sheet, so the page starts at
            // scroll offset zero after the sheet closes.
            val scrollState = rememberScrollState()
            // errorPageVisibleState and selectedTabIndexState are read here and passed down as
            // plain values, so changes to them recompose this class. The loader callback drives
            // the overlay below, while the scroll-target and pending-action callbacks write state
            // this class does not read.
            FriendsFamilyPageContent(
                pageItem,
                viewModel,
                scope,
                sheetState,
                selectedPassengerState,
                passengerNameState,
                editModeState,
                deleteModeState,
                errorState,
                loadingState,
                expandedState,
                selectedAnswerState,
                dialogVisibleState,
                showAccessibilityModalState,
                searchQueryState,
                checkedState,
                focusState,
                { target: String? -> scrollTargetState.value = target },
                pageTitle,
                analyticsHelper,
                pageListState,
                scrollState,
                passengerList,
                selectedPassengerIndexState,
                addPassengerTitle,
                cancelButtonLabel,
                assistedTravelTitle,
                errorPageVisibleState.value,
                toggleState,
                contentBuilder,
                sheetContentState,
                selectedTabIndexState.intValue,
                { visible: Boolean -> loaderVisibleState.value = visible },
                { pendingActionState.value = true }
            )
        }
        // Loading overlay drawn on top of whichever page is shown
        if (loaderVisibleState.value) {
            // Read on each recomposition of the overlay; only the loading spinner text is used
            // from it.
            val errorPageData = viewModel.myJet2ErrorPageData
            // The opaque white background, filling the maximum size, hides whatever was composed
            // beneath it while loading.
            Box(
                modifier = Modifier.background(colorResource(R.color.white)).fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // A null at any level of this chain, or a null spinner text, gives the spinner an
                // empty label.
                val errorPageItem =
                    errorPageData.myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem
                Jet2CircularProgressIndicator(
                    errorPageItem?.nativeAppLoadingSpinnerText ?: ""
                )
            }
        }
    }
}
