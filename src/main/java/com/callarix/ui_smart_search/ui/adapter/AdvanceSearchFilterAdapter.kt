/*
 * Shows the chosen search filters as removable chips, with at most three chips plus one cell that
 * counts the rest. addList replaces the adapter's copy of the filters and redraws everything.
 * getItemCount and getItemViewType together turn position 3 into the summary cell whenever there
 * are more than three filters, and onCreateViewHolder inflates the layout for each type.
 * onBindViewHolder fills in each chip's image, text and accessibility labels, and sends taps to
 * the listener's onRemove. The adapter never removes anything from its own list, so a chip goes
 * away only when the caller passes a new list to addList.
 */
package com.callarix.ui_smart_search.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callarix.block_common_utils.Utils
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.AdvanceSearchFilterItemBinding
import com.callarix.ui_smart_search.databinding.MoreFilterItemBinding
import com.callarix.ui_smart_search.model.SearchFilterItemData

class AdvanceSearchFilterAdapter(val listner: AdvanceSearchListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and checked in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private val itemType = 1
    private val moreType = 2

    /**
     * Adapter-owned copy of the filters, changed only by addList; later changes to the list passed
     * in do not reach it.
     */
    private val filterItems = ArrayList<SearchFilterItemData>()

    @SuppressLint("NotifyDataSetChanged")
    fun addList(list: ArrayList<SearchFilterItemData>) {
        // Clearing first makes the call replace the contents rather than append to them; a full
        // redraw is used because both the count and the summary cell may change.
        this.filterItems.clear()
        this.filterItems.addAll(list)
        notifyDataSetChanged()
    }

    class AdvanceSearchViewHolder(val advanceSearchFilterItemBinding: AdvanceSearchFilterItemBinding) :
        RecyclerView.ViewHolder(advanceSearchFilterItemBinding.root)

    class MoreFilterViewHolder(val moreFilterItemBinding: MoreFilterItemBinding) :
        RecyclerView.ViewHolder(moreFilterItemBinding.root)

    // At most three filters are shown; a fourth cell summarises the remaining ones.
    override fun getItemCount(): Int {
        return if (filterItems.size > 3) 4 else filterItems.size
    }

    /**
     * Example: with 5 filters the count is 4, so positions 0–2 are chips and position 3 is the
     * summary cell; with exactly 3 filters all three positions are chips.
     */
    override fun getItemViewType(position: Int): Int {
        return if (filterItems.size > 3 && position == 3) {
            moreType
        } else itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder =
            if (viewType == itemType) {
                val binding: AdvanceSearchFilterItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.advance_search_filter_item,
                    parent,
                    false
                )
                AdvanceSearchViewHolder(binding)
            } else if (viewType == moreType) {
                val binding: MoreFilterItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.more_filter_item,
                    parent,
                    false
                )
                MoreFilterViewHolder(binding)
            } else {
                val binding: AdvanceSearchFilterItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.advance_search_filter_item,
                    parent,
                    false
                )
                AdvanceSearchViewHolder(binding)
            }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == itemType) {
            val holder = holder as AdvanceSearchViewHolder
            holder.setIsRecyclable(false)

            val item = filterItems[position]
            holder.advanceSearchFilterItemBinding.filterItem = filterItems[position]

            // A label containing the and_above string, ignoring case, gets the white image
            // variant; a null item or label compares as not true and gets the normal image.
            val image = if (item?.filterText?.contains(
                    holder.itemView.context.getString(R.string.and_above),
                    true
                ) == true
            ) filterItems[position]?.filterWhiteImage else filterItems[position]?.filterImage

            // The image path is joined to a base address by Utils.formatUrl and loaded with a
            // 60000 ms (60 s) timeout.
            Glide.with(holder.advanceSearchFilterItemBinding.imgFilter.context)
                .load(Utils.formatUrl("https://app.travel.example", image))
                .timeout(60000)
                .into(holder.advanceSearchFilterItemBinding.imgFilter)

            // Both the close icon and the whole card report the same filter for removal.
            holder.advanceSearchFilterItemBinding.imgClose.setOnClickListener {
                listner.onRemove(filterItems[position])
            }

            holder.advanceSearchFilterItemBinding.cardFilter.setOnClickListener {
                listner.onRemove(filterItems[position])
            }
            // Both tap targets get the same remove label, because both do the same thing.
            holder.advanceSearchFilterItemBinding.cardFilter.contentDescription =
                filterItems[position]?.accessibility_remove_text
            holder.advanceSearchFilterItemBinding.imgClose.contentDescription =
                filterItems[position]?.accessibility_remove_text

        } else if (holder.itemViewType == moreType) {
            val holder = holder as MoreFilterViewHolder
            // Number of hidden filters: 4 filters give 1, which uses the singular more_filter
            // string, and 6 give 3, which use more_filters.
            val count = filterItems.size - 3
            if (filterItems.size > 3) {
                holder.moreFilterItemBinding.tvMoreFilter.text = if (count == 1) {
                    holder.moreFilterItemBinding.tvMoreFilter.context.getString(
                        R.string.more_filter,
                        count
                    )
                } else {
                    holder.moreFilterItemBinding.tvMoreFilter.context.getString(
                        R.string.more_filters,
                        count
                    )
                }
            }

        }
    }

}
