/*
 * Keeps one bottom sheet content lambda, created once as a no-argument composable and shared by
 * every caller that reads it.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.BottomSheetContent

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsHomeScreenBottomSheetKt {
    val lambda1712861819: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1712861819, false,
        BottomSheetContent(0)
    ) as Function2<Composer, Int, Unit>
}
