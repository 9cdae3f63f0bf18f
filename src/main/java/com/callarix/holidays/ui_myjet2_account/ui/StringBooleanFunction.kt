package com.callarix.holidays.ui_myjet2_account.ui

/**
 * Adapts the fragment's string-and-flag handler to a two-argument function type.
 */
internal class StringBooleanFunction(
    private val fragment: MyJet2PersonalDetailsFragment
) : Function2<String, Boolean, Unit> {
    // Remaining parameters of the target keep their default values
    override fun invoke(value: String, flag: Boolean) {
        fragment.handleStringBoolean(value, flag)
    }
}
