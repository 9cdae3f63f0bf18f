/*
 * Renders the friends-and-family page body from fixed constructor inputs. It first composes the
 * add-travel-document sheet, passing through states, view models and callbacks. While the loading
 * flag is set, it also draws a white full-size box with a centred spinner over that content.
 * Current values of the scroll offset, expanded flag and loading flag are read during composition,
 * so changes to them recompose this content. The callback objects are remembered so recomposition
 * reuses them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.loader.Jet2CircularProgressIndicator
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.addTravelDocumentSheet
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Every field is captured once at construction; the mutable state holders are shared by reference
 * with the callbacks built inside invoke.
 */
class FriendsFamilyPageContent(
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val pageReferral: String,
    private val isShowAddDocumentSheetState: MutableState<Boolean>,
    private val toastHostState: Jet2ToastHostState,
    private val pageItem: FriendsAndFamilyPageItem,
    private val accountViewModel: MyJet2AccountViewModel,
    private val personalDetailsViewModel: PersonalDetailsViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val errorPageModel: MyJet2NativeErrorPageModel,
    private val analyticsLabel: String,
    private val scrollOffsetState: MutableIntState,
    private val isExpandedState: MutableState<Boolean>,
    private val filterState: MutableState<Boolean>,
    private val isLoadingState: MutableState<Boolean>,
    private val dismissState: MutableState<Boolean>,
) {
    /**
     * An operator invoke lets an instance be called like a content lambda, and it must run inside
     * composition.
     */
    @Composable
    operator fun invoke() {
        // The scroll offset and expanded flag are passed as current values, not holders, so this
        // call is redone when they change. The scroll state and the filter, select and dismiss
        // callbacks use keyless remember, so their first instances persist across recompositions.
        addTravelDocumentSheet(
            analyticsHelper,
            pageReferral,
            isShowAddDocumentSheetState,
            scrollOffsetState.intValue,
            isExpandedState.value,
            rememberScrollState(),
            toastHostState,
            pageItem,
            accountViewModel,
            personalDetailsViewModel,
            coroutineScope,
            sheetState,
            remember { FlightTerminalFilterCallback(filterState, 2) },
            errorPageModel,
            remember { FlightTerminalSelectCallback(isLoadingState, 2) },
            remember(accountViewModel, pageItem, pageReferral, analyticsHelper, toastHostState, analyticsLabel) {
                // Keyed on six inputs, this handler is rebuilt whenever any of them changes, so it
                // never keeps a stale view model, page item or label.
                FandFEventHandler(
                    accountViewModel, pageItem, pageReferral, analyticsHelper, toastHostState, analyticsLabel
                )
            },
            remember { DismissSheetLambda(dismissState, 0) },
        )
        // Full-screen loading overlay on top of the page content
        when (isLoadingState.value) {
            // A false flag draws nothing. Otherwise the box follows the sheet and paints over it.
            // The spinner text comes from a nullable chain into the error-page content, and any
            // missing link falls back to empty text.
            false -> {}
            else -> Box(
                modifier = Modifier.background(colorResource(R.color.white)).fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) { Jet2CircularProgressIndicator(accountViewModel.myJet2ErrorPageData.run { myJet2NativeErrorPageData }?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem?.nativeAppLoadingSpinnerText.orEmpty()) }
        }
    }
}
