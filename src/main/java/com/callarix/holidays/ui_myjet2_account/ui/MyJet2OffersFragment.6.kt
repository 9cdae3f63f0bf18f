package com.callarix.holidays.ui_myjet2_account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.rememberToastHostState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Lazy
import org.greenrobot.eventbus.EventBus
import unnamed.AdobeStatusOrBookingLambda
import unnamed.NoOpStringConsumer
import unnamed.OffersContentComposable
import unnamed.OffersPageScaffoldContent
import unnamed.ToastHostContent2

@AndroidEntryPoint
class MyJet2OffersFragment : Hilt_MyJet2OffersFragment() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private var profileCompletion: Int = 0
    private var offerCount: Int = 0
    /**
     * Scoped to the host activity, so this fragment shares one view model instance with other
     * fragments of the same activity.
     */
    private val accountViewModel: Lazy<MyJet2AccountViewModel> = activityViewModels()
    var pageReferral: String = ""
    var fromDeeplink: Boolean = false

    /**
     * Resolved on first access, which needs the fragment attached to its activity; onCreateView
     * satisfies this.
     */
    private val viewModel get() = accountViewModel.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Missing arguments fall back to an empty referral and a non-deeplink launch.
        pageReferral = arguments?.getString("page_ref","")?:""
        fromDeeplink = arguments?.getBoolean("isFromDeeplink",false)?:false

        // Offers are only re-fetched once the cached response has timed out
        val timeout = SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60)
        // Reads 0L when no call time has been stored yet.
        val offerApiCalledTime =
            (SharedPrefUtils.getPref("my_jet2_native_offers_api_called", 0L))

        // Computed before the fetches start, then handed to getOffersApiData to decide whether to
        // hit the API.
        val shouldCallApiOffers = viewModel.shouldCalledApi(offerApiCalledTime, timeout)
        viewModel.getAccountOffers()
        viewModel.getOffersApiData(shouldCallApiOffers)
        viewModel.getMarketingOptInStatus()
        viewModel.getPersonalDetails()

        val accountDetailsCompletionPopup =
            MyJet2ConfigProvider.getAccountDetailsCompletionPopupConfig()


        return ComposeView(requireContext()).apply {
            setContent { OffersContentComposable(this@MyJet2OffersFragment,accountDetailsCompletionPopup) }
        }
    }

    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "offers")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, not only on creation, so the bars stay hidden when returning to
        // this screen.
        EventBus.getDefault().post(SharedEvents.HideAppBar)
        EventBus.getDefault().post(SharedEvents.HideBottomNav)
    }

    /**
     * The Scaffold content lambda does not use its padding parameter, which this suppression
     * permits.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun MainScreenUI(accountDetailsCompletionPopup: AccountDetailsCompletionPopup) {
        val showAccountInfo = remember { mutableStateOf(false) }
        val showMarketingDialog = remember { mutableStateOf(false) }
        val selectedIndex = remember { mutableStateOf<Int?>(null) }
        val toastState = rememberToastHostState(
            remember { NoOpStringConsumer(3) },
            remember { AdobeStatusOrBookingLambda() }
        )
        val isLoggedIn = remember { mutableStateOf(false) }

        // These fields are overwritten with the latest flow values on each recomposition.
        profileCompletion = viewModel.profileCompletion.collectAsState().value
        offerCount = viewModel.passengerCount.collectAsState().value


        Scaffold(
            snackbarHost = { ToastHostContent2(this, toastState) },
            content = {
                OffersPageScaffoldContent(
                    this,
                    toastState,
                    showAccountInfo,
                    showMarketingDialog,
                    selectedIndex,
                    isLoggedIn, accountDetailsCompletionPopup
                )
            })
    }

}
