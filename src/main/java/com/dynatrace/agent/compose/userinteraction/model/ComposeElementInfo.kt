/*
 * Value holder for one Compose element's bounds, path, label, clickability and class name.
 */
package com.dynatrace.agent.compose.userinteraction.model

import android.graphics.Rect

data class ComposeElementInfo(
    val area: Rect,
    val path: String,
    val label: Label,
    val isClickable: Boolean,
    val clazz: String,
)
