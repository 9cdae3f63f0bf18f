/*
 * Renders one chat attachment message as a bubble: a sender-and-time row above a fixed-size
 * attachment card, aligned to the start for incoming messages and to the end otherwise. When the
 * view first appears, and again whenever the attachment id changes, a LaunchedEffect asks
 * ChatViewModel to download the attachment and stores the returned URL in saveable state. Until
 * that URL exists, the card shows a spinner while loading or an error text after a failure. Once
 * the URL exists, FilePreview draws the file, and a tap passes the URL and the attachment id to
 * onPreviewAttachment.
 */
package com.callarix.block_sprinklr.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.amazon.connect.chat.sdk.model.Message
import com.amazon.connect.chat.sdk.model.MessageDirection
import com.callarix.block_sprinklr.utils.CommonUtils
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.theme.R
import java.net.URL

/**
 * message supplies the direction, sender names, timestamp, attachment id and text.
 * onPreviewAttachment is called only from a tap on a ready preview.
 */
@Composable
fun AttachmentMessageView(
    message: Message,
    chatViewModel: ChatViewModel,
    fileLabel: String?,
    onPreviewAttachment: (URL, String) -> Unit
) {
    // isLoading and errorMessage use plain remember, so they start fresh after recreation. Only
    // previewUrl below is restored through rememberSaveable.
    var isLoading by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    rememberCoroutineScope()
    // A non-null previewUrl swaps the loading/error card for FilePreview. Even when it is
    // restored, the LaunchedEffect runs again on re-entry and writes it again.
    var previewUrl by rememberSaveable { mutableStateOf<URL?>(null) }

    // Every direction other than INCOMING is drawn as the user's own side: aligned to the end,
    // with no sender name.
    val isIncoming = message.messageDirection == MessageDirection.INCOMING

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (isIncoming) Alignment.CenterStart else Alignment.CenterEnd
    ) {
        Column(
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(8.dp))
                .fillMaxWidth(),
            horizontalAlignment = if (isIncoming) Alignment.Start else Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {

            // Participant and time row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (isIncoming) {
                    // The name is shown only when displayName is non-null. An empty displayName
                    // falls back to participant, so displayName "" with participant "Sam" shows
                    // "Sam".
                    message.displayName?.let {
                        Jet2Text(
                            text = it.ifEmpty { message.participant },
                            modifier = Modifier.padding(end = 4.dp),
                            style = LocalTypography.current.bodySmall.copy(
                                fontFamily = FontFamily(Font(R.font.open_sans_regular))
                            ),
                            color = ColorTokens.slateDark,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }

                // A null from formatTime becomes empty text, which keeps the row's layout. For
                // own-side messages the time fills the width and is end-aligned, because no name
                // comes before it.
                val time = CommonUtils.formatTime(message.timeStamp).orEmpty()
                Jet2Text(
                    text = time,
                    style = LocalTypography.current.bodySmall.copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                        textAlign = if (isIncoming) TextAlign.Center else TextAlign.End
                    ),
                    color = ColorTokens.slateDark,
                    modifier = if (isIncoming)
                        Modifier.padding(start = 8.dp)
                    else
                        Modifier.fillMaxWidth()
                )
            }

            // Attachment card
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Download attachment if needed
                LaunchedEffect(message.attachmentId) {
                    // The effect is keyed on attachmentId, so recomposition alone does not restart
                    // the download. Leaving composition cancels it.
                    isLoading = true
                    // downloadAttachment gets the id plus message.text and returns a Result. With
                    // a null attachmentId, result is null: loading ends, neither when-branch
                    // matches, and the card stays blank with no spinner and no error.
                    val result = message.attachmentId?.let { id ->
                        chatViewModel.downloadAttachment(id, message.text)
                    }

                    // Loading is cleared before the result is checked, so the spinner stops on
                    // both success and failure.
                    isLoading = false

                    when {
                        // A success that holds null leaves previewUrl unset, so the blank card
                        // remains.
                        result?.isSuccess == true -> result.getOrNull()?.let { url ->
                            previewUrl = url
                        }
                        result?.isFailure == true -> {
                            // The exception's localized message is put into the visible text.
                            // errorMessage is not reset anywhere in this view.
                            errorMessage = "Failed to download attachment: ${result.exceptionOrNull()?.localizedMessage}"
                        }
                    }
                }

                // previewUrl alone chooses between the placeholder card and the preview. Both use
                // the same 200×289 dp size, so the bubble does not jump in size when the download
                // finishes.
                if (previewUrl == null) {
                    // Loading state card
                    Card(
                        modifier = Modifier
                            .padding(top = 2.dp, bottom = Jet2Spacing.EXTRA_LARGE.value)
                            .width(200.dp)
                            .height(289.dp)
                    ) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            // The spinner takes precedence: an errorMessage appears only once
                            // isLoading is false.
                            if (isLoading) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(32.dp),
                                    strokeWidth = 2.dp
                                )
                            } else {
                                errorMessage?.let {
                                    Jet2Text(
                                        text = it,
                                        modifier = Modifier.padding(8.dp),
                                        style = LocalTypography.current.bodySmall.copy(
                                            fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                                            textAlign = TextAlign.Center
                                        ),
                                        color = ColorTokens.slateDark
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // File preview
                    val previewUri = Uri.parse(previewUrl.toString()) ?: Uri.parse("")

                    // showPreview is false only when the URL string ends exactly in ".pdf". For
                    // example, "…/doc.pdf" gives false, while "…/doc.PDF" or "…/doc.pdf?x=1" gives
                    // true, since the check is case-sensitive and looks at the very end of the
                    // string.
                    FilePreview(
                        uri = previewUri,
                        onRemoveAttachment = {}, // No remove action in message view
                        modifier = Modifier
                            .padding(top = 2.dp, bottom = Jet2Spacing.EXTRA_LARGE.value)
                            .width(200.dp)
                            .height(289.dp)
                            .clickable(
                                enabled = !isLoading && errorMessage == null
                            ) {
                                // The callback fires only when both previewUrl and attachmentId
                                // are non-null. The clickable is also disabled while loading or
                                // once any error has been recorded.
                                previewUrl?.let { url ->
                                    message.attachmentId?.let { attachmentId ->
                                        onPreviewAttachment(url, attachmentId)
                                    }
                                }
                            },
                        showPreview = !previewUrl.toString().endsWith(".pdf"),
                        colors = if (message.messageDirection == MessageDirection.OUTGOING) {
                            // Outgoing bubbles use the blue container with white content.
                            CardDefaults.cardColors(
                                containerColor = ColorTokens.blueBase,
                                contentColor = ColorTokens.white
                            )
                        } else {
                            // Every other direction, incoming included, gets the light stone
                            // container with dark text.
                            CardDefaults.cardColors(
                                containerColor = ColorTokens.stoneLight,
                                contentColor = ColorTokens.slateDark
                            )
                        },
                        isRemovable = false,
                        cornerRadius = 12,
                        padding = 8
                    )
                }
            }
        }
    }
}
