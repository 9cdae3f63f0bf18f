/*
 * Lays out a language-download page as a divider above an 82 dp bottom bar, and passes each caller
 * callback to LanguageDownloadBottomBar under a different parameter name. The composable keeps no
 * state of its own: it only builds the subtitle from langName and forwards everything else.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.HolidayType

@Composable
fun LanguageDownloadPageContent2(
    config: LanguageTranslatorConfig,
    holidayType: HolidayType,
    langName: String,
    onBack: () -> Unit,
    onShowSupportSheet: () -> Unit,
    onLanguageSelected: (String) -> Unit,
    state: (String, String, String, String) -> Unit,
    onDownload: (String, String, String, String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            color = colorResource(id = com.callarix.block_widget.R.color.inbox_divider),
            thickness = ComposeDimen.dp_1
        )
        // langName fills the placeholder in downloading_lang_pack and is also passed on as the
        // language code, so the subtitle and the code always share one value.
        val message = stringResource(com.callarix.ui_homescreen.R.string.downloading_lang_pack, langName)
        androidx.compose.material.BottomAppBar(
            modifier = Modifier.height(82.dp),
            elevation = ComposeDimen.dp_4,
            backgroundColor = colorResource(id = com.callarix.block_widget.R.color.white)
        ) {
            // Each callback is renamed here: onBack becomes onRetry, onShowSupportSheet becomes
            // onDismiss, onLanguageSelected becomes onImpression, and state becomes
            // onStorageRetry. The bar's parameter names, not these, tell when each one fires.
            LanguageDownloadBottomBar(
                onImpression = onLanguageSelected,
                onDownloadClick = onDownload,
                config = config,
                languageCode = langName,
                onRetry = onBack,
                holidayType = holidayType,
                onStorageRetry = state,
                onDismiss = onShowSupportSheet,
                subtitle = message
            )
        }
    }
}
