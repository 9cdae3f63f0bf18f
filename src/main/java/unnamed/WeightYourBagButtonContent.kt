/*
 * Draws a text inside a row in semibold ComposeFont.openSansFont at 14 sp with zero letter
 * spacing, coloured by parsing the fragment's continueCtaTextColor hex string.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment
import com.callarix.ui_dorvotia.utils.ComposeFont
import com.callarix.ui_dorvotia.utils.ComposeUtils

@Composable
fun RowScope.text(fragment: WeightYourBagFragment, text:String) {
    // The colour string is read from the fragment whenever this composable runs, not held by it.
    Text(
        text = text,
        color = ComposeUtils.hexStringToColor(fragment.continueCtaTextColor),
        fontSize = ComposeDimen.sp_14,
        fontWeight = FontWeight.SemiBold,
        fontFamily = ComposeFont.openSansFont,
        letterSpacing = ComposeDimen.sp_0
    )
}
