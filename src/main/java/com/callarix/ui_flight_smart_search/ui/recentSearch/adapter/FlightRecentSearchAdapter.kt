/*
 * Binds each saved flight search to a card showing origins, destinations, dates, passenger counts,
 * a promo banner and action buttons, and sends every button tap to an OnInteractionListener. The
 * list is replaced as a whole through updateSearchDataAdapter, and each bind rebuilds the card
 * from its SearchData. Origin and destination lists longer than DISPLAY_THRESHOLD collapse to
 * their first three names plus a "+N more..." label. Tapping that label expands the list in place.
 * The collapsed or expanded state is kept only in the label's text, which the toggle methods
 * compare with the show_less string. A card whose departure date has passed is shown as expired,
 * with struck-through dates and the search panel and banner hidden.
 */
package com.callarix.ui_flight_smart_search.ui.recentSearch.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.FlightRecentSearchListItemBinding
import com.callarix.ui_flight_smart_search.utils.SearchUtils
import org.threeten.bp.LocalDate

class FlightRecentSearchAdapter(
    val context: Context,
    private val mListener: OnInteractionListener,
) : RecyclerView.Adapter<FlightRecentSearchAdapter.ViewHolder>() {

    /**
     * The list passed to updateSearchDataAdapter is stored as the same reference, not copied.
     */
    private var searchDataList: ArrayList<SearchData> = ArrayList()

    override fun getItemCount() = searchDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate<FlightRecentSearchListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.flight_recent_search_list_item, parent, false
            )!!
        )



    fun updateSearchDataAdapter(searchDataGroup: ArrayList<SearchData>) {
        searchDataList = searchDataGroup
        // A full refresh rebinds every visible row, and because bind always writes the collapsed
        // text, any expanded origin or destination section returns to collapsed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    // Returns the adult count and the child count without infants
    private fun getAdultAndChildCount(passengers: Passengers): Pair<Int, Int> {
        // For example, mChildCount 3 and mInfantCount 1 give a child count of 2, so infants are
        // not counted twice in the passenger line.
        val childCount = passengers.mChildCount - passengers.mInfantCount
        return Pair(passengers.mAdultCount, childCount)
    }

    // Sorts the destinations by airport name and joins the first ones
    private fun getDestinationSampledNames(destinations: ArrayList<DestinationLevelOne>, count: Int): String {
        if (destinations.size > 1) {
            // The sort is in place, so it reorders the SearchData's own destinationDataList; every
            // later call sees the same order, which keeps the collapsed and expanded views in
            // step.
            destinations.sortBy { it.airportName
            }
        }
        // take never goes past the list size, so with five destinations and a count of 3 the three
        // first names after sorting are joined with ", ", and with a count of 5 all names are
        // joined.
        return destinations.take(count).joinToString(SEPARATOR) {
            it.airportName
        }
    }

    /**
     * Being inner lets the holder read searchDataList, context, mListener and the adapter's
     * private helpers directly.
     */
    inner class ViewHolder(val view: FlightRecentSearchListItemBinding) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * Rows are recycled, so every visibility, text, icon and paint flag is set in both
         * branches of each check, to clear whatever a previous item left on this view.
         */
        fun bind(position: Int) {
            val searchData = searchDataList[position]
            val fromLocations = searchData.departureDataList
            var departLocationCount = fromLocations.size
            // With five departure locations the label reads "+ 2 more..."; with three or fewer the
            // row is hidden and its text cleared.
            if (departLocationCount > DISPLAY_THRESHOLD) {
                view.trFromMore.visibility = View.VISIBLE
                view.tvFromExtra.text =
                    "$PLUS ${departLocationCount - DISPLAY_THRESHOLD} $MORE"
            } else {
                view.trFromMore.visibility = View.GONE
                view.tvFromExtra.text = ""
            }
            view.tvFromDetails.text = FlightSearchDataManager.getDepartSampledNames(fromLocations, DISPLAY_THRESHOLD)
            // The chevron is reset to down because a recycled holder may still show the up arrow
            // of an expanded section.
            view.ivFromDown.setImageResource(R.drawable.ic_icon_chevron_down)

            view.trFromMore.setOnClickListener {
                // The count is captured at bind time and used by the toggle to rebuild the "+N
                // more..." text on collapse.
                updateFromSection(this, this@FlightRecentSearchAdapter, searchData, departLocationCount)
            }


            val toLocations = searchData.destinationDataList
            val destinationsCount = toLocations.size

            if (destinationsCount > DISPLAY_THRESHOLD) {
                view.trToMore.visibility = View.VISIBLE
                view.tvToExtra.text =
                    "$PLUS ${destinationsCount - DISPLAY_THRESHOLD} $MORE"
            } else {
                view.trToMore.visibility = View.GONE
                view.tvToExtra.text = ""
            }

            // This call sorts toLocations in place before taking the first three names.
            view.tvToDetails.text = getDestinationSampledNames(toLocations, DISPLAY_THRESHOLD)
            view.ivToDown.setImageResource(R.drawable.ic_icon_chevron_down)

            view.trToMore.setOnClickListener {
                updateToSection(this, this@FlightRecentSearchAdapter, searchData, destinationsCount)
            }
            // The underline flag is OR-ed in, so setting it again on each rebind leaves it
            // unchanged.
            view.tvToExtra.paintFlags = view.tvToExtra.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            view.tvFromExtra.paintFlags = view.tvFromExtra.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            view.tvOrEditSearch.paintFlags =
                view.tvOrEditSearch.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // This must run before the expiry check, because the expired branch below hides the
            // banner again after this method may have shown it.
            updatePromoTextAndItemVisibility(searchData)

                view.tvDepartDate.text =
                    searchData.departDateSelected?.let { DateUtils.convertLocalDateToString(it) } ?: ""

            if (searchData.returnDateSelected != null) {
                view.trReturnDate.visibility = View.VISIBLE
                    view.tvReturnDate.text =
                        searchData.returnDateSelected?.let { DateUtils.convertLocalDateToString(it) }
                            .toString()
            } else {
                // Without a return date the row is only hidden, and its old text stays on the
                // view.
                view.trReturnDate.visibility = View.GONE
            }
            // A departure before today counts as expired, while a departure today does not; a null
            // date makes the comparison null, which is not true, so the search is treated as
            // current.
            if (searchData.departDateSelected?.isBefore(LocalDate.now()) == true) {
                view.tvDepartDate.apply {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                view.tvReturnDate.apply {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                view.tvExpiredLabel.visibility = View.VISIBLE
                view.tvEditSearch.visibility = View.VISIBLE
                view.tvOrEditSearch.visibility = View.GONE
                view.fmSearchPanelLayout.visibility = View.GONE
                view.tvPromoBannerText.visibility = View.GONE
            } else {
                view.tvDepartDate.apply {
                    // Clearing the flag with and-inv removes a strike-through left by an expired
                    // item on the recycled view, and leaves the other paint flags as they were.
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                view.tvReturnDate.apply {
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                view.tvExpiredLabel.visibility = View.GONE
                view.tvEditSearch.visibility = View.GONE
                view.tvOrEditSearch.visibility = View.VISIBLE
                view.fmSearchPanelLayout.visibility = View.VISIBLE
            }
            view.tvTimeAgo.text = SearchUtils.formatDate(searchData.updatedAt)

            val (adultCount, kidsCount) = getAdultAndChildCount(searchData.passengers)
            val infantCount = searchData.passengers.mInfantCount

            val crossSellDstList = searchData.crossSellDestinationIds
            // A null or empty cross-sell list both hide the holiday button.
            val isCrossSellVisible = crossSellDstList != null && crossSellDstList.isNotEmpty()
            // The holiday button and its spacer appear only for a return search that has at least
            // one cross-sell destination.
            if (searchData.isReturn && isCrossSellVisible) {
                view.btnFindHolidays.visibility = View.VISIBLE
                view.viewSpacer.visibility = View.VISIBLE
            } else {
                view.btnFindHolidays.visibility = View.GONE
                view.viewSpacer.visibility = View.GONE
            }
            // Each group with a count of zero is left out. For example, 2 adults and 3 children
            // that include 1 infant give kids 2 and infants 1, so the adult, child and infant
            // texts are all joined with ", ".
            if (kidsCount == 0) {
                if (infantCount == 0) {
                    view.tvPassengersCount.text = SearchUtils.getSuffixForAdult(adultCount)
                } else {
                    view.tvPassengersCount.text =
                        "${SearchUtils.getSuffixForAdult(adultCount)}$SEPARATOR${SearchUtils.getSuffixForInfant(infantCount)}"
                }
            } else {
                if (infantCount == 0) {
                    view.tvPassengersCount.text =
                        "${SearchUtils.getSuffixForAdult(adultCount)}$SEPARATOR${SearchUtils.getSuffixForChild(kidsCount)}"
                } else {
                    view.tvPassengersCount.text =
                        "${SearchUtils.getSuffixForAdult(adultCount)}$SEPARATOR${SearchUtils.getSuffixForChild(kidsCount)}$SEPARATOR${
                            SearchUtils.getSuffixForInfant(
                                infantCount
                            )
                        }"
                }
            }
            view.tvOrEditSearch.setOnClickListener {
                // The search data is handed over before the activity is asked to finish.
                mListener.updateRecentSearchData(searchData)
                mListener.finishActivity()
            }
            view.tvEditSearch.setOnClickListener {
                // The expired card's edit link and the find-flights button use the same callback,
                // with false here and true for the button.
                mListener.findMyFlightsClicked(searchData, false)
            }
            view.btnFindFlights.setOnClickListener {
                mListener.findMyFlightsClicked(searchData,true)
            }
            view.btnFindHolidays.setOnClickListener {
                // The position passed is the one captured when this row was bound.
                mListener.onFindMyHolidaysClick(searchData, position)
            }
            view.ivClose.setOnClickListener {
                // Removal is keyed by the search's updatedAt timestamp, not by its position in the
                // list.
                mListener.removeItemFromList(searchData.updatedAt)
            }
            // These descriptions are built from the text already on screen, so the toggle methods
            // must build them again whenever they change that text.
            view.llTo.contentDescription =
                context.getString(R.string.to_title) + " " + view.tvToDetails.text + view.tvToExtra.text
            view.llFrom.contentDescription =
                context.getString(R.string.from_title) + " " + view.tvFromDetails.text + view.tvFromExtra.text
        }

        /**
         * Collapsed and expanded are told apart only by comparing the extra label's text with the
         * show_less string. For example, with five origins a tap while "+ 2 more..." is shown
         * lists all five names and changes the label to show_less, and a second tap restores three
         * names and "+ 2 more...".
         */
        private fun updateFromSection(
            holder: ViewHolder,
            adapter: FlightRecentSearchAdapter,
            data: SearchData,
            departLocationCount: Int
        ) {
            with(holder.view) {
                if (tvFromExtra.text.toString() == adapter.context.getString(R.string.show_less)) {
                    tvFromDetails.text =
                        FlightSearchDataManager.getDepartSampledNames(data.departureDataList, DISPLAY_THRESHOLD)
                    tvFromExtra.text = "$PLUS ${departLocationCount - DISPLAY_THRESHOLD} $MORE"
                    ivFromDown.setImageResource(R.drawable.ic_icon_chevron_down)
                } else {
                    tvFromDetails.text = FlightSearchDataManager.getDepartSampledNames(data.departureDataList, departLocationCount)
                    tvFromExtra.text = adapter.context.getString(R.string.show_less)
                    ivFromDown.setImageResource(R.drawable.ic_icon_chevron_up)
                }
                tvFromExtra.invalidate()
                // The accessibility description is rebuilt from the updated text so screen readers
                // announce the list as it is currently shown.
                llFrom.contentDescription =
                    adapter.context.getString(R.string.from_title) + " " + tvFromDetails.text + tvFromExtra.text

            }
        }

        /**
         * Works like updateFromSection for destinations, but uses the adapter's sorting helper, so
         * both states show names in the same alphabetical order.
         */
        private fun updateToSection(
            holder: ViewHolder,
            adapter: FlightRecentSearchAdapter,
            data: SearchData,
            destinationsCount: Int
        ) {
            val binding = holder.view
            val extra = binding.tvToExtra.text.toString()

            if (extra== adapter.context.getString(R.string.show_less)) {
                binding.tvToDetails.text =
                    adapter.getDestinationSampledNames(data.destinationDataList, DISPLAY_THRESHOLD)
                binding.tvToExtra.text = "$PLUS ${destinationsCount - DISPLAY_THRESHOLD} $MORE"
                binding.ivToDown.setImageResource(R.drawable.ic_icon_chevron_down)
            } else {
                binding.tvToDetails.text =
                    adapter.getDestinationSampledNames(data.destinationDataList, destinationsCount)
                binding.tvToExtra.text = adapter.context.getString(R.string.show_less)
                binding.ivToDown.setImageResource(R.drawable.ic_icon_chevron_up)
            }
            binding.tvToExtra.invalidate()

            binding.llTo.contentDescription =
                adapter.context.getString(R.string.to_title) + " " + binding.tvToDetails.text + binding.tvToExtra.text
        }

        private fun updatePromoTextAndItemVisibility(data: SearchData) {
            // Paragraph tags are removed and underline spans become <u>, which Html.fromHtml
            // renders. For example, "<p>Save <span style=\"text-decoration:
            // underline;\">now</span></p>" becomes "Save <u>now</u>". Every "</span>" is replaced,
            // whatever span it closes.
            val bannerText = data.promoBannerUIState?.bannerText?.html?.replace("<p>", "")
                ?.replace("</p>", "")?.trim()
                ?.replace("<span style=\"text-decoration: underline;\">", "<u>")
                ?.replace("</span>", "</u>")
            if (!bannerText.isNullOrEmpty()) {
                view.tvPromoBannerText.apply {
                    gravity = Gravity.CENTER
                    visibility = View.VISIBLE
                    // Flag value 0 is legacy mode, so separate block elements are spaced apart as
                    // blank-line paragraphs.
                    val text: Spanned = Html.fromHtml(bannerText, 0)
                    setText(text)
                }
            } else {
                view.tvPromoBannerText.visibility = View.GONE
            }

            // The colour is applied even when the banner text is empty and the view is hidden.
            val bgColour = data.promoBannerUIState?.backgroundColour
            val background = view.tvPromoBannerText.background

            if (!bgColour.isNullOrEmpty() && background is GradientDrawable) {
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
                // IllegalArgumentException for text it cannot parse; the exception is not caught
                // here.
                background.setColor(Color.parseColor(bgColour))
            } else if (background is GradientDrawable) {
                // Without a colour the shape is kept and takes error_red.
                background.setColor(
                    ContextCompat.getColor(
                        context, R.color.error_red
                    )
                )
            } else {
                // A background that is not a GradientDrawable is replaced by plain error_red.
                view.tvPromoBannerText.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.error_red
                    )
                )
            }
        }

    }

    /**
     * Implemented by the host screen, which carries out every row action; the adapter itself never
     * changes the list.
     */
    interface OnInteractionListener {

        fun updateRecentSearchData(searchData: SearchData)

        fun finishActivity()

        fun removeItemFromList(updatedAt: Long)

        fun onFindMyHolidaysClick(passengerCount: SearchData, position: Int)

        fun findMyFlightsClicked(searchData: SearchData, isRecentSearch: Boolean)
    }

    companion object {
        const val SEPARATOR = ", "
        const val BRACKET = " ("
        const val END_BRACKET = ") "
        const val MORE = "more..."
        const val PLUS = "+"
        /**
         * The number of origin or destination names shown before the "+N more..." label appears.
         */
        const val DISPLAY_THRESHOLD = 3
    }
}
