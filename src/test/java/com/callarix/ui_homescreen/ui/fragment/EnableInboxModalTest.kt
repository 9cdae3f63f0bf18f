/*
 * Preloads an EnableInboxViewModel from a mocked config, then sets InboxTopAppBarScreen as the
 * content of a plain ComponentActivity, passing counting lambdas for the CTA and the close button.
 * The test checks the CTA text in the semantics tree and fires every click action it finds there.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.holidays.clickActions
import com.callarix.holidays.findText
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import com.callarix.block_common_models.privacy_config.PrivacyConfigModel
import com.callarix.block_common_models.privacy_config.PrivacyInfoConfig
import com.callarix.ui_homescreen.ui.compose_screens.InboxTopAppBarScreen
import com.callarix.ui_homescreen.viewmodel.EnableInboxViewModel
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.callarix.holidays.waitUntil
import com.callarix.holidays.hostedRoot

@RunWith(RobolectricTestRunner::class)
class EnableInboxModalTest {
    // Enable-inbox modal: the config's CTA text is shown, and the CTA and the close button reach the fragment's handlers.
    @Test
    fun modalShowsTheConfigAndHandsBackItsTaps() {
        // invoke() on the mock returns a privacy config whose only set field is the CTA text
        // "Manage cookies".
        val vm = EnableInboxViewModel(mockk {
            coEvery { this@mockk.invoke() } returns PrivacyInfoConfig(privacyInboxConfig = PrivacyConfigModel(genericCtaText = "Manage cookies"))
        })
        vm.getInboxModalConfig()
        // Waits until the loaded config is in the view model's state, before the screen is
        // composed.
        waitUntil(idle = false) { vm.inboxEnableModalData.value.privacyInboxConfig != null }
        var manage = 0
        var cross = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The first and fourth lambdas count taps; the other arguments are a lambda returning ""
        // and the number 1.
        activity.setContent { InboxTopAppBarScreen(vm, { manage++ }, { "" }, { cross++ }, 1) }
        // Runs the main looper so that the composition has run before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = hostedRoot(activity)
        assertTrue(findText(root.semanticsOwner.unmergedRootSemanticsNode, "Manage cookies") != null)
        // Every click action in the tree is invoked once, so each counter must end at exactly 1.
        clickActions(root.semanticsOwner.unmergedRootSemanticsNode).forEach { it() }
        assertEquals(1, manage)
        assertEquals(1, cross)
    }
}
