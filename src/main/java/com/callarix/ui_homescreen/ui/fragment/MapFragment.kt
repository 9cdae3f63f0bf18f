package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_utils.Utils

/**
 * The live transfer map, written from TransfersFragment's call: the app has no map view, so the
 * pickup point it is given opens in the device's map app and the screen returns.
 */
class MapFragment : Fragment() {

    companion object {
        const val LIVE_TRANSFER_RESPONSE = "live_transfer_response"
        const val LIVE_TRANSFER_PICKUP = "live_transfer_pickup"
        const val TRANSFERS_CONFIGURATION = "transfers_configuration"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pickup = arguments?.getSerializable(LIVE_TRANSFER_PICKUP) as? Pair<*, *>
        Utils.openMapForTransferLocation(context, Pair(pickup?.first as? Double, pickup?.second as? Double))
        findNavController().popBackStack()
    }
}
