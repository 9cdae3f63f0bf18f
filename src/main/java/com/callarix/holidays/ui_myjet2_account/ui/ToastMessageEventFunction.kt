/*
 * Passes each toast message's analytics data straight to the fragment's handleToastMsgEvent,
 * keeping the fragment referenced while this function is held.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

internal class ToastMessageEventFunction(
    private val fragment: MyJet2PersonalDetailsFragment
) : Function1<PersonalDetailsAnalyticsData, Unit> {
    override fun invoke(data: PersonalDetailsAnalyticsData) {
        fragment.handleToastMsgEvent(data)
    }
}
