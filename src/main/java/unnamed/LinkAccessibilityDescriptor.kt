/*
 * Builds accessibility semantics for text with links: a content description plus one custom action
 * per URL annotation.
 */
package unnamed

import android.text.Spanned
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.AnnotatedString

class LinkAccessibilityDescriptor(
    private val label: String,
    private val description: Spanned,
    private val annotatedText: AnnotatedString,
    private val onLinkClick: Function2<*, *, *>,
    private val linkTag: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Label and the Spanned's text are joined with no separator, so "Terms" and "Read more"
        // give "TermsRead more".
        receiver.contentDescription = label + description
        // Scans the whole text; only URL-tagged annotations count, so text without them yields an
        // empty action list.
        val urlAnnotations =
            annotatedText.getStringAnnotations(
                tag = "URL",
                start = 0,
                end = annotatedText.length
            )
        // Each label is built by LabelJoiner from the annotation's item and "Activate link"; the
        // action hands onLinkClick, the annotation and linkTag to LinkActivateAction.
        receiver.customActions = urlAnnotations.map { annotation ->
            CustomAccessibilityAction(
                label = LabelJoiner.join(annotation.item, "Activate link"),
                action = LinkActivateAction(onLinkClick, annotation, linkTag)
            )
        }
    }
}
