package com.callarix.ui_homescreen.ui.fragment

/** A class that holds a reference to a function with no parameters. */
class HandleBackgroundImageClickRef(private val receiver: HPBSFragment) : () -> Unit {
    /**
     * Takes no arguments; each call triggers handleBackgroundImageClick on the held fragment.
     */
    override fun invoke() {
        receiver.handleBackgroundImageClick()
    }
}
