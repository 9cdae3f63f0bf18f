package com.callarix.ui_dorvotia.compose_screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constrain below a ref, aligned to parent end and start. */
class BelowRefEndStart(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  /**
   * Link order has no effect; linking both start and end to parent centres it horizontally.
   */
  override fun invoke(scope: ConstrainScope) {
    scope.end.linkTo(scope.parent.end)
    scope.top.linkTo(ref.bottom)
    scope.start.linkTo(scope.parent.start)
  }
}
