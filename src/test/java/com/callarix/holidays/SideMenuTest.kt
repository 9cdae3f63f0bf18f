package com.callarix.holidays

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import retrofit2.Call
import retrofit2.Response

// Side menu ("More" tab): items built from the sidemenu_config document, searched by title and alias.
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    // (made on first use: the launcher test's application is created once the backend's overrides are stored)
    private val context by lazy {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)
    }

    private val config = JsonParser.parseString(
        """{"menu_config":{"pre_departure_menu_title":"More","exclusion_keys":"the",
        "recent_search_limit":"2","pre_departure_order_v3":["help"],
        "help":{"title":"Help","menu":[{"title":"Contact us","sub_title":"Call","alias":"phone","action":"web"},{"title":"FAQs"}]}}}"""
    ).asJsonObject
    private val viewModel by lazy {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SideMenuViewModel(null, mockk(relaxed = true), mockk(relaxed = true)).also {
            val call = mockk<Call<JsonObject>> { every { execute() } returns Response.success(config) }
            it.mainInteractor = MainInteractor(mockk(relaxed = true) {
                every { configClientAPI.callSideMenuConfig(any()) } returns call
            })
        }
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

    // From the launcher's main screen, the menu tab: two searches submitted in the menu are listed, newest first, when
    // the menu is opened again.
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
        instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun searchesSubmittedInTheMenuAreListedWhenItIsOpenedAgain() {
        TestBackend().use { backend ->
            val main = startLauncherOnTab(backend, R.id.activitySideMenu)
            var menu = nextScreen(main.get())
            val search = { menu.get().findViewById<EditText>(R.id.txtSearchBar) }
            val listed = { menu.get().findViewById<RecyclerView>(R.id.rvSideMenu).adapter?.itemCount ?: 0 }
            assertTrue(runTasksUntil(20) { listed() > 0 })
            for (keyword in listOf("faqs", "bags")) {
                search().setText(keyword)
                search().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            menu.get().findViewById<View>(R.id.ivClose).performClick()
            menu.pause().stop().destroy()
            main.get().binding.navView.selectedItemId = R.id.activitySideMenu
            menu = nextScreen(main.get()).visible()
            assertTrue(runTasksUntil(20) { listed() > 0 })
            search().requestFocus()
            assertEquals(View.VISIBLE, menu.get().findViewById<View>(R.id.clRecentSearchSection).visibility)
            assertEquals(listOf("bags", "faqs"), rowTexts(menu.get().findViewById(R.id.rvRecentSearchList), R.id.tvRecentSearchText))
            menu.pause().stop()
            main.pause().stop()
        }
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
