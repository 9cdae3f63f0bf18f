package com.callarix.holidays.ui_myjet2_account

import com.callarix.block_common_models.SharedEvents
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity.Companion.handleCrossClose
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Closing the sign-in page of a signed-in user (native security page) clears the sign-in flags, opens the
// security details and closes the page.
@RunWith(RobolectricTestRunner::class)
class MyJet2WebViewActivityTest {
    @Test
    fun closingTheSignInPageOpensSecurityDetails() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)
        SharedPrefUtils.putPref("my_jet2_security_toggle", "native")
        SharedPrefUtils.putPref("from_short_list_to_sign_in", true)
        val activity = Robolectric.buildActivity(MyJet2WebViewActivity::class.java).get()
        activity.firebaseAnalyticsHelper = FirebaseAnalyticsHelper()

        activity.handleCrossClose()

        assertNotNull(EventBus.getDefault().getStickyEvent(SharedEvents.OpenMyJet2SecurityDetails::class.java))
        assertFalse(SharedPrefUtils.getPref("from_short_list_to_sign_in", false))
        assertTrue(activity.isFinishing)
    }
}
