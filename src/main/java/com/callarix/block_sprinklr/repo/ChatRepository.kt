/*
 * Starts a chat by sending the customer's details to ChatConfig.START_CHAT_URL with
 * ChatConfig.API_KEY, then wraps the API's result in a StartChatResponse; any exception is logged
 * and becomes null.
 */
package com.callarix.block_sprinklr.repo

import com.callarix.block_logger.Jet2Log
import com.callarix.block_sprinklr.api.ChatApi
import com.callarix.block_sprinklr.models.ParticipantDetails
import com.callarix.block_sprinklr.models.StartChatResponse
import com.callarix.block_sprinklr.utils.ChatConfig
import com.callarix.flow_storage.pref.SharedPrefUtils
import javax.inject.Inject

interface ChatRepository {
    /** Starts a new chat; null when the chat API fails. */
    suspend fun startChat(): StartChatResponse?
}

class ChatRepositoryImpl @Inject constructor(private val api: ChatApi) : ChatRepository {
    override suspend fun startChat(): StartChatResponse? = try {
        // Only the Firebase id is filled in; the name and booking reference go as empty strings,
        // as does a missing stored id.
        val participant = ParticipantDetails("", "", SharedPrefUtils.getPref("firebaseId", "") ?: "")
        val result = api.startChat(ChatConfig.START_CHAT_URL, ChatConfig.API_KEY, participant)
        StartChatResponse(StartChatResponse.Data(result))
    } catch (e: Exception) {
        Jet2Log.Log.e("ChatRepository", "Start chat failed: ${e.message}")
        null
    }
}
