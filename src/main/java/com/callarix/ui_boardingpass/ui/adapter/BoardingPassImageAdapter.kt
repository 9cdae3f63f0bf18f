package com.callarix.ui_boardingpass.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.databinding.BoardingPassImageItemBinding
import com.callarix.ui_boardingpass.model.BookingDataPassengerName
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel
import java.io.File

/**
 * Shows one page per passenger followed by one meal pass page, each drawing a PNG read from the
 * cache directory.
 */
class BoardingPassImageAdapter(ctx: Context, passengerData: ArrayList<BoardingPassPassenger>?, listener: ClickListener) : RecyclerView.Adapter<BoardingPassImageAdapter.ViewHolder>(){
    private val context: Context = ctx
    private val passengers: ArrayList<BoardingPassPassenger>? = passengerData
    private val inflater: LayoutInflater = LayoutInflater.from(ctx)
    private val listener: ClickListener = listener
    private var downloadedFilePath = ""
    private var flightId : String? = ""
    private var extraDetailsTexts: MutableList<String?> = mutableListOf()

    class ViewHolder(boardingListItemBinding: BoardingPassImageItemBinding) :
        RecyclerView.ViewHolder(boardingListItemBinding.root) {
        var binding: BoardingPassImageItemBinding? = boardingListItemBinding
    }

    interface ClickListener{
        fun setCacheAvailabilityOfBoardingPasses(isBoardingPassInCache : Boolean)
        fun refreshViewPager()
        fun onDownloadClick(position: Int)
        fun showProgressDialog (show: Boolean)
        fun onShareClick(position: Int)
    }

    private fun loadCachedImage(pickUpImageDir: String, cachedCoverImage: ImageView?) {
        val cacheDir = cachedCoverImage?.context?.getCacheDir()
        val cachedCoverImageFile = File(cacheDir, pickUpImageDir)
        if (cachedCoverImageFile.exists()) {
            if (cachedCoverImage!=null) {
                // Glide's disk and memory caches are skipped so that a file rewritten at the same
                // path is read again rather than served stale.
                Glide.with(context)
                    .load(Uri.fromFile(cachedCoverImageFile))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(cachedCoverImage)
            }
            // The progress dialog is hidden only when the file exists; on a miss it is left as it
            // is.
            listener.showProgressDialog(false)
            listener.setCacheAvailabilityOfBoardingPasses(true)
        }
        else
            listener.setCacheAvailabilityOfBoardingPasses(false)
    }

    /**
     * Return the number of passengers in the list plus one for the meal pass
     */
    override fun getItemCount(): Int {
        // Throws if passengers is null. The extra slot is the meal page: 2 passengers give 3
        // items, and an empty list still gives 1.
        return passengers!!.size+1
    }


    /**
     * To update passenger pass download status
     *
     *@param position position of the passenger pass
     */
    fun notifyPassDownload(position: Int?) {
        // Null and negative positions are ignored.
        if(position!=null && position>=0) {
            notifyItemChanged(position)
        }
    }

    /**
     * Set the directory the boarding pass images are stored in
     *
     *@param filePath directory of the downloaded passes
     */
    fun setDownloadedFilePath(filePath: String) {
        downloadedFilePath = filePath
    }

    /**
     * Set the flight id used in the boarding pass file names
     *
     *@param id flight id
     */
    fun setFlightId(id: String?) {
        flightId = id
    }

    /**
     * Set flight passenger list into adapter
     *
     *@param boardingDataPassengers flight passenger list
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFlightPassengerList(boardingDataPassengers: ArrayList<BoardingPassPassenger>){
        // Changes the list in place, so a null list stays null and only the refresh runs.
        passengers?.clear()
        passengers?.addAll(boardingDataPassengers)
        notifyDataSetChanged()
        listener.refreshViewPager()
    }

    /**
     * Set Holiday passenger list into adapter
     *
     *@param bookingDataPassengers holiday passenger list
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setHolidayPassengerList(bookingDataPassengers:ArrayList<BookingDataPassengerName>){
        passengers?.let { passengerList ->
            passengerList.forEach {
                // Passengers with id 0 are skipped. For duplicate ids the first match wins, and
                // only the names change.
                if (it.id!=0){
                    val booking = bookingDataPassengers.firstOrNull { bpage-> bpage.id==it.id }
                    if (booking!=null && booking.id!=0){
                        it.firstName = booking.firstName
                        it.lastName = booking.lastName
                    }
                }
            }
            // The refresh runs only when a passenger list exists.
            notifyDataSetChanged()
            listener.refreshViewPager()
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Guards the meal slot, which has no passenger to bind.
        if (position<passengers!!.size) {
            holder.binding?.data = passengers!![position]
        }
        // The meal page reuses the slot after the last passenger. With an empty list, position 0
        // equals the size but neither branch runs, so the page stays blank.
        if (position==passengers!!.size && !passengers.isNullOrEmpty()) { /* if it is the last for boarding pass image load meal boarding pass image at the end of the passenger list itself*/
            loadCachedImage("$downloadedFilePath/${Utils.getCleanPassengerName(flightId)}meal.png", holder.binding?.ivBoardingPass!!)
            holder.binding?.btnShare?.visibility=View.INVISIBLE
            holder.binding?.btnDownload?.visibility=View.INVISIBLE
        }
        else{
            if (!passengers.isNullOrEmpty()){
                // File name is the cleaned flight id, first name and last name joined with no
                // separator, plus ".png".
                loadCachedImage("$downloadedFilePath/${Utils.getCleanPassengerName(flightId)+ Utils.getCleanPassengerName(passengers!![position].firstName) + Utils.getCleanPassengerName(passengers!![position].lastName)}.png", holder.binding?.ivBoardingPass!!)
                holder.binding?.btnShare?.visibility=View.VISIBLE
                holder.binding?.btnDownload?.visibility=View.VISIBLE
            }
        }

        // This overrides the download visibility set above: hidden when offline, hidden on the
        // meal page, shown otherwise.
        if(!SharedPrefUtils.getPref("is_connected",false)){
            holder.binding?.btnDownload?.visibility = View.INVISIBLE
         }
        else {
            if(position==passengers!!.size){
                holder.binding?.btnDownload?.visibility = View.INVISIBLE
            }
            else{
                holder.binding?.btnDownload?.visibility = View.VISIBLE
            }
        }

        // Listeners are set again on every bind and report the position from that bind.
        holder.binding?.btnDownload?.setOnClickListener {
            listener.onDownloadClick(position)
        }

        holder.binding?.btnShare?.setOnClickListener {
            listener.onShareClick(position)
        }
    }

    /**
     * Called by RecyclerView when it needs a new ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: BoardingPassImageItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.boarding_pass_image_item,
            parent,
            false
        )
        binding.executePendingBindings()
        return ViewHolder(binding)
    }

    /**
     * Set each passenger's extra details text, in passenger order
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(details: MutableList<String?>) {
        extraDetailsTexts = details
        notifyDataSetChanged()
    }

    /**
     * Currently has no effect
     */
    fun setViewModel(boardingPassViewModel: BoardingPassViewModel) {

    }
}
