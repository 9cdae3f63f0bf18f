/*
 * Wraps OfflineBookedStateContent in one top-level composable lambda, created once under a fixed
 * key.
 */
package com.callarix.holidays.ui.offline_compose_screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

val offlineBookedStateLambda = composableLambdaInstance(
    -346684024,
    false
) { it: Composer, _: Int ->
    OfflineBookedStateContent(it)
}
