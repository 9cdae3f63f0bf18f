/*
 * Renders a chat message that carries quick-reply content: a header row with the sender name and
 * time, a grey bubble holding the title, and below it one button for each offered option. Tapping
 * a button sends that option's text through the view model, passes it to the caller's callback,
 * and then hides every option button at once. Whether the buttons are visible is held in saveable
 * local state, so it survives recomposition and saved-state restoration. Nothing on the message
 * itself records that a choice was made.
 */
package com.callarix.block_sprinklr.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.amazon.connect.chat.sdk.model.Message
import com.amazon.connect.chat.sdk.model.QuickReplyContent
import com.callarix.block_sprinklr.utils.CommonUtils
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Shapes
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.theme.R

/**
 * The showOptions flag starts true and is only ever set to false by a button click, so after one
 * tap the buttons stay gone for as long as this composable's saved state is kept. The
 * onOptionSelected default does nothing, so callers that only need the message sent can omit it.
 */
@Composable
fun QuickReplyContentView(
    message: Message,

    messageContent: QuickReplyContent,
    viewModel: ChatViewModel,
    onOptionSelected: (String) -> Unit = {}
) {
    // State to track whether options are shown
    var showOptions by rememberSaveable { mutableStateOf(true) }
    
    // Full-width container whose bottom padding separates this message from the next one; content
    // is aligned to the start edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Jet2Spacing.EXTRA_LARGE.value),
        contentAlignment = Alignment.CenterStart
    ) {
        // Caps the message block at 66% of the available width on a white rounded background; the
        // header, bubble and buttons all stack inside it.
        Column(
            modifier = Modifier
                .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                .fillMaxWidth(0.66f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row. The name is drawn only when displayName is non-null; an empty name falls
            // back to message.participant. For example, displayName "" shows the participant,
            // while displayName null leaves only the time in the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // participant name
                (if (message.displayName == null) null else message.displayName)?.let { name ->
                    Jet2Text(
                        text = if (name.isEmpty()) message.participant else name,
                        modifier = Modifier.padding(end = 12.dp),
                        style = LocalTypography.current.bodySmall.copy(
                            fontFamily = FontFamily(Font(R.font.open_sans_regular))
                        ),
                        color = ColorTokens.slateDark,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // timestamp
                Jet2Text(
                    text = if (message.timeStamp.isNotEmpty()) {
                        // formatTime may yield null, which becomes an empty string; an empty
                        // timeStamp skips formatting entirely, but the Text is still placed with
                        // blank content.
                        CommonUtils.formatTime(message.timeStamp).orEmpty()
                    } else {
                        ""
                    },
                    style = LocalTypography.current.bodySmall.copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_regular))
                    ),
                    color = ColorTokens.slateDark
                )
            }

            // bubble
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .background(
                        color = ColorTokens.stoneLight,
                        shape = Jet2Shapes().large
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Pads the title with REGULAR horizontal and MEDIUM vertical spacing; the bubble
                // wraps its content, so short titles give a narrow bubble up to the column's
                // width.
                Row(
                    modifier = Modifier
                        .padding(
                            start = Jet2Spacing.REGULAR.value,
                            top = Jet2Spacing.MEDIUM.value,
                            end = Jet2Spacing.REGULAR.value,
                            bottom = Jet2Spacing.MEDIUM.value
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // message title
                    Jet2Text(
                        text = messageContent.title,
                        style = LocalTypography.current.bodyNormal.copy(
                            fontFamily = FontFamily(Font(R.font.open_sans_regular))
                        ),
                        color = ColorTokens.slateDark
                    )
                }
            }

            // Fixed 4dp gap between the bubble and the first option button.
            Spacer(modifier = Modifier.height(4.dp))

            // show options buttons if they should be shown
            if (showOptions) {
                // One button per option, stacked in list order; an empty options list draws
                // nothing below the spacer. On click, the option is sent first, then reported to
                // the caller, and only then is the flag cleared, which removes all buttons, not
                // just the tapped one.
                messageContent.options.forEach { option ->
                    Button(
                        onClick = {
                            viewModel.sendMessage(option)
                            onOptionSelected(option)
                            showOptions = false
                        },
                        modifier = Modifier
                            .background(ColorTokens.white),
                        shape = Jet2Shapes().large,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ColorTokens.white,
                            contentColor = ColorTokens.blueBase
                        ),
                        border = BorderStroke(1.dp, ColorTokens.blueBase),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
                    ) {
                        // The label is the raw option string, which is the same text that gets
                        // sent as the reply.
                        Jet2Text(text = option, style = LocalTypography.current.bodyNormal)
                    }
                }
            }
        }
    }
}
