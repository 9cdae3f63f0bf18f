/*
 * Pins only the bottom edge to the parent's bottom, leaving other edges unconstrained.
 */
package com.callarix.ui_dorvotia.compose_screen

import androidx.constraintlayout.compose.ConstrainScope

/** Align to parent bottom. */
object AlignParentBottom : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.bottom.linkTo(scope.parent.bottom)
  }
}
