/*
 * Draws a fixed "Chat" header label in black semibold text that spans all the width and height its
 * parent offers, with the text vertically centered in that space.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.theme.R

@Composable
fun ChatHeaderComposable(){
    // fillMaxHeight claims the full height first, and wrapContentHeight then measures the text at
    // its own height and centers it there; without both steps the label would no longer be
    // centered in the row.
    Text(
        text = "Chat",
        modifier = Modifier
            .padding(start = 2.dp)
            .fillMaxWidth()
            .fillMaxHeight()
            .wrapContentHeight(Alignment.CenterVertically),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
        fontWeight = FontWeight(600),
        color = Color.Black,
        letterSpacing = 0.sp,
        textAlign = TextAlign.Left,
        lineHeight = 24.sp
    )
}
