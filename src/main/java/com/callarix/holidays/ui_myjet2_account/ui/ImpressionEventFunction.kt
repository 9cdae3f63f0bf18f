/*
 * Forwards an impression event's name and value strings, in that order, to the fragment's
 * handleImpressionEvent.
 */
package com.callarix.holidays.ui_myjet2_account.ui

internal class ImpressionEventFunction(
    private val fragment: MyJet2PersonalDetailsFragment
) : Function2<String, String, Unit> {
    override fun invoke(name: String, value: String) {
        fragment.handleImpressionEvent(name, value)
    }
}
