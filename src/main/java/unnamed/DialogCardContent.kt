/*
 * Shows a dialog card that is 540×620 dp with 24 dp padding at the top and bottom. It adds a 1 dp
 * border in the group-quotes border colour via roundedBorder, and its corners are rounded at 10 dp
 * with no elevation.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.callarix.holidays.ui_myjet2_account.R

@Composable
fun DialogCardContent(titleText: String, bodyText: String, onClose: () -> Unit) {
    Card(
        modifier = roundedBorder(
            10f,
            Modifier
                .width(540.dp)
                .height(620.dp)
                .padding(
                    top = 24.dp,
                    bottom = 24.dp
                ),
            1.dp,
            colorResource(id = R.color.group_quotes_card_border)
        ),
        shape = RoundedCornerShape(10.dp),
        elevation = 0.dp
    ) {
        // HomeBottomSheetContent is called with the texts and close handler, and its result is
        // then invoked to emit the card's content.
        HomeBottomSheetContent(titleText, bodyText, onClose)()
    }
}
