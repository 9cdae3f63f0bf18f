/*
 * Links IRefreshToken to the view model: each onRefreshToken callback runs getPersonalDetails
 * again on the PersonalDetailsViewModel passed in.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

class GetPersonalDetailsRefreshTokenListener (private val model: PersonalDetailsViewModel): IRefreshToken {

    override fun onRefreshToken() {
        model.getPersonalDetails()
    }
}
