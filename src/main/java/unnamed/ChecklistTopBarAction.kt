/*
 * Draws an optional clickable text action for a top bar: a row holding one styled line of text
 * that reports its label to onClick when tapped. Visibility and label are fixed at construction,
 * so a changed state needs a new instance.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.custom_elements.R

class ChecklistTopBarAction(private val label : String?, private val visible : Boolean, private val onClick : (String?) -> Unit) {
  @Composable
  operator fun invoke() {
    // The action is only shown when enabled and there is a label to show
    if (visible && !label.isNullOrEmpty()) {
      // The click target is the whole padded row stretched to the bar's height, so taps beside the
      // text still call onClick with the label.
      Row(
        modifier = Modifier.padding(8.dp).fillMaxHeight().clickable { onClick(label) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // label is smart-cast to non-null by the isNullOrEmpty check above; the text uses a fixed
        // dark colour and a regular-weight font resource.
        Text(
          label,
          modifier = Modifier.padding(8.dp),
          style = TextStyle(
            color = Color(0xFF252A31),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(R.font.open_sans_regular)),
            lineHeight = 20.sp
          )
        )
      }
    }
  }
}
