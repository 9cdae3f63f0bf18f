/*
 * Pointer input handler that turns taps on annotated text into link clicks through an
 * InteractionHandler.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import unnamed.InteractionHandler

class TapLinkHandler(
    private val annotatedString: AnnotatedString,
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val onLinkClick: (String) -> Unit,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures suspends for the whole input session and passes each tap's offset to
        // one handler, which receives the layout state holder rather than a snapshot of its value.
        detectTapGestures(
            onTap = InteractionHandler(annotatedString, layoutResult, 1, onLinkClick) as (Offset) -> Unit
        )
    }
}
