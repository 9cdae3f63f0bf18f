/*
 * Builds the composable body of a file attachment card from the file's name, its URI and a bitmap
 * held by the caller. The name's extension picks the preview: image files are loaded from the URI
 * asynchronously, PDF files show whatever bitmap the caller puts into previewBitmap, and any other
 * name shows no preview. Below the preview, unless compactMode is set, comes a one-line name row
 * with a close icon that calls onClose when showCloseButton is true. The caller owns and fills
 * previewBitmap; this code only reads it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens

/**
 * Card content previewing an attached image or PDF file, with its name and an optional close icon.
 */
class FilePreviewCardContent(private val fileName: String?, private val context: Context, private val fileUri: Uri, private val cornerRadius: Int, private val compactMode: Boolean, private val previewBitmap: MutableState<Bitmap?>, private val cardColors: CardColors, private val showCloseButton: Boolean, private val onClose: () -> Unit) {
    /**
     * The column fills the card width with a 4 dp inset and stacks the preview above the name row.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally,modifier = Modifier.fillMaxWidth().padding(4.dp)) {

            when {
                // Extensions are compared ignoring case, so PHOTO.JPG matches. A null name fails
                // every branch and leaves the preview slot empty.
                fileName?.endsWith(".png", true) == true ||
                        fileName?.endsWith(".jpg", true) == true ||
                        fileName?.endsWith(".jpeg", true) == true -> {
                    // Coil loads the URI with a crossfade. weight(1f) gives the image the column
                    // height left after the name row, and Crop fills that box, clipped to rounded
                    // corners.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(fileUri)
                            .crossfade(true)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(cornerRadius))
                            .background(Color.White)
                            .weight(1f),
                        contentScale = ContentScale.Crop
                    )
                }

                fileName?.endsWith(".pdf", true) == true -> {
                    // Reading the state's value inside composition makes this content recompose
                    // once the caller sets the bitmap. Until then no PDF preview is drawn.
                    previewBitmap.value.let { previewImage ->
                        if (previewImage != null) {
                            val imageBitmap = previewImage.asImageBitmap()

                            Image(
                            imageBitmap,
                            "",

                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(cornerRadius))
                                .background(Color.White)
                                .weight(1f),
                            contentScale = ContentScale.Crop
                        )
                    }
                    }
                }

            }
            // Compact mode shows only the preview, with no name and no close control.
            if(!compactMode) {
                // --- File name + optional close
                Row(
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp, top = 8.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) gives the name the row width left beside the icon, and one line
                    // with an ellipsis keeps long names from pushing the icon out. A null name
                    // shows as empty text.
                    Jet2Text(
                        text = fileName ?: "",
                        style = LocalTypography.current.bodyNormal.copy(
                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        ),
                        color = cardColors.contentColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.weight(1f)
                    )
                    if (showCloseButton) {
                        Jet2Icon(
                            painter = painterResource(com.callarix.block_sprinklr.R.drawable.ic_close),
                            modifier = Modifier
                                .clickable {
                                    // Closing is left wholly to the caller; this content neither
                                    // clears the bitmap nor hides itself.
                                    onClose()
                                },
                            contentDescription = "",
                            tint = ColorTokens.slateDark
                        )
                    }
                }
            }
        }
    }
}
