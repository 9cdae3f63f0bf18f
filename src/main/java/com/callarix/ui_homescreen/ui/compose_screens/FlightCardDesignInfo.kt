package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block of the ConstraintLayout in FlightCard that exposes the measurer as design info provider.
 */
class FlightCardDesignInfo(
    val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
  /**
   * Hands the measurer to the layout's semantics as its design info provider; nothing else is
   * changed.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = measurer
  }
}
