/*
 * Exposes Jet2Shapes as a static composition local with default shapes.
 */
@file:JvmName("Jet2ShapesKt")

package com.callarix.custom_elements.foundation

import androidx.compose.runtime.staticCompositionLocalOf

val LocalShapes = staticCompositionLocalOf { Jet2Shapes() }
/**
 * Alias whose JVM getter is renamed because getLocalShapes would clash.
 */
@get:JvmName("getLocalShapesLower")
val localShapes = LocalShapes
