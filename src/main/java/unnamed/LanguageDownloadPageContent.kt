/*
 * Composable header for the language download page: a fixed-height, full-width top app bar whose
 * title shows the header text with the language config and whose navigation slot holds a back
 * button bound to the given NavController. The bar's background comes from the holiday type's
 * brand-specific header colour resource, and zero elevation keeps it flat.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavController
import com.callarix.block_common_utils.ComposeDimen
import unnamed.LanguageHeaderRow

class LanguageDownloadPageContent(
    private val holidayType: com.callarix.theme.HolidayType,
    private val headerTitle: String,
    private val config: com.callarix.block_common_models.hpbs.LanguageTranslatorConfig,
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .height(ComposeDimen.dp_68)
                .fillMaxWidth()
        ) {
            // The title slot calls LanguageHeaderRow with the prefix and config and then invokes
            // the result to render it; the actions slot is left empty.
            TopAppBar(
                title = {
                    LanguageHeaderRow(
                        prefix = headerTitle,
                        languageConfig = config
                    )()
                },
                navigationIcon = {
                    BackButtonWithCenterTitle(navController)
                },
                actions = {},
                backgroundColor = colorResource(id = holidayType.translationHeaderColorBrandWise),
                elevation = ComposeDimen.dp_0
            )
        }
    }
}
