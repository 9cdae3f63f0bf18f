package com.callarix.holidays

import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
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
import com.callarix.holidays.ui.activity.OfflineActivity
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.block_common_models.SubLinks
import com.callarix.holidays.ui.activity.SideMenuActivity
import com.callarix.holidays.ui.adapter.SideMenuAdapter
import com.callarix.holidays.ui.adapter.SideMenuFilterAdapter
import com.callarix.holidays.ui.adapter.SideMenuRecentSearchAdapter
import com.callarix.holidays.viewmodel.SideMenuViewModel
import com.google.android.material.R as MaterialR
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.time.Duration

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
            // its favourites drawn in their row
            assertTrue(layOutUntil(menu.get()) { viewsUnder(menu.get().window.decorView)
                .any { it.id == R.id.tvGridMenuTitle && (it as TextView).text.toString() == "Boarding passes" && it.width > 0 } })
            search().requestFocus()
            assertEquals(View.VISIBLE, menu.get().findViewById<View>(R.id.clRecentSearchSection).visibility)
            assertEquals(listOf("bags", "faqs"), rowTexts(menu.get().findViewById(R.id.rvRecentSearchList), R.id.tvRecentSearchText))
            // From a hardware keyboard (out of touch mode) no recent search's row takes focus (the list's next refresh
            // removes it); Enter in the search leaves the menu up
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame: the window's first traversal
            View::class.java.getMethod("getViewRootImpl").invoke(search())!!
                .let { it.javaClass.getMethod("touchModeChanged", Boolean::class.javaPrimitiveType).invoke(it, false) }
            layOutUntil(menu.get(), 1) { false }
            assertTrue(search().requestFocus() && !search().isInTouchMode)
            assertTrue(viewsUnder(menu.get().findViewById(R.id.rvRecentSearchList)).none { it.id == R.id.clRecentSearchItem && it.isFocusable })
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { menu.get().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_ENTER)) }
            layOutUntil(menu.get(), 2) { false }
            assertFalse(menu.get().isFinishing)
            menu.pause().stop()
            main.pause().stop()
        }
    }

    // From the launcher's main screen, the menu tab: the search field asks the keyboard for one line of text with a
    // search key, whose press stores the typed search, listed as the field is emptied.
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
        instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun theKeyboardsSearchKeyStoresTheMenuSearch() {
        TestBackend().use { backend ->
            val main = startLauncherOnTab(backend, R.id.activitySideMenu)
            val menu = nextScreen(main.get()).visible()
            val search = menu.get().findViewById<EditText>(R.id.txtSearchBar)
            assertTrue(runTasksUntil(20) { (menu.get().findViewById<RecyclerView>(R.id.rvSideMenu).adapter?.itemCount ?: 0) > 0 })
            search.requestFocus()
            val keyboard = EditorInfo()
            val input = search.onCreateInputConnection(keyboard)!!
            assertEquals(EditorInfo.IME_ACTION_SEARCH, keyboard.imeOptions and (EditorInfo.IME_MASK_ACTION or EditorInfo.IME_FLAG_NO_ENTER_ACTION))
            input.commitText("taxi", 1)
            input.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
            shadowOf(Looper.getMainLooper()).idle()
            search.setText("")
            assertEquals(View.VISIBLE, menu.get().findViewById<View>(R.id.clRecentSearchSection).visibility)
            assertEquals(listOf("taxi"), rowTexts(menu.get().findViewById(R.id.rvRecentSearchList), R.id.tvRecentSearchText))
            menu.pause().stop()
            main.pause().stop()
        }
    }

    // A kill switch set in the remote config while the app runs: the next screen to resume (the menu) has the main
    // screen open the kill switch page with the switch's title.
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
        instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aKillSwitchSetWhileTheAppRunsOpensItsPageAsTheMenuResumes() {
        TestBackend().use { backend ->
            val main = startMainActivity(backend)
            try {
                val values = File(backend.data, "remote_config_values.json")
                values.writeText("""{"app_kill_switch": {"kill_switch": true, "kill_switch_title": "We'll be back soon"}}""")
                System.setProperty("remote.config.values", values.path)
                main.get().binding.navView.selectedItemId = R.id.activitySideMenu
                val menu = nextScreen(main.get())
                val offline = nextScreen(main.get())
                assertTrue(offline.get() is OfflineActivity)
                val title = { offline.get().findViewById<TextView>(R.id.tvErrorTitle)?.text?.toString() }
                assertTrue(title().toString(), runTasksUntil(20) { title() == "We'll be back soon" })
                offline.pause().stop()
                menu.pause().stop()
            } finally {
                System.clearProperty("remote.config.values")
                main.pause().stop()
            }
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

    // A travel-aware row whose link text is not in its subtitle shows the subtitle as plain text.
    @Test
    fun travelAwareRowWithoutItsLinkTextShowsItsSubtitle() {
        val adapter = SideMenuAdapter(mockk(relaxed = true))
        adapter.sideMenuItems = listOf(SideMenuItem(title = "Travel advice", sub_title = "Check before you go",
            itemType = SideMenuItemType.TravelAware, subLinks = listOf(SubLinks("fcdo", "FCDO advice", "https://example.com"))))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Check before you go", holder.viewDataBinding.tvSideMenuSubTitleItem3.text.toString())
    }

    // A search result found by its alias is listed under the alias header while no placeholder messages are loaded.
    @Test
    fun anAliasResultIsListedWithoutPlaceholderMessages() {
        SideMenuActivity.isAliasMenu = false
        try {
            val adapter = SideMenuFilterAdapter(mockk(relaxed = true), mockk(relaxed = true))
            adapter.sideMenuItems = listOf(SideMenuItem(title = "Contact us", alias = "phone", isAlias = true))
            adapter.searchText = "phone"
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
            adapter.onBindViewHolder(holder, 0)
            assertEquals(View.VISIBLE, holder.viewDataBinding.tvHeaderText.visibility)
            assertEquals("Contact us", holder.viewDataBinding.tvSideMenuTitle.text.toString())
        } finally {
            SideMenuActivity.isAliasMenu = false
        }
    }
}
