/*
 * Walks the onboarding journey's steps by calling its click handlers directly on a built activity,
 * with the analytics helper and deep link set by hand. The first maybe-later answer moves the
 * screen to the MY_JET2 step. On that step, sign-in starts the account web view, and a second
 * maybe-later starts MainActivity with the deep link and finishes the journey.
 */
package com.callarix.holidays.ui.activity

import android.content.Intent
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Onboarding journey (not created: its Hilt injection waits for the Dagger component).
@RunWith(RobolectricTestRunner::class)
class OnBoardingJourneyActivityTest {
    @Test
    fun theOptInAnswerLeadsToTheSignInStepWhoseYesOpensTheSignInAndMaybeLaterMainWithTheDeepLink() {
        val activity = Robolectric.buildActivity(OnBoardingJourneyActivity::class.java, Intent()).get()
        // Set by hand because create() never runs, so nothing else fills it. A relaxed mock
        // accepts any analytics call.
        activity.firebaseAnalyticsHelper = mockk(relaxed = true)
        activity.deeplinkData = "https://app.example/a"
        // This answer must start no screen, because the next started intent read below has to be
        // the sign-in one.
        activity.onClickNegativeCta2("maybe_later", false, null, true)
        assertEquals(OnBoardingJourneyActivity.MY_JET2, activity.uiType)
        activity.onClickPositiveCta("sign_in", null, true)
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals(MyJet2WebViewActivity::class.java.name, signIn.component?.className)
        assertTrue(signIn.getBooleanExtra("is_from_on_board_journey", false))
        // On the MY_JET2 step the same call leaves the journey instead of changing step.
        activity.onClickNegativeCta2("maybe_later", false, null, true)
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("https://app.example/a", main.getStringExtra("APP_LINK_VALUE"))
        assertTrue(activity.isFinishing)
    }
}
