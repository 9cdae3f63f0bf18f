/*
 * Links the top to the reference's bottom and both horizontal edges to the parent, the same three
 * links in the same order as BelowRefFillWidth.
 */
package com.callarix.ui_dorvotia.compose_screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constrain below a ref, spanning parent full width. */
class BelowRefFillWidthAlt(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(ref.bottom)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
  }
}
