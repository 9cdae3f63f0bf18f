/*
 * Renders the accessibility preferences screen from state held by the fragment's view model.
 * Failure flags, the busy flag and page data are collected as Compose state, so each change
 * recomposes the screen. While busy, only the loader shows; otherwise either an error screen with
 * a one-off impression launch or the main preferences UI is composed. Each pass also writes the
 * referral source and the device-width flags back to the fragment and view model.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.callarix.block_firebase_analytics.utils.FirebaseUtility
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccessibilityPreferencesFragment

class AccessibilityPreferencesContent(private val accessibilityPrefsFragment: MyJet2AccessibilityPreferencesFragment) {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    operator fun invoke() {
        val isAccessibilityPrefApiFailed =
            accessibilityPrefsFragment.viewModel.isAccessibilityPreferenceApiFailed().collectAsState()
                .value
        val isAccessibilityPreferenceQuestionApiFailed =
            accessibilityPrefsFragment.viewModel.isAccessibilityPreferenceQuestionApiFailed()
                .collectAsState().value
        // While this is true, neither the error layout nor the main UI is composed, and only the
        // loader below is visible.
        val isBusyDialogLoader =
            accessibilityPrefsFragment.viewModel.accessibilityPreferenceBusyDialogLoader.collectAsState()
                .value

        val myJet2ErrorPageData =
            accessibilityPrefsFragment.viewModel.myJet2ErrorPageData

        // Each remote text in this chain falls back to a local string resource when any link is
        // null; the error title and message below use the same pattern.
        val nativeAppLoadingSpinnerText =
            myJet2ErrorPageData.myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem?.nativeAppLoadingSpinnerText
                ?: stringResource(R.string.my_jet2_loading_spinner_text)

        val pageData =
            accessibilityPrefsFragment.viewModel.accessibilityPreferencePageState.collectAsState().value
        // An empty title from the page state falls back to the local title resource; the result
        // feeds the error screen, the loader header and the referral source.
        val accessibilityPreferencesPageTitle =
            pageData.pageTitle.ifEmpty { stringResource(R.string.accessibility_pref_title) }

        // Reassigned on every recomposition, not just once, so it follows the latest title.
        accessibilityPrefsFragment.referralSource =
            FirebaseUtility.replaceSpacesWithUnderscores(accessibilityPreferencesPageTitle)

        val isTablet: Boolean
        accessibilityPrefsFragment.run {
            // The width class is read from the hosting activity on each composition. Compact gives
            // isTablet false and isInitialized false, Medium gives true and false, and Expanded
            // gives true and true. These two values are then pushed to the view model as the
            // tablet and landscape flags.
            val width =
                calculateWindowSizeClass(activity = requireActivity()).widthSizeClass
            isTablet = width == WindowWidthSizeClass.Medium || width == WindowWidthSizeClass.Expanded
            isInitialized = width == WindowWidthSizeClass.Expanded
            viewModel.setTablet(isTablet)
            viewModel.setLandscape(isInitialized)
        }

        if (!isBusyDialogLoader) {
            if (isAccessibilityPrefApiFailed || isAccessibilityPreferenceQuestionApiFailed) {

                val pageErrorTitle =
                    myJet2ErrorPageData.myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem?.nativeAppInPageErrorTitle
                        ?: stringResource(R.string.my_jet2_page_error_title)

                val pageErrorDesc =
                    myJet2ErrorPageData.myJet2NativeErrorPageData?.myJet2GlobalContentByPath?.myJet2NativeErrorPageItem?.nativeAppInPageErrorMessage
                        ?: stringResource(R.string.my_jet2_page_error_desc)

                // The home button is hidden, back presses go to the fragment's onBackButtonClick,
                // and the page title is shown as the message.
                MyJet2ComposeUtils.MyJet2NewErrorScreen(
                    isHomeButtonNeedToHide = true,
                    popDownTitle = pageErrorTitle,
                    popDownMessage = pageErrorDesc,
                    message = accessibilityPreferencesPageTitle,
                    isTabletDevice = isTablet,
                    onBackButtonClick = accessibilityPrefsFragment::onBackButtonClick
                )

                val viewLifecycleOwner = accessibilityPrefsFragment.viewLifecycleOwner
                // Keyed on the view lifecycle owner, so the launch runs once when the error branch
                // enters composition and is not repeated by recomposition. It is cancelled if that
                // branch leaves composition.
                LaunchedEffect(viewLifecycleOwner) {
                    com.callarix.holidays.ui_myjet2_account.ui.ImpressionLogLauncher(
                        isAccessibilityPrefApiFailed,
                        isAccessibilityPreferenceQuestionApiFailed,
                        accessibilityPrefsFragment,
                        pageData,
                        pageErrorTitle
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.systemBars),
                    contentAlignment = Alignment.TopStart
                ) {
                    accessibilityPrefsFragment.AccessibilityPreferenceMainUI(
                        accessibilityPreferenceViewModel = accessibilityPrefsFragment.viewModel,
                        pageData
                    )
                }
            }

        }

        // Composed on every pass with the busy flag as its visibility, so this one flag switches
        // between the loader and the content.
        MyJet2ComposeUtils.MyJet2NewLoader(
            showLoader = isBusyDialogLoader,
            headerTitle = accessibilityPreferencesPageTitle,
            loadingSpinnerText = nativeAppLoadingSpinnerText,
            onBackButtonClick = accessibilityPrefsFragment::onBackButtonClick
        )
    }
}
