/*
 * Holds one composable lambda for the in-resort support screen, created once and shared through
 * this object.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableLambdaFunction

internal object ComposableSingletonsInResortSupportScreen {
    val supportScreenLambda = composableLambdaInstance( 980702196, false, ComposableLambdaFunction(0) )
}
