/*
 * Keeps two composable lambdas for the inbox modal UI as object fields, so every caller shares one
 * instance of each.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.CloseIconComposable2
import unnamed.JetLogoImageComposable

internal object ComposableSingletonsInboxModalUI {
    val firstLambda = composableLambdaInstance( -1773279451, false, CloseIconComposable2() )

    val secondLambda = composableLambdaInstance( 1082166838, false, JetLogoImageComposable() )
}
