/*
 * Renders a chat transcript end to end. A ChatViewModel backed by LocalChatService and
 * LocalChatApi starts a chat, the customer sends a message and the agent replies. Each entry in
 * vm.messages is then drawn with ChatMessage inside a ComponentActivity. The semantics tree is
 * walked for its texts, which are compared in order, so the agent's own display name is expected
 * to be replaced by a fixed label.
 */
package com.callarix.block_sprinklr

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import com.amazon.connect.chat.sdk.ChatSessionImpl
import com.amazon.connect.chat.sdk.LocalChatService
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_sprinklr.components.ChatMessage
import com.callarix.block_sprinklr.repo.ChatRepositoryImpl
import com.callarix.block_sprinklr.utils.AssetCallBacks
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.holidays.LocalChatApi
import com.callarix.holidays.hostedRoot
import com.callarix.holidays.textsUnder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.OpenPreviewImageHandler

@RunWith(RobolectricTestRunner::class)
class ChatMessageViewTest {
    // A chat through the Amazon Connect stand-in, drawn by the chat screen's message view: the customer's
    // message and the agent's reply, which is labelled with the app's agent name.
    @Test
    fun theTranscriptShowsTheCustomersMessageAndTheAgentsLabelledReply() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Clearing the saved participant token and contact id makes initiateChat start a new chat
        // instead of rejoining one saved by another test.
        SharedPrefUtils.remove("participantToken")
        SharedPrefUtils.remove("contactId")
        val vm = ChatViewModel(ChatSessionImpl(), ChatRepositoryImpl(LocalChatApi()), BookingProviderRepositoryImpl())
        vm.initiateChat()
        // Idling the main looper runs the start-chat work, so liveContactId is set before
        // agentSends reads it below.
        shadowOf(Looper.getMainLooper()).idle()
        vm.sendMessage("Hello")
        // The display name Sam is passed so the final assertion can show it is not rendered; the
        // reply is labelled Agent instead.
        LocalChatService.agentSends(vm.liveContactId.value!!, "Hi, how can I help?", displayName = "Sam")
        shadowOf(Looper.getMainLooper()).idle()

        // Every callback is a no-op, because the test only reads what is rendered.
        val callbacks = AssetCallBacks({ _, _ -> }, { _, _ -> }, { _, _ -> }, {}, {})
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column { vm.messages.forEach { ChatMessage(it, vm, null, OpenPreviewImageHandler(), callbacks) } }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = hostedRoot(activity)
        val shown = textsUnder(root.semanticsOwner.unmergedRootSemanticsNode)
        // Texts with no letter, for instance digit-only strings, are dropped. Only Hello, Agent
        // and the reply are compared, in that order.
        assertEquals(listOf("Hello", "Agent", "Hi, how can I help?"), shown.filter { it.any(Char::isLetter) })
    }
}
