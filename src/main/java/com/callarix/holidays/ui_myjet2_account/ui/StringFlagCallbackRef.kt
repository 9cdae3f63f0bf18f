package com.callarix.holidays.ui_myjet2_account.ui

/**
 * Turns a status code and open flag callback into a fragment popup event.
 */
class StringFlagCallbackRef(private val fragment: MyJet2BookingsFragment) : Function2<String, Boolean, Unit> {
    // Remaining parameters of the target keep their default values
    override fun invoke(statusCode: String, isOpen: Boolean) {
        fragment.sendProfilePopupEvent(statusCode, isOpen)
    }
}
