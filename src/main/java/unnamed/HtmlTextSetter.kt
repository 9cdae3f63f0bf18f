/*
 * Sets a TextView's text to the given string resource, resolved through the view's own context and
 * parsed as HTML in legacy mode.
 */
package unnamed

import android.widget.TextView
import androidx.core.text.HtmlCompat

class HtmlTextSetter(
    private val textResId: Int
) : Function1<TextView, Unit> {
    override fun invoke(textView: TextView) {
        textView.text = HtmlCompat.fromHtml(
            textView.context.getString(textResId),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
