package com.callarix.ui_smart_search.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callarix.block_common_models.ItemExperience
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.LayoutPopularDestinationsItemBinding
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager

/**
 * [PopularDestinationsAdapter] Custom adapter class
 */
class PopularDestinationsAdapter(val popularDestinationsListener: PopularDestinationsListener) :
    RecyclerView.Adapter<PopularDestinationsAdapter.ViewHolder>() {

    private val items = ArrayList<ItemExperience>()
    /**
     * Positions stay selected together with each item's isSelected flag; bind treats either one as
     * selected.
     */
    private var selectedPositions: MutableSet<Int> = mutableSetOf()

    /**
     * This method replaces the items and the selected positions
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addList(list: List<ItemExperience>, selectedPositionsPopular: MutableSet<Int>) {
        items.clear()
        items.addAll(list)
        // Held by reference, so toggles also change the caller's set.
        this.selectedPositions = selectedPositionsPopular
        notifyDataSetChanged()
    }

    /**
     * This method is used to clear the selectedPositions list as well as isSelected flag in the list
     */
    fun clearAll() {
        // Both the set and the flags must be reset, because bind treats either as selected.
        selectedPositions.clear()
        items.forEach { item ->
            item.isSelected = false
        }
        notifyDataSetChanged()
    }

    /*
    * Returns the number of destinations shown.
    * */
    override fun getItemCount(): Int = items.size

    /*
    * This method helps to toggle the select functionality
    * */
    fun toggleSelection(
        position: Int,
        destinationItem: ItemExperience? = null,
        forceChecked: Boolean? = null,
        isFromDestinationActivity: Boolean = false
    ) {
        // Toggle selection state based on the forceChecked parameter or toggle it if not provided
        val isCurrentlySelected = forceChecked ?: !selectedPositions.contains(position)
        // Stays null on select. On unselect it carries the removed item to the listener.
        var selectedItem: ItemExperience? = null

        // Select the position unless the given item is already selected, otherwise unselect it
        if (isCurrentlySelected && !(destinationItem?.isSelected
                ?: false)
        ) { // Mark it as selected
            // An item whose isSelected flag is already true always takes the unselect branch, even
            // when forceChecked is true.
            selectedPositions.add(position)
        } else { // Mark it as unselected
            selectedPositions.remove(position)
            (destinationItem ?: items[position]).isSelected = false
            selectedItem = items[position]
        }
        // Only this row is rebound, since several rows may be selected at once.
        notifyItemChanged(position)
        // With isFromDestinationActivity set, only local state changes and no listener call is
        // made.
        if (!isFromDestinationActivity) {
            popularDestinationsListener.onPopularDestinationSelected(
                selectedPositions.lastOrNull() ?: -1,
                selectedPositions.map {
                    // A -1 entry maps to an empty name instead of indexing items.
                    if (it != -1) {
                        items[it].destinationName ?: ""
                    } else {
                        ""
                    }
                },
                selectedPositions.map {
                    (if (it != -1) {
                        items[it]
                    } else {
                        // A -1 entry takes the region of a default ItemExperience.
                        ItemExperience()
                    }).regionName
                },
                selectedItem
            )
        }

    }

    /*
    * This method is used when bind the data to the given position.
    * */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are never reused, so no leftover selection or listener moves to another row.
        holder.setIsRecyclable(false)
        holder.bind(items[position])
    }

    /*
    * Inflates the item layout and creates a ViewHolder for it.
    * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutPopularDestinationsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_popular_destinations_item, parent, false
        )
        return ViewHolder(binding)
    }

    /*
    * This class to hold different view item in the memory
    * */
    inner class ViewHolder(val binding: LayoutPopularDestinationsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This function is called on binding data here
         */
        fun bind(destinationItem: ItemExperience) {
            binding.tvDestination.text = destinationItem.destinationName
            binding.tvRegion.text =
                AirportsDetailManager.getRegionAsPerDestination(destinationItem.destinationName)
            Glide.with(binding.root.context)
                .load(
                    destinationItem.destinationImage ?: ""
                )
                .placeholder(R.drawable.thumbnail_icon)
                .error(R.drawable.thumbnail_icon)
                .into(binding.ivDestinationImage)

            binding.clDestinationBackground.background = ResourcesCompat.getDrawable(
                binding.root.resources,
                getHolidayType(SearchDataManager.currentHolidayType).radioBackgroundSelector,
                null
            )
            // Check if this item's position is in the set of selected positions
            val isSelected =
                selectedPositions.contains(bindingAdapterPosition) || destinationItem.isSelected
            // Written back so the flag persists even if the position later leaves the set.
            destinationItem.isSelected = isSelected
            binding.clDestinationBackground.isSelected = isSelected
            binding.clDestinationBackground.contentDescription = if (isSelected) {
                destinationItem.destinationName + binding.tvRegion.text
            } else {
                "Unselected" + destinationItem.destinationName + binding.tvRegion.text
            }
            binding.checkboxDestination.setState(
                if (isSelected) {
                    // Checkbox state is passed as 1 for selected and 0 for unselected.
                    1
                } else {
                    0
                }, SearchDataManager.currentHolidayType
            )
            // Toggle the selection when the item is clicked
            binding.clDestinationBackground.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it reflects the row's current
                // position.
                toggleSelection(bindingAdapterPosition, destinationItem)
            }
            // Clear the checkbox change listener and toggle the selection on click
            binding.checkboxDestination.setOnCheckedChangeListener(null)
            // The checkbox routes through the same toggle as the row, so both stay in sync.
            binding.checkboxDestination.setOnClickListener {
                toggleSelection(bindingAdapterPosition, destinationItem)
            }
        }
    }
}
