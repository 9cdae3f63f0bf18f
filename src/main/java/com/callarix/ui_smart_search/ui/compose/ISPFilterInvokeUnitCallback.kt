package com.callarix.ui_smart_search.ui.compose

/** Forwards the call to [callback]. */
internal class ISPFilterInvokeUnitCallback(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Each invoke calls callback once and keeps no result or state.
        callback()
    }
}
