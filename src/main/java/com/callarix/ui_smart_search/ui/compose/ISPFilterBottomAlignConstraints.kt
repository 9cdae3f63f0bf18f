package com.callarix.ui_smart_search.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Aligns the element to the parent's bottom.
 */
internal object ISPFilterBottomAlignConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Only bottom is linked, so horizontal position is left unconstrained.
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
