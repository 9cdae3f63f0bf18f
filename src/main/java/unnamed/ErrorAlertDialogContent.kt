/*
 * Draws a dialog header: a 60dp, full-width box holding a white, flat top app bar whose only
 * content is the close button for the given fragment, with a 1dp divider along the bottom.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsRequestAccessFragment

@Composable
fun ErrorAlertDialogContent(fragment: MyJet2BookingsRequestAccessFragment) {
    Box(
        modifier = Modifier
            .height(ComposeDimen.dp_60)
            .fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        // Empty title and actions leave only the navigation slot filled, and zero elevation leaves
        // the divider as the only separator.
        TopAppBar(
            title = {},
            navigationIcon = {
                RequestAccessErrorCloseButton(fragment)
            },
            actions = {},
            backgroundColor = Color.White,
            elevation = ComposeDimen.dp_0,
        )
        // Box stacks its children, so BottomCenter draws the divider over the bottom edge of the
        // app bar's area.
        Divider(
            color = colorResource(id = R.color.group_quotes_card_border),
            thickness = ComposeDimen.dp_1,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
