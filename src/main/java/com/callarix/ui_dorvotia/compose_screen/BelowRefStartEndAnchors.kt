/*
 * Puts a composable right below the reference and ties start and end to the parent; each linkTo
 * sets its own anchor, so this order yields the same constraints as BelowRefFillWidth.
 */
package com.callarix.ui_dorvotia.compose_screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constrain below a ref, using start/end anchors to parent. */
class BelowRefStartEndAnchors(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.end.linkTo(scope.parent.end)
    scope.top.linkTo(ref.bottom)
    scope.start.linkTo(scope.parent.start)
  }
}
