/*
 * Clears the model's reload flag, then returns the screen state to its defaults: no image URI,
 * switch off, text chip, input enabled.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import kotlinx.coroutines.CoroutineScope

context(scope: CoroutineScope)
suspend fun TranslationReloadResetter(
    model: LanguageTranslatorViewModel,
    shouldReload: Boolean,
    shouldReset: Boolean,
    uriState: MutableState<Uri?>,
    switchState: MutableState<Boolean>,
    chipState: MutableState<Chip>,
    enabledState: MutableState<Boolean>,
    resetState: MutableState<Boolean>
) {
    model.isTranslationScreenReload = false

    // Reset wins over reload: with both true only the reset branch runs, which also raises the
    // reset flag; with both false no state changes.
    when {
        shouldReload && !shouldReset -> {
            uriState.value = null
            switchState.value = false
            chipState.value = Chip.TEXT
            enabledState.value = true
        }

        shouldReset -> {
            resetState.value = true
            uriState.value = null
            switchState.value = false
            chipState.value = Chip.TEXT
            enabledState.value = true
        }
    }
}
