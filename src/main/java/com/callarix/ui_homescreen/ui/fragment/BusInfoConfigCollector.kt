/*
 * Collects each resource the flow emits and re-subscribes the fragment's bus configuration
 * LiveData with an observer that wraps a TransferResourceHandler built from the fragment and that
 * emitted value.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.ui_homescreen.datasource.Resource
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TransferResourceHandler

class BusInfoConfigCollector(private val fragment: TransfersFragment) :
    FlowCollector<Resource<BusInfoConfigurationResponse, ErrorResponse?>?> {
    override suspend fun emit(value: Resource<BusInfoConfigurationResponse, ErrorResponse?>?) {
        // Removing earlier observers first keeps repeated emissions from stacking several
        // observers on the same view lifecycle owner.
        fragment.transfersViewModel.busInformationConfiguration.removeObservers(fragment.viewLifecycleOwner)
        fragment.transfersViewModel.busInformationConfiguration.observe(fragment.viewLifecycleOwner,
            LiveDataFunctionObserver(TransferResourceHandler(fragment, value)))
    }
}
