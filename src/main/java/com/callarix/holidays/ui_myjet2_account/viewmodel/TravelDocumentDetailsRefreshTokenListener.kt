/*
 * Links IRefreshToken to the view model: each onRefreshToken callback runs
 * getTravelDocumentDetails again on the PersonalDetailsViewModel passed in.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

class TravelDocumentDetailsRefreshTokenListener (private val model: PersonalDetailsViewModel): IRefreshToken {

    override fun onRefreshToken() {
        model.getTravelDocumentDetails()
    }
}
