package com.callarix.ui_dorvotia.compose_screen

/** Runs a `() -> Unit` lambda. */
class UnitCallbackRunner(private val action: () -> Unit) : () -> Unit {
  /**
   * Calls action unchanged; any exception it throws reaches the caller.
   */
  override fun invoke() = action()
}
