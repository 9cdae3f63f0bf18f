/*
 * Builds the friends-and-family account screen from the fragment's view model. It collects three
 * API-failure flags, the busy-loader flag and the page state, and takes the title and texts from
 * remote page data, falling back to string resources when that data is null. When the loader is
 * off, it shows either the error screen or the main UI. The loader composable is emitted on every
 * pass, with its visibility bound to the flag. The window size class is written into both the
 * fragment and the view model, and analytics impressions are sent once each, guarded by flags on
 * the fragment.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2FriendsAndFamilyFragment

class FriendsFamilyContent(private val fragment: MyJet2FriendsAndFamilyFragment) {

    @Composable
    operator fun invoke() {
        val vm = fragment.accountViewModel
        val isFriendAndFamilyApiFailed by vm.isFriendAndFamilyApiFailed().collectAsState()
        val isFriendsFamilyDetailsApiFailed by vm.isFriendsFamilyDetailsApiFailed().collectAsState()
        val isTravelDocumentApiFailed by vm.isTravelDocumentApiFailed().collectAsState()
        val loader by vm.busyDialogLoader.collectAsState()
        // Any one of the three failures is enough to switch the screen to the error view.
        val isApiError =
            isFriendAndFamilyApiFailed || isFriendsFamilyDetailsApiFailed || isTravelDocumentApiFailed
        val error = vm.myJet2ErrorPageData

        // The loader text comes from the same error page data as the error title and message, and
        // falls back to a string resource when any link in the chain is null.
        val loaderText =
            error.myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem?.nativeAppLoadingSpinnerText
                ?: stringResource(R.string.my_jet2_loading_spinner_text)

        val ffState by vm.friendsFamilyPageState.collectAsState()
        val title =
            ffState.friendsFamilyPageData?.myJet2FriendsAndFamilyPageByPath?.friendsAndFamilyPageItem?.pageTitle
                ?: stringResource(
                    R.string.my_jet2_friends_and_family_title
                )
        // requireActivity throws if the fragment is not attached to an activity, and the window
        // size class is computed from that activity.
        val head = fragment.requireActivity()
        val windowSize = calculateWindowSizeClass(head)
        // Medium and Expanded widths both count as tablet, but only Expanded sets pendingFlag and
        // vm.isLandscape, so a Medium-width window is a tablet that is not landscape.
        val isTablet =
            windowSize.widthSizeClass == WindowWidthSizeClass.Medium || windowSize.widthSizeClass == WindowWidthSizeClass.Expanded
        // These assignments run during composition, so they repeat on every recomposition.
        fragment.pendingFlag =
            windowSize.widthSizeClass == WindowWidthSizeClass.Expanded
        vm.tablet = isTablet
        vm.isLandscape = fragment.pendingFlag
        // Back navigates up, then sends the back-click event (MultiCaseAction's case 2).
        val onBack = remember(fragment) {
            { fragment.findNavController().navigateUp(); fragment.sendBackClickEvent() }
        }


        // While the loader is showing, neither the error screen nor the main UI is composed.
        if (!loader) {
            if (isApiError) {
                val errorTitle =
                    error.myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem?.nativeAppInPageErrorTitle
                        ?: stringResource(
                            R.string.my_jet2_page_error_title
                        )
                val errorDesc =
                    error.myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem?.nativeAppInPageErrorMessage
                        ?: stringResource(
                            R.string.my_jet2_page_error_desc
                        )

                MyJet2ComposeUtils.MyJet2NewErrorScreen(
                    visible = true,
                    errorTitle = errorTitle,
                    errorDescription = errorDesc,
                    toolbarTitle = title,
                    showBack = true,
                    backButtonClick = onBack
                )
                // The flag on the fragment stops this impression from being sent again on later
                // recompositions for as long as the flag stays true.
                if (!fragment.isErrorScreenEventSent) {
                    fragment.isErrorScreenEventSent = true
                    // The event label is the error title with spaces turned into underscores and
                    // lowercased, for example "Page Error" becomes "page_error".
                    fragment.firebaseAnalyticsHelper.sendFandFAnalyticsEvent(
                        "Impression",
                        errorTitle.replace(" ", "_").lowercase(),
                        vm.pageRefereralForFandF,
                        null,
                        vm.paxSizeFandF.toString()
                    )
                }
            } else {
                // The main UI is composed only once the loader is gone, so no popup loading is pending.
                fragment.FriendAndFamilyMainUI(
                    ffState,
                    MyJet2ConfigProvider.getAccountDetailsCompletionPopupConfig(),
                    false,
                    vm
                )
            }
        }

        // --- New loader ---
        MyJet2ComposeUtils.MyJet2NewLoader(
            toolbarTitle = title,
            visible = loader,
            loaderText = loaderText,
            backButtonClick = onBack
        )
        // This sits outside the loader check, so the loading impression is sent on the first
        // composition even when the loader is not visible.
        if (!fragment.isLoaderEventSent) {
            fragment.isLoaderEventSent = true
            fragment.firebaseAnalyticsHelper.sendFandFAnalyticsEvent(
                "Impression",
                "content_loading",
                vm.pageRefereralForFandF,
                null,
                vm.paxSizeFandF.toString()
            )
        }
    }
}
