package com.callarix.holidays.ui_myjet2_account.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The screen's page body (MyJet2PersonalDetailsComposeUI) is out of the build, so its MainUI draws an empty column:
// the test checks what the screen loads on start, the stored details and the member's own travel document.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MyJet2PersonalDetailsFragmentTest {
    @Test
    fun screenLoadsTheStoredDetailsAndTravelDocument() = runBlocking {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val details = PersonalDetailsViewModel().apply { myJet2PersonalDetailsAPIImpl = mockk(relaxed = true) }
        coEvery { details.myJet2PersonalDetailsAPIImpl.getPersonalDetailsData() } returns
            MyJet2PersonalDetailsResponse(forename = "Ada", surname = "Lovelace", phone = ArrayList(), apiResponseCode = 200)
        coEvery { details.myJet2PersonalDetailsAPIImpl.getTravelDocumentData() } returns
            Pair("""[{"id":3,"documentNumber":"P1234567","passengerId":0},{"id":4,"documentNumber":"X9","passengerId":9}]""", 200)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += MyJet2PersonalDetailsFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[PersonalDetailsViewModel::class.java] = details
        val account = MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), Dispatchers.Unconfined)
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <V : ViewModel> create(modelClass: Class<V>) = account as V
        })[MyJet2AccountViewModel::class.java]
        // The page looks its NavController up through its parents, as in the app's nav host
        Navigation.setViewNavController(host.findViewById(android.R.id.content), NavController(host))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyJet2PersonalDetailsFragment()).commitNow()
        ShadowLooper.idleMainLooper()

        val loaded = withTimeout(5000) { details.personalDetails.first { it is Resource.Success } }
        assertEquals("Ada", (loaded as Resource.Success).response.forename)
        assertEquals("P1234567", withTimeout(5000) { details.travelDocumentData.first() }?.documentNumber)
    }
}
