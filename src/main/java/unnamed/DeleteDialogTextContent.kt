package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography

/**
 * Semi-bold, start-aligned message text of the delete dialog.
 */
fun `DeleteDialogTextContent`(
    text: String
): @Composable () -> Unit = {
    Jet2Text(
        text,
        Modifier.fillMaxWidth(),
        LocalTypography.current.bodyLarge.copy(
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
            textAlign = TextAlign.Start
        ),
        Color(4279179049L)
    )
}
