/*
 * Only for a true selection, passes "English" as the name and the given code to their callbacks,
 * then calls onDone.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import kotlinx.coroutines.CoroutineScope

context(scope: CoroutineScope)
internal suspend inline fun LanguageSelectedFallbackCallback(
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
