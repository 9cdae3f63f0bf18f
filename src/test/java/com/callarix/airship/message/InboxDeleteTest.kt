package com.callarix.airship.message

import androidx.appcompat.app.AppCompatActivity
import com.callarix.airship.R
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class, shadows = [ShadowFirebaseAnalytics::class],
    instrumentedPackages = ["com.google.firebase.analytics"])
class InboxDeleteTest {
    @Test
    fun deleteRemovesSelectedMessageFromInboxAndList() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val inbox = MessageCenter.shared().inbox
        inbox.addMessage(Message("d1", "Keep", "https://example.com/body/d1"))
        inbox.addMessage(Message("d2", "Drop", "https://example.com/body/d2"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = InboxMessageListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.activityInboxListBinding
        val before = binding.inboxListView.adapter!!.itemCount

        fragment.onLongClickListener(0)
        assertTrue(fragment.onMenuItemClick(binding.toolbar.menu.findItem(R.id.item_delete)))

        assertTrue(inbox.messages.none { it.messageId == "d2" })
        assertTrue(inbox.messages.any { it.messageId == "d1" })
        assertEquals(before - 1, binding.inboxListView.adapter!!.itemCount)
        assertEquals(0, binding.toolbar.menu.size())
    }
}
