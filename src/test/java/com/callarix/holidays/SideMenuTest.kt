package com.callarix.holidays

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LiveData
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_common_models.sidemenu.SideMenuItemType
import com.callarix.block_common_models.sidemenu.SideMenuRecentSearchItem
import com.callarix.block_context_provider.ContextProvider
import com.callarix.holidays.databinding.ActivitySideMenuBinding
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.holidays.ui.adapter.SideMenuAdapter
import com.callarix.holidays.ui.adapter.SideMenuRecentSearchAdapter
import com.callarix.holidays.viewmodel.SideMenuViewModel
import com.google.android.material.R as MaterialR
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Response

// Side menu ("More" tab): items built from the sidemenu_config document, searched by title and alias.
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    init { ContextProvider.invoke(RuntimeEnvironment.getApplication()) }
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)

    private val config = JsonParser.parseString(
        """{"menu_config":{"pre_departure_menu_title":"More","exclusion_keys":"the",
        "recent_search_limit":"2","pre_departure_order_v3":["help"],
        "help":{"title":"Help","menu":[{"title":"Contact us","sub_title":"Call","alias":"phone","action":"web"},{"title":"FAQs"}]}}}"""
    ).asJsonObject
    private val viewModel = SideMenuViewModel(null, mockk(relaxed = true), mockk(relaxed = true)).also {
        val call = mockk<Call<JsonObject>> { every { execute() } returns Response.success(config) }
        it.mainInteractor = MainInteractor(mockk(relaxed = true) {
            every { configClientAPI.callSideMenuConfig(any()) } returns call
        })
    }

    @Test
    fun menuIsBuiltFromConfigAndSearchedByAlias() {
        viewModel.getSideMenuItems(0, "")
        val items = viewModel.sideMenuList.await()
        assertEquals(
            listOf(SideMenuItemType.Header, SideMenuItemType.MainTitle, SideMenuItemType.TitleSubtitle,
                SideMenuItemType.Title, SideMenuItemType.Footer),
            items.map { it.itemType }
        )
        assertEquals("More", viewModel.menuTitle.await())
        // The screen's binding shows the config title.
        val binding = ActivitySideMenuBinding.inflate(LayoutInflater.from(context))
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertEquals("More", binding.lblTitle.text.toString())
        // The list shows each item in its row type; a "web" row is handed to the screen.
        var opened: SideMenuItem? = null
        val adapter = SideMenuAdapter(mockk(relaxed = true) { every { webItemClick(any()) } answers { opened = firstArg() } })
        adapter.sideMenuItems = items
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, 2) }.viewDataBinding
        assertEquals("Contact us", row.tvSideMenuTitleItem1.text.toString())
        row.consSideMenuItemTitleSubtitle.performClick()
        assertEquals("Contact us", opened?.title)
        val found = viewModel.setAdapterForFilter("phone")
        assertEquals(listOf("Contact us"), found.map { it.title })
        assertTrue(found[0].isAlias)
        // A search text inside the exclusion keys finds nothing.
        assertTrue(viewModel.setAdapterForFilter("th").isEmpty())
        // Recent searches: older than the validity (35 days) dropped, the configured number kept, newest first.
        val now = System.currentTimeMillis()
        viewModel.setRecentSearchList(arrayListOf(
            SideMenuRecentSearchItem("faqs", 1L), SideMenuRecentSearchItem("cars", now - 1000),
            SideMenuRecentSearchItem("bags", now), SideMenuRecentSearchItem("taxi", now - 2000)
        ))
        assertEquals(listOf("bags", "cars"), viewModel.recentSearchLiveData.await().map { it.keyword })
    }

    // A recent-search row shows its keyword and hands the tapped item to the screen.
    @Test
    fun recentSearchRowOpensItsItem() {
        var tapped: SideMenuRecentSearchItem? = null
        val adapter = SideMenuRecentSearchAdapter(object : SideMenuRecentSearchAdapter.RecentSearchItemClickListener {
            override fun onRecentSearchItemClick(item: SideMenuRecentSearchItem) { tapped = item }
        })
        adapter.recentSearchItems = listOf(SideMenuRecentSearchItem("villas", 1L))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("villas", holder.viewDataBinding.tvRecentSearchText.text.toString())
        holder.viewDataBinding.clRecentSearchItem.performClick()
        assertEquals("villas", tapped?.keyword)
    }
}
