/*
 * Renders one centred label, the i_have_more_bag string at 14sp with weight 600 and a 21sp line
 * height, as a composable body that receives a RowScope, the Composer and its changed flags. The
 * body runs only when the composer says it must. It then emits the Text between optional trace
 * start and end events, and otherwise skips the group.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.callarix.dorvotia.R
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_dorvotia.utils.ComposeFont

/**
 * Here we set button text.
 * */
class BagCheckedInButtonText : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // shouldExecute reads the low bits of changed to decide whether this group can be skipped;
        // the row scope is never read, so only these flags matter.
        if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1785573004, changed, -1, "com.callarix.ui_dorvotia.fragment.ComposableSingletons\$BagCheckedInFragmentKt.lambda\$-1785573004.<anonymous> (BagCheckedInFragment.kt:631)")
            }
            // The explicit color, fontFamily and letterSpacing arguments are merged over the
            // style, so the label is drawn black in the ComposeFont family, not in the style's own
            // color and font.
            Text(text = stringResource(R.string.i_have_more_bag), color = colorResource(id = R.color.black), fontFamily = ComposeFont.openSansFont, style = TextStyle(color = colorResource(id = R.color.jet2_dark_blue), fontSize = ComposeDimen.sp_14, fontWeight = FontWeight(600), fontFamily = FontFamily(Font(
                com.callarix.theme.R.font.open_sans_regular)), textAlign = TextAlign.Center, lineHeight = ComposeDimen.sp_21), letterSpacing = ComposeDimen.sp_0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
