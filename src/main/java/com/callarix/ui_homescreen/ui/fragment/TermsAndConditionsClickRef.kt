package com.callarix.ui_homescreen.ui.fragment

/** A reference function with no parameters. */

class TermsAndConditionsClickRef(private val receiver: HPBSFragment) : () -> Unit {
    /**
     * Holds the fragment strongly, so it stays reachable while this reference is.
     */
    override fun invoke() {
        receiver.termsAndConditionsClick()
    }
}
