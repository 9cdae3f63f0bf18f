package com.callarix.ui_homescreen.ui.fragment

/** A reference to the fragment's terms and conditions click handler. */
class TermsAndConditionsClickAltRef(private val receiver: HPBSFragment) : () -> Unit {
    /**
     * Calls the same handler as TermsAndConditionsClickRef, with no arguments.
     */
    override fun invoke() {
        receiver.termsAndConditionsClick()
    }
}
