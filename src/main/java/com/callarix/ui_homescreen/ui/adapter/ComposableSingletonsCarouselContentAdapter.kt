/*
 * Exposes one top-level composable lambda, created once from CarouselContentAdapterLambda.
 */
package com.callarix.ui_homescreen.ui.adapter

import androidx.compose.runtime.Composer
import unnamed.CarouselContentAdapterLambda

val lambdaInstance: (Composer?, Int) -> Unit = CarouselContentAdapterLambda()
