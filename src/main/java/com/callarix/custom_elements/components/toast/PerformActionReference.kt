package com.callarix.custom_elements.components.toast

/**
 * Saves an object reference for [Jet2ToastData.performAction].
 *
 * @param receiver Reference for toast's [Jet2ToastData.performAction].
 */
internal class PerformActionReference(private val receiver: Jet2ToastData) : () -> Unit {
  /**
   * Each call forwards to the toast given when this was built.
   */
  override fun invoke() = receiver.performAction()
}
