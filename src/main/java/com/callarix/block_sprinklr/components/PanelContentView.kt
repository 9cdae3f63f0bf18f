/*
 * Renders a chat message that offers a panel of choices: a header row with the sender's name and
 * time, a shaded bubble holding the panel title, and then one button for each option. Tapping an
 * option passes that option's title to the view model's sendMessage and flips a local remembered
 * flag. The flag removes every option button, so only one choice can be made while this composable
 * stays in the composition. The flag lives only here and not in the view model.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.amazon.connect.chat.sdk.model.Message
import com.amazon.connect.chat.sdk.model.PanelContent
import com.callarix.block_sprinklr.utils.CommonUtils
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Shapes
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.theme.R

@Composable
fun PanelContentView(
    message: Message,
    messageContent: PanelContent,
    viewModel: ChatViewModel
) {
    // Because this uses remember and not rememberSaveable, the flag is lost when this call leaves
    // the composition. It also resets on configuration changes, so the options reappear with the
    // value true.
    val isEnable = remember { mutableStateOf(true) }
    // The outer box spans the full width and adds bottom spacing between messages. CenterStart
    // keeps the bubble on the start edge instead of centring it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = Jet2Spacing.EXTRA_LARGE.value
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        // The message block takes 66% of the box width, so on a 360dp wide box it is about 238dp
        // wide.
        Column(
            modifier = Modifier
                .background(
                    Color.White, RoundedCornerShape(8.dp)
                )
                .fillMaxWidth(0.66f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Header row: the sender label comes first, then the formatted time.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // If displayName is null, no name text is drawn at all. If it is an empty string,
                // the participant value is shown instead.
                message.displayName?.let {
                    // The weight makes the name take only the space left after the time is
                    // measured. A long name is cut to one line with an ellipsis, so the time keeps
                    // its full width.
                    Jet2Text(
                        text = it.ifEmpty { message.participant },
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp),
                        style = LocalTypography.current.bodySmall.copy(
                            fontFamily = FontFamily(
                                Font(R.font.open_sans_regular)
                            )
                        ),
                        color = ColorTokens.slateDark,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // formatTime can yield null here, and then the time label is drawn as an empty
                // string.
                val formattedTime = CommonUtils.formatTime(message.timeStamp)
                Jet2Text(
                    text = formattedTime ?: "",
                    style = LocalTypography.current.bodySmall.copy(
                        fontFamily = FontFamily(
                            Font(R.font.open_sans_regular)
                        )
                    ),
                    color = ColorTokens.slateDark
                )

            }
            // Title bubble: it wraps its content, so a short title gives a narrow shaded block.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .background(ColorTokens.stoneLight, shape = Jet2Shapes().large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = Jet2Spacing.REGULAR.value,
                            top = Jet2Spacing.MEDIUM.value,
                            end = Jet2Spacing.REGULAR.value,
                            bottom = Jet2Spacing.MEDIUM.value,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The panel title is shown as given, with no truncation or line limit.
                    Jet2Text(
                        text = ((messageContent.title)),
                        style = LocalTypography.current.bodyNormal.copy(
                            fontFamily = FontFamily(
                                Font(R.font.open_sans_regular)
                            )
                        ),
                        color = ColorTokens.slateDark
                    )
                }
            }
            // This gap separates the title bubble from the option buttons, and it is drawn even
            // when the options are hidden or the list is empty.
            Spacer(modifier = Modifier.height(4.dp))
            // All option buttons are shown together or not at all. Once any one is clicked, the
            // whole set disappears on the next recomposition.
            if (isEnable.value) {
                // One button is drawn per option, in list order. An empty options list leaves only
                // the header, the title and the spacer.
                messageContent.options.forEach { option ->
                    Button(
                        // Sends the chosen option and hides the option buttons
                        onClick = {
                            viewModel.sendMessage(option.title)
                            isEnable.value = false
                        },
                        modifier = Modifier
                            .background(ColorTokens.white),
                        shape = Jet2Shapes().large,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ColorTokens.white,
                            contentColor = ColorTokens.blueBase
                        ),
                        border = BorderStroke(
                            1.dp,
                            ColorTokens.blueBase
                        ),
                        contentPadding = PaddingValues(
                            horizontal = 12.dp, vertical = 8.dp
                        ),
                    ) {
                        // The label is the same string that the click handler sends, so the user's
                        // chat reply matches the button text exactly.
                        Jet2Text(text = option.title, style = LocalTypography.current.bodyNormal)
                    }
                }
            }
        }
    }
}
