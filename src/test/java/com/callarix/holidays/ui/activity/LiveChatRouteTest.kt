package com.callarix.holidays.ui.activity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_sprinklr.ui.ChatFragment
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import com.callarix.holidays.startMainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// Live chat: contact us' chat option posts ShowLiveChatMessenger; the chat screen starts a chat at the chat API (the
// backend stand-in) for the device's Firebase id and joins it; a message sent there is listed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveChatRouteTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    @Test
    fun theChatOptionStartsAChatWhereASentMessageIsListed() {
        screen = startMainActivity(backend).visible()
        // the device's Firebase installation id, as the launcher stores it
        SharedPrefUtils.putPref("firebaseId", "firebase-id")
        val main = screen.get()
        EventBus.getDefault().post(SharedEvents.ShowLiveChatMessenger)
        runTasksUntil { (shownPage(main) as? ChatFragment)?.view != null }
        assertEquals(R.id.chatFragment, main.navController.currentDestination!!.id)
        val page = shownPage(main) as ChatFragment
        val chat = ComposeScreen(main) { page.requireView() }
        // the chat window (with its message field) is drawn once the active chat is observed
        assertTrue(chat.settle { page.viewModel.isChatActive().value == true && chat.nodes().any { SemanticsActions.SetText in it.config } })
        assertTrue(SharedPrefUtils.getPref("contactId", "")!!.startsWith("contact-"))

        // typed as accessibility types (the field's text action)
        chat.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Is my transfer booked?"))
        chat.settle(3)
        chat.press("Send")
        assertTrue(chat.settle(20) { chat.labels().count { it == "Is my transfer booked?" } == 1 })
    }
}
