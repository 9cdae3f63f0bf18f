/*
 * Given a flexible search config, decides which flexible-date control the calendar activity shows:
 * the legend's days checkbox or a horizontal list of date options. invoke makes two independent
 * passes over the same config, each hiding its view unless its own conditions hold. It reads and
 * writes activity state and the shared SearchDataManager.recentSearchData, and touches views, so
 * it belongs on the main thread once the binding exists.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.callarix.block_common_models.FlexibleSearchConfig
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity

/**
 * Shows either the flexible search checkbox or the flexible date options list,
 * depending on the received flexible search config.
 */
class FlexibleDateSelectionHandler(
    private val activity: CalendarSelectorActivity,
    private val isSelected: Boolean
) :
    Function1<FlexibleSearchConfig?, Unit> {
    public override fun invoke(it: FlexibleSearchConfig?) {
        // The checkbox is hidden for a null config, flexi dates not enabled (false or null), or
        // the new options flag set to true.
        if (
            it == null || it.isFlexiDateEnabled != true ||
            it.isFlexiDateOptionsNewEnabled == true
        ) {
            activity.binding.legendLayout.llflexibleSearchContainer.setVisibility(
                View.GONE
            )
        } else {
            // The view model's stored config, not the received one, is compared with the recent
            // search; if it is null, types 1, 4 and 5 take the unchecked branch.
            val flexibleSearchConfig2: FlexibleSearchConfig? =
                activity.holidaySearchViewModel.getFlexibleSearchModel()?.value as FlexibleSearchConfig?
            val flexibleSearchBundle: Bundle = Bundle()
            val showDates: Boolean
            val holidayType: Int = activity.currentHolidayType
            // Holiday types other than 1, 4 and 5 take the checked state straight from isSelected;
            // only 1, 4 and 5 consult the recent search.
            if (holidayType != 1 && holidayType != 4 && holidayType != 5) {
                showDates = isSelected
            } else if (
                flexibleSearchConfig2 != null &&
                SearchDataManager.recentSearchData.flexibleDays == flexibleSearchConfig2.flexiDays &&
                SearchDataManager.recentSearchData.isFlexibleSearchChecked &&
                flexibleSearchConfig2.isFlexiDateEnabled == true &&
                !activity.isInspirationalSearch
            ) {
                // Every condition must hold: e.g. recent flexibleDays 3, model flexiDays 3, recent
                // search checked, model flexi enabled, not inspirational; recent flexibleDays 2
                // against 3 falls to the else branch.
                flexibleSearchBundle.putBoolean("is_flexible_search_checked", true)
                showDates = true
            } else {
                // Failing any condition clears the flag on the shared recent search data, so later
                // readers of SearchDataManager see it unchecked.
                SearchDataManager.recentSearchData.isFlexibleSearchChecked = false
                flexibleSearchBundle.putBoolean("is_flexible_search_checked", false)
                showDates = false
            }
            activity.binding.legendLayout.legendLayout.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.white)
            )
            val contentDescription: String = if (showDates) {
                activity.getString(R.string.flexible_search_checkbox_selected_content)
            } else {
                activity.getString(R.string.flexible_search_checkbox_unselected_content)
            }
            // The &x placeholder takes the day count: "±&x days" with flexiDays 3 becomes "±3
            // days"; a null display text stays null.
            val displayText: String? = it.flexiDisplayText?.replace("&x", it.flexiDays.toString())
            activity.binding.legendLayout.cbFlexiSearchDays.setContentDescription(contentDescription + " " + displayText)
            var drawable: Drawable? = ContextCompat.getDrawable(
                activity, com.callarix.ui_smart_search.R.drawable.flexible_search_checkbox_selector
            )
            // Types 4 and 5 swap in their own selector drawable; other types keep the default.
            when (activity.currentHolidayType) {
                4 -> {
                    drawable = ContextCompat.getDrawable(
                        activity,
                        com.callarix.ui_smart_search.R.drawable.flexible_search_ie_checkbox_selector
                    )
                }
                5 -> {
                    drawable = ContextCompat.getDrawable(
                        activity,
                        com.callarix.ui_smart_search.R.drawable.flexible_search_vibe_checkbox_selector
                    )
                }
            }
            activity.binding.legendLayout.cbFlexiSearchDays.setCompoundDrawablesWithIntrinsicBounds(
                drawable, null as Drawable?, null as Drawable?, null as Drawable?
            )
            activity.binding.legendLayout.llflexibleSearchContainer.setVisibility(View.VISIBLE)
            activity.binding.legendLayout.cbFlexiSearchDays.setChecked(showDates)
            activity.flexibleDays = it.flexiDays
            val checkboxText: String? = it.flexiDisplayText?.replace("&x", it.flexiDays.toString())
            activity.binding.legendLayout.cbFlexiSearchDays.setText(checkboxText)
        }

        // The list shows only when the config is non-null, its new-options flag is true and its
        // list has entries; with the flag true but an empty list, both controls stay hidden.
        if (
            it == null || it.isFlexiDateOptionsNewEnabled != true ||
            it.flexibleDateOptionsList.isNullOrEmpty()
        ) {
            activity.binding.layoutFlexibleDateOptions.clFlexibleDateOptions.setVisibility(
                View.GONE
            )
        } else {
            activity.binding.layoutFlexibleDateOptions.clFlexibleDateOptions.setVisibility(
                View.VISIBLE
            )
            // Hiding the checkbox again here keeps the two controls exclusive from this pass
            // alone.
            activity.binding.legendLayout.llflexibleSearchContainer.setVisibility(
                View.GONE
            )

            val flexibleRecyclerView: RecyclerView = activity.binding.layoutFlexibleDateOptions.rvFlexibleDateOptions
            // Orientation 0 is RecyclerView.HORIZONTAL, unreversed.
            flexibleRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    activity, 0, false
                )
            )
            flexibleRecyclerView.setHasFixedSize(true)
            val animator = flexibleRecyclerView.getItemAnimator()
            val castedAnimator: SimpleItemAnimator? = animator as? SimpleItemAnimator
            castedAnimator?.setSupportsChangeAnimations(false)
            flexibleRecyclerView.setAdapter(activity.flexibleDateOptionsAdapter)


            // A null adapter skips the update; each qualifying config hands its list to addList.
            activity.flexibleDateOptionsAdapter?.addList(it.flexibleDateOptionsList ?: emptyList())
        }
    }
}
