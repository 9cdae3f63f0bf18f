/*
 * Forwards a travel document button's analytics data together with its label string to the
 * fragment's handleTravelDocumentAnalyticsButtonClick, keeping the argument order unchanged.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

internal class TravelDocumentButtonClickFunction(
    private val fragment: MyJet2PersonalDetailsFragment
) : Function2<PersonalDetailsAnalyticsData, String, Unit> {
    override fun invoke(data: PersonalDetailsAnalyticsData, label: String) {
        fragment.handleTravelDocumentAnalyticsButtonClick(data, label)
    }
}
