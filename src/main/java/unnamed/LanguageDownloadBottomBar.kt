/*
 * Fills a bottom bar with one of three layouts, picked from global download-state checks in a set
 * order: the progress view while a download runs, the failure view after a failed one, and
 * otherwise the download button. A started download wins over a failure, because its check comes
 * first. User actions go back through the callbacks passed in: cancel calls `onDismiss`, the
 * failure views use `onRetry` and `onStorageRetry`, and the button hands `onDownloadClick` to
 * `PermissionPopupArgsProvider`. The loader and failure branches each report an impression through
 * `onImpression` once each time they come into view.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.ui.compose_screens.LanguageDownloadPageMobileUIContent
import com.callarix.ui_homescreen.ui.compose_screens.downloadFailureButton
import com.callarix.ui_homescreen.ui.compose_screens.handleDownloadFailedUI
import com.callarix.ui_homescreen.utils.isDownloadFailed
import com.callarix.ui_homescreen.utils.isDownloadFailedStorage
import com.callarix.ui_homescreen.utils.isDownloadStarted

@Composable
fun RowScope.LanguageDownloadBottomBar(
    subtitle: String,
    holidayType: HolidayType,
    onDismiss: () -> Unit,
    onDownloadClick: (String, String, String, String) -> Unit,
    onRetry: () -> Unit,
    languageCode: String,
    config: LanguageTranslatorConfig,
    onStorageRetry: (String, String, String, String) -> Unit,
    onImpression: (String) -> Unit
) {
    // A full-width box inset by `dp_12` on each side, which centers whichever branch is shown.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComposeDimen.dp_12),
        contentAlignment = Alignment.Center
    )
    {
        // Determine what to show based on download state
        when {
            // Background download is running - show progress UI
            isDownloadStarted() -> {
                // The key is `isDownloadStarted()`, which is always true inside this branch. So
                // the impression fires when the loader first appears, and again only after the
                // branch leaves the composition and comes back.
                LaunchedEffect(key1 = isDownloadStarted()) {
                    onImpression("DOWNLOAD_LOADER_IMPRESSION")
                }
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    // The progress content gets the `ConstraintLayout` scope as `this` and a
                    // cancel action that forwards to `onDismiss`. Calling `invoke()` draws it
                    // straight away inside the layout.
                    LanguageDownloadPageMobileUIContent(
                        this, {},
                        onCancel = { onDismiss() },
                        config = config,
                        holidayType = holidayType,
                        contentDescription = subtitle
                    ).invoke()
                }
            }
            // Handle different failure types
            isDownloadFailedStorage() || isDownloadFailed() -> {
                // Only a storage failure adds `handleDownloadFailedUI`, which gets the storage
                // retry callback. A generic failure skips it.
                if(isDownloadFailedStorage())
                    handleDownloadFailedUI(onStorageRetry, config, languageCode)
                // Keying on `Unit` means the failure impression fires once when this branch
                // appears. It does not fire again on recomposition while the failure stays on
                // screen.
                LaunchedEffect(key1 = Unit) { onImpression("DOWNLOAD_FAILURE_IMPRESSION") }
                // The retry button appears for both kinds of failure and always uses the generic
                // `onRetry`.
                downloadFailureButton(config,onRetry,true,holidayType)
            }
            // Normal state - show download button
            else -> {
                // A flat (zero elevation), pill-shaped button of height `dp_48` with corners of
                // `dp_24`, colored by the brand resources of `holidayType`. The click goes to a
                // `PermissionPopupArgsProvider` object built from the download callback, `config`
                // and `languageCode`.
                Button(
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp
                    ),
                    onClick = PermissionPopupArgsProvider(onDownloadClick, config, languageCode),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ComposeDimen.dp_48),
                    shape = RoundedCornerShape(ComposeDimen.dp_24),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = holidayType.translationButtonBgColorBrandWise),
                        contentColor = colorResource(holidayType.translationTextColorBrandWise)
                    )
                ) {
                    // The button label comes from `TranslatorCtaButtonContent`, built from
                    // `config`. Its `Content()` runs inside the button's row scope.
                    with(TranslatorCtaButtonContent(config)) { Content() }
                }
            }
        }
    }
}
