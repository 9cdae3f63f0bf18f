/*
 * Draws a white, full-width footer row with a vertically centred title and subtitle on the left
 * and an arrow image on the right. The two strings are fixed when the object is constructed.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_sprinklr.R

class FooterCard(private val title:String,private val subtitle:String){
    /**
     * Declared as a member extension, so a caller needs both this object and a ColumnScope
     * receiver, for example with(footerCard) { FooterCard() } inside a Column.
     */
    @Composable
    fun ColumnScope.FooterCard(){
        Row(modifier = Modifier
            .background(colorResource(id = R.color.white))
            .fillMaxWidth()
            .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically){
            // Resolves to the Row's weight and gives the text column all the width left after the
            // image, so long text wraps instead of pushing the arrow out.
            Column(modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start) {
                // The title's top padding of 12 and the subtitle's 6 above and 12 below give the
                // text block 12 of space at each edge, with 6 between the lines.
                Text(text = title,
                    modifier = Modifier
                        .padding(top = ComposeDimen.dp_12),
                    style = TextStyle(
                        color = colorResource(id = R.color.h2_color),
                        fontSize = ComposeDimen.sp_16,
                        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold)),
                        textAlign = TextAlign.Start,
                    ))
                Text(text = subtitle,
                    modifier = Modifier
                        .padding(top = ComposeDimen.dp_6, bottom = ComposeDimen.dp_12),
                    style = TextStyle(
                        color = colorResource(id = R.color.h1_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                        textAlign = TextAlign.Start,
                    ))
            }


            // Padding of 12 applies on every side. CenterEnd only places the painter within the
            // image's own bounds; the Row decides where the image sits.
            Image(painter = painterResource(id = R.drawable.arrow_icon),
                contentDescription = "Decorative",
                modifier = Modifier
                    .padding(ComposeDimen.dp_12),
                alignment = Alignment.CenterEnd
            )
        }
    }
}
