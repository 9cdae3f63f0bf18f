/*
 * Builds the accessibility semantics for an offers text written in HTML. It sets the given content
 * description. It then parses the HTML into an annotated string and adds one custom accessibility
 * action for each URL annotation found. Each action delegates to PrivacyPolicyClickAction2 with
 * the haptic feedback and the fragment.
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

class LinkAccessibilityActions(
    private val contentDesc: String,
    private val rawHtml: String,
    private val haptic: HapticFeedback,
    private val fragment: MyJet2OffersFragment,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {

        receiver.contentDescription = contentDesc
        val sanitized = rawHtml
            .replace("\\u003C", "<")
            .replace("\\u003E", ">")
            .replace("\\\"", "\"")
        val fromHtml = HtmlCompat.fromHtml(sanitized, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val annotated = fromHtml.toAnnotatedString()
        // Taken once from the whole text, so every action gets the same label even when there are
        // several links.
        val linkText = extractLinkText(sanitized)
        val annotations = annotated.getStringAnnotations("URL", 0, annotated.length)

        // With no URL annotations this is an empty list, and the receiver gets no custom actions.
        val actions = annotations.map {
            CustomAccessibilityAction("Activate link - $linkText", PrivacyPolicyClickAction2(haptic, it, fragment))
        }
        receiver.customActions = actions
    }
}
