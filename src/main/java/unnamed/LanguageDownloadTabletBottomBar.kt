package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.HolidayType

/**
 * Written from its caller (the tablet download page's bottom bar): as the
 * mobile bar (LanguageDownloadPageContent2), a divider above a bottom bar, here holding the tablet
 * row BottomBarDownloadContent, which takes the callbacks in this order.
 */
@Composable
fun LanguageDownloadTabletBottomBar(
    config: LanguageTranslatorConfig,
    holidayType: HolidayType,
    languageName: String,
    retryDownloadClick: () -> Unit,
    cancelDownloadClick: () -> Unit,
    impressionEventForAnalytics: (String) -> Unit,
    downloadFailedStorage: (String, String, String, String) -> Unit,
    downloadButtonClick: (String, String, String, String) -> Unit
) {
    Column {
        Divider(
            color = colorResource(id = com.callarix.block_widget.R.color.inbox_divider),
            thickness = ComposeDimen.dp_1
        )
        BottomAppBar(
            modifier = Modifier.height(82.dp),
            elevation = ComposeDimen.dp_4,
            backgroundColor = colorResource(id = com.callarix.block_widget.R.color.white)
        ) {
            with(
                BottomBarDownloadContent(
                    config, holidayType, languageName, retryDownloadClick, cancelDownloadClick,
                    impressionEventForAnalytics, downloadFailedStorage, downloadButtonClick
                )
            ) { Content() }
        }
    }
}
