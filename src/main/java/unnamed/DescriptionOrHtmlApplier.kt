/*
 * Applies one text in one of two ways chosen by mode. Mode 0 sets it as a semantics content
 * description; any other mode parses it as HTML into a TextView.
 */
package unnamed

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.text.HtmlCompat

class DescriptionOrHtmlApplier(
    private val text: String,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> (p1 as SemanticsPropertyReceiver).contentDescription = text
            else -> {
                val tv = p1 as TextView
                // Flags 0 selects HtmlCompat's legacy HTML parsing mode.
                tv.text = HtmlCompat.fromHtml(text, 0)
            }
        }
    }
}
