package com.callarix.ui_smart_search.ui.compose_screen

import com.callarix.holidays.composeRoot
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.ui_smart_search.model.FCPScheduleModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ScheduleMainScreenTest {

    private fun clicks(n: SemanticsNode): List<SemanticsNode> =
        (if (n.config.contains(SemanticsActions.OnClick)) listOf(n) else emptyList()) + n.children.flatMap { clicks(it) }

    @Test
    fun tappingAMonthHandsItOnAndTheCrossCloses() {
        val may = FCPScheduleModel("2027", "05", FCPCalendarStates.AVAILABLE, "7")
        val picked = mutableListOf<FCPScheduleModel>()
        var closed = 0
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent { ScheduleMainScreen(listOf(listOf(may)), { picked += it }, { closed++ }, activity) }
        ShadowLooper.idleMainLooper()
        val owner = composeRoot(activity.window.decorView)!!.semanticsOwner
        clicks(owner.unmergedRootSemanticsNode).forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf(may), picked)
        assertEquals(1, closed)
    }
}
