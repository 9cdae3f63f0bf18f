/*
 * Holds one shared composable lambda that renders the given toast data with Jet2Toast.
 */
package com.callarix.custom_elements.components.toast

import androidx.compose.runtime.Composable

object Jet2ToastHostLambda {
    val instance: (@Composable (Jet2ToastData) -> Unit) = {
        Jet2Toast(it)
    }
}
