// Stand-in for the Amazon Connect chat SDK (not served): the chat session the chat screen drives. Amazon Connect
// cannot be reached here, so the session talks to LocalChatService, which carries what each side sends.
package com.amazon.connect.chat.sdk

import android.net.Uri
import com.amazon.connect.chat.sdk.model.ChatDetails
import com.amazon.connect.chat.sdk.model.ContentType
import com.amazon.connect.chat.sdk.model.Event
import com.amazon.connect.chat.sdk.model.GlobalConfig
import com.amazon.connect.chat.sdk.model.Message
import com.amazon.connect.chat.sdk.model.MessageDirection
import com.amazon.connect.chat.sdk.model.MessageReceiptType
import com.amazon.connect.chat.sdk.model.TranscriptData
import com.amazon.connect.chat.sdk.model.TranscriptItem
import com.amazonaws.services.connectparticipant.model.ScanDirection
import com.amazonaws.services.connectparticipant.model.SortKey
import java.net.URL
import java.time.Instant
import java.util.UUID

interface ChatSession {
    var onConnectionEstablished: (() -> Unit)?
    var onConnectionReEstablished: (() -> Unit)?
    var onConnectionBroken: (() -> Unit)?
    var onMessageReceived: ((TranscriptItem) -> Unit)?
    var onTranscriptUpdated: ((TranscriptData) -> Unit)?
    var onChatEnded: ((String?) -> Unit)?
    var onChatSessionStateChanged: ((Boolean) -> Unit)?
    var onDeepHeartBeatFailure: ((Throwable?) -> Unit)?
    var onTyping: ((Event?) -> Unit)?
    var onMessageDelivered: ((TranscriptItem) -> Unit)?
    var onMessageRead: ((TranscriptItem) -> Unit)?
    var onParticipantIdle: ((Event) -> Unit)?
    var onParticipantReturned: ((Event) -> Unit)?
    var onParticipantInvited: ((Event) -> Unit)?
    var onAutoDisconnection: ((Event) -> Unit)?
    var onChatRehydrated: ((Event) -> Unit)?
    var onParticipantJoined: ((Event) -> Unit)?
    var onParticipantLeft: ((Event) -> Unit)?

    suspend fun configure(config: GlobalConfig)
    suspend fun connect(chatDetails: ChatDetails): Result<Boolean>
    suspend fun disconnect(): Result<Boolean>
    suspend fun sendMessage(contentType: ContentType, message: String): Result<Boolean>
    suspend fun sendEvent(event: ContentType, content: String = ""): Result<Boolean>
    suspend fun sendMessageReceipt(message: TranscriptItem, messageReceiptType: MessageReceiptType): Result<Unit>
    suspend fun resendFailedMessage(messageId: String): Result<Boolean>
    suspend fun sendAttachment(fileUri: Uri): Result<Boolean>
    suspend fun downloadAttachment(attachmentId: String, filename: String): Result<URL>
    suspend fun getTranscript(
        scanDirection: ScanDirection?, sortKey: SortKey?, maxResults: Int?, nextToken: String?, startPosition: String?
    ): Result<TranscriptData>
}

/** The customer's side of a chat held by [LocalChatService]. */
class ChatSessionImpl : ChatSession {
    override var onConnectionEstablished: (() -> Unit)? = null
    override var onConnectionReEstablished: (() -> Unit)? = null
    override var onConnectionBroken: (() -> Unit)? = null
    override var onMessageReceived: ((TranscriptItem) -> Unit)? = null
    override var onTranscriptUpdated: ((TranscriptData) -> Unit)? = null
    override var onChatEnded: ((String?) -> Unit)? = null
    override var onChatSessionStateChanged: ((Boolean) -> Unit)? = null
    override var onDeepHeartBeatFailure: ((Throwable?) -> Unit)? = null
    override var onTyping: ((Event?) -> Unit)? = null
    override var onMessageDelivered: ((TranscriptItem) -> Unit)? = null
    override var onMessageRead: ((TranscriptItem) -> Unit)? = null
    override var onParticipantIdle: ((Event) -> Unit)? = null
    override var onParticipantReturned: ((Event) -> Unit)? = null
    override var onParticipantInvited: ((Event) -> Unit)? = null
    override var onAutoDisconnection: ((Event) -> Unit)? = null
    override var onChatRehydrated: ((Event) -> Unit)? = null
    override var onParticipantJoined: ((Event) -> Unit)? = null
    override var onParticipantLeft: ((Event) -> Unit)? = null

    private var contact: LocalChatService.Contact? = null
    private val listener: (TranscriptItem) -> Unit = { item ->
        onMessageReceived?.invoke(item)
        if (item is Event && item.contentType == ContentType.TYPING.type && item.eventDirection == MessageDirection.INCOMING) {
            onTyping?.invoke(item)
        }
        contact?.let { onTranscriptUpdated?.invoke(TranscriptData(it.items.toList(), null)) }
        if (item.contentType == ContentType.ENDED.type) close()
    }

    /**
     * Ignores the config, whereas the SDK's configure applies its region and feature settings.
     */
    override suspend fun configure(config: GlobalConfig) {}

    override suspend fun connect(chatDetails: ChatDetails): Result<Boolean> {
        val found = LocalChatService.contact(chatDetails.participantToken)
            ?: chatDetails.contactId?.let { LocalChatService.join(it, chatDetails.participantToken) }
            ?: return Result.failure(IllegalArgumentException("No chat for this participant token"))
        if (found.ended) return Result.failure(IllegalStateException("Chat ${found.contactId} has ended"))
        contact?.listeners?.remove(listener)
        contact = found
        found.listeners += listener
        onConnectionEstablished?.invoke()
        onChatSessionStateChanged?.invoke(true)
        onTranscriptUpdated?.invoke(TranscriptData(found.items.toList(), null))
        return Result.success(true)
    }

    override suspend fun disconnect(): Result<Boolean> {
        val current = contact ?: return Result.failure(IllegalStateException("Not connected"))
        LocalChatService.end(current)
        return Result.success(true)
    }

    private fun close() {
        val current = contact ?: return
        current.listeners.remove(listener)
        contact = null
        onChatEnded?.invoke(current.contactId)
        onChatSessionStateChanged?.invoke(false)
    }

    private fun send(item: (String) -> TranscriptItem): Result<Boolean> {
        val current = contact ?: return Result.failure(IllegalStateException("Not connected"))
        LocalChatService.post(current, item(UUID.randomUUID().toString()))
        return Result.success(true)
    }

    override suspend fun sendMessage(contentType: ContentType, message: String) = send { id ->
        Message("CUSTOMER", message, contentType.type, MessageDirection.OUTGOING, Instant.now().toString(), messageId = id)
    }

    override suspend fun sendEvent(event: ContentType, content: String) = send { id ->
        Event(id, Instant.now().toString(), event.type, "CUSTOMER", content, eventDirection = MessageDirection.OUTGOING)
    }

    /**
     * Only checks the connection and sends no receipt, whereas the SDK reports read or delivered
     * receipts to the other participant.
     */
    override suspend fun sendMessageReceipt(message: TranscriptItem, messageReceiptType: MessageReceiptType) =
        if (contact == null) Result.failure(IllegalStateException("Not connected")) else Result.success(Unit)

    // Every message reaches the local service at once, so none is waiting to be sent again.
    override suspend fun resendFailedMessage(messageId: String): Result<Boolean> =
        Result.failure(IllegalArgumentException("No failed message $messageId"))

    /**
     * Uploads nothing. The SDK sends the file as an attachment, while here a plain-text message
     * names the file and keeps its URI as the attachment id.
     */
    override suspend fun sendAttachment(fileUri: Uri) = send { id ->
        Message("CUSTOMER", fileUri.lastPathSegment.orEmpty(), ContentType.PLAIN_TEXT.type, MessageDirection.OUTGOING,
            Instant.now().toString(), attachmentId = fileUri.toString(), messageId = id)
    }

    /**
     * Fetches nothing and only parses the id as a URL, whereas the SDK downloads the attachment to
     * a local file and returns that file's URL.
     */
    override suspend fun downloadAttachment(attachmentId: String, filename: String): Result<URL> =
        runCatching { URL(attachmentId) }

    override suspend fun getTranscript(
        scanDirection: ScanDirection?, sortKey: SortKey?, maxResults: Int?, nextToken: String?, startPosition: String?
    ): Result<TranscriptData> {
        val current = contact ?: return Result.failure(IllegalStateException("Not connected"))
        // Ignores direction, sort key, token and start position and returns the newest maxResults
        // items, whereas the SDK pages through the server transcript using them.
        return Result.success(TranscriptData(current.items.takeLast(maxResults ?: current.items.size), null))
    }
}
