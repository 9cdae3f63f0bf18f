/*
 * Holds mutable scroll direction flags, a position and an offset.
 */
package com.callarix.block_common_models

data class KspScrollState(
    var hasScrollLeftToRight: Boolean = false,
    var hasScrollRightToLeft: Boolean = false,
    var position: Int = 0,
    var offSet: Float = 0f
)
