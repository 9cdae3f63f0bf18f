package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.MultiListenerAdapter
import unnamed.VisitScreenContent

/**
 * Loads the visit config, reads page and booking references from the arguments and hosts the
 * Compose visit screen.
 */
@AndroidEntryPoint
class CustomerHelperVisitFragment : Hilt_CustomerHelperVisitFragment() {

    val viewModel: CustomerHelperViewModel by viewModels()
    var bookingData: SingleAppBooking? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private var bookingRef: String = ""
    private var extraRef: String = ""
    private var pageRef: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requested on every view creation, before the Compose content is built.
        viewModel.getCustomerHelperVisitConfig()
        // The default only covers a missing key; the elvis also covers a null arguments bundle.
        pageRef = (arguments?.getString("page_ref", "")) ?: ""
        bookingRef = (arguments?.getString("booking_ref", "")) ?: ""
        return ComposeView(requireContext()).apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, MultiListenerAdapter(this))
            setContent {
                VisitScreenContent(this@CustomerHelperVisitFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the app bar stays hidden when returning from other screens.
        EventBus.getDefault().post(SharedEvents.HideAppBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on each view creation, including after configuration changes.
        AirshipTagManager.setCustomEvent("meet_your_customer_helper")
    }
}
