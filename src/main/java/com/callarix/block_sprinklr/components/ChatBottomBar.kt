/*
 * Renders the chat input bar: a card holding the message field and attachment controls, a send
 * button beside it, and a warning line under both while the character limit flag is set. The limit
 * flag lives here as Compose state and is shared with ChatBottomBarContent, which draws the card's
 * contents. The flag's value switches the strip color around the card and whether the warning text
 * appears. Sending, picking and removing attachments all go up through the callbacks, so the
 * caller owns both the text and the attached Uri.
 */
package com.callarix.block_sprinklr.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import com.callarix.block_sprinklr.R
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import unnamed.ChatBottomBarContent

@Composable
fun ChatBottomBar(
    modifier: Modifier = Modifier,
    messageText: String,
    onMessageChange: (String) -> Unit,
    onAttachmentClick: () -> Unit,
    uri: Uri?,
    onRemoveAttachment: () -> Unit,
    onSendClick: () -> Unit,
    bottomPadding: Int
) {
    // Remembered across recompositions. The MutableState object itself, not its value, goes to
    // ChatBottomBarContent, so any change made to it there recomposes this bar.
    val isLimitExceeded = remember { mutableStateOf(false) }
    // Only a thin strip of this color shows, below the card, because the card sits on this
    // background with bottom padding.
    val backgroundColor = if (isLimitExceeded.value) ColorTokens.redBase else ColorTokens.stoneDark

    // bottomPadding is taken as a count of dp, so 16 becomes 16.dp of space below the bar.
    Column(
        modifier = modifier
            .padding(start = 12.dp, end = 12.dp, bottom = bottomPadding.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives this column all the row width left after the 8dp spacer and the
            // send button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(6.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 2dp bottom padding leaves the column background visible as a strip: red
                // while the limit is exceeded, dark stone otherwise.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 2.dp),
                    shape = RoundedCornerShape(6.dp),
                    colors = CardDefaults.cardColors(containerColor = ColorTokens.stoneLight),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                    content = {
                        ChatBottomBarContent(
                            uri,
                            onRemoveAttachment,
                            messageText,
                            onMessageChange,
                            onAttachmentClick,
                            isLimitExceeded
                        )
                    }
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The click reaches onSendClick only when messageText is non-empty. An attached Uri
            // with empty text does not send, and whitespace-only text counts as non-empty.
            Jet2Button(
                label = stringResource(R.string.chat_send),
                onClick = { if (messageText.isNotEmpty()) onSendClick() },
                buttonType = ButtonType.Primary,
                false,
                false,
                false,
                buttonState = ButtonState.None,
            )
        }
        // Shown under the whole input row only while the flag is true, in the same red as the
        // strip.
        if (isLimitExceeded.value) {
            Jet2Text(
                text = stringResource(R.string.character_limit_exceeded),
                modifier = Modifier.padding(top = 2.dp),
                style = LocalTypography.current.bodySmall.copy(
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                ),
                color = ColorTokens.redBase
            )
        }
    }
}
