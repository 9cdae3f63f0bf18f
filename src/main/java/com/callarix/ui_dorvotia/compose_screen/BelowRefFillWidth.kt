/*
 * Places a composable directly under the given reference with no gap and links start and end to
 * the parent; the width itself is not set here.
 */
package com.callarix.ui_dorvotia.compose_screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constrain below a ref, spanning parent full width. */
class BelowRefFillWidth(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(ref.bottom)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
  }
}
