/*
 * Semantics block for text that carries HTML links. It sets the given description, parses the HTML
 * into an annotated string, and adds one custom accessibility action for each URL annotation. Each
 * action hands its annotation to LinkClickAction together with the haptic feedback and the
 * fragment.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.core.text.HtmlCompat
import com.callarix.custom_elements.components.text.toAnnotatedString
import com.callarix.holidays.ui_myjet2_account.compose_utils.extractLinkText
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

class LinkAccessibilityActions2 constructor(
    val description: String,
    val html: String,
    val hapticFeedback: HapticFeedback,
    val fragment: MyJet2OffersFragment
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description

        // Turns literal escape sequences, such as the six characters backslash-u003C, into the
        // real angle brackets and quotes, so the HTML parser sees tags and not text.
        val cleanedHtml =
            html
                .replace("\\u003C", "<")
                .replace("\\u003E", ">")
                .replace("\\\"", "\"")

        val spanned = HtmlCompat.fromHtml(cleanedHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val annotatedString = spanned.toAnnotatedString()

        // Takes one link text from the whole HTML, so when there are several links every action
        // carries this same label.
        val linkText = extractLinkText(cleanedHtml)

        receiver.customActions = annotatedString
            .getStringAnnotations("URL", 0, annotatedString.length).map {
                CustomAccessibilityAction(
                    label = "Activate link - $linkText",
                    action = LinkClickAction(hapticFeedback, it, fragment)
                )
            }
    }
}
