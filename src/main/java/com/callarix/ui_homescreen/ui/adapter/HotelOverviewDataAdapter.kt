/*
 * Shows a list of hotel overview entries, each with an optional image, a name and an underlined
 * link, and routes taps to one optional click listener. refresh replaces the whole list and
 * redraws every row. Each ViewHolder hands its item to the data-binding layout, then sets image
 * visibility, accessibility text and row click handling from the item's fields.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.home_screen.HotelOverViewDataItem
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.HotelOverviewListItemBinding

class HotelOverviewDataAdapter(
    private val onClickListener: View.OnClickListener? = null
) : RecyclerView.Adapter<HotelOverviewDataAdapter.ViewHolder>() {

    /**
     * The adapter owns this list of shown entries, and refresh fills it. Adding to or removing
     * from the caller's list shows nothing until refresh is called again.
     */
    private val items = ArrayList<HotelOverViewDataItem>()

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(list: List<HotelOverViewDataItem>) {
        items.clear()
        items.addAll(list)
        // notifyDataSetChanged rebinds every row, because no per-item change set is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<HotelOverviewListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.hotel_overview_list_item, parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The holder is declared inner so that it can read the adapter's onClickListener.
     */
    inner class ViewHolder(hotelOverviewListItemBinding: HotelOverviewListItemBinding) :
        RecyclerView.ViewHolder(hotelOverviewListItemBinding.root) {

        private val binding = hotelOverviewListItemBinding

        init {
            // The hyperlink view forwards clicks whatever the item's link is. It is set once per
            // holder in init, not on every bind.
            hotelOverviewListItemBinding.tvHyperLink.setOnClickListener {
                onClickListener?.onClick(it)
            }
        }

        fun setData(hotelOverViewData: HotelOverViewDataItem) {

            binding.response = hotelOverViewData

            // OR-ing in the underline flag does no harm when a reused holder already has it.
            binding.tvHyperLink.paintFlags = binding.tvHyperLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // A non-null image resource is shown. A null one hides the view with INVISIBLE, which
            // still keeps its space in the layout.
            hotelOverViewData.image?.apply {
                binding.imgOverviewImage.setImageResource(this)
                binding.imgOverviewImage.visibility = View.VISIBLE
            } ?: kotlin.run {
                binding.imgOverviewImage.visibility = View.INVISIBLE
            }

            // An empty description leaves the name view's current description untouched.
            if(hotelOverViewData.contentDescription.isNotEmpty()) {
                binding.tvOverviewName.contentDescription = hotelOverViewData.contentDescription
            }

            // The whole row is clickable only when the item has a link. Otherwise the listener is
            // cleared, so a reused holder does not keep one set for an earlier item.
            if (hotelOverViewData.link.isNotEmpty()) {
                binding.hotelOverviewItemLayout.setOnClickListener {
                    onClickListener?.onClick(it)
                }
            } else {
                binding.hotelOverviewItemLayout.setOnClickListener(null)
            }
        }
    }
}
