package com.callarix.block_sprinklr.models

/** The chat API's answer to a start-chat request: the new contact and the customer's participant token. */
data class StartChatResponse(val data: Data?) {
    data class Data(val startChatResult: StartChatResult?) {
        data class StartChatResult(
            val contactId: String?,
            val participantId: String?,
            val participantToken: String?
        )
    }
}
