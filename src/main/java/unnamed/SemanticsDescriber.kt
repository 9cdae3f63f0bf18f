/*
 * Builds accessibility semantics in one of two ways, chosen by which constructor was used. One
 * builds a travel document expiry description from two observed states; the other builds an offer
 * description whose HTML links each become a custom accessibility action. The fields are typed
 * Any? and cast back in invoke, so they have meaning only together with mode.
 */
package unnamed

import android.text.Spanned
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.core.text.HtmlCompat
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.custom_elements.components.text.toAnnotatedString
import com.callarix.holidays.ui_myjet2_account.compose_utils.extractLinkText
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

class SemanticsDescriber : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Set to 0 by the travel document constructor and 1 by the offers constructor; invoke treats
     * any value other than 0 as the offers case.
     */
    val mode: Int
    val content: Any?
    val text: String
    val firstDependency: Any?
    val secondDependency: Any?

    constructor(
        section: TravelDocumentSection?,
        fallback: String,
        numberState: MutableState<String>,
        issuerState: MutableState<String?>
    ) {
        mode = 0
        content = section
        text = fallback
        firstDependency = numberState
        secondDependency = issuerState
    }

    constructor(
        description: String,
        html: String,
        hapticFeedback: HapticFeedback,
        fragment: MyJet2OffersFragment
    ) {
        mode = 1
        text = description
        content = html
        firstDependency = hapticFeedback
        secondDependency = fragment
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                val section = content as TravelDocumentSection?
                val numberState = firstDependency as MutableState<*>
                val issuerState = secondDependency as MutableState<*>
                // The section's expiry label wins; the fallback text is used only when the section
                // or its label is null.
                val label = section?.expiryLabel ?: text
                val number = numberState.value
                val issuer = issuerState.value
                // Values are interpolated as they are, so a null issuer appears as the word null
                // and an empty number leaves a double space.
                semantics.contentDescription = "$label $number $issuer"
            }
            else -> {
                val html = content as String
                val hapticFeedback = firstDependency as HapticFeedback
                val fragment = secondDependency as MyJet2OffersFragment
                semantics.contentDescription = text
                // Undo the escaping of angle brackets and quotes before parsing the HTML
                val unescaped = html
                    .replace("\\u003C", "<")
                    .replace("\\u003E", ">")
                    .replace("\\\"", "\"")
                // Flag 0 is HtmlCompat's legacy parsing mode.
                val spanned: Spanned = HtmlCompat.fromHtml(unescaped, 0)
                val annotated = spanned.toAnnotatedString()
                // The link text is extracted once from the whole unescaped HTML, so every action
                // built below carries the same label even when there are several links.
                val linkText = extractLinkText(unescaped)
                // One accessibility action per URL annotation in the text
                semantics.customActions = annotated.getStringAnnotations("URL", 0, annotated.length).map { range ->
                    CustomAccessibilityAction("Activate link - $linkText", LinkActivationAction(hapticFeedback, range, fragment))
                }
            }
        }
    }
}
