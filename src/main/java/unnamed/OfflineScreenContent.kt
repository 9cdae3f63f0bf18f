/*
 * Renders the offline bottom sheet for the fragment. On every recomposition it writes the window
 * size class, offline config and screen name into fragment fields and asks the view model to check
 * the language download status. It then packs the fragment's flags and counts into an
 * OfflineDataClass and passes fragment method references as the sheet's handlers. A footer
 * impression is reported once per composition, and only if wasCreated was true on first
 * composition.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import com.callarix.block_common_models.offlineMode.OfflineDataClass
import com.callarix.holidays.ui.fragment.OfflineFragmentV2
import com.callarix.holidays.ui.offline_compose_screen.CustomOfflineBottomSheetDialog

/**
 * Offline content of [OfflineFragmentV2], shown in the offline bottom sheet dialog.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun OfflineFragmentV2.OfflineScreenContent() {

    /** Window Size Class [windowSizeClass] value */
    windowSizeClass = calculateWindowSizeClass(this.requireActivity())

    /** Offline Mode Config [offlineModeConfig] data */
    val modeConfigResult = offlineViewModel.offlineModeConfigData.collectAsState()
    offlineModeConfig = modeConfigResult.value

    // A null destination language becomes an empty string, which is used both for the download
    // check and by the sheet.
    screenName = (languageViewModel.destinationLanguage).orEmpty()

    val translatorText: String? = offlineModeConfig?.translator?.subTitle

    // This runs in the composition body, so the check repeats on every recomposition, not just
    // once.
    offlineViewModel.checkLanguageDownloadStatus(screenName)

    val isLanguageDownloaded =
        offlineViewModel.isLanguageDownloaded.collectAsState().value

    val jet2ShopDetail = offlineModeConfig?.jet2Shop
    val isBelfast = offlineViewModel.isBelfast()

    // remember reads wasCreated only on first composition, so later changes to that field do not
    // reach this state.
    val hasTrackedFooterImpression = remember {
        mutableStateOf(wasCreated)
    }
    val footerImpressionTracked = remember { mutableStateOf(false) }

    // Setting the tracked flag after reporting drops this branch on the next recomposition, so the
    // effect is not started again.
    if (hasTrackedFooterImpression.value && !footerImpressionTracked.value) {
        LaunchedEffect(Unit) {
            onFooterViewImpression()
            footerImpressionTracked.value = true
        }
    }
    // The first flag is the current impression state; the last two flags are always false here.
    val offlineData = OfflineDataClass(
        hasTrackedFooterImpression.value,
        offlineViewModel.isBelfast(),
        hasDownloadedDocuments,
        holidayDocCount,
        hasBoardingPassFlag,
        pendingCount,
        hasBookings,
        downloadedFileCount,
        hasDownloadedFiles,
        false,
        false
    )
    CustomOfflineBottomSheetDialog(
        offlineModeConfig,
        jet2ShopDetail,
        windowSizeClass,
        bookingData,
        remember(this, isLanguageDownloaded) {
            // The action is keyed on the fragment and the download flag, so it is rebuilt when
            // isLanguageDownloaded changes, and it receives the same impression state object.
            OfflineBannerDismissAction(
                this,
                isLanguageDownloaded,
                hasTrackedFooterImpression
            )
        },
        this::handleMagazineClick,
        this::handyLinkNavigation,
        offlineData,
        this::onWarningClick,
        this::onTranslatorClick,
        screenName,
        translatorHelper
    )
}
