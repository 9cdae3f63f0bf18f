// Stand-in for the Amazon Connect chat service (not reachable here): chats held in memory. It starts a chat (or
// holds one the chat start API opened), carries what each side sends into the chat's transcript, and ends it; it
// makes no replies of its own.
package com.amazon.connect.chat.sdk

import com.amazon.connect.chat.sdk.model.ContentType
import com.amazon.connect.chat.sdk.model.Event
import com.amazon.connect.chat.sdk.model.Message
import com.amazon.connect.chat.sdk.model.MessageDirection
import com.amazon.connect.chat.sdk.model.TranscriptItem
import java.time.Instant
import java.util.UUID

object LocalChatService {
    class Contact(val contactId: String, val participantToken: String) {
        val items = mutableListOf<TranscriptItem>()
        val listeners = mutableListOf<(TranscriptItem) -> Unit>()
        var ended = false
    }

    private val contacts = mutableMapOf<String, Contact>()

    @Synchronized
    fun startChat(): Contact =
        Contact(UUID.randomUUID().toString(), UUID.randomUUID().toString()).also { contacts[it.participantToken] = it }

    @Synchronized
    fun contact(participantToken: String): Contact? = contacts[participantToken]

    /** A chat the chat start API opened (the backend stand-in): held from its participant's first connection. */
    @Synchronized
    fun join(contactId: String, participantToken: String): Contact =
        contacts.getOrPut(participantToken) { Contact(contactId, participantToken) }

    @Synchronized
    fun contactById(contactId: String): Contact? = contacts.values.firstOrNull { it.contactId == contactId }

    fun post(contact: Contact, item: TranscriptItem) {
        if (contact.ended) return
        contact.items += item
        contact.listeners.toList().forEach { it(item) }
    }

    /** The agent's side: a message that reaches the customer. */
    fun agentSends(contactId: String, text: String, displayName: String = "Agent") {
        val contact = contactById(contactId) ?: throw IllegalArgumentException("No chat $contactId")
        post(contact, Message("AGENT", text, ContentType.PLAIN_TEXT.type, MessageDirection.INCOMING,
            Instant.now().toString(), messageId = UUID.randomUUID().toString(), displayName = displayName))
    }

    fun end(contact: Contact) {
        post(contact, Event(UUID.randomUUID().toString(), Instant.now().toString(), ContentType.ENDED.type))
        contact.ended = true
    }
}
