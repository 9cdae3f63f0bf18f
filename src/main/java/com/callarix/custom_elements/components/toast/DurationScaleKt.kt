/*
 * Reads the context's motion duration scale, using 1 when absent; check throws
 * IllegalStateException for negative values.
 */
@file:JvmName("DurationScaleKt")

package com.callarix.custom_elements.components.toast

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

internal val CoroutineContext.durationScale: Float
    get() {
        val scale = this[MotionDurationScale]?.scaleFactor ?: 1f
        check(scale >= 0f)
        return scale
    }
