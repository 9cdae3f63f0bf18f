/*
 * Renders the account page of MyJet2AccountPageFragment as Compose content, exposed through the
 * raw (Composer, Int) function form. The content collects the account view model's API-failure
 * flag, busy-loader flag and page state, so any change to them recomposes it. While the loader
 * flag is false, it shows either an error screen whose retry calls the fragment's retryAPI, or the
 * main account UI with a back handler. The loader composable is invoked on every pass, with the
 * loader flag passed in.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountPageBackCallback
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountPageFragment

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
class AccountPageComposable(private val fragment: MyJet2AccountPageFragment) :
    Function2<Composer?, Int, Unit> {

    // A compiled composable lambda takes (Composer, Int), so the body is run through that form
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        (content as (Composer?, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Remote page text takes precedence: each string falls back to a string resource when any link
     * of its nullable path is null, so a missing item gives the default page title.
     */
    private val content: @Composable () -> Unit = {
        val hasError =
            fragment.getAccountViewModel().isAccountPageApiFailed.collectAsState().value
        val showLoader =
            fragment.getAccountViewModel().busyDialogLoader.collectAsState().value
        val errorData = fragment.getAccountViewModel().myJet2ErrorPageData
        val loadingSpinnerText =
            errorData.myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem?.nativeAppLoadingSpinnerText
                ?: stringResource(R.string.my_jet2_loading_spinner_text)
        val accountPageData =
            fragment.getAccountViewModel().accountPageState.collectAsState().value
        val pageTitle =
            accountPageData.accountPageData?.myJet2AccountHubPageByPath?.item?.pageTitle
                ?: stringResource(R.string.my_jet2_account_page_title)
        if (showLoader.not()) {
            if (hasError) {
                // Title and message use the same remote-then-resource fallback as the spinner
                // text, and the retry button asks the fragment to request the page again.
                MyJet2ComposeUtils.MyJet2NewErrorScreen(
                    isLightTheme = true,
                    title = errorData.myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem?.nativeAppInPageErrorTitle
                        ?: stringResource(R.string.my_jet2_page_error_title),
                    description = errorData.myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem?.nativeAppInPageErrorMessage
                        ?: stringResource(R.string.my_jet2_page_error_desc),
                    pageTitle = pageTitle,
                    isTabletLandscape = false,
                    isTablet = false,
                    extraPadding = null,
                    onRetryClick = { fragment.retryAPI() }
                )
            } else {
                val context = fragment.requireActivity()
                val windowSizeClass = calculateWindowSizeClass(activity = context)
                // Medium and Expanded widths both count as tablet, so only Compact width gives the
                // phone layout.
                val isTabletView =
                    windowSizeClass.widthSizeClass == WindowWidthSizeClass.Medium || windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded
                val isTabletLandScape =
                    windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded
                // Set on each composition that reaches the main content, not only the first one.
                fragment.fireImpressionEvent = true
                // Keyed on the view lifecycle owner, so the back callback is registered once per
                // view and replaced only when the owner changes.
                DisposableEffect(fragment.viewLifecycleOwner) {
                    val backCallback = MyJet2AccountPageBackCallback(fragment)
                    fragment.requireActivity().onBackPressedDispatcher.addCallback(
                        fragment.viewLifecycleOwner,
                        backCallback
                    )
                    // Removing the callback on dispose stops a stale callback from catching back
                    // presses after this content leaves composition.
                    onDispose { backCallback.remove() }
                }
                fragment.AccountPageMainUI(
                    accountPageData,
                    isTabletView,
                    fragment.getAccountViewModel()
                )
            }
        }
        MyJet2ComposeUtils.MyJet2NewLoader(
            pageTitle,
            showLoader,
            loadingSpinnerText,
            false,
            null
        ) { fragment.retryLoader() }
    }
}
