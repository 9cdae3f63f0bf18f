/*
 * Creates a fresh TextView from the stored HTML on each call, styled at 14sp with a fixed colour
 * and font. Text is ellipsized at the end after three lines when threeLines is set, and after two
 * otherwise.
 */
package unnamed

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.callarix.holidays.R
import com.callarix.theme.R as ThemeR

class HtmlTextViewFactory2(private val html: String?, private val threeLines: Boolean) :
    (Context) -> View {

    override fun invoke(context: Context) =
        TextView(context).apply {
            // Legacy mode separates block-level elements with blank lines.
            text = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.in_app_offer_subtitle_color))
            typeface = ResourcesCompat.getFont(context, ThemeR.font.open_sans_regular)
            maxLines = if (threeLines) {
                3
            } else {
                2
            }
            ellipsize = TextUtils.TruncateAt.END
        }
}
