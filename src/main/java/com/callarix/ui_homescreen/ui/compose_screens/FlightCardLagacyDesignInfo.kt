package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block of the ConstraintLayout in FlightCardLagacy that exposes the measurer as design info provider.
 */
class FlightCardLagacyDesignInfo(
    val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
  /**
   * Publishes the measurer as this layout's design info provider; no other semantics property is
   * set here.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = measurer
  }
}
