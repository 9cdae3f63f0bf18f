/*
 * Passes the text's UTF-16 length and the unchanged position to onReport.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import kotlinx.coroutines.CoroutineScope

context(scope: CoroutineScope)
internal suspend inline fun TextLengthReporter(
    onReport: (Int, Int) -> Unit,
    text: String,
    position: Int
) {
    onReport(text.length, position)
}
