/*
 * Navigation factories for the QR camera screen. Each one returns an ActionOnlyNavDirections that
 * holds only an action id and no arguments, for the weigh-bag, error page and bottom sheet
 * destinations.
 */
package com.callarix.ui_dorvotia.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.dorvotia.R

public class QRCameraFragmentDirections private constructor() {
  public companion object {
    public fun actionQrCameraFragmentToWeighYourBag(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrCameraFragment_to_weighYourBag)

    public fun actionQrCameraFragmentToDorvotiaErrorPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrCameraFragment_to_dorvotiaErrorPageFragment)

    public fun actionQrCameraFragmentToDorvotiaBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrCameraFragment_to_dorvotiaBottomSheetFragment)
  }
}
