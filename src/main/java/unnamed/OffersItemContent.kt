/*
 * Renders one offer row. On the left is a rounded white card that shows the bitmap once one is
 * loaded and stays empty until then. Beside it is a column with the offer's title and its
 * plaintext description. The offer is picked from the list by index. The bitmap is read from the
 * mutable state, so a later assignment to that state recomposes the row with the image.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.AvailableOffer

/**
 * index must lie within offers, or offers[index] throws IndexOutOfBoundsException.
 */
@Composable
fun OffersItemContent(bitmap: MutableState<Bitmap?>, offers: List<AvailableOffer>, index: Int) {
    // This shadows the parameter, and reading value inside composition ties recomposition to the
    // state; null means no image yet.
    val bitmap = bitmap.value?.asImageBitmap()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.wrapContentHeight(),
            verticalAlignment = Alignment.Top
        ) {

            // Both branches build the same card with the same modifiers and differ only in
            // content, so any size or styling change must be made in both.
            if (bitmap == null) {
                // In the chain passed in, padding comes before width and height, so the 68dp box
                // is measured inside 16dp of padding. The empty clearAndSetSemantics block hides
                // the card from accessibility services.
                Card(
                    shape = RoundedCornerShape(12.dp),
                    content = {},
                    modifier = RoundedBackgroundModifier.roundedBackground(
                        12.0f, Modifier
                            .padding(16.dp)
                            .width(68.dp)
                            .height(68.dp), ColorTokens.white
                    ).align(
                        Alignment.Top
                    ).clearAndSetSemantics {

                    }
                )
            } else {
                // clearAndSetSemantics also clears the Image's semantics here, so its empty
                // contentDescription is never exposed.
                Card(
                    shape = RoundedCornerShape(12.dp),
                    content = {
                        Image(bitmap = bitmap, contentDescription = "")
                    },
                    modifier = RoundedBackgroundModifier.roundedBackground(
                        12.0f, Modifier
                            .padding(16.dp)
                            .width(68.dp)
                            .height(68.dp), ColorTokens.white
                    ).align(
                        Alignment.Top
                    ).clearAndSetSemantics {

                    }
                )
            }


            // Top alignment keeps the title level with the card's top edge even when the
            // description wraps to several lines.
            Column(
                modifier = Modifier.align(Alignment.Top),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Start padding is 0 because the card's own 16dp padding already separates the
                // text from the image; the weight of 600 matches the semibold font file.
                Jet2Text(
                    text = offers[index].title,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
                    style = localTypography.current.title4.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(
                            Font(R.font.open_sans_semibold)
                        ),
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    ),
                    color = ColorTokens.slateDark,
                )

                // This shows the description's plaintext form; the 16dp bottom padding closes the
                // row below the text.
                Jet2Text(
                    text = offers[index].description.plaintext,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                    style = localTypography.current.bodyNormal.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(
                            Font(R.font.open_sans_regular)
                        ),
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp
                    ),
                    color = ColorTokens.slateBase,
                )
            }
        }
    }
}
