/*
 * Provides three composable lambdas for the shimmer view, each taking a LazyItemScope so it can
 * serve as item content inside a lazy list. All three are created once, on first access of the
 * object, and each is passed false as its second argument.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.HomeShimmerItemContent
import unnamed.ShimmerListItemContent
import unnamed.ShimmerSectionHeaderItem

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsHomeShimmerViewKt {
    val lambda409265684: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        409265684, false,
        HomeShimmerItemContent()
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Same shape as the lambda above; only the wrapped content and the key differ.
     */
    val lambda193757598: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -193757598, false,
        ShimmerSectionHeaderItem()
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    val lambda279770507: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        279770507, false,
        ShimmerListItemContent()
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
