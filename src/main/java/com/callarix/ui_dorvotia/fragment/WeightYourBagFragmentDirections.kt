/*
 * Supplies NavDirections for moving between the weigh, confirm, tag, check-in, drop, scanner and
 * error screens. Each companion function wraps one fixed action resource ID in
 * ActionOnlyNavDirections, so no navigation carries arguments. Callers use it as
 * WeightYourBagFragmentDirections.actionX().
 */
package com.callarix.ui_dorvotia.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.dorvotia.R

class WeightYourBagFragmentDirections() {
    companion object {
        fun actionWeighYourBagToBagCheckIn() : NavDirections =
            ActionOnlyNavDirections(R.id.action_weighYourBag_to_bagCheckIn)

        fun actionBagCheckedInToBagDrop() : NavDirections =
            ActionOnlyNavDirections(R.id.action_bagCheckedIn_to_bagDrop)
        fun actionWeightConfirmToBagTag() : NavDirections =
            ActionOnlyNavDirections(R.id.action_weightConfirm_to_bagTag)
        fun actionBagtagToBagCheckedIn() : NavDirections =
            ActionOnlyNavDirections(R.id.action_bagtag_to_bagCheckedIn)
        fun actionWeighYourBagToWeightConfirmed() : NavDirections =
            ActionOnlyNavDirections(R.id.action_weighYourBag_to_weightConfirmed)
        /**
         * Starts and ends on the weigh screen; what this does to the back stack depends on how the
         * navigation graph defines the action.
         */
        fun actionWeighYourBagToWeighYourBag() : NavDirections =
            ActionOnlyNavDirections(R.id.action_weighYourBag_to_weighYourBag)
        fun actionWeighYourBagToQrCameraFragment() : NavDirections =
            ActionOnlyNavDirections(R.id.action_weighYourBag_to_qrCameraFragment)

        /**
         * Like the other routes, this one carries no error details as arguments.
         */
        fun actionWeighYourBagToDorvotiaErrorPageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_weighYourBag_to_dorvotiaErrorPageFragment)
    }
}
