/*
 * Implements IRefreshToken so that onRefreshToken calls getFriendsFamilyDetailsList on the given
 * view model.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

class FriendsFamilyDetailsRefreshToken(private val model: MyJet2AccountViewModel) :
    IRefreshToken {
    override fun onRefreshToken() {
        model.getFriendsFamilyDetailsList()
    }

}
