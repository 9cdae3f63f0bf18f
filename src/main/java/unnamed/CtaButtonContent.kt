/*
 * Holds two Compose lambdas, chosen by type. Type 0 draws the centered label of a feedback
 * call-to-action item. Any other type builds a card modifier whose inner padding follows the
 * window width. The captured any holds either the item or the WindowSizeClass, and the untyped
 * invoke arguments are cast to the composer and the changed flags.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.CtaListItem
import com.callarix.block_common_utils.ComposeDimen

class CtaButtonContent(val any: Any?, val type: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Neither branch uses the first argument; if any, any1 or integer has an unexpected type, the
     * cast fails with ClassCastException.
     */
    override fun invoke(any: Any?, any1: Any?, integer: Any?): Any? {
        when (type) {

            0 -> {
                // Button label of a feedback CTA
                val item = this.any as CtaListItem?
                val composer = any1 as Composer
                val changed = integer as Int
                // Flags masked with 0x11 equal to 16 mean nothing changed and skipping is allowed,
                // so the label is not drawn again.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1278141529, changed, -1, "com.callarix.ui_homescreen.ui.compose_screens.FeedbackCTAs.<anonymous>.<anonymous> (FeedbackPageScreen.kt:234)")
                    }
                    // A null item or a null title gives the text "null", because toString is
                    // called on the nullable value.
                    val title = item?.buttonTitle.toString()
                    val fontSize = ComposeDimen.sp_14
                    val fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
                    // Only an explicit true selects white text for a solid button; false or null
                    // falls through to the dark blue outline color.
                    val color = if (item?.isButtonStyleSolid == true) {
                        // Each color branch has its own replace group key, so the composer can
                        // tell which branch ran when the style changes between compositions.
                        composer.startReplaceGroup(-66627174)
                        val solidColor = colorResource(id = com.callarix.ui_homescreen.R.color.white)
                        composer.endReplaceGroup()
                        solidColor
                    } else {
                        composer.startReplaceGroup(-66625267)
                        val outlineColor = colorResource(id = com.callarix.theme.R.color.dark_blue)
                        composer.endReplaceGroup()
                        outlineColor
                    }
                    Text(
                        text = title,
                        style = TextStyle(
                            color = color,
                            fontSize = fontSize,
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center
                        )
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Card modifier whose inner padding depends on the window width
                val windowSizeClass = this.any as WindowSizeClass
                val composer = any1 as Composer
                val changed = integer as Int
                // This branch has no skip check and is wrapped in a replace group, because it
                // returns a Modifier that the caller needs on every call.
                composer.startReplaceGroup(-760662323)
                if (isTraceInProgress()) {
                    traceEventStart(-760662323, changed, -1, "com.callarix.ui_homescreen.ui.fragment.mainModifier.<anonymous> (PaymentFragment.kt:422)")
                }
                // A Compact width gives 12.dp of inner padding; Medium and Expanded widths give
                // 24.dp.
                val innerPadding = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) 12.dp else 24.dp
                // Order matters here. The bottom padding is the outer margin. The border and the
                // clipped shadow share the 16 dp rounded shape. The white background fills the
                // full width, and the last padding insets the content by innerPadding.
                val modifier = Modifier.padding(bottom = ComposeDimen.dp_12)
                    .border(ComposeDimen.dp_1, colorResource(com.callarix.ui_homescreen.R.color.transfer_border_color), RoundedCornerShape(ComposeDimen.dp_16))
                    .shadow(ComposeDimen.dp_1, shape = RoundedCornerShape(ComposeDimen.dp_16), clip = true)
                    .fillMaxWidth()
                    .background(
                        colorResource(id = com.callarix.ui_homescreen.R.color.white),
                        RoundedCornerShape(ComposeDimen.dp_16)
                       )
                    .padding(innerPadding)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Closes the group opened above even when tracing is off, so group starts and ends
                // stay balanced.
                composer.endReplaceGroup()
                return modifier
            }
        }
    }

}
