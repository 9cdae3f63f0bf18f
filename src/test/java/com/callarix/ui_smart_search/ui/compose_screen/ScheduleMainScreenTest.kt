/*
 * Composes ScheduleMainScreen over one group holding a single available month, then fires every
 * click action found in its semantics tree, once each, in tree order. The assertions need exactly
 * one pick of May and exactly one close, so any extra clickable that picks or closes would break
 * them.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import com.callarix.holidays.composeRoot
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.ui_smart_search.model.FCPScheduleModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.callarix.holidays.clickActions

@RunWith(RobolectricTestRunner::class)
class ScheduleMainScreenTest {

    @Test
    fun tappingAMonthHandsItOnAndTheCrossCloses() {
        // The schedule is a list of lists; here one inner list holds May 2027.
        val may = FCPScheduleModel("2027", "05", FCPCalendarStates.AVAILABLE, "7")
        val picked = mutableListOf<FCPScheduleModel>()
        var closed = 0
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent { ScheduleMainScreen(listOf(listOf(may)), { picked += it }, { closed++ }, activity) }
        ShadowLooper.idleMainLooper()
        val owner = composeRoot(activity.window.decorView)!!.semanticsOwner
        // Running every click action rather than one chosen node also catches a stray clickable
        // that would pick the month a second time.
        clickActions(owner.unmergedRootSemanticsNode).forEach { it() }
        assertEquals(listOf(may), picked)
        assertEquals(1, closed)
    }
}
