// Stand-in for the Airship SDK's message center: the inbox kept on the device (read state, delete), its user and the
// show listener; inbox listeners told when a message arrives.
package com.urbanairship.messagecenter

class MessageCenter private constructor() {
    val inbox = Inbox()
    val user = User()

    /** Asked to show the message center (or one message); true when it handled the request. */
    var onShowMessageCenterListener: OnShowMessageCenterListener? = null

    fun interface OnShowMessageCenterListener {
        fun onShowMessageCenter(messageId: String?): Boolean
    }

    companion object {
        private val instance = MessageCenter()

        @JvmStatic
        fun shared(): MessageCenter = instance
    }
}

fun interface InboxListener {
    fun onInboxUpdated()
}

class Inbox {
    private val stored = ArrayList<Message>()
    private val listeners = ArrayList<InboxListener>()

    val unreadCount: Int
        get() = messages.count { !it.isRead }

    fun addListener(listener: InboxListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: InboxListener) {
        listeners.remove(listener)
    }

    /** Messages not deleted, newest first as added. */
    val messages: List<Message>
        get() = stored.filter { !it.isDeleted }

    fun deleteMessages(vararg ids: String) {
        stored.filter { it.messageId in ids }.forEach { it.delete() }
    }

    fun markMessagesRead(vararg ids: String) {
        stored.filter { it.messageId in ids }.forEach { it.markRead() }
    }

    /** No server here: tells the listeners to read the messages again. */
    fun refresh() {
        listeners.toList().forEach { it.onInboxUpdated() }
    }

    fun addMessage(message: Message) {
        stored.add(0, message)
        listeners.toList().forEach { it.onInboxUpdated() }
    }
}

class User {
    var id: String? = null
    var password: String? = null
}

class Message(
    val messageId: String,
    val title: String,
    val messageBodyUrl: String?,
    val extrasMap: Map<String, String?> = emptyMap(),
    val isExpired: Boolean = false
) {
    val id: String get() = messageId
    val bodyUrl: String? get() = messageBodyUrl
    val extras: Map<String, String?> get() = extrasMap
    var isRead = false
        private set
    var isDeleted = false
        private set

    fun markRead() {
        isRead = true
    }

    fun delete() {
        isDeleted = true
    }
}
