/*
 * Keeps four composable lambdas used by the language translator UI, covering header, top app bar,
 * top bar slot and action content. Each one is created once.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.LanguageTranslatorActionContent
import unnamed.LanguageTranslatorHeaderContent
import unnamed.TopAppBarRowContent
import unnamed.TopBarSlotContent

internal object ComposableSingletonsLanguageTranslatorUI {
    /**
     * Every field passes false for tracking, so these lambdas are created as untracked instances.
     */
    val firstLambda = composableLambdaInstance( 130063834, false, LanguageTranslatorHeaderContent() )

    val secondLambda = composableLambdaInstance( -207009533, false, TopAppBarRowContent() )

    val thirdLambda = composableLambdaInstance( -1745910626, false, TopBarSlotContent() )

    val fourthLambda = composableLambdaInstance( -2082983993, false, LanguageTranslatorActionContent() )
}
