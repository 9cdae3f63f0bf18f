/*
 * When selected, reports the name "English" and the given code, then signals completion; when not
 * selected, calls none of the callbacks.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import kotlinx.coroutines.CoroutineScope

context(scope: CoroutineScope)
internal suspend inline fun LanguageSelectedCallback(
    selected: Boolean,
    onNameSelected: (String) -> Unit,
    onCodeSelected: (String) -> Unit,
    code: String,
    onDone: () -> Unit
) {
    if (!selected) return

    onNameSelected("English")
    onCodeSelected(code)
    onDone()
}
