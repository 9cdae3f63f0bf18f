package com.callarix.ui_dorvotia.compose_screen

/** Forwards a `() -> Unit` lambda. */
class UnitCallbackDispatcher(private val action: () -> Unit) : () -> Unit {
  /**
   * Calls action unchanged; any exception it throws reaches the caller.
   */
  override fun invoke() = action()
}
