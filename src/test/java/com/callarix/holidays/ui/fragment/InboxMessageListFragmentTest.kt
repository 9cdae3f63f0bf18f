package com.callarix.holidays.ui.fragment

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.callarix.holidays.R
import com.callarix.holidays.domain.GetInboxConfigUseCase
import com.callarix.holidays.domain.MessageCenterUseCases
import com.callarix.holidays.viewmodel.InboxMessageListViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class InboxMessageListFragmentTest {
    // The inbox list shows its refresh spinner while the view model loads the inbox config.
    @Test
    fun spinnerShowsWhileTheInboxLoads() {
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += InboxMessageListFragment_GeneratedInjector::class.java
        val useCase = mockk<GetInboxConfigUseCase>()
        coEvery { useCase() } coAnswers { awaitCancellation() }
        val viewModel = InboxMessageListViewModel(MessageCenterUseCases(useCase, mockk()))
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
        })[InboxMessageListViewModel::class.java]
        val fragment = InboxMessageListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val swipe = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        assertFalse(swipe.isRefreshing)

        viewModel.getInboxConfig()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(swipe.isRefreshing)
    }
}
