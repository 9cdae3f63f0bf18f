/*
 * Sends one preview-shown event per call when an image URI is set, the switch is on and the toggle
 * is off; otherwise sends nothing.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

context(scope: CoroutineScope)
suspend fun PreviewShownTracker(
    onEvent: (String) -> Unit,
    uriState: MutableState<Uri?>,
    switchState: MutableState<Boolean>,
    toggleState: MutableState<Boolean>
) {
    if (uriState.value != null &&
        switchState.value &&
        !toggleState.value
    ) {
        onEvent("CAMERA_TRANSLATE_PREVIEW_SHOWN")
    }
}
