package com.callarix.ui_smart_search.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.ui_smart_search.ui.compose_screen.TopBoxUI
import com.callarix.ui_smart_search.viewmodel.FCPNativeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The free child place search screen. The tree held only its Hilt files and callers: written from them
 * (the two injected fields; MainActivityController opens it with "fcp navigation" and "deeplink_data"), in its
 * smallest form: it loads the FCP config and shows its top box.
 */
@AndroidEntryPoint
class FCPNativeFragment : Hilt_FCPNativeFragment() {
    @Inject
    lateinit var jet2DB: Jet2DB

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val fcpNativeViewModel: FCPNativeViewModel by viewModels()

    // The FCP search is holiday type 8 (SearchBaseActivity's pickers open the FCP calendar for it).
    var currentHolidayType = 8

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                TopBoxUI(fcpNativeViewModel.getFcpNativeConfigData().collectAsState().value, 0.dp, ::onSearchItemClick)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fcpNativeViewModel.getFCPConfigData()
    }

    /** The top box reports a tap on its title as an empty item: there is nothing to open for it. */
    fun onSearchItemClick(item: String) {
    }
}
