/*
 * Feeds one home-screen carousel in a RecyclerView. Every row inflates the same item layout, and
 * bind shows only the sub-layout that matches the carousel section string, wiring its clicks to
 * listener classes built from the adapter, position and item. Callers must call setViewModel,
 * setCarouselSection and setCarouselContent before rows are created, because onCreateViewHolder
 * and bind read those late-initialised fields. In the booked-state section each holder owns a
 * CountDownTimer: determineCountdownState starts it, detaching the view cancels it and records the
 * holder in a weak set, and reattaching rebinds the holder to start it again. Recently viewed
 * tiles can open a popup menu, and bind writes their card shape to CarouselProvider for analytics.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.callarix.block_common_models.DialogOptions
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.CarouselContentItemLayoutBinding
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding
import com.callarix.ui_homescreen.utility.dpToPx
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AddBookingClickListener
import unnamed.CarouselCrossClickListener
import unnamed.CarouselItemClickHandler
import unnamed.CarouselMoreOptionClickListener
import unnamed.CarouselItemClickHandler3 as InspirationalTileClickListener
import unnamed.CarouselItemClickHandler2 as PromoBannerClickListener
import unnamed.RecentViewCancelMenuClickListener
import unnamed.RecentViewDeleteMenuClickListener
import unnamed.RecentViewCardClickListener as RecentViewHorizontalCardClickListener
import unnamed.CarouselItemClickListener as RecentViewHorizontalCrossButtonClickListener
import unnamed.CarouselCrossClickListener as RecentViewHorizontalCrossClickListener
import unnamed.RecentViewCardClickListener as RecentViewRectangleCardClickListener
import unnamed.RecentViewCardClickListener as RecentViewSquareCardClickListener
import unnamed.CarouselCrossClickListener as RecentViewSquareCrossClickListener
import unnamed.RecentViewCardClickListener as RecentViewVerticalCardClickListener
import unnamed.CarouselItemClickListener as RecentViewVerticalCrossButtonClickListener
import unnamed.CarouselCrossClickListener as RecentViewVerticalCrossClickListener
import unnamed.RecentlyViewedMoreOptionClickListener
import unnamed.SavedBookingClickListener
import unnamed.CarouselItemClickHandler2 as SeeAllOffersClickListener
import unnamed.ShareItemClickListener
import unnamed.ShortlistHolidayCardContent
import unnamed.StringJoiner as TextJoiner
import unnamed.ViewAllBookingsClickListener

/**
 * All rows share one view type. The section string, not the item, decides which sub-layout bind
 * shows, so one adapter instance serves a single carousel section at a time.
 */
class CarouselContentAdapter :
    RecyclerView.Adapter<CarouselContentAdapter.CarouselContentViewHolder>() {

    /**
     * Must be set before the first onCreateViewHolder, which passes it to the binding, and before
     * setCarouselContent is called with any check-in subtitle. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homePanelViewModel: SingleAppHomeViewModel
    /**
     * Assigned in setCarouselContent. The recently viewed branch of bind reads its tileFormat and
     * crossButtonEnable when the provider has no tile format.
     */
    private lateinit var carouselContent: CarouselContent
    /**
     * Read by onCreateViewHolder and by every bind, so setCarouselSection has to run before the
     * RecyclerView creates its first row.
     */
    private lateinit var carouselSection: String

    /**
     * Holds the parent context of the most recently created holder. The popup menu uses it to
     * resolve the menu width; while it is null that width falls back to 0.
     */
    private var context: Context? = null
    /**
     * Stays null until the first setCarouselContent. That call stores the content's own list, and
     * later calls clear this list and refill it in place.
     */
    private var contentItems: ArrayList<CarouselContentItem>? = null
    /**
     * Backed by a WeakHashMap, so the set holds holders weakly and an entry disappears once its
     * holder is garbage collected. It only ever contains holders whose countdown was cancelled on
     * detach.
     */
    private val pausedTimerHolders: MutableSet<CarouselContentViewHolder> =
        Collections.newSetFromMap(WeakHashMap())
    var shareClickListener: ShareClickListener? = null
    var carouselClick: CarouselItemClickListener? = null
    /**
     * Counts the bookings in the booked-state section that are linked to the account.
     * onCreateViewHolder recomputes it, and isShowViewAllBookingsCTA compares it with 5.
     */
    var bookingCount: Int = 0

    /**
     * Sets the saved-booking card's accessibility title. Both progress counts must be non-null to
     * choose a format string; otherwise the title, brand and subtitle are joined through
     * TextJoiner. determineCountdownState passes null for both counts.
     */
    internal fun setAccessibilitySavedBookingCard(
        carouselContentItemLayout: CarouselContentItemLayoutBinding,
        carouselContentItem: CarouselContentItem,
        currentVisibleProgressCount: Int?,
        totalVisibleProgressCount: Int?
    ) {
        val brandName: String?
        if (currentVisibleProgressCount != null && totalVisibleProgressCount != null) {
            // The brand goes in a different slot in each format. For a flight with counts 3 and 10
            // the arguments are (title, 3, 10, fixed brand, subtitle). Any other holiday type gets
            // (title, holiday brand name, 3, 10, subtitle).
            if (carouselContentItem.holidayType is HolidayType.Flight) {
                brandName = "airline.example"
                carouselContentItemLayout.layoutSavedBooking.setAccessibilityCountDownContentTitle(
                    carouselContentItemLayout.root.context.getString(
                        R.string.save_flight_booking_content_description,
                        carouselContentItem.title,
                        currentVisibleProgressCount,
                        totalVisibleProgressCount,
                        brandName,
                        carouselContentItem.subtitle
                    )
                )
            } else {
                carouselContentItemLayout.layoutSavedBooking.setAccessibilityCountDownContentTitle(
                    carouselContentItemLayout.root.context.getString(
                        R.string.save_booking_content_description,
                        carouselContentItem.title,
                        carouselContentItem.holidayType?.brandName,
                        currentVisibleProgressCount,
                        totalVisibleProgressCount,
                        carouselContentItem.subtitle
                    )
                )
            }
        } else {
            // A flight uses a fixed brand string. Any other type uses its holiday type's
            // brandName, which is null when holidayType is null.
            brandName = if (carouselContentItem.holidayType is HolidayType.Flight) {
                "airline.example"
            } else {
                carouselContentItem.holidayType?.brandName
            }
            carouselContentItemLayout.layoutSavedBooking.setAccessibilityCountDownContentTitle(
                TextJoiner.join(
                    carouselContentItem.title,
                    brandName,
                    carouselContentItem.subtitle
                )
            )
        }
    }

    /**
     * Forwards the tap to carouselClick. If no listener is set, nothing happens.
     */
    fun crossClick(position: Int, carouselContentItem: CarouselContentItem?) {
        carouselClick?.onRecentViewCrossClickListener(position, carouselContentItem)
    }

    /**
     * Decides whether the saved-booking card shows a countdown. It looks up the booking by its
     * reference, maps the booking's state to a config string, and starts a fresh timer only for
     * the two pre-departure strings.
     */
    internal fun determineCountdownState(
        carouselContentItem: CarouselContentItem?,
        binding: CarouselContentItemLayoutBinding,
        holder: CarouselContentViewHolder
    ) {
        val booking =
            BookingProvider.getBookingByBookingReference(carouselContentItem?.bookingReference)
        val bookingState = booking?.bookingState
        // Any string that is not listed in these branches leaves isCountDownVisible as it was.
        when (BookingProvider.getBookingStateStringForConfig(bookingState)) {
            "on_trip",
            "in_resort",
            "your_holiday_starts_here",
            "welcome_home" -> {
                binding.layoutSavedBooking.isCountDownVisible = false
            }

            "pre_departure",
            "inside_pre_departure" -> {
                // Set the Count Down visible and update the visible progress count
                binding.layoutSavedBooking.isCountDownVisible = true

                // A null item shows the countdown but starts no timer.
                if (carouselContentItem != null) {
                    val currentDate = Date()
                    // This is the time left until departure, in milliseconds. For example, a
                    // departure at 1,700,086,400,000 checked at 1,700,000,000,000 gives
                    // 86,400,000, which is one day. A null departureDate makes this null.
                    val diffMillis =
                        carouselContentItem.departureDate?.time?.minus(currentDate.time)
                    // Set Custom Progress to Count Down View
                    binding.layoutSavedBooking.ccProgressDays.setCustomProgress(
                        0L,
                        binding.layoutSavedBooking.ccProgressDays.resources.getInteger(R.integer.total_days_count).toLong()
                    )
                    // The previous timer is cancelled before a new one replaces it, so a rebind
                    // never leaves two timers updating the same card.
                    holder.mCountDownTimer?.cancel()
                    holder.mCountDownTimer = CarouselCountDownTimer(
                        binding,
                        carouselContentItem,
                        this,
                        holder,
                        diffMillis!!
                    )
                    // The holder keeps this timer. onViewDetachedFromWindow cancels it and
                    // onViewAttachedToWindow restarts it through a rebind.
                    holder.mCountDownTimer?.start()
                }
            }
        }
        // Compares the enum directly rather than the config string. Any state other than the two
        // pre-departure values sets the plain accessibility title here, with both counts null.
        if (bookingState != BookingState.PreDeparture && bookingState != (BookingState.InsidePreDeparture) && carouselContentItem != null) {
            setAccessibilitySavedBookingCard(binding, carouselContentItem, null, null)
        }
    }

    /**
     * Maps a shortlist tag to a colour resource id, grouping several tags under one colour.
     * "_None", any unknown tag and null all return null.
     */
    internal fun getTagBackgroundColor(tag: String?): Int? {
        return when (tag) {
            "Adults Luxe",
            "Jet2Villas",
            "Luxe Collection" -> R.color.shortlist_tag_lc_al

            "Adults Only",
            "Adults Choice",
            "Adults Choice new" -> R.color.shortlist_tag_adults_only_choice_new

            "Family Favourites",
            "Family Luxe",
            "Family Choice" -> R.color.shortlist_tag_ff_fc_fl

            "Indulgent Escapes" -> R.color.shortlist_tag_ie
            "VIBE" -> R.color.shortlist_tag_vibe
            "Jet2CityBreaks" -> R.color.shortlist_tag_city_breaks
            "Experience More" -> R.color.shortlist_tag_experience_more
            "_None" -> null
            else -> null
        }
    }

    /**
     * Returns true only when the logged-in preference is true and at least five account bookings
     * were counted. For example, 4 bookings gives false and 5 gives true.
     */
    private fun isShowViewAllBookingsCTA(): Boolean {
        return SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false) && bookingCount >= 5
    }

    /**
     * Sizes the promo tile at 271 by 125 dp, converted with dpToPx, and shows the brand image. The
     * "See all offers" tile is not resized here.
     */
    private fun setPromoBannerRectangleShape(
        promoBanner: ConstraintLayout,
        context: Context,
        promoBrandName: AppCompatImageView
    ) {
        promoBanner.layoutParams.width = dpToPx(271, context)
        promoBanner.layoutParams.height = dpToPx(125, context)
        promoBrandName.visibility = View.VISIBLE
    }

    /**
     * Sizes the promo tile and the "See all offers" tile to the same 143 by 153 dp and hides the
     * brand image.
     */
    private fun setPromoBannerSquareShape(
        promoBanner: ConstraintLayout,
        seeAllOffers: ConstraintLayout,
        context: Context,
        promoBrandName: AppCompatImageView
    ) {
        promoBanner.layoutParams.width = dpToPx(143, context)
        promoBanner.layoutParams.height = dpToPx(153, context)
        seeAllOffers.layoutParams.width = dpToPx(143, context)
        seeAllOffers.layoutParams.height = dpToPx(153, context)
        promoBrandName.visibility = View.GONE
    }

    /**
     * Shows the inspiration layout only for the "banner_text" template. Any other template, or a
     * null item, shows the promo banner layout instead. bind has already hidden both layouts
     * before this call.
     */
    private fun setPromoOrCarouselData(
        carouselContentItem: CarouselContentItem?,
        binding: CarouselContentItemLayoutBinding
    ) {
        if (carouselContentItem != null && carouselContentItem.carouselTemplate == "banner_text") {
            binding.layoutInspiration.root.visibility = View.VISIBLE
            binding.layoutInspiration.apply {
                // A failed parse of either colour falls back to black background and white text
                var textColor = Color.WHITE
                // Both colours are parsed in one try. If the background is valid but the text
                // colour fails, the catch still makes the background black and the text stays
                // white. For example, a background "#FFFFFF" with an unparseable text colour gives
                // black on white text.
                val bgColor = try {
                    val parsedBgColor = Color.parseColor(carouselContentItem.titleBackgroundColor)
                    textColor = Color.parseColor(carouselContentItem.titleTextColor)
                    parsedBgColor
                } catch (iae: IllegalArgumentException) {
                    Color.BLACK
                }

                inspirationalIcon.setBackgroundColor(bgColor)
                logoContainer.setBackgroundColor(bgColor)
                inspirationalText.setBackgroundColor(bgColor)
                inspirationalText.setTextColor(textColor)

                // With a blank title the card shows a logo container in place of text. The icon
                // comes from brandIcon through Glide, or from the tag when brandIcon is null or
                // empty.
                if (carouselContentItem.title.isBlank()) {
                    binding.layoutInspiration.logoContainer.visibility = View.VISIBLE
                    if (!carouselContentItem.brandIcon.isNullOrEmpty()) {
                        HomePanelBinding.setGlideImageWithoutPlaceHolder(
                            binding.layoutInspiration.inspirationalIcon,
                            carouselContentItem.brandIcon
                        )
                    } else {
                        binding.layoutInspiration.inspirationalIcon.setImageResource(
                            Utils.getBrandIcon(carouselContentItem.tag)
                        )
                    }
                    binding.layoutInspiration.inspirationalText.visibility =
                        View.INVISIBLE
                } else {
                    // With a title, the icon resource is looked up from the title rather than the
                    // tag, and the logo container is hidden.
                    binding.layoutInspiration.inspirationalIcon.setImageResource(
                        Utils.getBrandIcon(carouselContentItem.title)
                    )
                    binding.layoutInspiration.inspirationalText.visibility =
                        View.VISIBLE
                    binding.layoutInspiration.logoContainer.visibility =
                        View.INVISIBLE
                }
                // An empty description takes the image out of accessibility so that screen readers
                // skip it.
                if (carouselContentItem.imageAccessibility.isEmpty()) {
                    binding.layoutInspiration.inspirationalImage.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    binding.layoutInspiration.inspirationalImage.contentDescription = ""
                } else {
                    binding.layoutInspiration.inspirationalImage.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    binding.layoutInspiration.inspirationalImage.contentDescription =
                        carouselContentItem.imageAccessibility
                }
            }
        } else {
            binding.layoutPromoBanner.root.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the horizontal recently viewed tile. "holiday" items get a blue label and "flight"
     * items get a red one. Any other type, or a null item, leaves the tile's views untouched.
     */
    private fun setRecentViewDataHorizontal(
        carouselContentItem: CarouselContentItem?,
        binding: CarouselContentItemLayoutBinding
    ) {
        if (carouselContentItem != null && carouselContentItem.type == "holiday") {
            binding.layoutRecentViewHorizontal.ivLogo.setBackgroundColor(
                ContextCompat.getColor(
                    binding.layoutRecentViewHorizontal.ivLogo.context,
                    R.color.jet2_blue
                )
            )
            binding.layoutRecentViewHorizontal.txtTitle.text =
                carouselContentItem.title
            binding.layoutRecentViewHorizontal.ivLogo.setText(
                binding.layoutRecentViewHorizontal.ivLogo.context.getString(
                    R.string.package_holiday
                )
            )
            binding.layoutRecentViewHorizontal.txtSubTitle.text =
                carouselContentItem.subtitle

            // The remote image is loaded only when its URL contains the holiday base URL, with a
            // 60,000 ms Glide timeout. Any other URL shows the bundled holidays logo.
            if (carouselContentItem.image.contains(CommonConstants.HOLIDAY_BASE_URL)) {
                Glide.with(binding.layoutRecentViewHorizontal.ivLogo.context)
                    .loadImageCustomUrl(
                        carouselContentItem.image,
                        binding.layoutRecentViewHorizontal.ivLogo.context
                    )
                    .placeholder(R.drawable.ic_deafult_placeholder)
                    .timeout(60000)
                    .into(binding.layoutRecentViewHorizontal.ivImage)
            } else {
                binding.layoutRecentViewHorizontal.ivImage.setImageResource(
                    com.callarix.theme.R.drawable.logo_holidays
                )
            }
        } else if (carouselContentItem != null && carouselContentItem.type == "flight") {
            binding.layoutRecentViewHorizontal.ivLogo.setBackgroundColor(
                ContextCompat.getColor(
                    binding.layoutRecentViewHorizontal.ivLogo.context,
                    R.color.jet2_red
                )
            )
            binding.layoutRecentViewHorizontal.txtTitle.text =
                carouselContentItem.title
            binding.layoutRecentViewHorizontal.ivLogo.setText(
                binding.layoutRecentViewHorizontal.ivLogo.context.getString(
                    R.string.flight_only_tag
                )
            )
            binding.layoutRecentViewHorizontal.txtSubTitle.text =
                carouselContentItem.subtitle

            // A flight image is loaded only from this fixed destinations path. Any other URL shows
            // the bundled flight image.
            if (carouselContentItem.image.contains("https://www.airline.example/-/media/Flights/HBPS/flights-destinations/")) {
                Glide.with(binding.layoutRecentViewHorizontal.ivLogo.context)
                    .loadImageCustomUrl(
                        carouselContentItem.image,
                        binding.layoutRecentViewHorizontal.ivLogo.context
                    )
                    .placeholder(R.drawable.ic_deafult_placeholder)
                    .timeout(60000)
                    .into(binding.layoutRecentViewHorizontal.ivImage)
            } else {
                binding.layoutRecentViewHorizontal.ivImage.setImageResource(R.drawable.flight_image)
            }
        }
    }

    /**
     * Fills the vertical recently viewed tile in the same way as setRecentViewDataHorizontal,
     * except that a holiday image is loaded from any non-empty URL.
     */
    private fun setRecentViewDataVertical(
        carouselContentItem: CarouselContentItem?,
        binding: CarouselContentItemLayoutBinding
    ) {
        if (carouselContentItem != null && carouselContentItem.type == "holiday") {
            binding.layoutRecentViewVertical.ivLogo.setBackgroundColor(
                ContextCompat.getColor(
                    binding.layoutRecentViewVertical.ivLogo.context,
                    R.color.jet2_blue
                )
            )
            binding.layoutRecentViewVertical.txtTitle.text =
                carouselContentItem.title
            binding.layoutRecentViewVertical.txtSubTitle.text =
                carouselContentItem.subtitle
            binding.layoutRecentViewVertical.ivLogo.setText(
                binding.layoutRecentViewVertical.ivLogo.context.getString(
                    R.string.package_holiday
                )
            )

            if (carouselContentItem.image.isNotEmpty()) {
                Glide.with(binding.layoutRecentViewVertical.ivLogo.context)
                    .loadImageCustomUrl(
                        carouselContentItem.image,
                        binding.layoutRecentViewVertical.ivLogo.context
                    )
                    .placeholder(R.drawable.ic_deafult_placeholder)
                    .timeout(60000)
                    .into(binding.layoutRecentViewVertical.ivImage)
            } else {
                // Clearing the Glide target cancels any load still pending for a recycled view, so
                // a late image cannot replace the logo set next.
                Glide.with(binding.layoutRecentViewVertical.ivLogo.context)
                    .clear(binding.layoutRecentViewVertical.ivImage)
                binding.layoutRecentViewVertical.ivImage.setImageResource(
                    com.callarix.theme.R.drawable.logo_holidays
                )
            }
        } else if (carouselContentItem != null && carouselContentItem.type == "flight") {
            binding.layoutRecentViewVertical.ivLogo.setBackgroundColor(
                ContextCompat.getColor(
                    binding.layoutRecentViewVertical.ivLogo.context,
                    R.color.jet2_red
                )
            )
            binding.layoutRecentViewVertical.txtTitle.text =
                carouselContentItem.title
            binding.layoutRecentViewVertical.txtSubTitle.text =
                carouselContentItem.subtitle
            binding.layoutRecentViewVertical.ivLogo.setText(
                binding.layoutRecentViewVertical.ivLogo.context.getString(
                    R.string.flight_only_tag
                )
            )
            if (carouselContentItem.image.contains("https://www.airline.example/-/media/Flights/HBPS/flights-destinations/")) {
                Glide.with(binding.layoutRecentViewVertical.ivLogo.context)
                    .loadImageCustomUrl(
                        carouselContentItem.image,
                        binding.layoutRecentViewVertical.ivLogo.context
                    )
                    .placeholder(R.drawable.ic_deafult_placeholder)
                    .timeout(60000)
                    .into(binding.layoutRecentViewVertical.ivImage)
            } else {
                Glide.with(binding.layoutRecentViewVertical.ivLogo.context)
                    .clear(binding.layoutRecentViewVertical.ivImage)
                binding.layoutRecentViewVertical.ivImage.setImageResource(R.drawable.flight_image)
            }
        }
    }

    /**
     * A null list reports zero rows, so onBindViewHolder is never reached before content is set.
     */
    override fun getItemCount(): Int {
        return contentItems?.size ?: 0
    }

    /**
     * Shows the recently viewed actions menu as a focusable popup under the tapped view. Delete
     * and share listeners receive the position, popup, item and adapter. Cancel receives only the
     * popup.
     */
    fun onRecentViewCarouselMoreOptionClick(
        position: Int,
        carouselContentItem: CarouselContentItem?,
        view: View
    ) {
        val popMenu: PopupWindow
        val deleteItem: ConstraintLayout
        val shareItem: ConstraintLayout
        val cardActionMenu: MaterialCardView
        val cancelButton: ConstraintLayout

        // The view's context must supply a LayoutInflater. If it does not, the non-null assertion
        // on the next line throws.
        val inflater: LayoutInflater? =
            view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popView: View = inflater!!.inflate(R.layout.recently_view_custom_menu, null)
        // Menu width is used to line up the menu's right edge with the anchor view
        val width: Int =
            context?.resources?.getDimension(R.dimen.dimen_140)?.toInt() ?: 0
        popMenu = PopupWindow(
            popView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Lines the menu's right edge up with the anchor's right edge. For example, a 300 px
        // anchor and a 280 px menu width give an offset of 20 px. With context null the width is
        // 0, and the offset equals the whole anchor width.
        val xOffset = view.width - width
        popMenu.showAsDropDown(view, xOffset, 0)
        popMenu.setBackgroundDrawable(null)
        /* Initialization of Views*/
        deleteItem = popView.findViewById<View>(R.id.clDelete) as ConstraintLayout
        shareItem = popView.findViewById<View>(R.id.clShare) as ConstraintLayout
        cardActionMenu =
            popView.findViewById<View>(R.id.cardViewRecentViewedItem) as MaterialCardView
        cancelButton = popView.findViewById<View>(R.id.clCancel) as ConstraintLayout
        /* Delete item click */
        deleteItem.setOnClickListener(
            RecentViewDeleteMenuClickListener(
                position,
                popMenu,
                carouselContentItem,
                this
            )
        )
        /* Share item click */
        shareItem.setOnClickListener(
            ShareItemClickListener(
                position,
                popMenu,
                carouselContentItem,
                this
            )
        )
        // Only "holiday" gets the holidays description. Any other type, including a null item, is
        // described as flights.
        val cardMenuAccessibility =
            if (carouselContentItem?.type == "holiday") "Recently viewed holidays menu" else "Recently viewed flights menu"
        cardActionMenu.contentDescription = cardMenuAccessibility
        /* Cancel menu click */
        cancelButton.setOnClickListener(RecentViewCancelMenuClickListener(popMenu))
    }

    /**
     * Any exception inside, such as an unset view model, is logged and swallowed. In that case the
     * list update after the loop is skipped for that call. This method itself raises no adapter
     * change notification.
     */
    fun setCarouselContent(carouselContent: CarouselContent) {
        try {
            this.carouselContent = carouselContent
            // Each item whose subtitle mentions check-in starts its own IO coroutine in the view
            // model's scope, so setViewModel must run first.
            this.carouselContent.contentList?.forEach { item ->
                if (item.subtitle.lowercase(Locale.ROOT)
                        .contains("check-in", ignoreCase = true)
                ) {
                    homePanelViewModel.viewModelScope.launch(Dispatchers.IO) {
                        BoardingPassSubtitleCoroutine(item)
                    }
                }
            }
            // On the first call contentItems refers to the same list as the content. Later calls
            // copy the new items into the existing list. A null contentList on a later call keeps
            // the old items.
            if (contentItems == null) {
                contentItems = this.carouselContent.contentList
            } else {
                this.carouselContent.contentList?.let {
                    contentItems?.clear()
                    contentItems?.addAll(it)
                }
            }
        } catch (exception: Exception) {
            Jet2Log.e(exception.stackTraceToString())
        }
    }

    /**
     * Must run before any holder is created; see carouselSection.
     */
    fun setCarouselSection(carouselSection: String) {
        this.carouselSection = carouselSection
    }

    /**
     * Renders the shortlisted holiday card through Compose. The ShortlistHolidayCardContent built
     * from the position, item, binding and adapter is invoked inside setContent.
     */
    fun setMyShortlistHolidayUI(
        carouselContentItemLayout: CarouselContentItemLayoutBinding,
        carouselContentItem: CarouselContentItem?,
        position: Int
    ) {
        carouselContentItemLayout.layoutMyShortlistHoliday.myShortlistHolidayComposeView.setContent {
            ShortlistHolidayCardContent(position, carouselContentItem, carouselContentItemLayout, this)()
        }
    }

    /**
     * Must be called before rows are created; see homePanelViewModel.
     */
    fun setViewModel(homePanelViewModel: SingleAppHomeViewModel) {
        this.homePanelViewModel = homePanelViewModel
    }

    /**
     * The holder passes itself in because determineCountdownState needs it to own the timer.
     */
    override fun onBindViewHolder(holder: CarouselContentViewHolder, position: Int) {
        holder.bind(contentItems?.get(position), holder, position)
    }

    /**
     * Only holders with a running timer are recorded. The timer is cancelled and cleared so it no
     * longer updates a view that is off screen.
     */
    override fun onViewDetachedFromWindow(holder: CarouselContentViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.mCountDownTimer?.let {
            it.cancel()
            holder.mCountDownTimer = null
            pausedTimerHolders.add(holder)
        }
    }

    /**
     * remove runs first, so the holder always leaves the set. A rebind that restarts the countdown
     * happens only when it was paused and still has a valid adapter position.
     */
    override fun onViewAttachedToWindow(holder: CarouselContentViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        if (pausedTimerHolders.remove(holder) && position != RecyclerView.NO_POSITION) {
            holder.bind(contentItems?.get(position), holder, position)
        }
    }

    /**
     * Besides inflating, this refreshes shared state: it stores the parent context and, for the
     * booked-state section, recounts bookings. The count therefore reflects contentItems as they
     * were when the latest holder was created.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselContentViewHolder {
        val binding = CarouselContentItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        // Example: six items, five of them with a reference and the account booking type, set
        // bookingCount to 5.
        if (carouselSection == "booked_state_carousel") {
            // Only bookings linked to the logged in account are counted
            bookingCount = 0
            contentItems?.forEach {
                if (it.bookingReference != null && it.bookingType == "myJet2") {
                    bookingCount += 1
                }
            }
        }
        // Reads the late-initialised view model, which throws if setViewModel was not called.
        binding.setViewModel(homePanelViewModel)
        return CarouselContentViewHolder(binding)
    }

    /**
     * Inner so that bind can reach the adapter's section, content and helpers.
     */
    inner class CarouselContentViewHolder(private val carouselContentItemLayoutBinding: CarouselContentItemLayoutBinding) :
        RecyclerView.ViewHolder(carouselContentItemLayoutBinding.root) {
        /**
         * Owned by this holder. It is replaced in determineCountdownState and cancelled there or
         * when the view is detached from the window.
         */
        var mCountDownTimer: CountDownTimer? = null

        /**
         * Resets every sub-layout to GONE and then shows only the one the section needs, so a
         * reused holder never keeps the previous row's layout. An unknown section leaves all of
         * them hidden.
         */
        fun bind(
            carouselContentItem: CarouselContentItem?,
            holder: CarouselContentViewHolder,
            position: Int
        ) {
            val binding = carouselContentItemLayoutBinding
            binding.carouselContentItem = carouselContentItem
            binding.position = position
            binding.layoutHandyLink.root.visibility = View.GONE
            binding.layoutSavedBooking.root.visibility = View.GONE
            binding.layoutInspiration.root.visibility = View.GONE
            binding.layoutMyShortlistHoliday.root.visibility = View.GONE
            binding.layoutRecentViewHorizontal.root.visibility = View.GONE
            binding.layoutRecentViewVertical.root.visibility = View.GONE
            binding.layoutPromoBanner.root.visibility = View.GONE
            when (carouselSection) {
                "promo_banner_carousel" -> {
                    // Writes the position back onto the item model so the click listeners can read
                    // it later.
                    carouselContentItem?.promoPosition = position
                    val context = binding.layoutPromoBanner.clPromoBanner.context
                    // Shape comes from the provider's promo banner type. Any value other than
                    // these two leaves the layout sizes as they were.
                    if (CarouselProvider.promoBannerType == "banner") {
                        setPromoBannerRectangleShape(
                            binding.layoutPromoBanner.clPromoBanner,
                            context,
                            binding.layoutPromoBanner.ivPromoBrandName
                        )
                    } else if (CarouselProvider.promoBannerType == "banner_square") {
                        setPromoBannerSquareShape(
                            binding.layoutPromoBanner.clPromoBanner,
                            binding.layoutPromoBanner.clSeeAllOffers,
                            context,
                            binding.layoutPromoBanner.ivPromoBrandName
                        )
                    }

                    // A "banner_text" item in the promo section shows the inspiration layout
                    // instead of the promo banner.
                    setPromoOrCarouselData(carouselContentItem, binding)
                    binding.layoutPromoBanner.clPromoBanner.setOnClickListener(
                        PromoBannerClickListener(
                            this@CarouselContentAdapter,
                            carouselContentItem
                        )
                    )
                    binding.layoutPromoBanner.clSeeAllOffers.setOnClickListener(
                        SeeAllOffersClickListener(this@CarouselContentAdapter, carouselContentItem)
                    )
                }

                "inspiration_carousel_ie_vibe_native" -> {
                    // Writes the position back onto the item model for later use by its click
                    // handling.
                    carouselContentItem?.inspirationalCarouselPosition = position
                    setPromoOrCarouselData(carouselContentItem, binding)
                    binding.layoutInspiration.consTileLayout.setOnClickListener(
                        InspirationalTileClickListener(this@CarouselContentAdapter, carouselContentItem)
                    )
                }

                "recently_viewed_carousel" -> {
                    val carousalProvider = CarouselProvider

                    // A non-empty tile format from the provider overrides the carousel content's
                    // format. A provider value that is neither vertical nor horizontal shows
                    // neither recently viewed layout.
                    if (carousalProvider.recentViewTileFormat.isNotEmpty()) {
                        if (carousalProvider.recentViewTileFormat == "vertical") {
                            binding.layoutRecentViewHorizontal.root.visibility = View.GONE
                            binding.layoutRecentViewVertical.root.visibility = View.VISIBLE
                            if (carousalProvider.recentViewCrossButtonEnable) {
                                binding.layoutRecentViewVertical.imgCross.visibility = View.VISIBLE
                                binding.layoutRecentViewVertical.imgMoreOption.visibility =
                                    View.INVISIBLE
                            } else {
                                binding.layoutRecentViewVertical.imgCross.visibility =
                                    View.INVISIBLE
                                binding.layoutRecentViewVertical.imgMoreOption.visibility =
                                    View.VISIBLE
                            }
                            // The shape is stored on the shared provider, so the value left there
                            // comes from whichever tile was bound last.
                            carousalProvider.recentlyViewCardShapeForAnalytics = "Square"
                            setRecentViewDataVertical(carouselContentItem, binding)

                            binding.layoutRecentViewVertical.cardViewRecentViewedItem.setOnClickListener(
                                RecentViewVerticalCardClickListener(
                                    this@CarouselContentAdapter,
                                    position,
                                    carouselContentItem
                                )
                            )

                            binding.layoutRecentViewVertical.imgCross.setOnClickListener(
                                RecentViewVerticalCrossClickListener(
                                    this@CarouselContentAdapter,
                                    position,
                                    carouselContentItem
                                )
                            )

                        } else if (carousalProvider.recentViewTileFormat == "horizontal") {
                            binding.layoutRecentViewHorizontal.root.visibility = View.VISIBLE
                            binding.layoutRecentViewVertical.root.visibility = View.GONE
                            if (carousalProvider.recentViewCrossButtonEnable) {
                                binding.layoutRecentViewHorizontal.imgCross.visibility =
                                    View.VISIBLE
                                binding.layoutRecentViewHorizontal.imgMoreOption.visibility =
                                    View.INVISIBLE
                            } else {
                                binding.layoutRecentViewHorizontal.imgCross.visibility =
                                    View.INVISIBLE
                                binding.layoutRecentViewHorizontal.imgMoreOption.visibility =
                                    View.VISIBLE
                            }
                            carousalProvider.recentlyViewCardShapeForAnalytics = "rectangle"
                            setRecentViewDataHorizontal(carouselContentItem, binding)

                            binding.layoutRecentViewHorizontal.cardViewRecentViewedItem.setOnClickListener(
                                RecentViewHorizontalCardClickListener(
                                    this@CarouselContentAdapter,
                                    position,
                                    carouselContentItem
                                )
                            )

                            binding.layoutRecentViewHorizontal.imgCross.setOnClickListener(
                                RecentViewHorizontalCrossClickListener(
                                    this@CarouselContentAdapter,
                                    position,
                                    carouselContentItem
                                )
                            )
                        }
                    } else {
                        // Without a provider format, any tileFormat other than "vertical",
                        // including null, falls through to the horizontal tile.
                        if (carouselContent.tileFormat == "vertical") {
                            binding.layoutRecentViewHorizontal.root.visibility = View.GONE
                            binding.layoutRecentViewVertical.root.visibility = View.VISIBLE
                            // Only a true value shows the cross. Null counts as false and shows
                            // the more-option icon instead.
                            if (carouselContent.crossButtonEnable == true) {
                                binding.layoutRecentViewVertical.imgCross.visibility = View.VISIBLE
                                binding.layoutRecentViewVertical.imgMoreOption.visibility =
                                    View.INVISIBLE
                            } else {
                                binding.layoutRecentViewVertical.imgCross.visibility =
                                    View.INVISIBLE
                                binding.layoutRecentViewVertical.imgMoreOption.visibility =
                                    View.VISIBLE
                            }
                            carousalProvider.recentlyViewCardShapeForAnalytics = "Square"
                            setRecentViewDataVertical(carouselContentItem, binding)

                            binding.layoutRecentViewVertical.cardViewRecentViewedItem.setOnClickListener(
                                RecentViewSquareCardClickListener(
                                    this@CarouselContentAdapter,
                                    position,
                                    carouselContentItem
                                )
                            )

                            binding.layoutRecentViewVertical.imgCross.setOnClickListener(
                                RecentViewSquareCrossClickListener(
                                    this@CarouselContentAdapter,
                                    position,
                                    carouselContentItem
                                )
                            )
                        } else {
                            if (carouselContent.crossButtonEnable == true) {
                                binding.layoutRecentViewHorizontal.imgCross.visibility = View.VISIBLE
                                binding.layoutRecentViewHorizontal.imgMoreOption.visibility =
                                    View.INVISIBLE
                            } else {
                                binding.layoutRecentViewHorizontal.imgCross.visibility =
                                    View.INVISIBLE
                                binding.layoutRecentViewHorizontal.imgMoreOption.visibility =
                                    View.VISIBLE
                            }
                            binding.layoutRecentViewHorizontal.root.visibility = View.VISIBLE
                            binding.layoutRecentViewVertical.root.visibility = View.GONE
                            carousalProvider.recentlyViewCardShapeForAnalytics = "rectangle"
                            setRecentViewDataHorizontal(carouselContentItem, binding)

                            binding.layoutRecentViewHorizontal.cardViewRecentViewedItem.setOnClickListener(
                                RecentViewRectangleCardClickListener(
                                    this@CarouselContentAdapter,
                                    position,
                                    carouselContentItem
                                )
                            )

                            binding.layoutRecentViewHorizontal.imgCross.setOnClickListener(
                                CarouselCrossClickListener(
                                    this@CarouselContentAdapter,
                                    position,
                                    carouselContentItem
                                )
                            )
                        }
                    }

                }

                "handy_links_carousel_transfers",
                "handy_links_carousel_rfci" -> {
                    binding.layoutHandyLink.root.visibility = View.VISIBLE
                    binding.layoutHandyLink.clHandyLink.setOnClickListener(
                        CarouselItemClickHandler(
                            this@CarouselContentAdapter,
                            position,
                            carouselContentItem
                        )
                    )
                }

                "booked_state_carousel" -> {
                    // Marks the holder as not recyclable, so RecyclerView does not hand it, along
                    // with its countdown timer, to another position.
                    holder.setIsRecyclable(false)
                    binding.layoutSavedBooking.root.visibility = View.VISIBLE
                    determineCountdownState(carouselContentItem, binding, holder)
                    binding.layoutSavedBooking.mvSavedBooking.setOnClickListener(
                        SavedBookingClickListener(
                            this@CarouselContentAdapter,
                            position,
                            carouselContentItem
                        )
                    )
                    // When true, the add-booking tile turns into a "view all bookings" link with
                    // its own listener.
                    if (isShowViewAllBookingsCTA()) {
                        binding.layoutSavedBooking.layoutAddBooking.tvAddBooking.visibility =
                            View.GONE
                        binding.layoutSavedBooking.layoutAddBooking.ivAddBookingIcon.visibility =
                            View.GONE
                        binding.layoutSavedBooking.layoutAddBooking.tvViewAllBooking.visibility =
                            View.VISIBLE
                        binding.layoutSavedBooking.layoutAddBooking.root
                            .setOnClickListener(ViewAllBookingsClickListener())
                    } else {
                        binding.layoutSavedBooking.layoutAddBooking.tvAddBooking.visibility =
                            View.VISIBLE
                        binding.layoutSavedBooking.layoutAddBooking.ivAddBookingIcon.visibility =
                            View.VISIBLE
                        binding.layoutSavedBooking.layoutAddBooking.tvViewAllBooking.visibility =
                            View.GONE
                        binding.layoutSavedBooking.layoutAddBooking.root
                            .setOnClickListener(
                                AddBookingClickListener(
                                    this@CarouselContentAdapter,
                                    position,
                                    carouselContentItem
                                )
                            )
                    }
                }

                "my_shortlisted_holiday_carousel" -> {
                    // The Compose content is set on every bind, so it always reflects this
                    // position's item.
                    binding.layoutMyShortlistHoliday.root.visibility = View.VISIBLE
                    setMyShortlistHolidayUI(binding, carouselContentItem, position)
                }
            }
            // Item Click More Options View and set Click Listeners
            binding.layoutRecentViewHorizontal.imgMoreOption.setOnClickListener(
                RecentlyViewedMoreOptionClickListener(
                    this@CarouselContentAdapter,
                    position,
                    carouselContentItem
                )
            )
            binding.layoutRecentViewHorizontal.imgCross.setOnClickListener(
                RecentViewHorizontalCrossButtonClickListener(
                    this@CarouselContentAdapter,
                    position,
                    carouselContentItem
                )
            )
            binding.layoutRecentViewVertical.imgCross.setOnClickListener(
                RecentViewVerticalCrossButtonClickListener(
                    this@CarouselContentAdapter,
                    position,
                    carouselContentItem
                )
            )
            binding.layoutRecentViewVertical.imgMoreOption.setOnClickListener(
                CarouselMoreOptionClickListener(
                    this@CarouselContentAdapter,
                    position,
                    carouselContentItem
                )
            )
        }
    }

    /**
     * Callback for sharing a carousel item.
     */
    interface ShareClickListener {
        fun onShareClick(carouselContentItem: CarouselContentItem?)
    }

    /**
     * Callbacks from every carousel tile type to the host. Most callbacks receive the tapped
     * position and item, which may be null.
     */
    interface CarouselItemClickListener {
        fun callKspAnalyticsEvent(brand: String)
        fun sendNameAnalyticsEvent()

        fun onSavedBookingCarouselClickListener(
            position: Int,
            carouselContentItem: CarouselContentItem?
        )

        fun onAddBookingCarouselClickListener(
            position: Int,
            carouselContentItem: CarouselContentItem?
        )

        fun onInspirationalCarouselClickListener(carouselContentItem: CarouselContentItem?)
        fun onRecentViewCarouselClickListener(
            position: Int,
            carouselContentItem: CarouselContentItem?
        )

        fun onPromoCarouselClickListener(carouselContentItem: CarouselContentItem?)
        fun onHandyLinkClickListener(
            position: Int,
            carouselContentItem: CarouselContentItem?
        )

        fun onHeaderButtonClickListener(id: Int)

        /** The travel assistant card's tap (written from HomeSkeletonAdapter's calls): handled as that card's header button. */
        fun travelAssistanceDeepLinkUrl() = onHeaderButtonClickListener(R.id.travelAssistantCard)
        fun onRecentViewCrossClickListener(
            position: Int,
            carouselContentItem: CarouselContentItem?
        )

        fun sendRecentlyViewedPopUpMenuAndDialogAnalytics(
            label: DialogOptions,
            type: String?,
            status: String,
            action: String,
            itemPosition: Int
        )

        /**
         * category defaults to an empty string when the caller omits it.
         */
        fun sendRecentlyViewedClickAnalytics(
            type: String?,
            action: String,
            testVariation: String,
            category: String = ""
        )

        fun sendRecentlyViewedMoreOptionClickAnalytics(
            position: Int,
            carouselContentItem: CarouselContentItem?
        )

        /**
         * isCrossClick defaults to false, so plain card taps can leave it out.
         */
        fun onShortlistedHolidayCarouselClickListener(
            carouselContentItem: CarouselContentItem?,
            position: Int,
            isCrossClick: Boolean = false
        )
        fun clearRecentSearch()

        fun shortlistedHolidayCarouselViewAllClick(shortlistedHolidayUrl: String)
    }
}
