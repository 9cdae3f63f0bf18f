/*
 * Row-scoped composable that shows the no-more-bags-to-tag string as a single 14sp semibold Open
 * Sans label in a dark blue color resource.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.callarix.dorvotia.R
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_dorvotia.utils.ComposeFont

class BagTagButtonTextLambda  {

    @Composable
    fun RowScope.BagTagButtonTextLambda() {
        // Size, spacing and font all come from the shared ComposeDimen and ComposeFont holders, so
        // changing those shared values also restyles this label.
        Text(
            text = stringResource(R.string.no_more_bags_to_tag),
            color = colorResource(id = R.color.jet2_dark_blue),
            fontSize = ComposeDimen.sp_14,
            fontWeight = FontWeight.SemiBold,
            fontFamily = ComposeFont.openSansFont,
            letterSpacing = ComposeDimen.sp_0
        )
    }
}
