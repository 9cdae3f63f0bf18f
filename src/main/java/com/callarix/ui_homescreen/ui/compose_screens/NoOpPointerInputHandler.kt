/*
 * Pointer input handler with an empty body; it reacts to no events.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal val NoOpPointerInputHandler: PointerInputEventHandler = PointerInputEventHandler { }
