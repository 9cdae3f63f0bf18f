/*
 * Implements the token refresh callback with an empty body, so refresh requests have no effect.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

class SingleAppHomePanelFragmentOnSavedBookingCarouselClickListener1 : IRefreshToken {
    override fun onRefreshToken() {

    }
}
