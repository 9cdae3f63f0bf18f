package com.callarix.block_sprinklr

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.amazon.connect.chat.sdk.ChatSessionImpl
import com.amazon.connect.chat.sdk.LocalChatService
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_sprinklr.api.ChatApi
import com.callarix.block_sprinklr.components.ChatScreen
import com.callarix.block_sprinklr.models.ParticipantDetails
import com.callarix.block_sprinklr.models.StartChatResponse.Data.StartChatResult
import com.callarix.block_sprinklr.repo.ChatRepositoryImpl
import com.callarix.block_sprinklr.utils.AssetCallBacks
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A sandbox of its own (the package named is only a key): Compose's main-thread dispatcher is kept per sandbox, and
// after another test's screens it no longer recomposes this one.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.callarix.block_sprinklr.sandbox"])
class ChatScreenTest {
    private val api = object : ChatApi {
        override suspend fun startChat(url: String, authToken: String, request: ParticipantDetails) =
            LocalChatService.startChat().let { StartChatResult(it.contactId, null, it.participantToken) }
    }

    // The chat screen over the Amazon Connect stand-in: text typed in the bottom bar and sent shows in
    // the message list, and the input is cleared.
    @Test
    fun aMessageSentShowsInTheList() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.remove("participantToken")
        SharedPrefUtils.remove("contactId")
        val vm = ChatViewModel(ChatSessionImpl(), ChatRepositoryImpl(api), BookingProviderRepositoryImpl())
        vm.initiateChat()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChatScreen(vm, {}, {}, {}, AssetCallBacks({ _, _ -> }, { _, _ -> }, { _, _ -> }, {}, {}), {}, activity,
                WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)))
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // State set outside composition is announced, as the app's snapshot manager would; the lazy list takes new
        // items only in a layout pass, which no drawn frame runs here, so one is run by hand.
        fun settle() {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (root as View).apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            shadowOf(Looper.getMainLooper()).idle()
            root.measureAndLayoutForTest()
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun nodes() = all(root.semanticsOwner.unmergedRootSemanticsNode)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        settle()
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hello"))
        repeat(3) { settle() }
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && "Send" in all(n).flatMap { c ->
            c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        repeat(3) { settle() }
        assertEquals(1, texts().count { it == "Hello" })
        assertEquals("", nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)
}
