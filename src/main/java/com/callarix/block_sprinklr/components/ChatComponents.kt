/*
 * Renders one chat transcript entry as Compose UI, choosing a view from the entry's runtime type,
 * its direction and, for incoming messages, its content type. ChatMessageView is the entry point.
 * It relabels incoming system and agent messages, then hands them to the receiver bubble, the
 * attachment view or the quick reply, list picker and panel views. Outgoing messages go to the
 * attachment view or the sender bubble, and events go to EventView. The receiver bubble passes its
 * text through HyperlinkText, which turns parsed markdown links into tappable spans reported to
 * AssetCallBacks. Beyond the remembered link spans and click handler, the functions keep no state
 * and read everything from their arguments and composition locals.
 */
package com.callarix.block_sprinklr.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.amazon.connect.chat.sdk.model.ContentType
import com.amazon.connect.chat.sdk.model.Event
import com.amazon.connect.chat.sdk.model.ListPickerContent
import com.amazon.connect.chat.sdk.model.Message
import com.amazon.connect.chat.sdk.model.MessageDirection
import com.amazon.connect.chat.sdk.model.PanelContent
import com.amazon.connect.chat.sdk.model.PlainTextContent
import com.amazon.connect.chat.sdk.model.QuickReplyContent
import com.amazon.connect.chat.sdk.model.TranscriptItem
import com.callarix.block_sprinklr.R
import com.callarix.block_sprinklr.utils.AssetCallBacks
import com.callarix.block_sprinklr.utils.CommonUtils
import com.callarix.block_sprinklr.utils.parseMarkdownLinks
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.block_widget.DotsPulsing
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Shapes
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import java.net.URL

/**
 * Chooses and emits the composable for a transcript item. caption is passed on as the file label
 * for attachments and to the sender bubble, and onPreviewAttachment reaches only the attachment
 * views.
 */
@Composable
fun ChatMessageView(
    transcriptItem: TranscriptItem,
    viewModel: ChatViewModel,
    caption: String?,
    onPreviewAttachment: (URL, String) -> Unit,
    assetCallBacks: AssetCallBacks
) {
    // Only Message and Event get real views; any other TranscriptItem subtype shows a fixed
    // unsupported-type text.
    when (transcriptItem) {
        is Message -> {
            // The when covers the nullable enum, so null needs its own branch; it renders the same
            // centred grey bubble as COMMON.
            when (transcriptItem.messageDirection) {
                MessageDirection.INCOMING -> {
                    // The participant is compared by equality against string resources read at
                    // composition time; messages from any other participant keep their display
                    // name unchanged.
                    val message = when (transcriptItem.participant) {
                        stringResource(R.string.system) -> {
                            // A system message named as bot or as system message is shown under
                            // the chatbot assistant label, while a system message with any other
                            // display name passes through as is.
                            if (transcriptItem.displayName == stringResource(R.string.bot) || transcriptItem.displayName == stringResource(R.string.system_message)) {
                                transcriptItem.copy(displayName = stringResource(R.string.chatbot_assistant))
                            } else {
                                transcriptItem
                            }
                        }

                        // Every agent message, whatever its own display name, gets the same agent
                        // name label.
                        stringResource(R.string.agent) -> {
                            transcriptItem.copy(displayName = stringResource(R.string.agent_name))
                        }

                        else -> {
                            transcriptItem
                        }
                    }
                    // content is read from the relabelled copy, but the copy changes only
                    // displayName, so the branch below matches the original message's content
                    // type.
                    val content = message.content
                    when (content) {
                        is PlainTextContent -> {
                            // Plain-text messages with an attachment id go to the attachment view;
                            // the check reads the original item, which carries the same
                            // attachmentId as the copy.
                            if (transcriptItem.attachmentId != null) {
                                AttachmentMessageView(
                                    message = message,
                                    chatViewModel = viewModel,
                                    fileLabel = caption,
                                    onPreviewAttachment = onPreviewAttachment
                                )
                           } else {
                                // Plain text with a null or empty body and no attachment renders
                                // nothing at all.
                                if (message.text.isNullOrEmpty().not()) {
                                    ReceiverChatBubble(message = message, assetCallBacks)
                                }
                            }
                        }

                        is QuickReplyContent -> {
                            QuickReplyContentView(
                                message = message,
                                messageContent = content,
                                viewModel = viewModel
                            )
                        }

                        is ListPickerContent -> {
                            ListPickerContentView(
                                message = message,
                                content = content,
                                viewModel = viewModel
                            )
                        }

                        is PanelContent -> {
                            PanelContentView(message = message, messageContent = content, viewModel)
                        }

                        else -> {
                            // Incoming content types other than the four handled here show a fixed
                            // placeholder text.
                            Text(stringResource(R.string.unsupported_message_type_view_is_missing))
                        }
                    }
                }

                // Outgoing messages skip the relabelling, so their display name is used as
                // received.
                MessageDirection.OUTGOING -> {
                    if (transcriptItem.attachmentId != null) {
                        AttachmentMessageView(
                            message = transcriptItem,
                            chatViewModel = viewModel,
                            fileLabel = caption,
                            onPreviewAttachment = onPreviewAttachment
                        )
                    } else {
                        // The view model's resend function is passed as a bound reference taking a
                        // String.
                        SenderChatBubble(
                            message = transcriptItem,
                            caption = caption,
                            viewModel::resendFailedMessage
                        )
                    }
                }

                MessageDirection.COMMON -> CommonChatBubble(message = transcriptItem)

                null -> CommonChatBubble(message = transcriptItem)
            }
        }

        is Event -> {
            EventView(event = transcriptItem)
        }

        else -> {
            Text(stringResource(R.string.unsupported_transcript_item_type))
        }
    }
}

/**
 * Centred, grey system-style bubble for COMMON or direction-less messages, capped at three
 * quarters of the screen width.
 */
@Composable
fun CommonChatBubble(
    message: Message,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // The width cap comes from the configuration in dp: on a 400 dp wide screen the text wraps
        // at 300 dp.
        Text(
            text = message.text,
            modifier = Modifier
                .widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.75f).dp),
            color = Color.Gray,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws typing indicators and common event text; events whose direction is OUTGOING emit nothing.
 */
@Composable
fun EventView(event: Event) {
    // A typing event counts only when incoming. An outgoing typing event is caught by the check
    // below and draws nothing, and a COMMON one falls to the text branch.
    val isTyping = event.contentType == ContentType.TYPING.type && event.eventDirection == MessageDirection.INCOMING
    val boxAlignment = if (isTyping) Alignment.CenterStart else Alignment.Center
    // For INCOMING events that are not typing, and for a null direction, the padded Box is still
    // emitted but stays empty.
    if (event.eventDirection != MessageDirection.OUTGOING) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(bottom = Jet2Spacing.EXTRA_LARGE.value),
            contentAlignment = boxAlignment
        ) {
            // Typing shows the pulsing dots in a white, rounded, full-width column aligned to the
            // start, like an incoming bubble.
            if (isTyping) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    DotsPulsing()
                }
            } else {
                // Only COMMON events show text, and only when event.text is non-null.
                if (event.eventDirection == MessageDirection.COMMON) {
                    event.text?.let {
                        Jet2Text(
                            text = it,
                            modifier = Modifier.padding(12.dp),
                            style = LocalTypography.current.bodyNormal.copy(
                                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                            ),
                            color = ColorTokens.slateDark
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows fullText with markdown-style links drawn as underlined blueBase spans. A tap on a link
 * passes its URL to assetCallBacks.onLinkClicked, and when parsing yields no spans the text is
 * shown as a plain Jet2Text.
 */
@Composable
fun HyperlinkText(
    fullText: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    fontSize: TextUnit = TextUnit.Unspecified,
    assetCallBacks: AssetCallBacks? = null,
    onLinkClick: ((String) -> Unit)? = null
) {
    // Parsing is cached per fullText, so recomposition with the same string reuses the span list.
    val links = remember(fullText) { parseMarkdownLinks(fullText) }

    val textStyle = LocalTypography.current.bodyNormal.copy(
        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
    )

    // The annotated path is taken whenever parsing yields any span, even if none carries a URL; an
    // empty list falls back to plain text.
    if (links.isNotEmpty()) {
        val annotatedString = buildAnnotatedString {
            // Spans are appended in order, so their offsets in the built string follow that order.
            // For spans "Read " with no URL, then "terms" with URL u, the annotation covers
            // offsets 5 to 9 and a tap at offset 7 yields u.
            links.forEach { span ->
                span.url?.let { url ->
                    pushStringAnnotation(tag = "URL", annotation = url)
                    // Linked spans use blueBase with an underline and unlinked spans below use
                    // slateDark, both overriding the colour from textStyle.
                    withStyle(
                        style = SpanStyle(
                            color = ColorTokens.blueBase,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(span.text)
                    }
                    // pop closes the URL annotation opened above, so it covers only this span's
                    // text and later spans stay outside it.
                    pop()
                } ?: run {
                    withStyle(
                        style = SpanStyle(
                            color = ColorTokens.slateDark
                        )
                    ) {
                        append(span.text)
                    }
                }
            }
        }

        val uriHandler = LocalUriHandler.current
        // Hands the clicked URL annotation to the asset callbacks
        val onClick: (Int) -> Unit = remember(assetCallBacks, annotatedString) {
            { offset ->
                annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { annotation -> assetCallBacks?.onLinkClicked(annotation.item) }
            }
        }
        // The click handler receives the tapped character offset; taps outside an annotated range,
        // or with null assetCallBacks, do nothing.
        ClickableText(
            text = annotatedString,
            modifier = modifier,
            style = textStyle,
            onClick = onClick
        )
    } else {
        // The fallback uses textStyle and slateDark like the unlinked spans, so text looks the
        // same whether or not parsing found spans.
        Jet2Text(
            text = fullText,
            style = textStyle,
            color = ColorTokens.slateDark
        )
    }
}

/**
 * Incoming message bubble in a ConstraintLayout at two thirds of the available width, with the
 * name and time on top and the stoneLight bubble below.
 */
@Composable
fun ReceiverChatBubble(
    message: Message,
    assetCallBacks: AssetCallBacks
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(.66f)
            .padding(bottom = Jet2Spacing.EXTRA_LARGE.value)
    ) {
        // Three references tie the name, time and bubble together; the time and bubble are placed
        // relative to the name.
        val (nameRef, timeRef, bubbleRef) = createRefs()

        // Everything, including the bubble, sits inside this let, so a message whose displayName
        // is null draws no name, time or text, only the padded empty layout.
        message.displayName?.let { name ->
            val displayName = if (name.isEmpty()) {
                // Fall back to the participant name when the display name is empty.
                message.participant
            } else {
                name
            }
            Jet2Text(
                text = displayName,
                modifier = Modifier
                    .constrainAs(nameRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(end = 4.dp),

                style = LocalTypography.current.bodySmall.copy(
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                ),
                color = ColorTokens.slateDark,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // A null result from formatTime becomes an empty string, leaving the time slot blank.
            val formattedTime = CommonUtils.formatTime(message.timeStamp) ?: ""
            Jet2Text(
                text = formattedTime,
                modifier = Modifier
                    .constrainAs(timeRef) {
                        top.linkTo(parent.top)
                        // The time sits 8 dp after the end of the name, aligned to the same top
                        // edge.
                        start.linkTo(nameRef.end, margin = 8.dp)
                    },
                style = LocalTypography.current.bodySmall.copy(
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                ),
                color = ColorTokens.slateDark
            )

            Column(
                Modifier
                    .wrapContentWidth()
                    .background(color = ColorTokens.stoneLight, Jet2Shapes().large)
                    .constrainAs(bubbleRef) {
                        // The bubble hangs 2 dp below the name and starts at the parent edge, so
                        // the name, not the time, sets its vertical position.
                        top.linkTo(nameRef.bottom, margin = 2.dp)
                        start.linkTo(parent.start)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.padding(
                        start = Jet2Spacing.REGULAR.value,
                        top = Jet2Spacing.MEDIUM.value,
                        end = Jet2Spacing.REGULAR.value,
                        bottom = Jet2Spacing.MEDIUM.value
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Message text goes through HyperlinkText so markdown links become tappable
                    // and are reported through assetCallBacks.
                    HyperlinkText(
                        fullText = message.text,
                        modifier = Modifier.wrapContentWidth(),
                        color = Color.Blue,
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                        assetCallBacks = assetCallBacks
                    )
                }
            }
        }
    }
}

/**
 * Outgoing message bubble aligned to the end side, with the time above and a blueBase bubble with
 * white text below.
 */
@Composable
fun SenderChatBubble(message: Message, caption: String? = null, resendFailedMessage: (String) -> Unit) {
    // CenterEnd alignment pushes the two-thirds-width layout to the end side of the full-width
    // row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Jet2Spacing.EXTRA_LARGE.value),
        contentAlignment = Alignment.CenterEnd
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(.66f),
        ) {
            val (timeRef, bubbleRef) = createRefs()

            // A null result from formatTime leaves the time blank, as in the receiver bubble.
            val formattedTime = CommonUtils.formatTime(message.timeStamp) ?: ""
            Jet2Text(
                text = formattedTime,
                modifier = Modifier
                    .constrainAs(timeRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end, margin = 0.dp)
                    },
                style = LocalTypography.current.bodySmall.copy(
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                ),
                color = ColorTokens.slateDark
            )

            Column(
                Modifier
                    .wrapContentWidth()
                    .background(color = ColorTokens.blueBase, Jet2Shapes().large)
                    .constrainAs(bubbleRef) {
                        // The bubble sits 2 dp below the time and shares the parent's end edge, so
                        // time and bubble line up on the end side.
                        top.linkTo(timeRef.bottom, margin = 2.dp)
                        end.linkTo(parent.end)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.padding(
                        start = Jet2Spacing.REGULAR.value,
                        top = Jet2Spacing.MEDIUM.value,
                        end = Jet2Spacing.REGULAR.value,
                        bottom = Jet2Spacing.MEDIUM.value
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Outgoing text is shown directly, without the HyperlinkText link parsing used
                    // for incoming messages.
                    Jet2Text(
                        text = message.text,
                        style = LocalTypography.current.bodyNormal.copy(
                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                        ),
                        color = ColorTokens.white,
                    )
                }
            }
        }
    }
}
