/*
 * Works like BelowRefFillWidth but keeps a 16.dp gap between the reference's bottom and this
 * composable's top.
 */
package com.callarix.ui_dorvotia.compose_screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constrain below a ref with 16.dp margin, full width. */
class BelowRefFillWidthMargin16(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    // Only the top link carries a margin; start and end meet the parent edges with none.
    scope.top.linkTo(ref.bottom, margin = 16.dp)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
  }
}
