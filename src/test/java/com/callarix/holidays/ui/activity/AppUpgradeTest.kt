/*
 * Renders the upgrade screen and the personalised onboarding buttons inside a plain
 * ComponentActivity, taps every clickable node, and checks which callbacks fire and in what order.
 * tapAll hosts the content, lets composition settle, then runs each click action found in the
 * unmerged semantics tree. taps gives the soft and forced data different titles, so each recorded
 * string shows which data set the screen drew. Each test compares the recorded "yes:"/"no:" list
 * with the expected one.
 */
package com.callarix.holidays.ui.activity

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.callarix.block_common_models.OnboardUpgradeJourney
import com.callarix.block_common_models.UIUpgradeData
import com.callarix.block_common_models.UpgradeButtons
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.block_common_models.privacy_config.DescriptionMain
import com.callarix.block_common_models.privacy_config.ImageUrlAndroid
import com.callarix.ui_homescreen.ui.compose_screens.AppUpgradeUI
import com.callarix.ui_homescreen.ui.compose_screens.ShowPersonalizedButtons
import androidx.compose.runtime.Composable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.callarix.holidays.hostedRoot
import com.callarix.holidays.clickActions

@RunWith(RobolectricTestRunner::class)
class AppUpgradeTest {
    /**
     * The first entry is primary and the second is not; the tests expect the primary's title after
     * "yes:" and the other's after "no:".
     */
    private fun buttons(update: String, later: String) = UIUpgradeData(
        buttons = arrayListOf(UpgradeButtons(title = update, isPrimary = true), UpgradeButtons(title = later, isPrimary = false))
    )

    /** Taps every button the screen shows. */
    private fun tapAll(ui: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = ui)
        // Draining the main looper runs composition before the semantics tree is read; without it
        // no click actions may be found and nothing is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // Actions run in the order clickActions returns them, which is the order the assertions
        // check.
        clickActions(hostedRoot(activity).semanticsOwner.unmergedRootSemanticsNode).forEach { it() }
    }

    private fun taps(force: Boolean, tablet: Boolean): List<String> {
        val journey = OnboardUpgradeJourney(
            softUpgradeData = buttons("Update", "Later"), forceUpgradeData = buttons("Update now", "Skip")
        )
        val calls = mutableListOf<String>()
        // The tapped title reaches the accept or decline lambda as its argument, as in
        // "yes:Update".
        tapAll { AppUpgradeUI(force, journey, { 1.5f }, { calls += "yes:$it" }, { calls += "no:$it" }, tablet, false) }
        return calls
    }

    @Test
    fun forcedUpgradeOffersOnlyTheUpdateButtonAndSoftOneEvery() {
        // Tapping everything on a forced screen records one call, so "Skip" produces no callback.
        assertEquals(listOf("yes:Update now"), taps(force = true, tablet = true))
        assertEquals(listOf("yes:Update", "no:Later"), taps(force = false, tablet = true))
        assertEquals(listOf("yes:Update now"), taps(force = true, tablet = false))
    }

    @Test
    fun personalisedOnboardingFirstButtonAcceptsAndSecondDeclines() {
        // The model has three buttons, but only the first two record calls; "Never" records
        // nothing.
        val model = OnBoardingJourneyConfigModel(
            "Hi", DescriptionMain("", "", emptyList()), ImageUrlAndroid("", "", ""), icon = "",
            buttonList = listOf(OnBoardingButton("Yes", isPrimary = true), OnBoardingButton("No"), OnBoardingButton("Never"))
        )
        val calls = mutableListOf<String>()
        tapAll {
            // Only the first argument and the button's title are recorded; the rest are ignored.
            ShowPersonalizedButtons(model, { a, b, _ -> calls += "yes:$a:${b?.title}" }, { a, _, b, _ -> calls += "no:$a:${b?.title}" })
        }
        assertEquals(listOf("yes:personalised_yes:Yes", "no:personalised_no:No"), calls)
    }
}
