package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_homescreen.datasource.HomeInteractor
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The live flight sheet (the tree has its Hilt base, injector and directions but no source:
 * written from the home screen's call). It shows the flight's number and live status it was opened
 * with and, when asked to pre-fetch, polls the current booking's live status. (The full sheet
 * content, compose_screens/LiveFlightUpdateBottomSheetContent, is another version and stays out.)
 */
@AndroidEntryPoint
class LiveFlightBottomSheetFragment : Hilt_LiveFlightBottomSheetFragment() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var homeInteractor: HomeInteractor

    private val viewModel: LiveFlightBottomSheetViewModel by viewModels()

    var liveFlightUpdateDataItem: LiveFlightUpdateResponseItem? = null
    var superiorNavigation: String = ""
    var travelInfoLiveFlightUpdateDataModel: LiveFlightUpdateDataModel? = null
    var isFrmHomePage: Boolean = false
    var preFetchData: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Jet2Text(
                    text = listOfNotNull(liveFlightUpdateDataItem?.flightNo, liveFlightUpdateDataItem?.status).joinToString(" "),
                    style = LocalTypography.current.bodyLarge, modifier = Modifier.padding(16.dp)
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (preFetchData) viewModel.startPolling(viewModel.getCurrentBooking(), isFromHomeScreen = isFrmHomePage)
    }

    companion object {
        fun newInstance(
            liveFlightUpdateDataItem: LiveFlightUpdateResponseItem?,
            superiorNavigation: String,
            travelInfoLiveFlightUpdateDataModel: LiveFlightUpdateDataModel?,
            isFrmHomePage: Boolean,
            preFetchData: Boolean
        ) = LiveFlightBottomSheetFragment().also {
            it.liveFlightUpdateDataItem = liveFlightUpdateDataItem
            it.superiorNavigation = superiorNavigation
            it.travelInfoLiveFlightUpdateDataModel = travelInfoLiveFlightUpdateDataModel
            it.isFrmHomePage = isFrmHomePage
            it.preFetchData = preFetchData
        }
    }
}
