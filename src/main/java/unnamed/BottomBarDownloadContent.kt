/*
 * Renders a download bottom bar in one of three states: a loader, a failure view with retry, or a
 * download button. The state is chosen on each recomposition from the isDownloadStarted,
 * isDownloadFailedStorage and isDownloadFailed checks. Clicks and impression names go back through
 * constructor callbacks, and the class keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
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
import com.callarix.ui_homescreen.ui.compose_screens.DownloadLoaderImpressionSender
import com.callarix.ui_homescreen.ui.compose_screens.handleDownloadFailedUI
import com.callarix.ui_homescreen.ui.compose_screens.downloadFailureButton
import com.callarix.ui_homescreen.utils.isDownloadFailed
import com.callarix.ui_homescreen.utils.isDownloadFailedStorage
import com.callarix.ui_homescreen.utils.isDownloadStarted

/**
 * Holds only the inputs passed in; the four-string callbacks are forwarded unchanged to the
 * storage-failure UI and to the download button's click handler.
 */
class BottomBarDownloadContent(
    private val translatorConfig: LanguageTranslatorConfig,
    private val holidayType:HolidayType,
    private val languageName:String,
    private val onRetryClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val trackImpression: (String) -> Unit,
    private val storageFailureContent: (String, String, String, String) -> Unit,
    private val onDownloadClick: (String, String, String, String) -> Unit,


    ) {

     /**
      * Declared on RowScope, so it must be called from inside a Row.
      */
     @Composable
       fun RowScope.Content() {
           Box(
               modifier = Modifier
                   .fillMaxWidth()
                   .padding(
                       horizontal = ComposeDimen.dp_12
                   ),
               contentAlignment = Alignment.Center,

           ) {
               // Branch order matters: a started download wins over any failure flag, and the
               // button only appears when none of the checks is true.
               when {
                   isDownloadStarted() -> {
                       // Keyed on isDownloadStarted(), which is true inside this branch, so the
                       // loader impression is sent once when the branch enters composition, not on
                       // every recomposition.
                       LaunchedEffect(isDownloadStarted()) {
                           DownloadLoaderImpressionSender(trackImpression).send()
                       }

                       ConstraintLayout(modifier = Modifier.width(512.dp)) {
                       }
                   }

                   isDownloadFailedStorage() || isDownloadFailed() -> {
                       // A storage failure adds its own failure UI in addition to the shared retry
                       // button; a plain failure shows only the button.
                       if (isDownloadFailedStorage()) {
                           handleDownloadFailedUI(storageFailureContent,translatorConfig,languageName)
                       }
                       // Constant key: the failure impression fires once per entry into this
                       // branch; leaving it and failing again sends a new one.
                       LaunchedEffect(true) {
                           trackImpression("DOWNLOAD_FAILURE_IMPRESSION")
                       }
                       downloadFailureButton(translatorConfig, onRetryClick,false,holidayType)
                   }

                   else -> {
                       // The click handler is a PermissionPopupArgsProvider built from
                       // onDownloadClick, the translator config and the language name, captured
                       // each time this branch composes.
                       Button(
                           onClick = PermissionPopupArgsProvider(onDownloadClick, translatorConfig, languageName),
                           modifier = Modifier
                               .width(width = ComposeDimen.dp_420)
                               .height(height = ComposeDimen.dp_48),
                           elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                           shape = RoundedCornerShape(ComposeDimen.dp_24),
                           colors = ButtonDefaults.buttonColors(
                               backgroundColor = colorResource(holidayType.translationButtonBgColorBrandWise),
                               contentColor = colorResource(holidayType.translationTextColorBrandWise)
                           )
                       ) {
                           Text(text = "Download")
                       }

                   }
               }

           }
       }
     }
