/*
 * Draws one row of a search field: a grey leading icon, the field's text and, optionally, a small
 * cross at the far end. The cross reports the field name back through onClear. All content comes
 * from the constructor, and the composable is invoked within a column.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.R

class SearchItemContent(
    val icon: Painter,
    val text: String,
    val showClear: Boolean,
    val disabled: Boolean,
    val field: String,
    val onClear: (String) -> Unit,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .semantics(mergeDescendants = false) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = colorResource(id = R.color.menu_txt_grey)
            )
            Text(
                text = text,
                style = TextStyle(
                    color = colorResource(id = R.color.menu_txt_grey),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    textAlign = TextAlign.Start
                )
            )
            // The cross appears only when showClear is true and disabled is false. For example,
            // showClear = true with disabled = true draws no cross.
            if (showClear && !disabled) {
                // weight(1f) takes all remaining width and pushes the cross to the right edge. It
                // relies on the RowScope of the enclosing Row.
                Spacer(Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = com.callarix.block_widget.R.drawable.ic_cross_black),
                    contentDescription = if (field.lowercase() == "from") {
                        stringResource(id = R.string.clear_departure_selection)
                    } else {
                        stringResource(R.string.clear_destination_selection)
                    },
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(12.dp)
                        .clickable { onClear(field) },
                    tint = colorResource(id = R.color.fcp_smart_search_disable_field)
                )
            }
        }
    }
}
