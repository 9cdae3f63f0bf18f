/*
 * Sets the home loading flag, then emits a refresh event to listeners.
 */
package com.callarix.ui_homescreen.viewmodel

internal class ShowLoadingCoroutine(
    private val model: SingleAppHomeViewModel,
) {
    suspend operator fun invoke() {
        model.homeLoading.value = true
        model.refreshEvents.emit(Unit)
    }
}
