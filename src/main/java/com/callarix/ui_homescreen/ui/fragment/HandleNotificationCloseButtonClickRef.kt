package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.hpbs.HPBSItem

/**
 * A reference class to handle a notification close button click event.
 *
 * This class is used to handle the click event of a notification close button.
 * It takes a {@link HPBSFragment} object as a receiver and a {@link HPBSItem} object as a parameter.
 * The {@link invoke} method of this class should be called when the notification close button is clicked.
 *
 * @param receiver The {@link HPBSFragment} object that receives the click event.
 */
class HandleNotificationCloseButtonClickRef(
    private val receiver: HPBSFragment
) : (HPBSItem) -> Unit {
    /**
     * Calls the fragment's handler directly, so any exception it throws reaches whoever invoked
     * this reference.
     */
    override fun invoke(p1: HPBSItem) {
        receiver.handleNotificationCloseButtonClick(p1)
    }
}
