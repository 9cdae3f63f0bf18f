/*
 * Collects the passenger search result flow into static flags on BagCheckedInFragment, and shows
 * the fragment's error page whenever a false result arrives.
 */
package com.callarix.ui_dorvotia.fragment

import kotlinx.coroutines.flow.FlowCollector

class BagCheckedInPassengerObserver(private val fragment: BagCheckedInFragment) {
    suspend fun observe() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        fragment.getDorvoTiaViewModel().passengerSearchAPISuccess.collect(PassengerSearchCollector(fragment))
    }

    private class PassengerSearchCollector(private val fragment: BagCheckedInFragment) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            BagCheckedInFragment.busyDialogLoader = false
            BagCheckedInFragment.isPassengerAPISuccess = value
            if (!value) {
                fragment.showErrorPage()
            }
        }
    }
}
