/*
 * Launches MessageCentreActivity on StartScreensTestApp, whose injected and viewModels maps supply
 * the analytics helper and a MessageCenterViewModel. That view model is built on a feature config
 * repository mocked to return a default ConfigAndroid. A message added to the shared Airship
 * inbox, with its id stored as "message_id", stands for the pending push. After setup and an idle
 * main looper, the test reads the next started activity, the message's read flag and the cleared
 * preference.
 */
package com.callarix.holidays.airship.message

import com.callarix.airship.message.MessageDetailActivity
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_context_provider.ContextProvider
import com.callarix.data_module.FeatureConfigRepository
import com.callarix.holidays.ShadowFirebaseAnalytics
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticsModule
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.domain.GetInboxConfigUseCase
import com.callarix.holidays.domain.GetMinSdkVersionConfigUseCase
import com.callarix.holidays.domain.MessageCenterUseCases
import com.callarix.holidays.StartScreensTestApp
import com.callarix.holidays.viewmodel.MessageCenterViewModel
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Robolectric applies shadows only to instrumented packages, so the analytics package is listed
 * next to its shadow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartScreensTestApp::class, shadows = [ShadowFirebaseAnalytics::class],
    instrumentedPackages = ["com.google.firebase.analytics"])
class MessageCentreActivityTest {
    // Message centre opened for a pushed message (its id kept as "message_id"): the inbox it shows
    // opens that message's body at once, marked read, and the pending id is cleared.
    @Test
    fun opensThePendingInboxMessage() {
        val app = RuntimeEnvironment.getApplication() as StartScreensTestApp
        ContextProvider.invoke(app)
        app.injected["firebaseAnalyticsHelper"] = FirebaseAnalyticsModule().providesFirebaseAnalyticsInstance()
        // Both use cases read this single mock, so each gets a default ConfigAndroid.
        val configs = mockk<FeatureConfigRepository> { coEvery { getFeatureConfigData() } returns ConfigAndroid() }
        app.viewModels[MessageCenterViewModel::class.java] =
            MessageCenterViewModel(MessageCenterUseCases(GetInboxConfigUseCase(configs), GetMinSdkVersionConfigUseCase(configs)))
        // The body URL given here is the value the detail intent must carry in MsgBodyUrl.
        MessageCenter.shared().inbox.addMessage(Message("m7", "Your trip", "https://example.com/body/m7"))
        SharedPrefUtils.putPref("message_id", "m7")

        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(MessageCentreActivity::class.java).setup().get()
        // Runs the tasks posted to the paused main looper, so the work the activity queued is done
        // before the checks.
        ShadowLooper.idleMainLooper()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, opened.component?.className)
        assertEquals("https://example.com/body/m7", opened.getStringExtra("MsgBodyUrl"))
        assertTrue(MessageCenter.shared().inbox.messages.first { it.messageId == "m7" }.isRead)
        // The default "x" differs from "", so this passes only if the key is still stored with an
        // empty value.
        assertEquals("", SharedPrefUtils.getPref("message_id", "x"))
    }
}
