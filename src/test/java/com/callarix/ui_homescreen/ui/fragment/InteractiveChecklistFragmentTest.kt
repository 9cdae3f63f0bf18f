package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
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
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.domain.InteractiveChecklistUseCases
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.every
import io.mockk.mockk
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the package is only a key): Compose's main-thread dispatcher is kept per sandbox.
@Config(application = BoardingPassTestApp::class, instrumentedPackages = ["com.callarix.ui_homescreen.checklist.sandbox"])
class InteractiveChecklistFragmentTest {
    // The checklist screen shows the booking's stored checklists; ticking an item of one stores it as done.
    @Test
    fun showsTheStoredChecklistAndStoresATickedItem() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val task = ChecklistTask("t1", "Sun cream", "Sun cream", isSuggested = false, isShortlisted = false)
        val checklist = PreDefinedChecklist("c1", "Beach bag", "", arrayListOf(ChecklistCategory("", arrayListOf(task))), false)
        val useCases = mockk<InteractiveChecklistUseCases>(relaxed = true) {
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
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, InteractiveChecklistFragment()).commitNow()
        val root = (host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun nodes() = all(root.semanticsOwner.unmergedRootSemanticsNode)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        fun settle() = repeat(10) {
            Thread.sleep(20)
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (root as View).apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            root.measureAndLayoutForTest()
        }
        settle()
        assertTrue(texts().toString(), texts().contains("Beach bag"))

        // The checklist opens; its item is ticked.
        nodes().first { "Beach bag" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .let { node -> generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> "Sun cream" in d } }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        coVerify(timeout = 2000) { useCases.updateTaskStateUseCase("ABC123", match { it.taskId == "t1" && it.isCompleted == true }, "c1") }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
