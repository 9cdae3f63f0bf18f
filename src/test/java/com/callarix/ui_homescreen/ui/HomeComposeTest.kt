/*
 * Robolectric tests for three home-screen pieces: the offer card composable, the comparator that
 * orders live-flight messages by their lastUpdated text, and the checkbox handler that sends a
 * checklist task back with its completion set. The card is hosted in a bare ComponentActivity and
 * driven through its semantics tree and then a raw touch. The main looper is idled after each step
 * so composition and callbacks have run before anything is read or asserted.
 */
package com.callarix.ui_homescreen.ui

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_adobe.ItemExperience
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.liveFlightUpdates.Message
import com.callarix.ui_homescreen.ui.composables.CheckboxToggleHandler
import org.robolectric.RuntimeEnvironment
import com.callarix.ui_homescreen.ui.compose_screens.LastUpdatedComparator
import com.callarix.ui_homescreen.ui.composables.OfferCardMobile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.callarix.holidays.hostedRoot
import com.callarix.holidays.allNodes
import com.callarix.holidays.clickActions

@RunWith(RobolectricTestRunner::class)
class HomeComposeTest {
    @Test
    fun offerCardHandsBackBookNowAndTermsTaps() {
        val offer = ItemExperience(offerCode = "SUN10", ctaText = "Book", title = "Sun")
        var bookNow = 0
        val terms = mutableListOf<ItemExperience?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The fourth callback collects the item it receives and the fifth counts Book now taps;
        // the other callbacks do nothing.
        activity.setContent { OfferCardMobile(offer, "1 Jan", {}, { terms += it }, { bookNow++ }, {}) }
        // Runs the pending composition so the semantics tree exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = hostedRoot(activity)
        val all = root.semanticsOwner.unmergedRootSemanticsNode
        // Each click action found in the tree is run once; the assertions below expect this to
        // reach the terms callback once with the offer and leave bookNow at zero.
        clickActions(all).forEach { it() }
        // Book now clears its button semantics for its spoken label, so it is tapped instead
        val at = allNodes(all).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Book, button") }.boundsInRoot.center
        // A down followed by an up at the same point makes one tap. Idling after each event lets
        // the gesture be processed before the next one.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            (root as View).dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at.x, at.y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, bookNow)
        assertEquals(listOf<ItemExperience?>(offer), terms)
    }

    @Test
    fun flightMessagesSortNewestFirstAndUndatedLast() {
        val old = Message(lastUpdated = "2026-01-01T10:00:00")
        val new = Message(lastUpdated = "2026-02-01T10:00:00")
        val undated = Message(lastUpdated = "soon")
        // The input is in reverse order. The February message must come before the January one,
        // and "soon", which is not a date, must come last.
        assertEquals(listOf(new, old, undated), listOf(undated, old, new).sortedWith(LastUpdatedComparator()))
    }

    @Test
    fun checklistTickStampsCompletionAndUntickClearsIt() {
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        val sent = mutableListOf<ChecklistTask>()
        // Builds a handler for a task whose isCompleted is done and invokes the function it
        // returns with true; the callback records the task it is given.
        fun toggle(done: Boolean?) = CheckboxToggleHandler(
            ChecklistTask(taskId = "t1", longName = "Pack", isCompleted = done, isSuggested = false, isShortlisted = false),
            { _, task, _ -> sent += task }, nav, "list"
        )(true)
        // Each call passes true, yet null and false both lead to a sent task with isCompleted true
        // while true leads to false. The outcome therefore follows the task's own state: a tick
        // sets completedTime and an untick clears it.
        toggle(null); toggle(false); toggle(true)
        assertEquals(listOf(true, true, false), sent.map { it.isCompleted })
        assertEquals(listOf(true, true, false), sent.map { it.completedTime != null })
    }
}
