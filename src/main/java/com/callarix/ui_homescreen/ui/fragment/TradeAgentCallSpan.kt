package com.callarix.ui_homescreen.ui.fragment

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The trade agent's number in the passengers tab's info text: a tap opens the dialer with it.
 * Written from its one call (HolidayPassengersFragment), which hands it the number without its "+".
 */
class TradeAgentCallSpan(private val phoneNumber: String, private val fragment: Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:+$phoneNumber")))
    }
}
