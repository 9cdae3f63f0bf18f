/*
 * Draws the chat input bar: an optional attachment preview stacked above a row holding a growing
 * text field and an attachment icon. The caller owns all state: text comes in and edits go out
 * through onTextChange. The shared isError flag is cleared on every edit, so an error shown
 * elsewhere goes away once the user types. Taps to remove the preview or to attach a file go
 * straight to the caller's callbacks.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.callarix.block_sprinklr.components.FilePreview
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.theme.R

@Composable
internal fun ChatBottomBarContent(
    uri: Uri?,
    onPreviewClick: () -> Unit,
    text: String,
    onTextChange: (String) -> Unit,
    onAttachClick: () -> Unit,
    isError: MutableState<Boolean>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A preview shows only for a non-null Uri whose string form is non-empty; in either other
        // case only the input row is drawn.
        uri?.let {
            if (uri.toString().isNotEmpty()) {
                FilePreview(
                    uri = it,
                    onRemoveAttachment = onPreviewClick,
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 0.dp)
                        .width(200.dp)
                        .height(90.dp)
                )
            }
        }

        // Bottom alignment keeps the icon level with the last line as the field grows from 46 dp
        // up to 143 dp, and weight(1f) gives the field all the width the icon leaves.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // Edits clear the error flag before the new value is passed on, so isError is already
            // false when onTextChange runs.
            BasicTextField(
                value = text,
                onValueChange = { newValue ->
                    isError.value = false
                    onTextChange(newValue)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(46.dp, 143.dp)
                    .weight(1f),
                textStyle = LocalTypography.current.bodyNormal.copy(
                    color = ColorTokens.slateDark,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                ),
                decorationBox = { innerTextField ->
                    BoxWithConstraints(Modifier.fillMaxWidth()) {
                        // A 12 dp inset on every side separates the field's bounds from the
                        // editable text, which is centred vertically within it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 12.dp,
                                    top = 12.dp,
                                    bottom = 12.dp,
                                    end = 12.dp
                                ),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            innerTextField()
                        }
                    }
                }
            )
            // Padding comes before clickable, so only the icon itself reacts to taps, not its 12
            // dp margin.
            Jet2Icon(
                painter = painterResource(id = com.callarix.block_sprinklr.R.drawable.ic_attachment),
                contentDescription = "",
                modifier = Modifier
                    .padding(12.dp)
                    .clickable(
                        onClick = onAttachClick
                    )
            )
        }
    }
}
