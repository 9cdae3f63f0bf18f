/*
 * Draws the header bar of the language download screen on tablets. A full-width box holds a top
 * app bar with the language title, a back button that uses the NavController, and a background
 * colour taken from the holiday type.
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
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.HolidayType

@Composable
fun LanguageDownloadTabletContent(
    holidayType: HolidayType, headerTitle: String,
    languageConfig: LanguageTranslatorConfig, navController: NavController
) {
    // The box fixes the height at dp_68, so the app bar sits in a strip of that height whatever
    // its own default height is.
    Box(
        modifier = Modifier
            .height(ComposeDimen.dp_68)
            .fillMaxWidth()
    ) {
        // The actions slot is empty, so no buttons appear after the title. The colour resource
        // comes from translationHeaderColorBrandWise, so each holiday type gets its own header
        // colour.
        TopAppBar(
            title = { LanguageHeaderComposable(languageConfig, headerTitle) },
            navigationIcon = {
                BackButtonWithCenterTitle(
                    navController
                )
            },
            actions = {},
            backgroundColor = colorResource(id = holidayType.translationHeaderColorBrandWise),
            elevation = ComposeDimen.dp_0
        )
    }
}
