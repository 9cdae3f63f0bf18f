package com.callarix.holidays.ui_myjet2_account.ui

import org.robolectric.shadows.ShadowChoreographer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.resumeComposeUiDispatcher
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2OffersViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.google.gson.Gson
import io.mockk.mockk
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MyJet2OffersFragmentTest {
    // The offers page draws the offer cards of the loaded offers page (heading, text and code button) once the
    // member's own offers have come.
    @Test
    fun offersPageShowsTheLoadedOffers() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        resumeComposeUiDispatcher()
        ShadowChoreographer.setPaused(true) // frames only as the clock moves (loaders animate for ever)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += MyJet2OffersFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[MyJet2OffersViewModel::class.java] = MyJet2OffersViewModel()
        // The account services' calls wait on a dispatcher that never runs: the test hands the page its data.
        val account = MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {}
        })
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <V : ViewModel> create(modelClass: Class<V>) = account as V
        })[MyJet2AccountViewModel::class.java]
        account.offersState.value = Resource.Success(Gson().fromJson("""{"data":{"myjet2OffersPageByPath":{"item":{
            "pageTitle":"Offers","offersAndPromoCardLists":[{"availableCards":[{"heading":"Summer sale","offerCode":"SAVE10",
            "priority":1,"brand":"Jet2holidays","expiryDate":"","text":{"html":"","plaintext":"Ten off"}}]}]}}}}""",
            MyJet2OffersModel::class.java))
        val drawn = ComposeScreen(host)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyJet2OffersFragment()).commitNow()
        drawn.settle(5)
        account.accountOffers.value = Resource.Success(emptyList())
        assertTrue(drawn.labels().toString(), drawn.settle { drawn.labels().containsAll(listOf("Summer sale", "Copy code")) })
    }
}
