/*
 * Builds the accessibility semantics for an HTML text. It sets a fixed content description, parses
 * the unescaped HTML into an annotated string, and adds one custom accessibility action per "URL"
 * annotation so that screen-reader users can trigger each link.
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

internal class AccessibilityActionsLambda(
    private val contentDescription: String,
    private val html: String,
    private val hapticFeedback: HapticFeedback,
    private val fragment: MyJet2OffersFragment
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        (p1 as SemanticsPropertyReceiver).contentDescription = contentDescription
        // Undo escaped angle brackets and quotes before parsing as HTML
        val unescapedHtml = html.replace("\\u003C", "<").replace("\\u003E", ">")
            .replace("\\\"", "\"")
        // The parsed HTML is turned into an annotated string so that its "URL" annotations can be
        // queried over the whole text below.
        val annotatedText = HtmlCompat.fromHtml(unescapedHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
            .toAnnotatedString()
        val linkText = extractLinkText(unescapedHtml)

        val actions = mutableListOf<CustomAccessibilityAction>()
        val urlAnnotations = annotatedText.getStringAnnotations("URL", 0, annotatedText.length)
        // Every annotation gets the same label, because linkText is taken once from the whole HTML
        // and not per range; two links give two actions that are both labelled with the same text.
        urlAnnotations.forEach { range ->
            val text = MessageFormatter2.concat("Activate link - ", linkText)
            val action = LinkClickAction2(
                hapticFeedback = hapticFeedback,
                range = range,
                fragment = fragment
            )
            actions.add(CustomAccessibilityAction(text, action))
        }
        (p1 as SemanticsPropertyReceiver).customActions = actions
        return kotlin.Unit
    }
}
