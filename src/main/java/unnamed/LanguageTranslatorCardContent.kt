/*
 * Draws one card row: a translator icon, a column with a title above a grey description, and a
 * grey right-arrow icon at the end. invoke uses only the two constructor strings, and the icons,
 * colours and font come from resources. The text column is weighted 1f, so both icons keep their
 * own size and the arrow is pushed to the far end however long the texts are. Both images have a
 * null contentDescription, so accessibility services announce only the two texts.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.R

/**
 * title and description are shown exactly as passed, with no truncation or line limit set, so long
 * text wraps inside the weighted column.
 */
class LanguageTranslatorCardContent(val title: String, val description: String) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            //Left icon
            Image(
                painter = painterResource(id = R.drawable.ic_translator),
                contentDescription = null
            )


            // A fixed 16-dp gap separates the left icon from the text, on top of the row's 16-dp
            // padding on every side.
            Spacer(modifier = Modifier.width(16.dp))

            // Text column
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // The title uses a hard-coded dark colour and weight 600, while the description
                // uses a colour resource and weight 400. Both share the 14-sp size and a font
                // family that holds only the regular face.
                Text(
                    text = title,
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = Color(0xFF203240),
                        fontSize = ComposeDimen.sp_14,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(
                            Font(com.callarix.theme.R.font.open_sans_regular),
                        )
                    )
                )


                // This 4-dp gap is the only vertical spacing between the title and the
                // description.
                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = description,
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = colorResource(id = R.color.natural_grey),
                        fontSize = ComposeDimen.sp_14,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(
                            Font(com.callarix.theme.R.font.open_sans_regular),
                        )
                    )
                )
            }


            // The trailing arrow is decorative and has no click handler here. Any tap handling has
            // to come from whatever wraps this card.
            Image(
                painter = painterResource(id = R.drawable.ic_right_arrow_gray),
                contentDescription = null,
            )
        }
    }
}
