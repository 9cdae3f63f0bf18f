/*
 * Feeds every value of the view model's bus info flow into a BusInfoConfigCollector, suspending
 * while it collects.
 */
package com.callarix.ui_homescreen.ui.fragment

class BusInfoDataCollector(private val fragment: TransfersFragment) {
    suspend fun collectBusInfoData() {
        fragment.transfersViewModel.busInfoData.collect(BusInfoConfigCollector(fragment))
    }
}
