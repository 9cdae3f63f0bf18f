/*
 * Builds two composable lambda instances for the hero image card once, on first access of the
 * object, so callers reuse the same instances across compositions.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.HeroImageCardContentWrapper
import unnamed.SpacedColumnContent

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsHomeHeroImageCardKt {
    /**
     * The cast restores a function type that takes a composable content slot, and the Suppress
     * annotation allows it unchecked.
     */
    val lambda1766474518: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = composableLambdaInstance(
        1766474518, false,
        HeroImageCardContentWrapper()
    ) as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    val lambda1902053409: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = composableLambdaInstance(
        -1902053409, false,
        SpacedColumnContent()
    ) as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>
}
