package com.callarix.holidays.airship.message

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.callarix.airship.message.InboxMessageListFragment
import com.callarix.airship.message.InboxTestApp
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.ShadowFirebaseAnalytics
import com.callarix.holidays.R
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = InboxTestApp::class, shadows = [ShadowFirebaseAnalytics::class],
    instrumentedPackages = ["com.google.firebase.analytics"])
class InboxFragmentTest {
    // The inbox graph starts on the message-centre screen, which opens the inbox list at once; the list shows the
    // messages of Airship's inbox.
    @Test
    fun inboxGraphOpensTheMessageList() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        MessageCenter.shared().inbox.addMessage(Message("f1", "Welcome", "https://example.com/body/f1"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val nav = NavHostFragment.create(R.navigation.nav_inbox)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, nav).commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.inboxMessageFragment, nav.navController.currentDestination?.id)
        val list = nav.childFragmentManager.primaryNavigationFragment as InboxMessageListFragment
        val rows = list.activityInboxListBinding.inboxListView.adapter as RecyclerView.Adapter<*>
        assertEquals(MessageCenter.shared().inbox.messages.size, rows.itemCount)
    }
}
