/*
 * Takes over the back action on the account page: it logs a back click, then posts an EventBus
 * request for home when the page came from a deeplink, or a sticky hub request otherwise.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.activity.OnBackPressedCallback
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

class AccountBackPressCallback(val fragment: MyJet2AccountPageFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.isFromDeeplink) {
            fragment.firebaseAnalyticsHelper.sendAccountPageClickEvent(
                "back", fragment.deeplink, "homepage"
            )
            EventBus.getDefault().post(SharedEvents.OpenHome)
        } else {
            fragment.firebaseAnalyticsHelper.sendAccountPageClickEvent(
                "back",
                fragment.pageReferral,
                "myjet2hub"
            )
            // Sticky, so a subscriber that registers after this post still receives it.
            EventBus.getDefault()
                .postSticky(
                    SharedEvents.OpenMyJet2Hub(
                        "",
                        pageReferral = "account"
                    )
                )
        }
    }
}
