/*
 * When onRefreshToken fires, it calls getPersonalDetails on the SplashViewModel it was built with.
 */
package com.callarix.holidays.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

class PersonalDetailsRefreshListener(private val model: SplashViewModel) : IRefreshToken {
    override fun onRefreshToken() {
        model.getPersonalDetails()
    }
}
