package com.callarix.airship.message

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.airship.message.adapter.InboxListAdapter
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.ShadowFirebaseAnalytics
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class, shadows = [ShadowFirebaseAnalytics::class],
    instrumentedPackages = ["com.google.firebase.analytics"])
class InboxListAdapterTest {
    @Test
    fun listShowsInboxMessagesAndTapMarksRead() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val inbox = MessageCenter.shared().inbox
        inbox.addMessage(Message("i1", "Sale", "https://example.com/body/i1"))
        inbox.addMessage(Message("i2", "Your trip", "https://example.com/body/i2"))
        // Hosted in a created screen: the fragment opens the detail from there (its views are not built).
        val fragment = InboxMessageListFragment()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        host.supportFragmentManager.beginTransaction().add(fragment, "inbox").commitNow()
        val adapter = InboxListAdapter(fragment)
        adapter.refreshList(ArrayList(inbox.messages.filter { it.messageId.startsWith("i") }))
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(2, list.childCount)
        val row = list.findViewHolderForAdapterPosition(0) as InboxListAdapter.ViewHolder
        assertEquals("Your trip", row.binding.messageTitle.text.toString())
        assertEquals(View.VISIBLE, row.binding.unreadIcon.visibility)

        row.binding.root.performClick()
        assertTrue(inbox.messages.first { it.messageId == "i2" }.isRead)
        assertEquals("https://example.com/body/i2",
            Shadows.shadowOf(host).nextStartedActivity.getStringExtra("MsgBodyUrl"))
    }
}
