package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * OverweightInfoCard's tap on its text: a tap on the HELP_LINK span calls onClick.
 */
class HelpLinkClickHandler(
    val annotatedText: AnnotatedString,
    val onClick: () -> Unit
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        if (annotatedText.getStringAnnotations("HELP_LINK", offset, offset).isNotEmpty()) {
            onClick()
        }
    }
}
