package com.callarix.ui_dorvotia.compose_screen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Clicks of the override-reason popup. */
enum class ClickEventState { ACTION_CROSS, ACTION_REASON_SELECTION }

/** Keeps the override reason picked last and the popup's last click. */
object ClickEventHandler {
    private var selectedReason: String? = null
    private val _clickEvent = MutableStateFlow<ClickEventState?>(null)
    val clickEvent: StateFlow<ClickEventState?> get() = _clickEvent

    fun setReason(reason: String?) {
        selectedReason = reason
    }

    fun handleClickEvent(state: ClickEventState) {
        _clickEvent.value = state
    }
}
