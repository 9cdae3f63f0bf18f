package com.callarix.ui_dorvotia.compose_screen

/** Invokes a `() -> Unit` lambda. */
class UnitCallbackInvoker(private val action: () -> Unit) : () -> Unit {
  /**
   * Calls action unchanged; any exception it throws reaches the caller.
   */
  override fun invoke() = action()
}
