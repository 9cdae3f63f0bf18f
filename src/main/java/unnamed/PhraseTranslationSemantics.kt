/*
 * Sets a node's content description to a translation prompt; phrase "hello" with target "French"
 * reads "Translate the phrase hello into French".
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class PhraseTranslationSemantics(private val phrase: String, private val targetLanguage: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription =
            """Translate the phrase $phrase into $targetLanguage"""
    }
}
