/*
 * Renders a button label as 16 sp text in the dialog button colour.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui_myjet2_account.R

/**
 * The RowScope receiver means this can only be called inside a Row-scoped block, such as a
 * button's content lambda.
 */
@Composable
fun RowScope.TextButtonLabel(text: String) {
    Text(
        text = text,
        color = colorResource(id = R.color.alert_dialog_btn_color),
        fontSize = ComposeDimen.sp_16
    )
}
