/*
 * Shows flexible-date options as a single-choice radio list and tracks the chosen index in
 * selectedPosition. addList replaces the options and sets the starting choice, either from the
 * recent search data or, when opened from ISP, from an option stored as JSON in preferences. Each
 * bind checks the radio whose adapter position equals selectedPosition, and checking another radio
 * moves that index and rebinds all rows. getSelectedItem returns the chosen option, or null when
 * the index lies outside the list.
 */
package com.callarix.ui_smart_search.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.callarix.block_common_models.FlexibleDateContent
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.FlexibleDateOptionItemLayoutBinding
import com.callarix.ui_smart_search.provider.SearchDataManager

/*This class is use to display flexible date list*/
class FlexibleDateOptionsAdapter(
    private val currentHolidayTypeValue: Int,
    private val isFromISP: Boolean
) :
    RecyclerView.Adapter<FlexibleDateOptionsAdapter.ViewHolder>() {
    /**
     * Index into items, not a flexiDays value; it can be -1 after the ISP path in addList.
     */
    internal var selectedPosition = 0
    private val items = ArrayList<FlexibleDateContent>()

    /*
    * Here set the values to the layout
    * */
    @SuppressLint("NotifyDataSetChanged")
    fun addList(list: List<FlexibleDateContent>) {
        items.clear()
        items.addAll(list)
        val sData = SearchDataManager.recentSearchData
        if (!isFromISP) {
            //add date from search pod
            var flexibleDaysSelectedPosition =
                items.indexOfFirst { it.flexiDays == sData.flexibleDays }
            // indexOfFirst gives -1 when no option's flexiDays matches, so the first option is
            // used instead.
            if (flexibleDaysSelectedPosition < 0) {
                flexibleDaysSelectedPosition = 0
            }
            //set selected position from search pod
            selectedPosition = if (sData.isFlexibleSearchChecked) {
                flexibleDaysSelectedPosition
            } else {
                0
            }
        } else {
            //add flexible date from isp
            val selectedFlexibleOption = Gson().fromJson(
                SharedPrefUtils.getPref(
                    "flexible_search_date_option_for_isp",
                    ""
                ),
                FlexibleDateContent::class.java
            )

            // When the stored preference does not parse to an option, the first option is
            // selected.
            if (selectedFlexibleOption != null) {
                // This index is not clamped, so a stored flexiDays absent from the list gives -1,
                // no radio is checked and getSelectedItem returns null.
                val flexibytePosition =
                    items.indexOfFirst { it.flexiDays == selectedFlexibleOption.flexiDays }
                selectedPosition = flexibytePosition
            } else {
                //no flexible date stored from isp, select the first option
                selectedPosition = 0
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun getSelectedItem(): FlexibleDateContent? {
        // Covers both -1 and an index left over from a longer list, e.g. index 4 after a list of
        // 3.
        return if (items.isNotEmpty() && selectedPosition in 0 until items.size) {
            items[selectedPosition]
        } else {
            null // Return null if the selected position is out of bounds
        }
    }

    inner class ViewHolder(val binding: FlexibleDateOptionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(flexibleDateContent: FlexibleDateContent) {
            binding.title = flexibleDateContent.flexiDisplayText
            // Remove the listener before updating the checked state
            binding.radioButton.setOnCheckedChangeListener(null)
            binding.radioButton.buttonTintList =
                binding.root.resources.getColorStateList(
                    getHolidayType(currentHolidayTypeValue).flexibleDateRadioButtonColor,
                    binding.radioButton.context.theme
                )
            binding.radioButton.isChecked = bindingAdapterPosition == selectedPosition
            var flexibleDateText: String?
            flexibleDateText = binding.title

            // The screen reader gets the symbol spelled out, e.g. "± 3 days" becomes "plus or
            // minus  3 days".
            if (flexibleDateText?.contains("±") == true) {
                flexibleDateText = flexibleDateText.replace("±", "plus or minus ")
            }
            binding.llMain.contentDescription = if (binding.radioButton.isChecked) {
                "Selected, " + flexibleDateText
            } else {
                "Unselected " + flexibleDateText
            }

            // Set the change listener for the radio button to handle selection state
            binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Rebinding all rows unchecks the previously chosen radio, since each bind
                    // compares its own position with selectedPosition.
                    selectedPosition = bindingAdapterPosition
                    binding.llMain.contentDescription = "Selected, " + flexibleDateText
                    notifyDataSetChanged()
                }
            }
            // Writes the checked state back into the model, so each item's isSelected matches the
            // screen after it is bound.
            flexibleDateContent.isSelected = binding.radioButton.isChecked
        }
    }

    /*
    * Here need to bind the data with the layout
    * */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /*
    * Here need to crete the layout of the item
    * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<FlexibleDateOptionItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.flexible_date_option_item_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
