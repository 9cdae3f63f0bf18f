/*
 * Renders the manage-cookies call-to-action label. It uses the generic CTA text from the privacy
 * inbox config, set in white, centered, semibold type at ComposeDimen.sp_14.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.callarix.block_common_models.privacy_config.PrivacyInfoConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R

class ManageCookiesCtaContent(
    private val privacyConfig: PrivacyInfoConfig?
) {

    /**
     * Runs inside an enclosing Row's content and emits a single Text.
     */
    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        // The safe-call chain stops at the first null, whether the config, its privacyInboxConfig
        // or the text itself, and shows an empty string instead. No modifier is set, so the Text
        // sizes to its content within the row.
        Text(
            text = privacyConfig
                ?.privacyInboxConfig
                ?.genericCtaText ?: "",
            style = TextStyle(
                color = colorResource(R.color.white),
                textAlign = TextAlign.Center,
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(
                    Font(com.callarix.theme.R.font.open_sans_semibold)
                )
            )
        )
    }
}
