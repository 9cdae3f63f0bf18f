/*
 * Pins the top to the parent's top and centers horizontally between parent start and end; the
 * bottom stays unconstrained.
 */
package com.callarix.ui_dorvotia.compose_screen

import androidx.constraintlayout.compose.ConstrainScope

/** Constrain top/start/end to parent. */
object TopFillConstraints : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
  }
}
