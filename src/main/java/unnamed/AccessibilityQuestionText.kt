package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography

// Question text of the assisted travel dialog, in semibold and start-aligned.
fun accessibilityQuestionText(text: String): @Composable () -> Unit = {
    Jet2Text(
        text = text,
        style = LocalTypography.current.bodyLarge.copy(
            fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
            textAlign = TextAlign.Start,
        ),
        color = colorResource(com.callarix.holidays.ui_myjet2_account.R.color.accessibility_pref_question_color),
    )
}
