/*
 * Backs a RecyclerView that lists saved bookings followed by one footer row. Each row uses one of
 * three layouts: a full booking card, a reduced non-booking card, or the footer at the last
 * position. The constructor's flagScreenType fixes the mode for the adapter's lifetime. The mode
 * decides whether the footer shows, which count appears on each card, and which click listener
 * object the main button gets. Callers fill the list with updateData and drop rows with removeAt,
 * and onBindViewHolder rebuilds every card from its SingleAppBooking on each bind.
 */
package com.callarix.ui_boardingpass.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.Jet2TextView
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.databinding.BookingListItemBinding
import com.callarix.ui_boardingpass.databinding.FooterListBookingBinding
import com.callarix.ui_boardingpass.databinding.NonBookingListItemBinding
import unnamed.BookingCardClickListener
import unnamed.BookingClickListener
import unnamed.BookingPassClickListener
import unnamed.CloseItemClickListener
import unnamed.NewBookingClickListener
import unnamed.NonBookingManageClickListener
import unnamed.ViewDocumentsClickListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class BookingAdapter(
    private val flagScreenType: String,
    private val inflater: LayoutInflater,
    @JvmField val listener: BookingListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These three ids are the only values getItemViewType returns, and onCreateViewHolder maps
     * each back to its layout.
     */
    private val listViewType: Int = 1
    private val footerViewType: Int = 2
    private val nonBookingViewType: Int = 3
    /**
     * The context comes from ContextProvider and may be null. Every resource and Glide call below
     * goes through a safe call, so with a null context the texts become null and no images load.
     */
    private val context: Context? = ContextProvider.provideContext()

    /**
     * The display pattern is read from a string resource once, at construction; if the context is
     * null the pattern is empty.
     */
    @SuppressLint("SimpleDateFormat")
    val mDepartureDateFormat1 =
        SimpleDateFormat(context?.resources?.getString(R.string.leaving_date_format) ?: "")

    /**
     * Parses the stored departure value at minute precision, with no seconds or zone, in the
     * default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Backing list. It always holds one entry fewer than itemCount because the footer has no
     * booking.
     */
    private val bookings: ArrayList<SingleAppBooking> = ArrayList()
    /**
     * Accumulator shared with countFiles. The showViewDocs bind reads it and then sets it back to
     * 0, so each card starts counting from zero.
     */
    private var fileCount: Int = 0

    /**
     * Parses departDate with apiDateFormat and re-formats it with the resource pattern. departDate
     * must match apiDateFormat's pattern, since SimpleDateFormat.parse throws ParseException on
     * text it cannot read.
     */
    private fun formatDepartureDate(booking: SingleAppBooking?): String =
        mDepartureDateFormat1.format(apiDateFormat.parse(booking?.departDate.toString()) ?: "")

    /**
     * Walks the directory tree depth first and adds one per non-directory entry, without resetting
     * fileCount. For example, a.pdf, c.pdf and sub/b.pdf add 3. listFiles is asserted non-null, so
     * every directory reached must be listable.
     */
    private fun countFiles(rootFile: File) {
        rootFile.listFiles()!!.forEach {
            if (it.isDirectory)
                countFiles(it)
            else
                ++fileCount
        }
    }

    /**
     * Fills the button label and count badge from a count string that may carry a trailing "+".
     */
    private fun bindBoardingPassCount(
        btnManageBooking: MaterialButton?,
        tvCount: Jet2TextView?,
        boardingPassCount: String?
    ) {
        // Null or empty becomes 0; otherwise the "+" is stripped before parsing, so "16+" gives
        // 16. Any other non-digit text makes toInt throw.
        val boardingCount =
            if (boardingPassCount.isNullOrEmpty()) 0 else
                boardingPassCount.replace("+", "").toInt()

        // The quantity selects the plural form of the boarding-pass label, so 1 and 3 can produce
        // different wording.
        btnManageBooking?.text = context?.resources?.getQuantityString(
            R.plurals.view_boarding_passes_plurals,
            boardingCount
        )

        // The badge shows at most 16. A count of 16 shows "16" at 14sp, while 17 shows "16+" at
        // the smaller 12sp so the wider text fits.
        if (boardingCount <= 16) {
            tvCount?.text = (boardingCount).toString()
            tvCount?.textSize = 14f
        } else {
            tvCount?.text = "16+"
            tvCount?.textSize = 12f
        }
    }

    /**
     * The extra slot is the footer, so an empty list still reports 1 and shows only the footer.
     */
    override fun getItemCount(): Int {
        return bookings.size + 1
    }

    /**
     * The footer test comes first so that bookings[position] is never indexed at bookings.size.
     * With 3 bookings, position 3 is the footer. Only an exact "non booking list view" viewType
     * selects the reduced card.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == bookings.size -> footerViewType
            bookings[position]?.viewType == "non booking list view" -> nonBookingViewType
            else -> listViewType
        }
    }

    /**
     * Dispatches on the holder's view type. The casts below rely on onCreateViewHolder having
     * built the matching holder class for each type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == footerViewType) {
            if (flagScreenType == "showViewDocs"
                || flagScreenType == "showBoardingPasses"
                || flagScreenType == "showViewHolidayDocs"
            ) {
                // The three document/pass modes hide the footer. Because the mode never changes
                // for an adapter, a recycled footer never needs to be shown again.
                holder.itemView.isVisible = false
            } else {
                (holder as FooterViewHolder).footerListBookingBinding
                    .cvNewBooking.setOnClickListener(NewBookingClickListener())
            }
        } else if (holder.itemViewType == listViewType) {
            val viewHolder = holder as ListViewHolder
            val mBooking: SingleAppBooking? = bookings[position]
            // setData hands the booking to the layout's binding expressions; the lines below then
            // overwrite specific texts and styles.
            viewHolder.bookingListItemBinding.setData(mBooking)
            viewHolder.bookingListItemBinding.tvDepartureDate.text = formatDepartureDate(mBooking)
            val holidayType = mBooking?.holidayType
            // Logo padding depends on the brand. CityBreak, Villas and Flight get the uniform
            // dimen on all sides, Vibe and IndulgentEscapes get only a 5px top inset, and other
            // types leave the padding untouched.
            if (holidayType is HolidayType.CityBreak || holidayType is HolidayType.Villas || holidayType is HolidayType.Flight) {
                val dimen =
                    context?.resources?.getDimension(R.dimen.padding_image_logo)?.toInt()
                dimen?.let {
                    viewHolder.bookingListItemBinding.ivBrandNameHoliday
                        .setPadding(it, it, it, it)
                }
            } else if (holidayType is HolidayType.Vibe || holidayType is HolidayType.IndulgentEscapes) {
                viewHolder.bookingListItemBinding.ivBrandNameHoliday.setPadding(
                    0, 5, 0, 0
                )
            }

            // Flight cards show no duration, and their title uses the flight template with a
            // title-cased destination. When the context is null, let yields null and into is
            // skipped.
            if (holidayType == HolidayType.Flight) {
                context?.let { Glide.with(it).load(holidayType.bookingLogo) }
                    ?.into(viewHolder.bookingListItemBinding.ivBrandNameHoliday)
                viewHolder.bookingListItemBinding.tvDuration.isVisible = false
                viewHolder.bookingListItemBinding.tvHolidayTitle.text =
                    context?.getString(
                        R.string.flight_title,
                        Utils.convertTitleCase(mBooking?.destination)
                    )
            } else {
                context?.let {
                    Glide.with(it).load(holidayType?.bookingLogo)
                }?.into(viewHolder.bookingListItemBinding.ivBrandNameHoliday)
                // Duration is made visible again because a recycled holder may have last shown a
                // flight. holidayDuration both selects the plural form and fills the placeholder,
                // and a missing duration leaves the text null.
                viewHolder.bookingListItemBinding.tvDuration.isVisible = true
                viewHolder.bookingListItemBinding.tvDuration.text =
                    mBooking?.holidayBookingData?.holidayDuration?.let {
                        context?.resources?.getQuantityString(
                            R.plurals.booking_nights_count,
                            it.toInt(), mBooking.holidayBookingData?.holidayDuration
                        )
                    }

                viewHolder.bookingListItemBinding.tvHolidayTitle.text =
                    context?.getString(
                        R.string.boarding_pass_holiday_details_destination,
                        Utils.convertTitleCase(mBooking?.destination)
                    )
                // Villas need a different CTA text colour; the showBoardingPasses branch applies
                // it again after replacing the button background.
                if (holidayType == HolidayType.Villas) {
                    viewHolder.bookingListItemBinding.btnManageBooking.setTextColor(
                        context?.let {
                            ContextCompat.getColorStateList(
                                it, R.color.villa_cta_text_color
                            )
                        }
                    )
                }
            }
            //MMB button background color
            viewHolder.bookingListItemBinding.btnManageBooking.backgroundTintList =
                when {
                    // The tint comes from the holiday type's colour resource and is cleared to
                    // null when the type or context is missing. showBoardingPasses may override it
                    // later.
                    holidayType != null && context != null -> ContextCompat.getColorStateList(
                        context,
                        holidayType.MMBButtonBackgroundColor
                    )
                    else -> null
                }
            val tvGuest = viewHolder.bookingListItemBinding.tvGuest
            var adults = 0
            var children = 0
            var infants = 0
            // Flight bookings derive guest counts from their passenger list, while holidays read
            // stored totals.
            if ((holidayType is HolidayType.Flight)) {
                mBooking?.flightBookingData?.passengers?.indices?.forEach {
                    // The infant test is exact and case-sensitive, and it is independent of the
                    // adult/child chain below.
                    if (mBooking.flightBookingData?.passengers?.get(it)?.type.toString() == "Infant")
                        infants += 1
                    // The adult test is a case-insensitive substring match and takes precedence
                    // over child. Types "Adult", "Child" and "Infant" give 1, 1 and 1.
                    if (mBooking.flightBookingData?.passengers?.get(it)?.type.toString()
                            .lowercase(Locale.ROOT).contains("adult")
                    )
                        adults += 1
                    else if (mBooking.flightBookingData?.passengers?.get(it)?.type.toString()
                            .lowercase(Locale.ROOT).contains("child")
                    )
                        children += 1
                }
            } else {
                // Missing totals count as 0, so that part is left out of the summary.
                adults = mBooking?.holidayBookingData?.numberOfPassengers?.numberOfAdults?.toInt()
                    ?: 0
                children =
                    mBooking?.holidayBookingData?.numberOfPassengers?.numberOfChildren?.toInt() ?: 0
                infants =
                    mBooking?.holidayBookingData?.numberOfPassengers?.numberOfInfants?.toInt() ?: 0
            }
            // Parts are appended in the order adults, children, infants, and ", " is added before
            // the children and infant parts. For example, 2 adults and 1 infant give the adult
            // text, ", ", then the infant text.
            val guestArrays = StringBuilder()
            if (adults > 0)
                guestArrays.append(
                    context?.resources?.getQuantityString(
                        R.plurals.adults_count,
                        adults, adults
                    )
                )
            if (children > 0) {
                guestArrays.append(", ")
                guestArrays.append(
                    context?.resources?.getQuantityString(
                        R.plurals.booking_children_count,
                        children, children
                    )
                )
            }
            if (infants > 0) {
                guestArrays.append(", ")
                guestArrays.append(
                    context?.resources?.getQuantityString(
                        R.plurals.booking_infant_count,
                        infants, infants
                    )
                )
            }
            tvGuest.text = guestArrays.toString()

            // The reference is upper-cased with the root locale so the result does not vary with
            // the device language.
            viewHolder.bookingListItemBinding.tvBookingReference.text =
                context?.getString(
                    R.string.booking_reference_boarding_pass,
                    mBooking?.bookingReference?.uppercase(Locale.ROOT)
                )

            // When the context is null, nothing here runs and the showcase card keeps its previous
            // visibility.
            context?.let {
                mBooking?.showcaseImage?.let { showCaseImage ->
                    viewHolder.bookingListItemBinding.cardShowcase.isVisible = true
                    when {
                        // The value "UK" selects the bundled flight image instead of a remote one.
                        // Every load uses the booking placeholder and a 60000 ms timeout.
                        showCaseImage == "UK" -> {
                            Glide.with(it).load(R.drawable.flight_image)
                                .placeholder(R.drawable.ic_booking_placeholder)
                                .timeout(60000)
                                .into(viewHolder.bookingListItemBinding.ivShowcase)
                        }
                        // URLs under this prefix and all other values take the same
                        // loadImageCustomUrl path.
                        showCaseImage.contains("https://www.airline.example/-/media/airline/Flights/HBPS/flights-destinations/") -> {
                            Glide.with(it).loadImageCustomUrl(showCaseImage, it)
                                .placeholder(R.drawable.ic_booking_placeholder)
                                .timeout(60000)
                                .into(viewHolder.bookingListItemBinding.ivShowcase)
                        }
                        else -> {
                            Glide.with(it).loadImageCustomUrl(showCaseImage, it)
                                .placeholder(R.drawable.ic_booking_placeholder)
                                .timeout(60000)
                                .into(viewHolder.bookingListItemBinding.ivShowcase)
                        }
                    }
                } ?: run {
                    // A null showcaseImage hides the card, so a recycled holder does not keep the
                    // previous booking's picture.
                    viewHolder.bookingListItemBinding.cardShowcase.isVisible = false
                }
            }

            // The screen mode decides the close icon, the count badge and which listener object
            // the main button receives.
            when (flagScreenType) {
                "showBoardingPasses" -> {
                    // In this mode the close icon is hidden, and the button shows the
                    // boarding-pass label and badge from bindBoardingPassCount.
                    viewHolder.bookingListItemBinding.ivClose.isVisible = false
                    bindBoardingPassCount(
                        viewHolder.bookingListItemBinding.btnManageBooking,
                        viewHolder.bookingListItemBinding.tvCount,
                        bookings[position]?.boardingPassCount
                    )
                    // Flights re-apply the Flight tint. Other types swap in their rounded-corner
                    // background resource instead, when they define one.
                    if (holidayType is HolidayType.Flight) {
                        viewHolder.bookingListItemBinding.btnManageBooking.backgroundTintList =
                            context?.let {
                                ContextCompat.getColorStateList(
                                    it,
                                    HolidayType.Flight.MMBButtonBackgroundColor
                                )
                            }
                    } else {
                        holidayType?.buttonRoundCornerBackground?.let {
                            viewHolder.bookingListItemBinding.btnManageBooking
                                .setBackgroundResource(it)
                        }
                        if (holidayType == HolidayType.Villas) {
                            viewHolder.bookingListItemBinding.btnManageBooking.setTextColor(
                                context?.let {
                                    ContextCompat.getColorStateList(
                                        it, R.color.villa_cta_text_color
                                    )
                                }
                            )
                        }
                    }
                    // The badge is hidden only when no count is stored at all; a stored "0" still
                    // shows.
                    if (bookings[position]?.boardingPassCount == null) {
                        viewHolder.bookingListItemBinding.tvCount.isVisible = false
                    } else {
                        viewHolder.bookingListItemBinding.tvCount.isVisible = true
                    }
                    viewHolder.bookingListItemBinding.btnManageBooking.setOnClickListener(
                        BookingPassClickListener(
                            this, mBooking
                        )
                    )
                }
                "showViewDocs" -> {
                    // Counts files under the booking's private app directory, named by folderName,
                    // recursively. getDir creates the directory when it is missing.
                    val folderFile = ContextWrapper(context).getDir(
                        mBooking?.folderName, Context.MODE_PRIVATE
                    )
                    if (folderFile.exists()) {
                        countFiles(folderFile)
                    }
                    if (fileCount > 0) {
                        viewHolder.bookingListItemBinding.tvCount.isVisible = true
                        viewHolder.bookingListItemBinding.tvCount.text = "$fileCount"
                    } else {
                        viewHolder.bookingListItemBinding.tvCount.isVisible = false
                    }
                    // The reset must follow the read above; otherwise the next card's count would
                    // include this card's files.
                    fileCount = 0
                    viewHolder.bookingListItemBinding.ivClose.isVisible = false
                    viewHolder.bookingListItemBinding.btnManageBooking.text =
                        context?.getString(R.string.view_all_docs_button)
                    viewHolder.bookingListItemBinding.btnManageBooking.setOnClickListener(
                        ViewDocumentsClickListener(
                            this, mBooking
                        )
                    )
                }
                "showViewHolidayDocs" -> {
                    // Counts only the top-level entries in the booking's download folder, not
                    // nested files.
                    var holyCount = 0
                    val fileNameList: File
                    // Uses the item view's context for the path lookup rather than the provider
                    // context.
                    val itemContext = viewHolder.bookingListItemBinding.tvCount.context
                    val mDestFile = Utils.getDownloadPath(
                        itemContext, mBooking?.bookingReference
                    )
                    fileNameList = File(mDestFile)
                    if (fileNameList.exists() && !fileNameList.list().isNullOrEmpty()) {
                        // Trade bookings count their files only outside the PreDeparture and
                        // InsidePreDeparture states; non-trade or null bookings always count. For
                        // example, a trade booking in PreDeparture with 3 files gets holyCount 0
                        // and a hidden badge.
                        if ((mBooking?.isTradeBooking == true && (mBooking.bookingState != BookingState.PreDeparture &&
                                    mBooking.bookingState != BookingState.InsidePreDeparture)) || (mBooking == null || !mBooking.isTradeBooking)
                        ) {
                            holyCount = fileNameList.list()?.size!!
                        }
                    }
                    if (holyCount > 0) {
                        viewHolder.bookingListItemBinding.tvCount.isVisible = true
                        viewHolder.bookingListItemBinding.tvCount.text = "$holyCount"
                    } else {
                        viewHolder.bookingListItemBinding.tvCount.isVisible = false
                    }
                    viewHolder.bookingListItemBinding.ivClose.isVisible = false
                    viewHolder.bookingListItemBinding.btnManageBooking.text =
                        context?.getString(R.string.view_holiday_docs_title_button)
                    // The listener receives the computed holyCount and the holder together with
                    // the booking.
                    viewHolder.bookingListItemBinding.btnManageBooking.setOnClickListener(
                        BookingCardClickListener(
                            this,
                            mBooking, holyCount, viewHolder
                        )
                    )
                }
                else -> {
                    // Default mode: both listeners capture the adapter position at bind time.
                    // removeAt's range notification rebinds the later rows so that they capture
                    // their new positions.
                    viewHolder.bookingListItemBinding.ivClose.setOnClickListener(
                        CloseItemClickListener(
                            this, mBooking, position
                        )
                    )
                    viewHolder.bookingListItemBinding.btnManageBooking.setOnClickListener(
                        BookingClickListener(
                            this, mBooking, position
                        )
                    )
                }
            }
        } else if (holder.itemViewType == nonBookingViewType) {
            // The reduced card has no duration, guest summary or showcase image. Its destination
            // is used as stored, without title-casing.
            val mViewHolder = holder as NonBookingListViewHolder
            val mBooking: SingleAppBooking? = bookings[position]
            mViewHolder.nonBookingListItemBinding.setData(mBooking)
            mViewHolder.nonBookingListItemBinding.tvNonDepartureDate.text =
                formatDepartureDate(mBooking)
            mViewHolder.nonBookingListItemBinding.tvDepartureDateText.text =
                context?.getString(R.string.departure_date)
            //Holiday Type and Holiday Logo
            val holidayType = mBooking?.holidayType
            if (holidayType is HolidayType.CityBreak || holidayType is HolidayType
                .Villas || holidayType is HolidayType.Flight
            ) {
                val dimen =
                    context?.resources?.getDimension(R.dimen.padding_image_logo)?.toInt()
                dimen?.let {
                    mViewHolder.nonBookingListItemBinding.ivBrandNameHoliday
                        .setPadding(it, it, it, it)
                }
            } else if (holidayType is HolidayType.Vibe || holidayType is HolidayType.IndulgentEscapes) {
                mViewHolder.nonBookingListItemBinding.ivBrandNameHoliday.setPadding(
                    0, 5, 0, 0
                )
            }

            if (holidayType == HolidayType.Flight) {
                context?.let { Glide.with(it).load(holidayType.bookingLogo) }
                    ?.into(mViewHolder.nonBookingListItemBinding.ivBrandNameHoliday)
                mViewHolder.nonBookingListItemBinding.tvHolidayTitle.text =
                    context?.getString(R.string.flight_title, mBooking?.destination)
            } else {
                context?.let {
                    Glide.with(it).load(holidayType?.bookingLogo)
                }?.into(mViewHolder.nonBookingListItemBinding.ivBrandNameHoliday)

                mViewHolder.nonBookingListItemBinding.tvHolidayTitle.text =
                    context?.getString(
                        R.string.boarding_pass_holiday_details_destination,
                        mBooking?.destination
                    )
            }
            //MMB button background color
            mViewHolder.nonBookingListItemBinding.btnManageBooking.backgroundTintList =
                when {
                    holidayType != null && context != null -> ContextCompat.getColorStateList(
                        context,
                        holidayType.MMBButtonBackgroundColor
                    )
                    else -> null
                }

            mViewHolder.nonBookingListItemBinding.tvBookingReference.text =
                context?.getString(
                    R.string.booking_reference_boarding_pass,
                    mBooking?.bookingReference?.uppercase(Locale.ROOT)
                )
            // Only the boarding-pass mode sets a badge and click listener here; in other modes
            // this button gets no listener from the adapter.
            if (flagScreenType == "showBoardingPasses") {
                if (bookings[position]?.boardingPassCount == null) {
                    mViewHolder.nonBookingListItemBinding.tvCount.isVisible = false
                } else {
                    mViewHolder.nonBookingListItemBinding.tvCount.isVisible = true
                }
                bindBoardingPassCount(
                    mViewHolder.nonBookingListItemBinding.btnManageBooking,
                    mViewHolder.nonBookingListItemBinding.tvCount,
                    bookings[position]?.boardingPassCount
                )
                mViewHolder.nonBookingListItemBinding.btnManageBooking.setOnClickListener(
                    NonBookingManageClickListener(
                        this,
                        mBooking
                    )
                )
            }
        }
    }

    /**
     * Any view type other than the list and non-booking ids inflates the footer layout. All
     * layouts are inflated without attaching, so RecyclerView adds the views itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == listViewType) {
            val view = DataBindingUtil.inflate<BookingListItemBinding>(
                inflater, R.layout.booking_list_item, parent, false
            )
            ListViewHolder(view)
        } else if (viewType == nonBookingViewType) {
            val view = DataBindingUtil.inflate<NonBookingListItemBinding>(
                inflater, R.layout.non_booking_list_item, parent, false
            )
            NonBookingListViewHolder(view)
        } else {
            val view = DataBindingUtil.inflate<FooterListBookingBinding>(
                inflater, R.layout.footer_list_booking, parent, false
            )
            FooterViewHolder(view)
        }
    }

    /**
     * Returns how many bookings remain. The range notification from position to itemCount makes
     * the rows below rebind with their shifted positions; removing index 1 from 3 bookings returns
     * 2. An empty list returns 0 without notifying.
     */
    fun removeAt(position: Int): Int {
        return if (bookings.size > 0) {
            bookings.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount)
            bookings.size
        } else
            0
    }

    /**
     * Copies the items into the internal list, so later changes to the caller's list do not reach
     * the adapter, and then redraws every row including the footer.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(viewItems: List<SingleAppBooking>) {
        bookings.clear()
        bookings.addAll(viewItems)
        notifyDataSetChanged()
    }


    /**
     * The holders only expose their bindings; all view state is set in onBindViewHolder.
     */
    class FooterViewHolder(
        val footerListBookingBinding: FooterListBookingBinding
    ) : RecyclerView.ViewHolder(footerListBookingBinding.root)

    class ListViewHolder(val bookingListItemBinding: BookingListItemBinding) :
        RecyclerView.ViewHolder(bookingListItemBinding.root)

    class NonBookingListViewHolder(
        val nonBookingListItemBinding: NonBookingListItemBinding
    ) : RecyclerView.ViewHolder(nonBookingListItemBinding.root)

    /**
     * Callbacks for card actions. No method in this class calls them directly; the listener is
     * public so that other code holding the adapter can reach it.
     */
    interface BookingListener {
        fun onRemove(bookingData: SingleAppBooking?, position: Int)
        fun onManageBookingClick(bookingData: SingleAppBooking?, position: Int)
        fun onViewDocumentsClick(bookingData: SingleAppBooking?)
        fun onViewBoardingPassesClick(bookingData: SingleAppBooking?)
        fun onViewHolidayOnlineClick(bookingData: SingleAppBooking?, showDownloadedDoc: Boolean)
        fun onViewHolidayOfflineClick(bookingData: SingleAppBooking?, holyCount: Int)
        fun onViewBoardingPassesOfflineClick(bookingData: SingleAppBooking?)
        fun onViewDocumentsOfflineClick(bookingData: SingleAppBooking?)
    }
}
