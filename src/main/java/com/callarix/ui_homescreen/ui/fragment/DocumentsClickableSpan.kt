/*
 * Clickable text span that first logs a click tracking event carrying the transfer URL and
 * configuration. It then posts an EventBus request to open a documents web page, choosing the
 * trade or direct path from the current booking. It draws its text underlined in the hyperlink
 * colour.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_widget.R
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import org.greenrobot.eventbus.EventBus

class DocumentsClickableSpan(val fragment: TransfersFragment, val context: Context?) : ClickableSpan() {
    override fun onClick(view: View) {
        val transferUrl: String = fragment.transfersViewModel.transferUrl
        fragment.sendTransferTrackEvent(
                "click",
                " transfer_voucher",
                transferUrl,
                fragment.transfersConfiguration,
                " hpbs_homepage"
        )
        // A null booking takes the direct-documents path, the same as a booking that is not a
        // trade booking.
        val booking: SingleAppBooking? = BookingProvider.getCurrentBooking()

        if (booking != null && booking.isTradeBooking) {
            // Send Event For Trade Docs
            EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles("/mmb/trade/holiday-documents"))
        } else {
            // Send Event For Direct Docs
            EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles("/mmb/direct/important-documents"))
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The context given at construction must be non-null, or drawing the span throws.
        ds.color = ContextCompat.getColor(context!!, R.color.inbox_hyper_link_color)
        ds.isUnderlineText = true
    }
}
