package com.callarix.ui_homescreen.ui.compose_screens

/**
 * A reusable higher-order function wrapper that holds a no-arg lambda
 * and runs it when invoked.
 *
 * Example:
 * val wrapped = ActionWrapper { onClick("OK") }
 */
class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    /**
     * Each call runs the held action again, and the wrapper itself keeps no state.
     */
    override fun invoke() = action()
}
