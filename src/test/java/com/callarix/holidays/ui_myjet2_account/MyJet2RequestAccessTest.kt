/*
 * Renders RequestAccessUI in a plain AppCompatActivity and drives it through the Compose semantics
 * tree instead of a Compose test rule. nodes() idles the main looper so composition is applied,
 * then flattens the unmerged tree from the activity's compose root. click() invokes the OnClick of
 * the first clickable node whose subtree carries the label, and each test passes lambdas that
 * append to a list, so both which callbacks ran and their order can be asserted.
 */
package com.callarix.holidays.ui_myjet2_account

import com.callarix.holidays.allNodes
import com.callarix.holidays.composeRoot
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.holidays.ui_myjet2_account.compose_ui.RequestAccessUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.callarix.holidays.textsUnder

@RunWith(RobolectricTestRunner::class)
class MyJet2RequestAccessTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Idling first applies any pending recomposition, so the tree read afterwards reflects the
     * latest state.
     */
    private fun nodes() = ShadowLooper.idleMainLooper().let {
        allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * The first node is the root, so this gathers every text on the screen.
     */
    private fun texts() = textsUnder(nodes().first())

    /**
     * The label is matched anywhere in the node's subtree, so a button whose text sits on a child
     * node is still found; the first match in tree order wins.
     */
    private fun click(label: String) = nodes().first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && allNodes(n).any { c ->
            c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                c.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
        }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    // The request button clears the last response code and sends the access request.
    @Test
    fun requestButtonSendsTheAccessRequest() {
        val calls = mutableListOf<String>()
        activity.setContent {
            // The second argument is the response code: with 0 the screen offers the Request
            // access button.
            RequestAccessUI(null, 0, { calls += "back $it" }, { calls += "request" }, { calls += "reset" }, activity)
        }
        click("Request access")
        assertEquals(listOf("reset", "request"), calls)
    }

    // A 409 answer shows the already-sent message and turns the button into a return to the bookings.
    @Test
    fun alreadySentAnswerShowsItsMessageAndReturnsToBookings() {
        val calls = mutableListOf<String>()
        activity.setContent {
            RequestAccessUI(null, 409, { calls += "back $it" }, { calls += "request" }, { calls += "reset" }, activity)
        }
        assertEquals(true, activity.getString(R.string.request_access_wait_failure) in texts())
        click("Return to bookings")
        // The back callback receives true, and neither reset nor request runs on this path.
        assertEquals(listOf("back true"), calls)
    }
}
