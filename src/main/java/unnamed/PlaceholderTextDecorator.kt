/*
 * Wraps a text field in a full-width box with 4 dp of vertical padding and contents aligned to the
 * start. It draws a grey hint in Open Sans before the field. The decision looks only at the
 * constructor values, not at what the user has typed.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.block_widget.R

// Decoration box: shows [text] in grey while [placeholder] is empty, then the inner text field.
class PlaceholderTextDecorator(val placeholder: String, val text: String) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 4.dp),
            Alignment.CenterStart
        ) {
            // The hint depends on placeholder, not on the field's contents. It shows whenever
            // placeholder is empty and disappears once placeholder holds any character.
            if (placeholder.isEmpty()) {
                Text(
                    text = text,
                    color = Color(0xFF525252),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                )
            }
            // This is called after the hint, so in the Box stack the field is drawn over it. It is
            // called in both cases, so the field is always present.
            innerTextField()
        }
    }
}
