/*
 * Shows a numbered list of transfer tips. The fourth tip is special: unless the helpline is
 * hidden, the helpline number is added to it and turned into a tappable link. Tapping that link
 * starts a call through Utils.makeCall and logs a transfer analytics event. The event uses the
 * booking data and configuration given to the adapter, along with static state held by
 * TransfersFragment and TransferAnalyticsUtils.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.TipsListItemBinding
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment
import com.callarix.ui_homescreen.utils.TransferAnalyticsUtils

class TripsListAdapter(
    private val context: Context,
    private val yourReturnTransferTips: List<String>,
    private val customerHelplineNumber: String,
    private val hideCustomerHelpLineNo: Boolean?,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    startDateTime: String,
    endDateTime: String,
    private val latestBookingData: BookingData?,
    private val transfersConfiguration: TransfersConfiguration?
) :
    RecyclerView.Adapter<TripsListAdapter.ViewHolder>() {
    /**
     * Holds the data binding of one tip row.
     */
    class ViewHolder(val tipsListItemBinding: TipsListItemBinding) :
        RecyclerView.ViewHolder(tipsListItemBinding.root)

    override fun getItemCount(): Int {
        return yourReturnTransferTips.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding variable is set first, and then the rows below overwrite tvTipsText
        // explicitly.
        holder.tipsListItemBinding.setResponse(yourReturnTransferTips[position])
        // The numbering is 1-based; for example, position 0 shows "1." and position 3 shows "4.".
        holder.tipsListItemBinding.tvTipsNo.text = (position + 1).toString() + "."
        // Only index 3, the fourth tip, can get the helpline link; the other rows show their tip
        // text as it is.
        if (position == 3) {
            if (hideCustomerHelpLineNo == true) {
                holder.tipsListItemBinding.tvTipsText.text = yourReturnTransferTips[position]
            } else {
                holder.tipsListItemBinding.tvTipsText.text =
                    run {
                        val formatString: String? = yourReturnTransferTips[position]
                        // Elvis binds tighter than the comparison, so this reads as (index ?: 0) >
                        // 0. A dot at position 0, or no dot at all, counts as no dot.
                        val hasDot = formatString?.indexOf(".")?:0 > 0
                        val concatenatedStr = if (hasDot) {
                            // Every dot is replaced, not just the last one. For example, "Call
                            // us." with the number 123 becomes "Call us on 123".
                            formatString?.replace(".", " on $customerHelplineNumber")
                        } else {
                            "$formatString  on $customerHelplineNumber"
                        }
                        val spanString = SpannableString(concatenatedStr)

                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Dials the helpline and then logs a click on the transfers tab
                                // with lead time, start and end times, trade flag, brand, booking
                                // reference and transfer status.
                                Utils.makeCall(context, customerHelplineNumber)
                                firebaseAnalyticsHelper.transferTrackEvent(
                                    "click",
                                    "transfers_tab",
                                    TransferAnalyticsUtils.leadTime,
                                    TransfersFragment.transferStartTime,
                                    TransfersFragment.transferEndTime,
                                    AnalyticsUtils.isTradeBooking(),
                                    latestBookingData?.holidayType?.let { getHolidayType(it) }
                                        ?.bradNameForAnalytics ?: "",
                                    latestBookingData?.bookingReference.toString(),
                                    customerHelplineNumber,
                                    TransferAnalyticsUtils.getTransferStatus(
                                        transfersConfiguration,
                                        latestBookingData
                                    ),
                                    " hpbs_homepage",
                                    TransfersFragment.hbpsStateValue,
                                    "",
                                )
                            }


                            // Makes the link blue and underlined so it looks tappable.
                            override fun updateDrawState(ds: TextPaint) {
                                val textColorLink: Int =
                                    ContextCompat.getColor(context, R.color.blue_document_upload_button)
                                ds.color = textColorLink
                                ds.isUnderlineText = true
                            }
                        }

                        // Set the ClickableSpan to make the text clickable
                        val startIndex = spanString.indexOf(customerHelplineNumber)
                        val endIndex = startIndex + customerHelplineNumber.length
                        // A number that is missing (index -1) or that sits at the very start
                        // (index 0) gets no span, and the text stays plain.
                        if (startIndex > 0 && endIndex > 0) {
                            spanString.setSpan(
                                clickableSpan,
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        spanString
                    }
                // Without LinkMovementMethod, the TextView would not pass taps on to the
                // ClickableSpan.
                holder.tipsListItemBinding.tvTipsText.movementMethod =
                    LinkMovementMethod.getInstance()
            }
        } else {
            holder.tipsListItemBinding.tvTipsText.text = yourReturnTransferTips[position]
        }
    }

    /**
     * Inflates with the adapter's context instead of the parent's, through DataBindingUtil so that
     * the binding class is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.tips_list_item, parent, false
            )
        )
    }
}
