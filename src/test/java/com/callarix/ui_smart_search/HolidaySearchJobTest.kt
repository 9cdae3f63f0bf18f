package com.callarix.ui_smart_search

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterItemData
import com.callarix.ui_smart_search.ui.fragment.SearchPanel
import com.callarix.ui_smart_search.viewmodel.HolidaySearchViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HolidaySearchJobTest {
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    // Holiday search: the chosen airport shows on the panel, a tap on Find reaches the screen, and the
    // selected filters go into the search URL.
    @Test
    fun chosenCriteriaShowOnThePanelAndBuildTheSearchUrl() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val viewModel = HolidaySearchViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))
        viewModel.setFromField(hashSetOf("Leeds Bradford"), "Choose departure airport(s)")
        val taps = mutableListOf<String>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent {
            SearchPanel(viewModel, mockk(relaxed = true), 1, { taps += it }, { _, _, _, _ -> }, {}, {}, {},
                { _, _, _, _, _, _, _ -> }, { _, _, _, _, _, _, _, _ -> })
        }
        ShadowLooper.idleMainLooper()
        val nodes = all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        fun tagged(tag: String) = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        assertEquals("Leeds Bradford", tagged("from").config[SemanticsProperties.Text].single().text)
        tagged("find_my_holiday").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("find_my_holiday"), taps)

        val board = SearchFilterGroup("Board", GroupSelection.CHECKBOX_GROUP, "board", arrayListOf(
            SearchFilterItemData(1, filterValue = "AI", isSelected = true),
            SearchFilterItemData(2, filterValue = "HB", isSelected = true),
            SearchFilterItemData(3, filterValue = "SC")))
        val data = SearchData().apply { searchFilterGroupList = arrayListOf(board) }
        assertEquals("/search?a=1&board=AI_HB", viewModel.makeUrlFromSearchFilter("/search?a=1", data))
    }
}
