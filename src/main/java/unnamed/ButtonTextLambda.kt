/*
 * Holds two callbacks, and kind chooses between them. Kind 0 is row content for a composable
 * button: it shows a centred label in a colour parsed from a hex string. Any other kind applies a
 * typeface span over a range of a Spannable. That typeface comes from the supplied resolver, fed
 * the SpanStyle's font attributes.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.callarix.dorvotia.R
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_dorvotia.utils.ComposeUtils

class ButtonTextLambda(val text: CharSequence, val extra: Any, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    operator override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val hexColor = text as String
                // The extra argument is the label text here, while in the other branch it is the
                // typeface resolver.
                val label = extra as String
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The composer and change flags arrive explicitly, so the button text runs as a composable lambda
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val buttonText: @Composable () -> Unit = {
                        Text(
                            text = label,
                            modifier = Modifier,
                            color = ComposeUtils.hexStringToColor(hexColor),
                            fontSize = ComposeDimen.sp_14,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.opensans_font_family)),
                            textAlign = TextAlign.Center
                        )
                    }
                    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
                    val composeButtonText = buttonText as (Composer, Int) -> Unit
                    // The label lambda runs on the same composer, so the Text is emitted into the
                    // current row group.
                    composeButtonText(composer, 1)
                } else {
                    // When the composer reports nothing to re-run, skipToGroupEnd skips this group
                    // and keeps the text that was composed before.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val spannable = text as Spannable
                @Suppress("UNCHECKED_CAST")
                val resolveTypeface = extra as (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface
                // Unset attributes fall back to FontWeight.Normal, FontStyle.Normal and
                // FontSynthesis.All. For example, a SpanStyle with only a bold weight asks the
                // resolver for (its family, Bold, Normal, All).
                val style = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                spannable.setSpan(TypefaceSpan(resolveTypeface(style.fontFamily, style.fontWeight ?: FontWeight.Normal, style.fontStyle ?: FontStyle.Normal, style.fontSynthesis ?: FontSynthesis.All)), start, end, 33)
            }
        }
    }
}
