/*
 * Drives ChatViewModel through a chat's lifecycle against LocalChatApi and LocalChatService:
 * starting, sending, receiving, uploading and downloading an attachment, and ending. It also
 * covers rejoining from a saved participant token, a start whose API call throws, and a saved
 * token whose rejoin fails. Queued work is flushed by idling the main looper after each step. The
 * token and contact id prefs are cleared before each test, so one test's saved token cannot reach
 * the next.
 */
package com.callarix.block_sprinklr

import android.net.Uri
import com.amazon.connect.chat.sdk.ChatSessionImpl
import com.amazon.connect.chat.sdk.LocalChatService
import com.amazon.connect.chat.sdk.model.Message
import com.amazon.connect.chat.sdk.model.MessageDirection
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_sprinklr.api.ChatApi
import com.callarix.block_sprinklr.models.ParticipantDetails
import com.callarix.block_sprinklr.models.StartChatResponse.Data.StartChatResult
import com.callarix.block_sprinklr.repo.ChatRepositoryImpl
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.holidays.LocalChatApi
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    /**
     * JUnit makes a new test instance per test, so api.started counts only the starts made by the
     * view models of one test.
     */
    private val api = LocalChatApi()
    /**
     * Every startChat call throws an IOException, which drives the view model's failed-start path.
     */
    private val failingApi = object : ChatApi {
        override suspend fun startChat(url: String, authToken: String, request: ParticipantDetails): StartChatResult =
            throw IOException("offline")
    }

    private fun viewModel(chatApi: ChatApi) =
        ChatViewModel(ChatSessionImpl(), ChatRepositoryImpl(chatApi), BookingProviderRepositoryImpl())

    /**
     * Entries that are not a Message are skipped. Each Message becomes a direction-and-text pair,
     * so order and sender are checked together.
     */
    private fun ChatViewModel.texts() = messages.filterIsInstance<Message>().map { it.messageDirection to it.text }

    @Before
    fun setUp() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.remove("participantToken")
        SharedPrefUtils.remove("contactId")
    }

    @Test
    fun startsAChatSendsAndReceivesMessagesAndAttachmentsThenLeaves() {
        val vm = viewModel(api)
        vm.initiateChat()
        ShadowLooper.idleMainLooper()
        assertEquals(true, vm.isChatActive().value)
        assertEquals(false, vm.isLoading().value)
        val contactId = vm.liveContactId.value!!

        vm.sendMessage("Hello")
        // The empty send adds nothing: the expected list below has only three entries.
        vm.sendMessage("")
        LocalChatService.agentSends(contactId, "Hi, how can I help?")
        // The upload's entry text is the URI's last path segment, passport.jpg, as the expected
        // list shows.
        vm.uploadAttachment(Uri.parse("file:///tmp/passport.jpg"))
        ShadowLooper.idleMainLooper()
        assertEquals(
            listOf(MessageDirection.OUTGOING to "Hello", MessageDirection.INCOMING to "Hi, how can I help?",
                MessageDirection.OUTGOING to "passport.jpg"),
            vm.texts()
        )
        val attachment = vm.messages.filterIsInstance<Message>().last().attachmentId!!
        // The downloaded file's path equals the uploaded URI's path, /tmp/passport.jpg. The call
        // is wrapped in runBlocking so the test thread waits for its result.
        assertEquals("/tmp/passport.jpg", runBlocking { vm.downloadAttachment(attachment, "passport.jpg") }.getOrThrow().path)

        vm.endChat()
        ShadowLooper.idleMainLooper()
        assertEquals(false, vm.isChatActive().value)
        assertNull(vm.liveParticipantToken.value)
        assertNull(vm.liveContactId.value)
        // ended is read from the service, so endChat must reach LocalChatService and not only
        // reset the view model's fields.
        assertTrue(LocalChatService.contactById(contactId)!!.ended)
    }

    @Test
    fun aSavedParticipantTokenRejoinsTheChatWithoutStartingANewOne() {
        val first = viewModel(api)
        first.initiateChat()
        first.sendMessage("Still there?")
        ShadowLooper.idleMainLooper()

        val again = viewModel(api)
        again.initiateChat()
        ShadowLooper.idleMainLooper()
        // Only one start happened: the second view model found the token the first one saved and
        // rejoined, and it sees the first one's message.
        assertEquals(1, api.started)
        assertEquals(listOf(MessageDirection.OUTGOING to "Still there?"), again.texts())
    }

    @Test
    fun aFailedStartStopsLoadingAndOpensNoChat() {
        val vm = viewModel(failingApi)
        vm.initiateChat()
        ShadowLooper.idleMainLooper()
        assertEquals(false, vm.isLoading().value)
        assertEquals(false, vm.isChatActive().value)
        assertNull(vm.liveParticipantToken.value)
        // Either null or empty counts as no saved token.
        assertTrue(SharedPrefUtils.getPref("participantToken", null).isNullOrEmpty())
    }

    @Test
    fun anExpiredSavedTokenStopsLoadingShowsTheErrorAndIsCleared() {
        // A saved token puts initiateChat on the rejoin path instead of calling startChat; the
        // rejoin with this value is expected to fail.
        SharedPrefUtils.putPref("participantToken", "expired-token")
        val vm = viewModel(api)
        vm.initiateChat()
        ShadowLooper.idleMainLooper()
        assertEquals(false, vm.isLoading().value)
        assertTrue(!vm.errorMessage.value.isNullOrEmpty())
        assertTrue(SharedPrefUtils.getPref("participantToken", null).isNullOrEmpty())
    }
}
