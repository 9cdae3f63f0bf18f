/*
 * Renders one text element chosen by kind. Kind 0 shows a Material 3 Text inside a column with
 * 10dp padding and full width. Any other kind shows a Material 2 Text with a fixed size and
 * weight.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.amazon.connect.chat.sdk.model.ListPickerContent
import com.callarix.block_common_utils.ComposeDimen
import androidx.compose.material.Text as MaterialText

// Kind 0 shows a list picker title, any other kind shows a dialog title string.
class TextContentComposable(
    val payload: Any?,
    val kind: Int
) {
  @Composable
  operator fun invoke() {
    when (this.kind) {
      0 -> {
        // For kind 0, payload must be a non-null ListPickerContent; any other value throws at this
        // cast.
        val content = payload as ListPickerContent
        Column(
            modifier = Modifier.padding(10.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          Text(text = content.title, color = Color.Black)
        }
      }

      else -> {
        // For every other kind, payload must be a non-null String, shown at ComposeDimen.sp_20 in
        // semi-bold.
        MaterialText(
            text = payload as String,
            fontSize = ComposeDimen.sp_20,
            fontWeight = FontWeight.SemiBold
        )
      }
    }
  }
}
