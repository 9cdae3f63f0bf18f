/*
 * Shows each saved recent search as a card row in a RecyclerView, with departure, destination and
 * filter lists, dates, nights and guest counts. The adapter holds the list and a brand string
 * resolved in onCreateViewHolder, which the inner ViewHolder reads while binding destinations.
 * Long lists are cut to the first three entries plus a "+N more..." link, and tapping it switches
 * that row between the short and full text. Each toggle records its state only in the link's own
 * text. Edit, find and close taps are passed to the host through OnInteractionListener, together
 * with the row's SearchData.
 */
package com.callarix.ui_smart_search.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.analytics.SearchAnalytics
import com.callarix.ui_smart_search.analytics.SearchAnalyticsHelper
import com.callarix.ui_smart_search.databinding.RecentSearchListItemBinding
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_flight_smart_search.extension.setTextColorRes
import org.threeten.bp.LocalDate

/**
 * Takes the holiday type as a plain Int and uses it to choose the brand, button label, colours,
 * date format and expiry rule.
 */
class RecentSearchAdapter(
    val context: Context,
    private val mListener: OnInteractionListener,
    val currentHolidayType: Int
) : RecyclerView.Adapter<RecentSearchAdapter.ViewHolder>() {
    /**
     * Replaced as a whole by updateSearchDataAdapter; getItemCount and onBindViewHolder both read
     * it directly.
     */
    var searchDataGroup: ArrayList<SearchData> = ArrayList()
    /**
     * Assigned on every onCreateViewHolder call, before any bind can run, and read in bind when
     * destinations are resolved through AirportsDetailManager.
     */
    private lateinit var brand: String
    private val className: String = RecentSearchAdapter::class.java.name
    val searchAnalytics: SearchAnalytics = SearchAnalyticsHelper()

    /**
     * Each callback receives the SearchData of the tapped row: the close icon calls remove, both
     * edit links call update, and the main button calls find.
     */
    interface OnInteractionListener {
        fun removeItemFromList(searchData: SearchData)
        fun updateRecentSearchData(searchData: SearchData)
        fun findMyHolidayClicked(searchData: SearchData)
    }

    companion object {
        const val SEPARATOR = ", "
        /**
         * Sets how many names a collapsed row shows and the base for the "+N more..." count. For
         * example, 5 names leave "+2 more...".
         */
        const val DISPLAY_THRESHOLD = 3
        const val PIPE_SEPARATOR = " | "
        const val MORE = "more..."
    }

    //Counting adult and child in every room added
    private fun getAdultAndChildCount(guestRooms: ArrayList<GuestRoom>): Pair<Int, Int> {

        // Adds up the adults in every room and counts each room's child ages as one child. Rooms
        // of 2 adults with 1 child and 1 adult with none give (3, 1).
        var adultCount: Int = 0
        var childCount: Int = 0

        for (room in guestRooms) {
            adultCount += room.adults
            childCount += room.childages.size
        }
        return Pair(adultCount, childCount)
    }

    override fun getItemCount(): Int = searchDataGroup.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RecentSearchListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.recent_search_list_item,
            parent,
            false
        )
        brand = CommonConstants.getBrandFromHolidayType(currentHolidayType)
        return ViewHolder(binding)
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row, so later changes to
     * that list appear only after another notify.
     */
    fun updateSearchDataAdapter(searchDataGroup: ArrayList<SearchData>) {
        this.searchDataGroup = searchDataGroup
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RecentSearchListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(searchData: SearchData) {
            // Departure text is set here and then overwritten by the sampled version further down.
            binding.tvFromDetails.text = searchData.departureSelected.toString()

            // Clears the hotel icon and the strike-through, which later steps only switch on, so a
            // row shows them only when its own data calls for it.
            binding.hotelIcon.visibility = View.GONE
            binding.tvLeavingDate.paintFlags = 0
            binding.tvNoOfNights.paintFlags = 0

            //From Section
            val (fromText, fromTextCount) = getSampledNames(
                searchData.departureSelectedName!!,
                true
            )
            // The "more" row is shown only above three names, so the remaining count in the link
            // is always at least 1.
            if (fromTextCount > DISPLAY_THRESHOLD) {
                binding.trFromMore.visibility = View.VISIBLE
                val remaining = fromTextCount - DISPLAY_THRESHOLD
                binding.tvFromExtra.text = "+$remaining $MORE"
            } else {
                binding.trFromMore.visibility = View.GONE
            }

            binding.tvFromDetails.text = fromText.toString()
            if (currentHolidayType == 2) {
                binding.btnFindHolidays.setText(R.string.find_city_breaks)
            }

            binding.trFromMore.setOnClickListener {
                updateFromSection(
                    binding,
                    this@RecentSearchAdapter,
                    searchData,
                    fromTextCount
                )
            }

            //To Section
            val destinationName: HashSet<String>
            // The all-destinations flag is checked before the hotel flag. A hotel search shows the
            // hotel icon and needs a non-null hotel name, and any other search resolves names from
            // the selected destinations using the brand.
            if (searchData.isAllDestinationSelected) {
                destinationName = hashSetOf(searchData.allDestinationType.toString())
            } else if (searchData.isHotelSearch) {
                binding.hotelIcon.visibility = View.VISIBLE
                destinationName = hashSetOf(searchData.destinationHotelSelected?.name!!)
            } else {
                destinationName = AirportsDetailManager.getSelectedDestinationIds(
                    searchData.destinationSelected,
                    brand
                ).second
            }

            val (toText, toTextCount) = getSampledNames(
                destinationName,
                true
            )
            if (toTextCount > DISPLAY_THRESHOLD) {
                binding.trToMore.visibility = View.VISIBLE
                val remaining = toTextCount - DISPLAY_THRESHOLD
                binding.tvToExtra.text = "+$remaining $MORE"
            } else {
                binding.trToMore.visibility = View.GONE
            }

            // For holiday type 8, only this exact sampled text is shown as "All destinations", and
            // every other text is shown unchanged.
            if (currentHolidayType == 8 && toText.toString() == "All beach destinations") {
                binding.tvToDetails.text = "All destinations"
            } else {
                binding.tvToDetails.text = toText.toString()
            }

            binding.trToMore.setOnClickListener {
                updateToSection(
                    binding,
                    this@RecentSearchAdapter,
                    destinationName,
                    toTextCount
                )
            }


            binding.tvToExtra.paintFlags = binding.tvToExtra.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvFromExtra.paintFlags =
                binding.tvFromExtra.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvOrEditSearch.paintFlags =
                binding.tvOrEditSearch.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            //Leaving Month and No. of Nights
            if (currentHolidayType == 8) {
                binding.tvLeavingDate.text =
                    "${
                        searchData.fcpLeavingDateSelected?.month?.let {
                            SearchUtils.getMonthName(
                                it.toInt()
                            )
                        }
                    } ${
                        searchData.fcpLeavingDateSelected?.year?.let {
                            it.toInt()
                        }
                    }"
            } else {
                binding.tvLeavingDate.text =
                    searchData.leavingDateSelected?.let { DateUtils.convertLocalDateToString(it).toString() } ?: ""
            }
            binding.tvNoOfNights.text =
                SearchUtils.getNoOfNights(context, searchData.durationNightsSelected)

            var isDateExpire = false
            // A leaving date before today expires the row for any type. The month/year check runs
            // only for type 8, only when that date is absent or still current, and only when an
            // fcp date exists, with 0 used for a missing field.
            if (searchData.leavingDateSelected != null && searchData.leavingDateSelected!!.isBefore(
                    LocalDate.now()
                )
            ) {
                isDateExpire = true
            } else if (currentHolidayType == 8 && searchData.fcpLeavingDateSelected != null) {
                isDateExpire =
                    SearchUtils.isFCPRecentSearchDateExpired(
                        searchData.fcpLeavingDateSelected?.month?.toInt() ?: 0,
                        searchData.fcpLeavingDateSelected?.year?.toInt() ?: 0
                    )
            }

            // Both branches set all four views, so each bind decides whether the row shows the
            // expired state (strike-through, expired label, plain edit link) or the bookable state
            // (underlined edit link and find button).
            if (isDateExpire) {
                updateDateExpireUI(binding)
            } else {
                binding.tvExpiredLabel.visibility = View.GONE
                binding.tvEditSearch.visibility = View.GONE
                binding.tvOrEditSearch.visibility = View.VISIBLE
                binding.btnFindHolidays.visibility = View.VISIBLE
            }

            //Filter Section
            val (filterText, filterTextCount) = SearchUtils.getFilterNames(
                searchData.searchFilterGroupList,
                true,
                context
            )
            // Filters use the same three-name cut-off as the location rows, but their names come
            // from SearchUtils.getFilterNames.
            if (filterTextCount > DISPLAY_THRESHOLD) {
                binding.filterToMore.visibility = View.VISIBLE
                val remaining = filterTextCount - DISPLAY_THRESHOLD
                binding.tvFilterExtra.text = "+$remaining $MORE"
            } else {
                binding.filterToMore.visibility = View.GONE

            }

            binding.tvFilter.text = filterText.toString()
            // The whole filter row is hidden when there are no filter names, and nothing in bind
            // makes it visible again.
            if (filterTextCount == 0) {
                binding.filterRow.visibility = View.GONE
            }

            binding.filterToMore.setOnClickListener {
                updateFilterSection(
                    binding,
                    this@RecentSearchAdapter,
                    searchData,
                    filterTextCount
                )
            }

            binding.tvTimeAgo.text = SearchUtils.formatDate(searchData.updatedAt)

            val adultChildCount = getAdultAndChildCount(searchData.guestRooms)
            // With no children only the adult text is shown. Otherwise the adult and child texts
            // are joined by ", ", so (3, 1) gives the adult text, ", ", then the child text.
            if (adultChildCount.second == 0) {
                binding.tvAdultCount.text =
                    "${SearchUtils.getSuffixForAdult(adultChildCount.first)}"
            } else {
                binding.tvAdultCount.text =
                    "${SearchUtils.getSuffixForAdult(adultChildCount.first)}$SEPARATOR${
                        SearchUtils.getSuffixForChild(
                            adultChildCount.second
                        )
                    }"
            }

            binding.tvOrEditSearch.setOnClickListener { mListener.updateRecentSearchData(searchData) }
            binding.tvEditSearch.setOnClickListener { mListener.updateRecentSearchData(searchData) }
            binding.tvOrEditSearch.setTextColorRes(getHolidayType(currentHolidayType).orEditSearchTextColor)
            binding.btnFindHolidays.backgroundTintList = ContextCompat.getColorStateList(
                context, getHolidayType(currentHolidayType).recentSearchButtonColor
            )
            binding.btnFindHolidays.setOnClickListener { mListener.findMyHolidayClicked(searchData) }
            binding.imgClose.setOnClickListener { mListener.removeItemFromList(searchData) }

            // The accessibility description joins the label, the shown names and the link text, so
            // a screen reader hears the "+N more..." count too.
            binding.linearFrom.contentDescription =
                "${context.getString(R.string.from)} ${binding.tvFromDetails.text}${binding.tvFromExtra.text}"
            binding.linearTo.contentDescription = "${context.getString(R.string.to)} ${binding.tvToDetails.text}${binding.tvToExtra.text}"
            binding.tvFilterExtra.paintFlags = binding.tvFilterExtra.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        }

        /**
         * Adds strike-through on top of the existing paint flags. Bind clears these flags first,
         * so the effect does not build up over repeated binds.
         */
        private fun updateDateExpireUI(binding: RecentSearchListItemBinding) {
            binding.tvLeavingDate.paintFlags =
                binding.tvLeavingDate.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvNoOfNights.paintFlags =
                binding.tvNoOfNights.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvExpiredLabel.visibility = View.VISIBLE
            binding.tvEditSearch.visibility = View.VISIBLE
            binding.tvOrEditSearch.visibility = View.GONE
            binding.btnFindHolidays.visibility = View.GONE

        }

        /**
         * Uses the link text as the toggle state. If it reads show_less, the row goes back to
         * three names and "+N more..." with a down chevron; otherwise it shows every name, the
         * show_less text and an up chevron. With 5 names the link alternates between "+2 more..."
         * and show_less.
         */
        fun updateFromSection(
            binding: RecentSearchListItemBinding,
            adapter: RecentSearchAdapter,
            searchData: SearchData,
            totalFromNames: Int
        ) {
            if (binding.tvFromExtra.text.toString() == adapter.context.getString(R.string.show_less)) {
                binding.tvFromDetails.text =
                    getSampledNames(searchData.departureSelectedName!!, true).first
                val remaining = totalFromNames - DISPLAY_THRESHOLD
                binding.tvFromExtra.text = "+$remaining $MORE"
                binding.imgFromDown.setImageResource(R.drawable.ic_icon_chevron_down)
            } else {
                binding.tvFromDetails.text =
                    getSampledNames(searchData.departureSelectedName!!, false).first
                binding.tvFromExtra.text = context.getString(R.string.show_less)
                binding.imgFromDown.setImageResource(R.drawable.ic_icon_chevron_up)
            }
            binding.tvFromExtra.invalidate()
            // The description is rebuilt after each toggle so it matches the text that is now
            // shown.
            binding.linearFrom.contentDescription =
                "${context.getString(R.string.from)} ${binding.tvFromDetails.text}${binding.tvFromExtra.text}"

        }

        /**
         * Works like updateFromSection but receives the resolved destination names from bind, so
         * hotel and all-destination rows toggle their own single-name set.
         */
        fun updateToSection(
            binding: RecentSearchListItemBinding,
            adapter: RecentSearchAdapter,
            searchData: HashSet<String>,
            totalToCount: Int
        ) {
            if (binding.tvToExtra.text.toString() == adapter.context.getString(R.string.show_less)) {
                binding.tvToDetails.text = getSampledNames(searchData, true).first
                binding.tvToExtra.text =
                    "+${totalToCount - DISPLAY_THRESHOLD} $MORE"
                binding.imgToDown.setImageResource(R.drawable.ic_icon_chevron_down)
            } else {
                binding.tvToDetails.text = getSampledNames(searchData, false).first
                binding.tvToExtra.text = context.getString(R.string.show_less)
                binding.imgToDown.setImageResource(R.drawable.ic_icon_chevron_up)
            }
            binding.tvToExtra.invalidate()
            binding.linearTo.contentDescription =
                "${context.getString(R.string.to)} ${binding.tvToDetails.text}${binding.tvToExtra.text}"
        }

        /**
         * Works like the other toggles, but each state asks SearchUtils.getFilterNames again with
         * the short or full flag, and its description has no leading label.
         */
        fun updateFilterSection(
            binding: RecentSearchListItemBinding,
            adapter: RecentSearchAdapter,
            searchData: SearchData,
            totalFilterCount: Int
        ) {
            if (binding.tvFilterExtra.text.toString() == adapter.context.getString(R.string.show_less)) {
                binding.tvFilter.text =
                    SearchUtils.getFilterNames(searchData.searchFilterGroupList, true, adapter.context).first
                val remaining = totalFilterCount - DISPLAY_THRESHOLD
                binding.tvFilterExtra.text = "+$remaining $MORE"
                binding.filterArrow.setImageResource(R.drawable.ic_icon_chevron_down)
            } else {
                binding.tvFilter.text =
                    SearchUtils.getFilterNames(searchData.searchFilterGroupList, false, adapter.context).first
                binding.tvFilterExtra.text = context.getString(R.string.show_less)
                binding.filterArrow.setImageResource(R.drawable.ic_icon_chevron_up)
            }
            binding.tvFilter.invalidate()
            binding.filterRow.contentDescription =
                "${binding.tvFilter.text}${binding.tvFilterExtra.text}"
        }

    }

    /**
     * Sorts the names and passes them to AirportsDetailManager for regrouping. The returned count
     * is the size of that regrouped result, not the size of the input set.
     */
    private fun getSampledNames(
        destinationNames: HashSet<String>,
        showTotalCount: Boolean
    ): Pair<StringBuilder, Int> {
        val initialList = destinationNames.sortedBy { it }.toSortedSet()
        val finalList = AirportsDetailManager.getDestinationsAsPerRegion(initialList)
        val returnText = StringBuilder()
        var counter = 0
        val totalCount = finalList.size
        // In short mode the loop stops right after the third item, before a separator is added.
        // Items A to E give "A, B, C" with count 5, and full mode gives "A, B, C, D, E". An empty
        // result gives "" and 0.
        for (item in finalList) {
            counter++
            returnText.append(item)
            if (counter == DISPLAY_THRESHOLD && showTotalCount) {
                break
            }
            // Adds a separator only between items, so the last item is never followed by ", ".
            if (counter < totalCount) {
                returnText.append(SEPARATOR)
            }

        }
        return Pair(returnText, totalCount)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView keeps it out of the shared pool
        // while the flag is false. Expanded toggle text therefore cannot move to another row's
        // view through that pool.
        holder.setIsRecyclable(false)
        val searchData = searchDataGroup[position]
        holder.bind(searchData)
    }

}
