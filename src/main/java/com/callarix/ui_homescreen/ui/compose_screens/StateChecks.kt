package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.State

/** Whether a switch's state (the add-item modal's reminder) is on. */
fun isStateTrue(state: State<Boolean>): Boolean = state.value
