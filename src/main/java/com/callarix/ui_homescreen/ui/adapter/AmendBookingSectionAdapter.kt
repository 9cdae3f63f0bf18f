/*
 * Lists call-to-action items as titled rows separated by dividers, and passes the tapped row's
 * item to the OnClickListener given to the constructor. A null list counts as empty: getItemCount
 * returns zero, so no row is ever bound.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.CtaItemData
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.AdapterAmendBookingSectionBinding

class AmendBookingSectionAdapter(
    private val ctaItemList: ArrayList<CtaItemData>?,
    private val listener: OnClickListener,
) : RecyclerView.Adapter<AmendBookingSectionAdapter.AmendBookingViewHolder>() {

    inner class AmendBookingViewHolder(private val binding: AdapterAmendBookingSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The item may be null; the title then shows no text and a tap still sends null to the
         * listener.
         */
        fun bind(ctaItemData: CtaItemData?) {
            binding.tvTitle.text = ctaItemData?.title
            // Hide the divider below the last item
            if (absoluteAdapterPosition == (ctaItemList?.size ?: 0) - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
            binding.lnrAmendBookingSection.setOnClickListener {
                listener.onClick(ctaItemData)
            }
        }
    }

    override fun getItemCount(): Int {
        return ctaItemList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmendBookingViewHolder {
        return AmendBookingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_amend_booking_section, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AmendBookingViewHolder, position: Int) {
        // The RecyclerView only binds positions below getItemCount, so a null list never reaches
        // get.
        holder.bind(ctaItemList?.get(position))
    }

    /**
     * Callers receive the tapped row's item, which may be null.
     */
    interface OnClickListener {
        fun onClick(ctaItemData: CtaItemData?)
    }

}
