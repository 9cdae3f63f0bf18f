// Stand-in for the Amazon Connect chat SDK (not served): the transcript models the chat screens read.
package com.amazon.connect.chat.sdk.model

import com.amazonaws.regions.Regions

/**
 * Chat transcript data types: Message and Event both extend TranscriptItem, a Message taking its
 * id from messageId (empty when that is null), and each ContentType carries the string that
 * contentType fields are compared against.
 */
data class GlobalConfig(val region: Regions)

data class ChatDetails(
    val contactId: String? = null,
    val participantId: String? = null,
    val participantToken: String
)

enum class ContentType(val type: String) {
    TYPING("application/vnd.amazonaws.connect.event.typing"),
    ENDED("application/vnd.amazonaws.connect.event.chat.ended"),
    PLAIN_TEXT("text/plain"),
    RICH_TEXT("text/markdown")
}

enum class MessageDirection { OUTGOING, INCOMING, COMMON }

enum class MessageReceiptType { MESSAGE_DELIVERED, MESSAGE_READ }

abstract class TranscriptItem(
    open val id: String,
    open val timeStamp: String,
    open val contentType: String
)

data class Message(
    val participant: String,
    val text: String,
    override val contentType: String,
    val messageDirection: MessageDirection? = null,
    override val timeStamp: String,
    val attachmentId: String? = null,
    val messageId: String? = null,
    val displayName: String? = null
) : TranscriptItem(messageId ?: "", timeStamp, contentType) {
    // Text messages carry plain text; interactive templates come from bots, which the local service has not.
    val content: MessageContent?
        get() = if (contentType.startsWith("text/")) PlainTextContent(text) else null
}

data class Event(
    override val id: String,
    override val timeStamp: String,
    override val contentType: String,
    val participant: String? = null,
    val text: String? = null,
    val displayName: String? = null,
    val eventDirection: MessageDirection? = MessageDirection.COMMON
) : TranscriptItem(id, timeStamp, contentType)

data class TranscriptData(val items: List<TranscriptItem>, val previousTranscriptNextToken: String?)

interface MessageContent

data class PlainTextContent(val text: String) : MessageContent

data class QuickReplyContent(val title: String, val options: List<String>) : MessageContent

data class ListPickerElement(val title: String, val subtitle: String? = null, val imageData: String? = null)

data class ListPickerContent(
    val title: String,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val options: List<ListPickerElement>
) : MessageContent

data class PanelContent(val title: String, val subtitle: String? = null, val options: List<PanelElement>) : MessageContent
