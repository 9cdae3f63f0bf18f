package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.livetransfer.Pickup
import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel
import io.mockk.coEvery
import io.mockk.mockk
import java.time.Duration
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class, instrumentedPackages = ["com.callarix.ui_homescreen.livetransfer.sandbox"])
class LiveTransferStatusFragmentTest {
    // The live status page shows the pick-up of the live transfer response it receives.
    @Test
    fun showsThePickupOfTheLiveResponse() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val viewModel = LiveTransferViewModel(mockk { coEvery { this@mockk.invoke() } returns null },
            mockk { coEvery { this@mockk.invoke(any()) } returns null }, mockk(relaxed = true))
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += LiveTransferStatusFragment_GeneratedInjector::class.java
        // The screen shares the activity's view model: it is put in the activity's store first.
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
        })[LiveTransferViewModel::class.java]
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LiveTransferStatusFragment()).commitNow()
        val root = (host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun texts() = all(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        fun settle() = repeat(10) {
            Thread.sleep(20)
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (root as View).apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            root.measureAndLayoutForTest()
        }
        settle()
        viewModel.viewModelScope.launch { viewModel.liveTransferAPISuccess.emit(Resource.Success(LiveTransferResponse(pickup = Pickup(hotelName = "Hotel Sol", expectedPickupTime = "10:30")))) }
        settle()
        assertTrue(texts().toString(), texts().containsAll(listOf("Live transfer status", "Hotel Sol 10:30")))
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
