// Stand-in for the Airship SDK's message center: the inbox kept on the device (read state, delete), its user and the
// show listener.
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

class Inbox {
    private val stored = ArrayList<Message>()

    /** Messages not deleted, newest first as added. */
    val messages: List<Message>
        get() = stored.filter { !it.isDeleted }

    fun addMessage(message: Message) {
        stored.add(0, message)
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
