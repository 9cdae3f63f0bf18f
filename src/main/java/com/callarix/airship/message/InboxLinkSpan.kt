/*
 * A clickable, underlined span for the inbox list that, when Utils.isMyJet2Disable() returns true,
 * finishes the fragment's activity and posts a sticky bookings event chosen by currentFilter;
 * otherwise it posts a plain event asking the inbox to show a directional popup.
 */
package com.callarix.airship.message

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.Utils
import com.callarix.block_widget.R
import org.greenrobot.eventbus.EventBus

class InboxLinkSpan(
    private val fragment: InboxMessageListFragment,
    private val context: Context
): ClickableSpan() {
    override fun onClick(view: View) {
        // Comparing with true sends a null result to the else branch as well.
        if (Utils.isMyJet2Disable() == true) {
            fragment.activity?.finish()
            // Open the bookings screen matching the inbox's current filter
            when(fragment.currentFilter){
                "trip" -> {
                    // Sticky posting keeps the event for a subscriber that registers after this
                    // activity has finished.
                    EventBus.getDefault().postSticky(SharedEvents.OpenYourBooking);
                }
                "flights" -> {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMMB(isflightMMB = true));
                }
                else -> {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMMB());
                }
            }
        } else {
            EventBus.getDefault().post(SharedEvents.ShowDirectionalPopupOnInbox)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, R.color.inbox_hyper_link_color)
        ds.isUnderlineText = true
    }
}
