package com.callarix.ui_homescreen.ui.fragment

import com.callarix.holidays.allNodes
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.interactive_checklist.ChecklistCategory
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_context_provider.ContextProvider
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.domain.InteractiveChecklistUseCases
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.callarix.holidays.textsUnder
import com.callarix.holidays.clickText
import com.callarix.holidays.hostedRoot
import com.callarix.holidays.settleHosted

@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the package is only a key): Compose's main-thread dispatcher is kept per sandbox.
@Config(application = BoardingPassTestApp::class, instrumentedPackages = ["com.callarix.ui_homescreen.checklist.sandbox"])
class InteractiveChecklistFragmentTest {
    private lateinit var useCases: InteractiveChecklistUseCases
    private lateinit var root: RootForTest
    private lateinit var fragment: InteractiveChecklistFragment
    private val analytics = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)

    /** Starts the checklist screen over a stored checklist "Beach bag" holding the given open items. */
    private fun start(vararg tasks: ChecklistTask) {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val checklist = PreDefinedChecklist("c1", "Beach bag", "", arrayListOf(ChecklistCategory("", arrayListOf(*tasks))), false)
        useCases = mockk<InteractiveChecklistUseCases>(relaxed = true) {
            coEvery { checkEntryForBookingInChecklist(any()) } returns true
            coEvery { getChecklistDataUseCase(any()) } returns arrayListOf(checklist)
        }
        val booking = mockk<com.callarix.flow_storage.mapper.SingleAppBooking>(relaxed = true) {
            every { bookingReference } returns "ABC123"
            every { holidayType } returns HolidayType.Flight
        }
        val viewModel = InteractiveChecklistViewModel(mockk(relaxed = true) { every { currentBooking } returns booking }, useCases, mockk(relaxed = true))
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += InteractiveChecklistFragment_GeneratedInjector::class.java
        host.viewModels[InteractiveChecklistViewModel::class.java] = viewModel
        host.injected["firebaseAnalyticsHelper"] = analytics
        fragment = InteractiveChecklistFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        root = hostedRoot(host)
        settle()
        assertTrue(texts().toString(), texts().contains("Beach bag"))
        click("Beach bag")
    }

    private fun nodes(r: RootForTest = root) = allNodes(r.semanticsOwner.unmergedRootSemanticsNode)
    private fun texts(r: RootForTest = root) = textsUnder(r.semanticsOwner.unmergedRootSemanticsNode)
    private fun settle() = settleHosted(root)
    /** Taps the clickable that holds [text] (in [r]: the screen or a popup's root). */
    private fun click(text: String, r: RootForTest = root) {
        clickText(r, text)
        settle()
    }

    // The checklist screen shows the booking's stored checklists; opening one sends its click event, and ticking an
    // item of it stores it as done.
    @Test
    fun showsTheStoredChecklistAndStoresATickedItem() {
        start(ChecklistTask("t1", "Sun cream", "Sun cream", isSuggested = false, isShortlisted = false))
        verify { analytics.sendInteractiveChecklistClickEvent(any(), "Click", "custom_checklist", any(), any(), any(), any(), any(), any()) }
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> "Sun cream" in d } }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        coVerify(timeout = 2000) { useCases.updateTaskStateUseCase("ABC123", match { it.taskId == "t1" && it.isCompleted == true }, "c1") }
    }

    /** Opens the checklist's edit page the way its menu item "Edit items" does (the menu's popup window is not driven here). */
    private fun openEditPage() {
        fragment.actionCTAClick(fragment.getString(com.callarix.ui_homescreen.R.string.edit_items), "c1", "Beach bag", 2)
        settle()
        val described = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue("${texts()} $described", "Done" in texts() && described.any { "Hat" in it })
    }

    // "Edit items" opens the checklist's edit page; done, the page stores the items' order.
    @Test
    fun editItemsOpensTheEditPageThatStoresTheOrder() {
        start(ChecklistTask("t1", "Sun cream", "Sun cream", isSuggested = false, isShortlisted = false),
            ChecklistTask("t2", "Hat", "Hat", isSuggested = false, isShortlisted = false))
        openEditPage()
        click("Done")
        coVerify(timeout = 2000) {
            useCases.updateChecklistWithReorderDataUseCase("ABC123", "c1", match { list -> list.map { it.taskId } == listOf("t1", "t2") })
        }
    }

    // The edit page of a checklist that the loaded list lacks opens with no items.
    @Test
    fun theEditPageOfAChecklistNotInTheListOpensEmpty() {
        start(ChecklistTask("t1", "Sun cream", "Sun cream", isSuggested = false, isShortlisted = false))
        fragment.actionCTAClick(fragment.getString(com.callarix.ui_homescreen.R.string.edit_items), "c2", "Other", 0)
        settle()
        assertTrue(texts().toString(), "Done" in texts())
    }
}
