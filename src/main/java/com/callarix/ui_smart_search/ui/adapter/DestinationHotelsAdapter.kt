/*
 * An adapter that lists hotel search results, with a trailing "show more" row while fewer hotels
 * are loaded than the total match count. Items build up in hotelItems: the constructor seeds them
 * from the first HotelModel, and addMoreItems appends later pages together with the query used for
 * highlighting. Tapping a hotel passes it and the query to saveHotelDetail. Tapping the trailing
 * row calls loadResults, so the caller can fetch the next page and append it. Colours and
 * backgrounds follow the holiday type stored in preferences.
 */
package com.callarix.ui_smart_search.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.callarix.block_common_models.HotelDetails
import com.callarix.block_common_models.HotelModel
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.HotelSearchListItemBinding
import com.callarix.ui_smart_search.databinding.LoadMoreListItemBinding
import com.callarix.ui_smart_search.listener.KeyboardListener
import com.callarix.ui_smart_search.provider.SearchDataManager

public class DestinationHotelsAdapter(
    private val context: Context,
    private var hotelModel: HotelModel,
    private val itemClickedListner: ItemClicked,
    private var queryString: String,
    val keyboardListener: KeyboardListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    public interface ItemClicked {
        public fun saveHotelDetail(saveHotel: HotelDetails, searchQuery: String)
        public fun loadResults()
    }

    private val hotelItems = ArrayList<HotelDetails>()
    /**
     * Read once when the adapter is built, with 1 as the default. A later change in preferences
     * does not restyle this adapter.
     */
    val currentHolidayType: Int = SharedPrefUtils.getPref("HolidayType", 1)

    init {
        hotelModel.results?.let { hotelItems.addAll(it) }
    }

    /**
     * The hotel chosen earlier is matched to results by name during bind.
     */
    private var selectedHotel =
        SearchDataManager.recentSearchData.destinationHotelSelected

    companion object {
        const val VIEW_TYPE_HOTEL = 1
        const val VIEW_TYPE_LOAD_MORE = 2
    }

    /**
     * No notify call is made here, so the caller has to notify the RecyclerView after appending.
     * totalMatches from the new page drives the load-more row.
     */
    public fun addMoreItems(moreResult: HotelModel, newQueryString: String) {
        hotelModel = moreResult
        queryString = newQueryString
        moreResult.results?.let { hotelItems.addAll(it) }
    }

    /**
     * hotelModel and queryString are kept. With no items the count drops to 0 and the load-more
     * row disappears.
     */
    public fun clearItems() {
        hotelItems.clear()
        this.notifyDataSetChanged()
    }

    public fun getAllItems(): ArrayList<HotelDetails> = hotelItems

    /**
     * Example: with totalMatches 25 and 10 loaded, there are 11 rows and position 10 is load-more.
     * With 25 loaded there are 25 rows. With 0 loaded there are 0 rows, whatever totalMatches
     * says.
     */
    public override fun getItemCount(): Int {
        // One extra row for "show more" while matches remain
        return if (hotelItems.size == hotelModel.totalMatches || hotelItems.size == 0) hotelItems.size else hotelItems.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the extra position past the last hotel can equal hotelItems.size.
        return if (position == hotelItems.size) {
            VIEW_TYPE_LOAD_MORE
        } else VIEW_TYPE_HOTEL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_HOTEL) {
            (holder as HotelViewHolder).bind(hotelItems[position])
        } else {
            (holder as LoadMoreViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        return if (viewType == VIEW_TYPE_HOTEL) {
            HotelViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.hotel_search_list_item,
                    parent,
                    false
                )
            )
        } else {
            LoadMoreViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.load_more_list_item,
                    parent,
                    false
                )
            )
        }
    }

    inner class HotelViewHolder(val binding: HotelSearchListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        public fun bind(hotelDetail: HotelDetails) {
            // The background is a selector drawable, so the isSelected flag set below controls how
            // the item looks.
            binding.hotelDetailItem.background = binding.root.resources.getDrawable(
                currentHolidayType.getHolidayType().radioBackgroundSelector, null
            )
            binding.hotelName.setTextColor(
                binding.root.resources.getColorStateList(
                    currentHolidayType.getHolidayType().deptDestNameTextColor,
                    null
                )
            )
            binding.hotelRegion.setTextColor(
                binding.root.resources.getColorStateList(
                    currentHolidayType.getHolidayType().deptDestNameTextColor,
                    null
                )
            )
            binding.hotelName.text = Utils.highlightSearchQuery(
                hotelDetail.name,
                queryString,
                binding.hotelName
            )

            binding.hotelRegion.text = Utils.highlightSearchQuery(
                hotelDetail.resortName,
                queryString,
                binding.hotelName
            )
            // Reset first, because a recycled view keeps the selected state of the hotel it showed
            // before.
            binding.hotelDetailItem.isSelected = false
            // On a name match, selectedHotel is replaced by this result's object.
            if (hotelDetail.name == selectedHotel?.name) {
                selectedHotel = hotelDetail
                binding.hotelDetailItem.isSelected = true
            }

            binding.hotelDetailItem.setOnClickListener {
                // The click only reports the hotel and query. Any selection highlight changes only
                // on a later rebind.
                itemClickedListner.saveHotelDetail(hotelDetail, queryString)
            }
        }
    }

    inner class LoadMoreViewHolder(val binding: LoadMoreListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.showMoreResults.text = context.getString(R.string.show_more_results)
            binding.showMoreResults.setOnClickListener {
                itemClickedListner.loadResults()
            }
        }
    }
}
