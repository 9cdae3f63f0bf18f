/*
 * Collects bag tag results only while the fragment is at least STARTED, and restarts collection
 * each time it re-enters that state. Each pair holds API success first and tag-read second. A
 * failure shows the error page. A success tags the bag and starts the activity's bag tag
 * peripheral with generated print data.
 */
package com.callarix.ui_dorvotia.fragment

import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector

class WeightYourBagLifecycleObserver(private val fragment: WeightYourBagFragment){
    suspend fun observe() {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so observe returns only
        // then.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.dorvoTiaViewModel.bagTagAPISuccess.collect(BagTagResultCollector(fragment))
        }
    }

    private class BagTagResultCollector(private val fragment: WeightYourBagFragment) : FlowCollector<Pair<Boolean, Boolean>> {
        override suspend fun emit(value: Pair<Boolean, Boolean>) {
            WeightYourBagFragment.isBagTagAPISuccess = value.first
            val isBagTagRead = value.second
            if (!WeightYourBagFragment.isBagTagAPISuccess) {
                fragment.showErrorPage()
            } else {
                fragment.dorvoTiaViewModel.handlePassengerBagTagging(
                    fragment.passenger,
                    fragment.scaleWeightKg,
                    isBagTagRead
                )
                // The tag comes back: the kiosk prints it for the passenger.
                (fragment.requireActivity() as DorvotiaActivity).startBagTagPeripheral(
                    fragment.dorvoTiaViewModel.generatePrintData(fragment.passenger, fragment.scaleWeightKg),
                    fragment.passenger
                )
            }
        }
    }
}
