package com.callarix.ui_homescreen.ui.fragment

import android.view.View
import kotlinx.coroutines.delay

/**
 * Pulses the live transfer status icon until the calling scope is cancelled (written from
 * TransfersFragment's call).
 */
suspend fun View.animateSplitArrows() {
    while (true) {
        animate().alpha(0.3f).setDuration(500L)
        delay(500L)
        animate().alpha(1f).setDuration(500L)
        delay(500L)
    }
}
