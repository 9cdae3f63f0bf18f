/*
 * Runs the Airship-backed inbox list fragment in its own AppCompat activity and checks listing,
 * opening, deleting and the flights filter against a live Airship inbox. startAirship must run
 * before openList, because it takes off Airship and returns the inbox the test fills before the
 * fragment lists it. openList puts a real InboxMessageListViewModel into the activity's
 * ViewModelStore through a factory, adds the fragment and idles the main looper. Firebase
 * Analytics is shadowed and its package instrumented, so analytics calls run under Robolectric.
 */
package com.callarix.holidays.ui.fragment

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callarix.airship.R
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_context_provider.ContextProvider
import com.callarix.holidays.ShadowFirebaseAnalytics
import com.callarix.holidays.domain.GetInboxConfigUseCase
import com.callarix.holidays.domain.MessageCenterUseCases
import com.callarix.holidays.viewmodel.InboxMessageListViewModel
import com.callarix.holidays.laidOutRow
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.urbanairship.Airship
import com.urbanairship.messagecenter.Inbox
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import dagger.hilt.internal.GeneratedComponentManager
import io.mockk.coEvery
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The inbox list's host: an AppCompat screen (the selection menu needs one) whose Hilt component is BoardingPassHost's. */
class InboxHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * A BoardingPassHost is constructed only to supply its generated component, with the inbox
     * fragment's injector added; it is never launched as an activity here.
     */
    private val components = BoardingPassHost().apply { extraInjectors += InboxMessageListFragment_GeneratedInjector::class.java }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated afterwards get Material
        // styling with no action bar.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    /**
     * Hilt obtains the activity's component through this, so the fragment is injected from
     * BoardingPassHost's component.
     */
    override fun generatedComponent(): Any = components.generatedComponent()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class, shadows = [ShadowFirebaseAnalytics::class],
    instrumentedPackages = ["com.google.firebase.analytics"])
class InboxMessageListFragmentTest {
    private fun openList(): InboxMessageListFragment {
        val host = Robolectric.buildActivity(InboxHost::class.java).setup().get()
        val useCase = mockk<GetInboxConfigUseCase>()
        // The stub uses coEvery on the invoke operator, because the config lookup is a suspend
        // call; here it returns null.
        coEvery { useCase() } returns null
        val viewModel = InboxMessageListViewModel(MessageCenterUseCases(useCase, mockk()))
        // The factory always hands back this one instance. Calling get stores it in the activity's
        // ViewModelStore before the fragment exists; the returned value is not needed.
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
        })[InboxMessageListViewModel::class.java]
        val fragment = InboxMessageListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs posted main-thread work so that the list is populated before the fragment is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun startAirship(): Inbox {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        // Takes off with an empty config block; the application is the only context it needs.
        Airship.takeOff(app) {}
        return MessageCenter.shared().inbox
    }

    // Messages in the Airship inbox are listed; a tap marks one read and opens it; delete removes it.
    @Test
    fun listsOpensAndDeletesInboxMessages() {
        val inbox = startAirship()
        // The first message carries a flights extra and the second has none; their IDs are the
        // keys the later checks search by.
        inbox.addMessage(Message("l1", "Bags", "https://example.com/body/l1", mapOf("flights" to "true")))
        inbox.addMessage(Message("l2", "Transfer", "https://example.com/body/l2"))
        val fragment = openList()

        val list = fragment.activityInboxListBinding.inboxListView
        fun row(position: Int) = laidOutRow(list, position).itemView
        // Compared with the inbox's own count rather than a fixed two, so the check holds whatever
        // the inbox contains.
        assertEquals(inbox.messages.size, list.adapter!!.itemCount)
        // Row 0 shows "Transfer", which is the message added last.
        assertEquals("Transfer", row(0).findViewById<TextView>(R.id.messageTitle).text.toString())

        // A tap marks the message read in the inbox and posts a sticky OpenMessageDetailsFragment
        // event, which is read back with getStickyEvent.
        row(0).performClick()
        assertTrue(inbox.messages.first { it.messageId == "l2" }.isRead)
        val opened = EventBus.getDefault().getStickyEvent(SharedEvents.OpenMessageDetailsFragment::class.java)
        assertEquals("https://example.com/body/l2", opened.msgBodyUrl)

        val before = list.adapter!!.itemCount
        // A long press selects row 0. Delete then runs through the toolbar menu, where
        // performIdentifierAction returns true only if the item was performed.
        row(0).performLongClick()
        assertTrue(fragment.activityInboxListBinding.toolbar.menu.performIdentifierAction(R.id.item_delete, 0))
        assertTrue(inbox.messages.none { it.messageId == "l2" })
        // Once the message leaves the inbox, the adapter must be exactly one row shorter.
        assertEquals(before - 1, list.adapter!!.itemCount)
    }

    // The flights tab lists only the messages whose extras mark them for flights.
    @Test
    fun flightsTabListsOnlyFlightMessages() {
        val inbox = startAirship()
        inbox.addMessage(Message("f1", "Gate change", "https://example.com/body/f1", mapOf("flights" to "true")))
        inbox.addMessage(Message("f2", "Pool opens", "https://example.com/body/f2", mapOf("holidays" to "true")))
        val fragment = openList()

        // Checking the flight filter switches currentFilter to "flights" and narrows the adapter.
        fragment.activityInboxListBinding.filterFlight.isChecked = true

        assertEquals("flights", fragment.currentFilter)
        // The expected count comes from the inbox: messages whose flights extra is the string
        // "true". f2 carries only a holidays extra, so it is excluded.
        assertEquals(inbox.messages.count { it.extras["flights"] == "true" }, fragment.activityInboxListBinding.inboxListView.adapter!!.itemCount)
    }
}
