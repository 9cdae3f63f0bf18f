/*
 * Pointer input handler for clickable text. It listens for single taps and passes each tap
 * position to a TextContextMenuBuilder. The builder is made from the text, the layout-result
 * holder and the URL callback.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import unnamed.TextContextMenuBuilder

class TextTapHandler(
    private val text: AnnotatedString,
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val onUrlClick: (String) -> Unit
) : PointerInputEventHandler {
    // Only single taps are handled; double tap, long press and press keep their defaults
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures keeps handling taps until the pointer input scope is cancelled.
        // layoutResult is passed as its MutableState holder, not as a value, so its contents can
        // change after this call.
        detectTapGestures(
            onTap = TextContextMenuBuilder(
                text,
                layoutResult,
                1,
                onUrlClick
            )
        )
    }
}
