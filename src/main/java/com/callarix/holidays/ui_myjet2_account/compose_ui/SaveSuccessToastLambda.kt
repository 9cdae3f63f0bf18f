/*
 * Shows an infinite-duration success toast with the assisted-travel save message. The message is
 * empty when item, assistedTravel or the message is null. The close icon's accessibility text is
 * the fixed string "close" rather than a passed-in label.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.R

class SaveSuccessToastLambda(
    private val item: FriendsAndFamilyPageItem?,
    private val toastHostState: Jet2ToastHostState
) {
    suspend operator fun invoke() {
        toastHostState.showJet2Toast(
            message = item?.assistedTravel?.successfulSaveMessage ?: "",
            duration = Jet2ToastDuration.infinite,
            rightIconAccessibilityContent = "close",
            leftIcon = R.drawable.green_check_ic,
            rightIcon = R.drawable.slate_dark_cross
        )
    }
}
