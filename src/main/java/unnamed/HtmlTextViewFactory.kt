/*
 * Builds a centred Android TextView from an HTML string, for hosting inside Compose. It shows at
 * most two lines of white, 12sp text with links on a tinted promo background.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.callarix.ui_smart_search.R
import com.callarix.theme.R as ThemeR

class HtmlTextViewFactory(
    private val tint: Any?,
    private val padding: Int,
    private val html: String
) : (Context) -> View {

    override fun invoke(context: Context): View =
        TextView(context).apply {
            // Legacy mode puts block-level HTML elements on separate lines, within the two-line
            // limit set below.
            val parsed = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            text = parsed
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // Together with END ellipsizing, longer text is cut after the second line and ends
            // with an ellipsis.
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            typeface = ResourcesCompat.getFont(context, ThemeR.font.open_sans_regular)
            gravity = Gravity.CENTER
            // Falls back to the error colour when no Compose colour is given
            backgroundTintList = ColorStateList.valueOf(
                (tint as? Color)?.toArgb()
                    ?: context.getColor(R.color.error_red)
            )
            setTextColor(context.getColor(R.color.white))
            setLinkTextColor(context.getColor(ThemeR.color.hyperlink_text_color))
            // The view keeps the background tint set above and applies it to this drawable.
            setBackgroundResource(R.drawable.my_jet2_promo_background)
            // The same value pads all four sides, in pixels.
            setPadding(padding, padding, padding, padding)
        }
}
