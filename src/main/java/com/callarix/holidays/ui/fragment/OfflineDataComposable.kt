package com.callarix.holidays.ui.fragment

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.block_common_models.offlineMode.OfflineDataClass
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.holidays.ui.offline_compose_screen.CustomOfflineBottomSheetDialog
import com.callarix.holidays.ui.viewmodel.OfflineViewModel
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel

/**
 * No source in the tree: written from OfflineFragmentV2's call. It draws the booked offline page of
 * offline_compose_screen with the fragment's flags, laid into OfflineDataClass in the order the tree's
 * unnamed/OfflineScreenContent (another version of this screen) gives them; the sheet shows once the footer is.
 */
@Composable
fun OfflineDataComposable(
    windowSizeClass: WindowSizeClass,
    hasBoardingPassFlag: Boolean,
    boardingPassBadgeCount: Int,
    hasDownloadedDocuments: Boolean,
    holidayDocCount: Int,
    hasBookings: Boolean,
    hasDownloadedFiles: Boolean,
    downloadedFileCount: Int,
    offlineModeConfig: OfflineModeConfig?,
    offlineViewModel: OfflineViewModel,
    languageTranslatorViewModel: LanguageTranslatorViewModel,
    translatorHelper: TranslatorHelper,
    isFooterVisible: Boolean,
    onMagazineClick: (title: String, url: String) -> Unit,
    handyLinkNavigation: (title: String?) -> Unit,
    onWarningClick: () -> Unit,
    onTranslatorClick: (eventAction: String) -> Unit,
) {
    val config = offlineModeConfig ?: offlineViewModel.offlineModeConfigData.collectAsState().value
    var sheetVisible by remember(isFooterVisible) { mutableStateOf(isFooterVisible) }
    val offlineData = OfflineDataClass(
        sheetVisible, offlineViewModel.isBelfast(), hasDownloadedDocuments, holidayDocCount, hasBoardingPassFlag,
        boardingPassBadgeCount, hasBookings, downloadedFileCount, hasDownloadedFiles, false, false
    )
    CustomOfflineBottomSheetDialog(
        config,
        config.jet2Shop,
        windowSizeClass,
        offlineViewModel.getLatestBookingForOfflineMode(),
        { sheetVisible = false },
        // the page reports (tag, title); the fragment takes (title, tag)
        { tag, title -> onMagazineClick(title, tag) },
        handyLinkNavigation,
        offlineData,
        onWarningClick,
        onTranslatorClick,
        languageTranslatorViewModel.destinationLanguage.orEmpty(),
        translatorHelper
    )
}
