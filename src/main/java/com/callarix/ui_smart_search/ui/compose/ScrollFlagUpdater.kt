/*
 * Sets both flags while isScrolling is true. Otherwise it clears them only if scrolling is true,
 * and leaves them unchanged when both are false.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.runtime.MutableState

suspend fun ScrollFlagUpdater(isScrolling: Boolean, scrolling: Boolean, scrollState: MutableState<Boolean>, inProgressState: MutableState<Boolean>) { if (isScrolling) { scrollState.value = true; inProgressState.value = true } else if (scrolling) { scrollState.value = false; inProgressState.value = false } }
