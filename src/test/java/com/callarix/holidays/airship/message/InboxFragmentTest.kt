package com.callarix.holidays.airship.message

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.callarix.airship.message.InboxMessageListFragment
import com.callarix.airship.message.InboxTestApp
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.InboxOptimizationConfig
import com.callarix.block_firebase_analytics.ShadowFirebaseAnalytics
import com.callarix.holidays.R
import com.callarix.holidays.domain.GetInboxConfigUseCase
import com.callarix.holidays.domain.MessageCenterUseCases
import com.callarix.holidays.viewmodel.MessageCenterViewModel
import com.callarix.ui_homescreen.datasource.Resource
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.MyJet2InboxConfigObserver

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

        // The message centre's config observer hands a loaded inbox config to the list it shows; a feature config
        // without an inbox section fails to load and leaves the list as it is.
        val viewModel = MessageCenterViewModel(MessageCenterUseCases(GetInboxConfigUseCase(mockk {
            coEvery { getFeatureConfigData() } returns ConfigAndroid() }), mockk()))
        viewModel.getInboxConfig()
        var failed: Resource<InboxOptimizationConfig>? = null
        repeat(200) { if (failed == null) { ShadowLooper.idleMainLooper(); Thread.sleep(10)
            failed = viewModel.myJet2InboxConfigData.value as? Resource.Failure } }
        MyJet2InboxConfigObserver(host).onChanged(failed!!)
        assertNull(list.inboxOptimizationConfig)
        val config = InboxOptimizationConfig()
        MyJet2InboxConfigObserver(host).onChanged(Resource.Success(config))
        assertSame(config, list.inboxOptimizationConfig)
    }
}
