/*
 * Runs a customer chat through the Amazon Connect chat SDK's ChatSession. initiateChat configures
 * the session's region and registers its callbacks. It then either reconnects with a participant
 * token kept in memory or shared preferences, or asks ChatRepository for a new chat and connects
 * with the token and contact id that come back. The token and contact id are mirrored in LiveData
 * and preferences so a later initiateChat can resume, and they are cleared when the chat ends or a
 * connection fails. Session callbacks drive the loading and active flags and refill the messages
 * list, while the public methods send text, events, receipts and attachments, page the transcript
 * and open the file picker.
 */
package com.callarix.block_sprinklr.viewmodel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazon.connect.chat.sdk.ChatSession
import com.amazon.connect.chat.sdk.model.ChatDetails
import com.amazon.connect.chat.sdk.model.ContentType
import com.amazon.connect.chat.sdk.model.GlobalConfig
import com.amazon.connect.chat.sdk.model.Message
import com.amazon.connect.chat.sdk.model.MessageReceiptType
import com.amazon.connect.chat.sdk.model.TranscriptItem
import com.amazonaws.services.connectparticipant.model.ScanDirection
import com.amazonaws.services.connectparticipant.model.SortKey
import com.callarix.block_logger.Jet2Log
import com.callarix.block_sprinklr.models.StartChatResponse
import com.callarix.block_sprinklr.repo.ChatRepository
import com.callarix.block_sprinklr.utils.ChatConfig
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the shared ChatSession that every chat call goes through, the repository that
 * starts new chats and the booking repository used for the deep link.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val chatSession: ChatSession,
    private val chatRepository: ChatRepository,
    private val bookingProviderRepository: BookingProviderRepository
) : ViewModel() {
    private val loadingState = MutableLiveData(false)
    /**
     * This is the same object as loadingState, so isLoading hands out the instance the callbacks
     * write to.
     */
    private val loading: MutableLiveData<Boolean> = loadingState

    private val chatActiveState = MutableLiveData(false)
    /**
     * This is the same object as chatActiveState, returned by isChatActive.
     */
    private val chatActive: MutableLiveData<Boolean> = chatActiveState

    /**
     * It starts as Uri.EMPTY rather than null, so observers always see a value until addImage
     * stores a picked file.
     */
    val selectedFileUri = MutableLiveData<Uri>(Uri.EMPTY)

    /**
     * This is Compose state, set by markGalleryRequested and reset by resetGalleryPermissions.
     */
    private val galleryPermissionRequested = mutableStateOf(false)
    /**
     * initiateChat replaces this list and onUpdateTranscript refills it; the private setter keeps
     * swaps inside this class.
     */
    var messages: SnapshotStateList<TranscriptItem> = mutableStateListOf()
        private set

    /**
     * Only a connect failure sets this, and clearErrorMessage resets it.
     */
    private val errorMessageState = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = errorMessageState

    /**
     * Null means no token is known in memory, and initiateChat then falls back to the
     * "participantToken" preference.
     */
    private val _liveParticipantToken = MutableLiveData<String?>(null)
    val liveParticipantToken: LiveData<String?> = _liveParticipantToken

    /**
     * Null means no contact id is known in memory, and initiateChat then falls back to the
     * "contactId" preference.
     */
    private val _liveContactId = MutableLiveData<String?>(null)
    val liveContactId: LiveData<String?> = _liveContactId

    // Pagination token passed to transcript requests
    private var nextToken: String? = null

    /**
     * startActivityForResult returns this code to the activity's onActivityResult, which has to
     * match 2 to recognise the picked file.
     */
    private val requestCode = 2

    private fun setupChatHandlers(chatSession: ChatSession) {
        chatSession.apply {
            // A live connection ends the spinner and marks the chat active;
            // onConnectionReEstablished does the same.
            onConnectionEstablished = {
                Jet2Log.Log.d("ChatViewModel", "Connection established successfully!")
                loadingState.value = false
                chatActiveState.value = true
            }

            onMessageReceived = { message ->
                Jet2Log.Log.d("ChatViewModel", "Message received: $message")
            }

            // Each update carries the full item list, and messages is replaced with it rather than
            // appended to.
            onTranscriptUpdated = { transcript ->
                Jet2Log.Log.d(
                    "ChatViewModel",
                    "Transcript updated: ${transcript.items}"
                )
                onUpdateTranscript(transcript.items)
            }

            // Both stored ids are wiped from memory and preferences, so the next initiateChat
            // requests a new chat instead of reconnecting to the ended one.
            onChatEnded = { contactId ->
                Jet2Log.Log.d("ChatViewModel", "Chat ended with contactId: $contactId")
                chatActiveState.value = false
                loadingState.value = false
                clearParticipantToken()
                clearContactId()
            }

            onConnectionBroken = {
                Jet2Log.Log.w("ChatViewModel", "Connection broken")
            }

            onConnectionReEstablished = {
                Jet2Log.Log.d("ChatViewModel", "Connection re-established")
                loadingState.value = false
                chatActiveState.value = true
            }

            // The Boolean state is written straight into the active flag, so it can turn the flag
            // on or off independently of the connection callbacks.
            onChatSessionStateChanged = { state ->
                Jet2Log.Log.d("ChatViewModel", "Chat session state changed to: $state")
                chatActiveState.value = state
            }

            onDeepHeartBeatFailure = {
                Jet2Log.Log.e("ChatViewModel", "DeepHeartBeat failure: $it")
            }

            onTyping = {
                Jet2Log.Log.d("ChatViewModel", "Typing indicator received")
            }

            onMessageDelivered = {
                Jet2Log.Log.d("ChatViewModel", "Message delivered")
            }

            onMessageRead = {
                Jet2Log.Log.d("ChatViewModel", "Message read")
            }

            onParticipantIdle = {
                Jet2Log.Log.d("ChatViewModel", "Participant idle")
            }

            onParticipantReturned = {
                Jet2Log.Log.d("ChatViewModel", "Participant returned")
            }

            onParticipantInvited = {
                Jet2Log.Log.d("ChatViewModel", "Participant invited: $it")
            }

            onAutoDisconnection = {
                Jet2Log.Log.w("ChatViewModel", "Auto-disconnection triggered")
            }

            onChatRehydrated = {
                Jet2Log.Log.d("ChatViewModel", "Chat rehydrated")
            }

            onParticipantJoined = { participant ->
                Jet2Log.Log.w(
                    "ChatViewModel",
                    "Participant Joined: ${participant.displayName}"
                )
            }

            onParticipantLeft = { participant ->
                Jet2Log.Log.w("ChatViewModel", "Participant Left: ${participant.displayName}")
            }
        }
    }

    /**
     * The list is emptied at once, and the refill runs in a coroutine launched on viewModelScope.
     */
    private fun onUpdateTranscript(transcriptList: List<TranscriptItem>) {
        messages.clear()
        viewModelScope.launch {
            messages.addAll(transcriptList)
        }
    }

    private fun setParticipantToken(participantToken: String?) {
        // A null token is saved as "", which initiateChat's isNullOrEmpty check treats the same as
        // no token.
        SharedPrefUtils.putPref("participantToken", participantToken ?: "")
        _liveParticipantToken.value = participantToken
    }

    private fun setContactId(contactId: String?) {
        // A null contact id is saved as "", which initiateChat's isNullOrEmpty check treats as
        // absent.
        SharedPrefUtils.putPref("contactId", contactId ?: "")
        _liveContactId.value = contactId
    }

    private fun createParticipantConnection(chatDetails: ChatDetails) {
        viewModelScope.launch {
            // On failure the spinner stops, the message is shown through errorMessage and the
            // token is dropped, so the next initiateChat goes through startChat.
            chatSession.connect(chatDetails).onFailure { error ->
                Jet2Log.Log.e("ChatViewModel", "Error connecting: ${error.message}")
                loadingState.value = false
                errorMessageState.value = error.message
                clearParticipantToken()
            }
        }
    }

    private fun handleStartChatResponse(startChatResult: StartChatResponse.Data.StartChatResult) {
        viewModelScope.launch {
            // The ids are stored before connecting, so they survive for a later resume even while
            // connect is still running.
            setParticipantToken(startChatResult.participantToken)
            setContactId(startChatResult.contactId)
            createParticipantConnection(
                ChatDetails(
                    contactId = startChatResult.contactId,
                    participantToken = startChatResult.participantToken.orEmpty()
                )
            )
        }
    }

    // The contact id is accepted but not forwarded; a new chat is always requested.
    private fun startChat(contactId: String?) {
        viewModelScope.launch {
            val response = chatRepository.startChat()
            // A null response or missing startChatResult only stops the spinner and logs;
            // errorMessage is left unchanged.
            val startChatResult = response?.data?.startChatResult
            if (startChatResult != null) {
                handleStartChatResponse(startChatResult)
            } else {
                loadingState.value = false
                Jet2Log.Log.e("ChatViewModel", "Error starting chat")
            }
        }
    }

    fun markGalleryRequested() {
        galleryPermissionRequested.value = true
    }

    /**
     * Reading the Compose state value during composition makes the caller recompose when it
     * changes.
     */
    fun getGalleryPermissionRequested() = galleryPermissionRequested.value
    fun resetGalleryPermissions() {
        galleryPermissionRequested.value = false
    }

    fun isLoading(): MutableLiveData<Boolean> = loading
    fun isChatActive(): MutableLiveData<Boolean> = chatActive

    fun initiateChat() {
        viewModelScope.launch {
            chatSession.configure(GlobalConfig(region = ChatConfig.region))

            setupChatHandlers(chatSession)

            // Loading stays true until the connection comes up or the connect or start request
            // fails.
            loadingState.value = true

            // This gives the UI a new empty list instance before any transcript arrives.
            messages = mutableStateListOf()

            // The in-memory value wins over preferences: with null in memory and a token saved by
            // an earlier run, the reconnect branch is taken.
            val participantToken =
                liveParticipantToken.value ?: SharedPrefUtils.getPref("participantToken", null)

            if (!participantToken.isNullOrEmpty()) {
                val latestParticipantToken = liveParticipantToken.value
                    ?: SharedPrefUtils.getPref("participantToken", null)

                // This repeats the lookup that just produced a non-empty token, so !! sees a
                // value, and the reconnect passes no contact id.
                val chatDetails = ChatDetails(
                    participantToken = latestParticipantToken!!,
                )

                createParticipantConnection(chatDetails)
            } else {
                // Whether or not a contact id is found, the next step is a fresh start request.
                val contractId =
                    liveContactId.value ?: SharedPrefUtils.getPref("contactId", null)

                if (!contractId.isNullOrEmpty()) {
                    startChat(liveContactId.value ?: SharedPrefUtils.getPref("contactId", null))
                } else {
                    startChat(null)
                }
            }
        }
    }

    /**
     * The caller supplies the coroutine; the receipt marks the given message as read.
     */
    suspend fun sendReadEventOnAppear(message: Message) {
        chatSession.sendMessageReceipt(
            message = message,
            messageReceiptType = MessageReceiptType.MESSAGE_READ
        )
    }

    fun resendFailedMessage(messageId: String) {
        viewModelScope.launch {
            // An empty id is skipped, and a failed resend is only logged.
            if ((messageId.length > 0)) {
                chatSession.resendFailedMessage(messageId = messageId).onFailure {
                    Jet2Log.Log.e(
                        "ChatViewModel",
                        "Error re-sending message: ${it.message}"
                    )
                }
            }
        }
    }

    fun onTyping() {
        viewModelScope.launch {
            // The typing event carries empty content.
            chatSession.sendEvent(ContentType.TYPING, "")
        }
    }

    fun openFile(activity: Activity) {
        // The system document picker offers any openable file of any MIME type.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }

        activity.startActivityForResult(intent, requestCode)
    }

    fun clearParticipantToken() {
        SharedPrefUtils.remove("participantToken")
        _liveParticipantToken.value = null
    }

    fun clearContactId() {
        SharedPrefUtils.remove("contactId")
        _liveContactId.value = null
    }

    fun endChat() {
        // The token is cleared before the disconnect is sent, and the contact id is cleared later
        // by onChatEnded.
        clearParticipantToken()
        viewModelScope.launch {
            chatSession.disconnect()
        }
    }

    // The picked image waits in the bottom bar (selectedFileUri) until it is sent; the bitmap is only
    // the picker's preview of it.
    fun addImage(uri: Uri, bitmap: Bitmap) {
        selectedFileUri.value = uri
    }

    fun uploadAttachment(fileUri: Uri) {
        viewModelScope.launch {
            // A failed upload is only logged, and selectedFileUri is not reset here.
            chatSession.sendAttachment(fileUri).onFailure { error ->
                Jet2Log.Log.e("ChatViewModel", "Error uploading attachment: ${error.message}")
            }
        }
    }

    fun sendMessage(text: String) {
        viewModelScope.launch {
            // Empty text is skipped; anything else is sent as rich text, and failures are only
            // logged.
            if ((text.length > 0)) {
                chatSession.sendMessage(ContentType.RICH_TEXT, text).onFailure { error ->
                    Jet2Log.Log.e("ChatViewModel", "Error sending message: ${error.message}")
                }
            }
        }
    }

    fun clearErrorMessage() {
        errorMessageState.value = null
    }

    /**
     * Content defaults to empty, so callers can send bare events such as typing.
     */
    fun sendEvent(content: String = "", contentType: ContentType) {
        viewModelScope.launch {
            val result = chatSession.sendEvent(contentType, content)
            result.onFailure { error ->
                Jet2Log.Log.e("ChatViewModel", "Error sending event: ${error.message}")
            }
        }
    }

    /**
     * Pages go backward from the newest message, ten per call, starting from the token stored in
     * the field. Example: the first call uses null and starts at the latest message; if the
     * response token is non-empty the next call continues from it; if it is null or empty the
     * callback receives (true, false).
     */
    fun fetchTranscript(onCompletion: (Boolean, Boolean) -> Unit, nextToken: String? = null) {
        viewModelScope.launch {
            val result = chatSession.getTranscript(
                scanDirection = ScanDirection.BACKWARD,
                sortKey = SortKey.DESCENDING,
                maxResults = 10,
                nextToken = this@ChatViewModel.nextToken,
                startPosition = null
            )
            result.onSuccess { response ->
                Jet2Log.Log.d("ChatViewModel", "Transcript fetched successfully")
                this@ChatViewModel.nextToken = response.previousTranscriptNextToken
                val hasMoreMessages = !this@ChatViewModel.nextToken.isNullOrEmpty()
                onCompletion(true, hasMoreMessages) // Notify UI of success and whether more data exists
            }

            result.onFailure { throwable ->
                Jet2Log.Log.e(
                    "ChatViewModel",
                    "Error fetching transcript: ${throwable.message}"
                )
                onCompletion(false, false) // Notify UI of failure
            }
        }
    }

    fun getBackToMyBookingDeepLink(): String {
        // A Flight booking gets the flights link; no booking or any other holiday type gets the
        // holidays link.
        val latestBooking = bookingProviderRepository.getLatestBooking()
        return if (latestBooking?.holidayType == HolidayType.Flight) {
            "app://flights_hpbs"
        } else {
            "app://holidays_hpbs"
        }
    }

    suspend fun downloadAttachment(attachmentId: String, fileName: String): Result<URL> {
        // This suspends and returns the SDK's Result holding the URL of the downloaded file.
        return chatSession.downloadAttachment(attachmentId, fileName)
    }
}
