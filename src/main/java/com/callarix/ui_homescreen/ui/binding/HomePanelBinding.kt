/*
 * Supplies the data-binding adapters for the home screen. The binding framework calls each static
 * method when a layout attribute is set, and the method applies that value to a view: progress
 * colours and themes chosen by HolidayType, dates and times reformatted from a timestamp string,
 * Glide image loads, brand logos, typefaces and badge visibility. Two larger adapters build
 * RecyclerView contents. One is a horizontal carousel whose recently viewed section appends more
 * items from CarouselProvider as the user drags to its end. The other is a vertical passenger list
 * grouped by passenger id across all flights. The only state kept here is a weak map from each
 * RecyclerView to its paging scroll listener, so a rebind can remove the old listener first; each
 * carousel bind also rewrites CarouselProvider.pageCount.
 */
package com.callarix.ui_homescreen.ui.binding

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.PassengersItem
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.CarouselCircularCountDownProgress
import com.callarix.block_widget.CircularCountDownProgress
import com.callarix.block_widget.CircularShadowProgressView
import com.callarix.block_widget.Jet2TextView
import com.callarix.block_widget.R
import com.callarix.block_widget.SmoothLinearLayoutManager
import com.callarix.block_widget.SpaceItemDecoration
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.theme.HolidayType


import com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter
import com.callarix.ui_homescreen.ui.adapter.FlightPassengerAdapter

object HomePanelBinding {
    /**
     * Keys are weak, so a detached RecyclerView is not kept alive by this singleton. The listener
     * is wrapped in a WeakReference because it captures the layout manager, which points back at
     * the RecyclerView, and a strong value would keep its own key reachable in a WeakHashMap.
     */
    private val recentlyViewedScrollListeners =
        WeakHashMap<RecyclerView, WeakReference<RecyclerView.OnScrollListener>>()

    /**
     * Gives the list a horizontal SmoothLinearLayoutManager and a divider drawn with the
     * ksp_divider drawable. With requireAll false the binding may call this with either attribute
     * missing.
     */
    @BindingAdapter(value = ["homeViewModel"], requireAll = false)
    @JvmStatic
    fun setKspAdapter(recyclerView: RecyclerView?, homePanelViewModel: HomePanelViewModel?) {
        // A null RecyclerView turns the whole adapter into a no-op.
        recyclerView?.let {
            val layoutManager = SmoothLinearLayoutManager(it.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = layoutManager
            // The divider orientation is taken from the layout manager so that dividers fall
            // between horizontal items and not below them.
            val mDividerItemDecoration: DividerItemDecoration = DividerItemDecoration(
                recyclerView.context,
                layoutManager.orientation
            )
            // The !! makes this throw if the drawable cannot be resolved, before any decoration is
            // added.
            val drawable =
                ContextCompat.getDrawable(recyclerView.context, com.callarix.ui_homescreen.R.drawable.ksp_divider)!!
            mDividerItemDecoration.setDrawable(drawable)
            recyclerView.addItemDecoration(mDividerItemDecoration)
        }
    }

    /**
     * The Flight type takes its brand colour and every other type takes its save-booking progress
     * colour. A null type leaves the current colour unchanged, and the adapter may only be used on
     * API 23 and later.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @BindingAdapter("setProgessColor")
    @JvmStatic
    fun setProgessColor(
        countDownProgress: CarouselCircularCountDownProgress,
        holidayType: HolidayType?
    ) {
        holidayType?.let {
            if (holidayType == HolidayType.Flight)
                countDownProgress.setProgressColor(holidayType.brandColor)
            else
                countDownProgress.setProgressColor(holidayType.saveBookingCircularProgressColor)
        }
    }

    /**
     * Works like the carousel version above but targets CircularCountDownProgress, and non-flight
     * types use buttonBackgroundColor instead of the save-booking colour.
     */
    @BindingAdapter("setProgessColorCountDown")
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun setProgessColor(
        countDownProgress: CircularCountDownProgress,
        holidayType: HolidayType?
    ) {
        holidayType?.let {
            if (holidayType == HolidayType.Flight)
                countDownProgress.setProgressColor(holidayType.brandColor)
            else
                countDownProgress.setProgressColor(holidayType.buttonBackgroundColor)
        }
    }

    /**
     * Passes the bound colour value straight to the view's text-colour setter without converting
     * it.
     */
    @BindingAdapter("setShadowProgressTextColorCountDown")
    @JvmStatic
    fun setShadowProgressTextColorCountDown(
        countDownProgress: CircularShadowProgressView,
        textColor: Int
    ) {
        countDownProgress.setProgressTextColor(textColor)

    }

    /**
     * Shares the Kotlin name setProgessColor with the other overloads. The binding compiler picks
     * among them by attribute name and by parameter types, so this one is reached only through
     * setProgessTextColor on a CarouselCircularCountDownProgress.
     */
    @BindingAdapter("setProgessTextColor")
    @JvmStatic
    fun setProgessColor(
        countDownProgress: CarouselCircularCountDownProgress,
        textColor: Int
    ) {
        countDownProgress.setProgressTextColor(textColor)

    }

    /**
     * Same as the overload above, but for CircularCountDownProgress through the
     * setProgessTextColorCountDown attribute.
     */
    @BindingAdapter("setProgessTextColorCountDown")
    @JvmStatic
    fun setProgessColor(
        countDownProgress: CircularCountDownProgress,
        textColor: Int
    ) {
        countDownProgress.setProgressTextColor(textColor)

    }

    /**
     * The same setCountDownProgress attribute is also declared for CircularCountDownProgress
     * below. The binding compiler chooses the overload from the view class used in the layout.
     */
    @BindingAdapter("setCountDownProgress")
    @JvmStatic
    fun setCountDownProgress(
        countDownProgress: CarouselCircularCountDownProgress,
        progress: Int?
    ) {
        progress?.let {
            // The single bound value is passed as both arguments of setProgress. A null value
            // skips the call and leaves the ring as it was.
            countDownProgress.setProgress(progress, progress)
        }
    }

    @BindingAdapter("setCountDownProgress")
    @JvmStatic
    fun setCountDownProgress(
        countDownProgress: CircularCountDownProgress,
        progress: Int?
    ) {
        progress?.let {
            countDownProgress.setProgress(progress, progress)
        }
    }

    /**
     * The counter style comes from the holiday type. The same attribute serves both progress view
     * classes through the overload that follows.
     */
    @BindingAdapter("setCounterTheme")
    @JvmStatic
    fun setCountDownProgressTheme(
        countDownProgress: CarouselCircularCountDownProgress,
        holidayType: HolidayType?
    ) {
        holidayType?.let {
            countDownProgress.setTheme(holidayType.circularProgressStyle)
        }
    }

    @BindingAdapter("setCounterTheme")
    @JvmStatic
    fun setCountDownProgressTheme(
        countDownProgress: CircularCountDownProgress,
        holidayType: HolidayType?
    ) {
        holidayType?.let {
            countDownProgress.setTheme(holidayType.circularProgressStyle)
        }
    }

    /**
     * Sets text from a string resource id on text-bearing views. Any other view class is ignored,
     * and a null id does nothing.
     */
    @BindingAdapter("getStringFromRes")
    @JvmStatic
    fun getStringFromRes(view: View, resID: Int?) {
        resID?.let {
            when (view) {
                is TextView -> {
                    // getString throws Resources.NotFoundException when the id does not name a
                    // string resource.
                    view.text = view.context?.getString(resID!!)
                }

                is Button -> {
                    view.text = view.context?.getString(resID!!)
                }
            }
        }

    }

    /**
     * Parses a timestamp in yyyy-MM-dd'T'HH:mm form and shows it as abbreviated weekday, day,
     * abbreviated month and four-digit year. When parsing yields null, for example on null input,
     * the text is cleared rather than left stale.
     */
    @BindingAdapter("formatFlightDate")
    @JvmStatic
    fun getFormattedFlightDate(textView: Jet2TextView, stringDate: String?) {
        val date = DateUtils.convertStringToDate(stringDate, "yyyy-MM-dd'T'HH:mm")
        if (date != null)
            textView?.text = DateUtils.convertDateToString(date, "EEE d MMM yyyy")
        else
            textView?.text = ""

    }

    /**
     * Uses the same parsing as formatFlightDate but shows only the 24-hour hour and minute. A null
     * parse result clears the text.
     */
    @BindingAdapter("formatFlightTime")
    @JvmStatic
    fun getFormattedFlightTime(textView: Jet2TextView, stringDate: String?) {
        val date = DateUtils.convertStringToDate(stringDate, "yyyy-MM-dd'T'HH:mm")
        if (date != null)
            textView?.text = DateUtils.convertDateToString(date, "HH:mm")
        else
            textView?.text = ""
    }

    /**
     * Each attribute is optional. The icon is replaced only when a drawable is supplied, and the
     * text colour selector is chosen per holiday type. Flight, any other type and null all fall to
     * the empty branch, which keeps the selector already on the tile.
     */
    @BindingAdapter(value = ["tileBackground", "tileIcon"], requireAll = false)
    @JvmStatic
    fun setTileLayoutBackground(
        tileLayout: HomePageBookedStateTile,
        holidayType: HolidayType?,
        tileIcon: Drawable?
    ) {
        tileIcon?.let { tileLayout.setCardIcon(it) }
        when (holidayType) {
            is HolidayType.Beach -> {
                tileLayout.setTextSelector(com.callarix.ui_homescreen.R.color.tile_beach)
            }
            is HolidayType.CityBreak -> {
                tileLayout.setTextSelector(com.callarix.ui_homescreen.R.color.tile_breaks)
            }
            is HolidayType.Villas -> {
                tileLayout.setTextSelector(com.callarix.ui_homescreen.R.color.tile_villas)
            }
            is HolidayType.Vibe -> {
                tileLayout.setTextSelector(com.callarix.ui_homescreen.R.color.tile_vibes)
            }
            is HolidayType.IndulgentEscapes -> {
                tileLayout.setTextSelector(com.callarix.ui_homescreen.R.color.tile_ie)
            }
            else -> {}
        }
    }

    /**
     * Loads the URL through the loadImageCustomUrl extension with a 60-second timeout and no
     * placeholder. A null URL leaves whatever image the view already shows.
     */
    @BindingAdapter(value = ["imgUrlWithoutPlaceHolder"], requireAll = false)
    @JvmStatic
    fun setGlideImageWithoutPlaceHolder(imageView: ImageView, url: String?) {
        if (url != null) {
            try {
                imageView.let { view ->
                    Glide.with(view.context).loadImageCustomUrl(url, view.context)
                        .timeout(60000).into(view)
                }
            } catch (e: Exception) {
                // Any exception raised while building or starting the request is swallowed. Only
                // its message is read, and nothing is logged.
                e.localizedMessage
            }
        }
    }

    @BindingAdapter(value = ["imgUrl"], requireAll = false)
    @JvmStatic
    fun setGlideImage(imageView: ImageView, url: String?) {
        if (url != null) {
            try {
                imageView.let { view ->
                    when {
                        // The literal value "UK" is treated as a key, not a URL: it loads the
                        // bundled flight image, with the default placeholder.
                        url == "UK" -> {
                            Glide.with(view.context)
                                .load(com.callarix.ui_homescreen.R.drawable.flight_image)
                                .placeholder(com.callarix.ui_homescreen.R.drawable.ic_deafult_placeholder)
                                .timeout(60000)
                                .into(view)

                        }
                        // Destination images built by the recently viewed carousel below start
                        // with this prefix. They load with the same placeholder and timeout as any
                        // other URL.
                        url.startsWith("https://www.airline.example/-/media/Airline/Flights/HBPS/flights-destinations/") -> {
                            Glide.with(view.context).loadImageCustomUrl(url, view.context).placeholder(
                                com.callarix.ui_homescreen.R.drawable.ic_deafult_placeholder
                            ).timeout(60000).into(view)

                        }
                        else -> {
                            Glide.with(view.context).loadImageCustomUrl(url, view.context).placeholder(
                                com.callarix.ui_homescreen.R.drawable.ic_deafult_placeholder
                            ).timeout(60000).into(view)
                        }
                    }
                }
            } catch (e: Exception) {
                e.localizedMessage
            }
        }
    }

    @BindingAdapter(value = ["searchImg", "searchPlaceholder"], requireAll = false)
    @JvmStatic
    @SuppressLint("ResourceType")
    fun setSearchImage(searchImgView: ImageView, url: String?, @IdRes imageId: Int?) {
        try {
            url?.let {
                // Inside the let block the URL is already non-null, so the only real choice is
                // whether a placeholder id was bound. A null URL loads nothing, and any exception
                // is logged instead of thrown.
                if (url != null && imageId != null) {
                    Glide.with(searchImgView.context).loadImageCustomUrl(url, searchImgView.context)
                        .placeholder(imageId!!)
                        .into(searchImgView)
                } else if (url != null) {
                    Glide.with(searchImgView.context).loadImageCustomUrl(url, searchImgView.context)
                        .into(searchImgView)
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /**
     * Only the six listed booking states get styling, and any other state leaves the text
     * untouched. Title styling runs first and subtitle styling second on the same view, so
     * subtitle settings win wherever both set them. For example, a title size of 18 with a null
     * subtitle size keeps 18, while a subtitle with bold and italic both false then replaces the
     * typeface with the semibold font.
     */
    @BindingAdapter("bookingCarouselText")
    @JvmStatic
    fun setBookingCarouselText(
        textView: Jet2TextView,
        carouselContentItem: CarouselContentItem
    ) {
        when (carouselContentItem.state) {
            "on_trip",
            "your_holiday_starts_here",
            "in_resort",
            "pre_departure",
            "welcome_home",
            "inside_pre_departure" -> {
                setCarouselText(textView, carouselContentItem)
                handleBookingCarouselText(textView, carouselContentItem)
            }
        }
    }

    @BindingAdapter(value = ["carouselLogo"])
    @JvmStatic
    fun setCarouselLogo(view: ImageView, holidayType: HolidayType?) {
        // Each named holiday type has its own logo. Null and every other type, Flight included,
        // fall through to the flight logo, so the view always receives an image.
        when (holidayType) {
            HolidayType.Beach -> {
                view.setImageResource(com.callarix.theme.R.drawable.ic_jet2holidays_logo)
            }
            HolidayType.CityBreak -> {
                view.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_jet2citybreaks_logo)
            }
            HolidayType.Villas -> {
                view.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_jet2villas_logo)
            }
            HolidayType.Vibe -> {
                view.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_vibe_logo)
            }
            HolidayType.IndulgentEscapes -> {
                view.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_indulgent_escapes_logo)
            }
            else -> {
                view.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_jet2_flight_logo)
            }
        }
    }

    /**
     * Applies the title size only when it is present and above zero. A size of 0 or null keeps the
     * current size.
     */
    @BindingAdapter(value = ["carouselText"])
    @JvmStatic
    fun setCarouselText(
        textView: Jet2TextView,
        carouselContentItem: CarouselContentItem
    ) {
        val textSize = carouselContentItem.titleFontSize
        if (textSize != null && textSize > 0f) {
            textView.setTextSize(textSize)
        }
        val isBold = carouselContentItem.titleIsBold
        val isItalic = carouselContentItem.titleIsItalic
        // Only explicit true or false pairs change the typeface. If both flags are false, or
        // either flag is null (for example bold true with italic null), the else branch leaves the
        // existing typeface in place.
        when {
            isBold == true && isItalic == true -> {
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
            }
            isBold == true && isItalic == false -> {
                textView.typeface = Typeface.DEFAULT_BOLD
            }
            isBold == false && isItalic == true -> {
                textView.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
            }
            else -> {}
        }
    }

    /**
     * Matches the promo type string exactly and case-sensitively against the known brand keys.
     * Null or any unknown key leaves the current logo.
     */
    @BindingAdapter(value = ["brandImage"], requireAll = false)
    @JvmStatic
    fun setPromoBannerBrandName(ivBrandLogo: ImageView, type: String?) {
        when (type) {
            "MyJet2" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_myjet2)
            }
            "Indulgent Escape" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_indulgent_escapes)
            }
            "Jet2.com" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_jet2com)
            }
            "Vibe" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_vibe)
            }
            "myJet2perks" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_myjet2_perks)
            }
            "Jet2Villa" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_villas)
            }
            "Jet2Citybreaks" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_city)
            }
            "Jet2holidays" -> {
                ivBrandLogo.setImageResource(com.callarix.ui_homescreen.R.drawable.ic_promo_jet2holidays)
            }
            else -> {}
        }
    }

    /**
     * Reads CarouselProvider.promoBannerType at bind time, so a later change to that value has no
     * effect until the attribute is bound again.
     */
    @BindingAdapter(value = ["showBrandImage"], requireAll = false)
    @JvmStatic
    fun setPromoBannerVisibility(ivBrandLogo: ImageView, showFullImage: Boolean?) {
        // A full image hides the brand logo. A non-full image also hides it when the banner type
        // is square. A null flag always shows the logo, whatever the banner type.
        if (showFullImage == true) {
            ivBrandLogo.visibility = View.GONE
        } else if (showFullImage == false && CarouselProvider.promoBannerType == "banner_square") {
            ivBrandLogo.visibility = View.GONE
        } else
            ivBrandLogo.visibility = View.VISIBLE
    }


    /**
     * Unlike carouselText, which uses system typeface styles, this loads bundled Open Sans fonts
     * from the widget module's resources. It also maps the false/false pair to semibold instead of
     * leaving it alone, and only a null flag keeps the current typeface.
     */
    @BindingAdapter("subTitleText")
    @JvmStatic
    fun handleBookingCarouselText(
        textView: Jet2TextView,
        carouselContentItem: CarouselContentItem
    ) {
        val textSize = carouselContentItem.subTitleFontSize
        if (textSize != null && textSize > 0f) {
            textView.setTextSize(textSize)
        }
        val isBold = carouselContentItem.subTitleIsBold
        val isItalic = carouselContentItem.subTitleIsItalic
        when {
            isBold == true && isItalic == true -> {
                textView.typeface = ResourcesCompat.getFont(
                    textView.context,
                    R.font.open_sans_bold_italic
                )
            }
            isBold == true && isItalic == false -> {
                textView.typeface =
                    ResourcesCompat.getFont(textView.context, R.font.open_sans_bold)
            }
            isBold == false && isItalic == true -> {
                textView.typeface =
                    ResourcesCompat.getFont(textView.context, R.font.open_sans_italic)
            }
            isBold == false && isItalic == false -> {
                textView.typeface =
                    ResourcesCompat.getFont(textView.context, R.font.open_sans_semibold)
            }
            else -> {

            }
        }
    }

    /**
     * Each rebind installs a new click listener that captures the latest URL, replacing the
     * previous one on the layout.
     */
    @BindingAdapter("travelSafetyClick")
    @JvmStatic
    fun onTravelSafetyClick(constraintLayout: ConstraintLayout, safetyUrl: String?) {
        // The open-web-view event is posted when the layout is tapped and a URL is set.
        constraintLayout.setOnClickListener {
            safetyUrl?.let { EventBus.getDefault().post(SharedEvents.OpenWebView(it)) }
        }
    }

    @BindingAdapter("badgeCount")
    @JvmStatic
    fun setBadgeCount(textView: Jet2TextView, badgeCount: String) {
        // A plus sign is removed before parsing, so "9+" counts as 9 but is shown as "9+". "0" and
        // the empty string hide the badge, and text that is not numeric makes toInt throw
        // NumberFormatException.
        if (badgeCount.isNotEmpty() && badgeCount.replace("+", "").toInt() > 0) {
            textView.visibility = View.VISIBLE
            textView.text = badgeCount
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * @description set up the carousel recycler view adapter; the recently viewed carousel
     * loads further items page by page while scrolling
     * @param carouselContent carousel data
     * @param homePanelViewModel home view model
     */
    @BindingAdapter(
        value = [
            "carouselContent",
            "carouselSection",
            "viewModel",
            "onCarouselItemClick",
            "titleTextView",
            "shareClickListener"],
        requireAll = true
    )
    /**
     * requireAll is true, so the binding calls this only when all six attributes are set in the
     * layout, and the Kotlin default for shareClickListener is never used by generated code.
     */
    @JvmStatic
    fun setCarouselAdapter(
        recyclerView: RecyclerView,
        carouselContent: CarouselContent?,
        carouselSection: String?,
        homePanelViewModel: SingleAppHomeViewModel?,
        onCarouselItemClick: CarouselContentAdapter.CarouselItemClickListener?,
        titleTextView: Jet2TextView,
        shareClickListener: CarouselContentAdapter.ShareClickListener? = null
    ) {

        // Without a view model or content the method returns before touching the list, which keeps
        // the adapter, layout manager and listeners from the previous bind.
        if (homePanelViewModel == null || carouselContent == null) {
            return
        }

        // After each layout pass the title view's visibility is re-derived from its tag. Whatever
        // code sets the tag to "show" therefore controls the title, and a change to the tag takes
        // effect on the next layout.
        val layoutManager: LinearLayoutManager =
            object : LinearLayoutManager(recyclerView.context) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    if (titleTextView.tag == "show") {
                        titleTextView.visibility = View.VISIBLE
                    } else {
                        titleTextView.visibility = View.GONE
                    }
                }
            }
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        // The spacing decoration is added only when the list has none, so repeated binds do not
        // stack extra gaps.
        if (recyclerView.itemDecorationCount <= 0)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    recyclerView.context,
                    com.callarix.ui_homescreen.R.dimen.home_skeleton_left_right_padding
                )
            )
        // A fresh adapter is built on every bind. Its listeners, view model, content and section
        // are set before it is attached. A null section becomes the string "null" through
        // toString.
        val adapter = CarouselContentAdapter()
        adapter.shareClickListener = shareClickListener
        adapter.setViewModel(homePanelViewModel)
        adapter.setCarouselContent(carouselContent)
        adapter.setCarouselSection(carouselSection.toString())
        adapter.carouselClick = onCarouselItemClick
        recyclerView.adapter = adapter
        // Clearing the pool prevents view holders created for the previous adapter from being
        // reused by the new one.
        recyclerView.recycledViewPool.clear()
        adapter.notifyDataSetChanged()
        val carouselProvider = CarouselProvider

        // pages of 5 items, plus one for a partial page
        carouselProvider.pageCount = carouselProvider.totalItem?.div(5) ?: 0
        if (carouselProvider.totalItem?.rem(5) != 0) carouselProvider.pageCount =
            carouselProvider.pageCount.plus(1)
        // The listener registered by an earlier bind of this same view is removed first, so only
        // one paging listener is ever active per RecyclerView.
        recentlyViewedScrollListeners.remove(recyclerView)?.get()
            ?.let { recyclerView.removeOnScrollListener(it) }
        // Only the recently viewed section gets the paging listener. Other sections end the bind
        // with no scroll listener from this method.
        if (carouselSection == "recently_viewed_carousel")
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Set when a drag begins. It allows at most one append per drag.
                var isScrolling = false

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Evaluated at the start of each drag. It is true only while the shown list is
                    // shorter than the provider's full list: for example 5 shown of 12 gives true,
                    // 12 of 12 gives false, and a null shown list counts as 0.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isScrolling =
                            carouselContent.contentList?.size != CarouselProvider.recentViewDataList?.size
                                    &&
                                    (carouselContent.contentList?.size
                                        ?: 0) < (CarouselProvider.recentViewDataList?.size ?: 0)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    // Loading starts when the last entry of contentList comes into view.
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    val contentList = carouselContent.contentList
                    val carouselContentItemList = mutableListOf<CarouselContentItem>()
                    // when the last item is reached, append the next recently viewed items
                    if (isScrolling && contentList != null && lastVisibleItemPosition == contentList.size - 1) {
                        val currentPage = 1
                        if (currentPage <= carouselProvider.pageCount) {
                            // The flag is cleared right away, so further onScrolled calls during
                            // the same drag cannot append again.
                            isScrolling = false
                            carouselContent.contentList = contentList
                            // The next batch starts just after the last visible item, unless that
                            // position is past totalItem, in which case it starts from 0.
                            val startIndex =
                                if ((lastVisibleItemPosition + 1) > (carouselProvider.totalItem
                                        ?: 0)
                                    && carouselProvider.totalItem != null
                                ) {
                                    0
                                } else {
                                    (lastVisibleItemPosition + 1) ?: 0
                                }
                            // For example, with last visible position 4 and totalItem 12, the
                            // start is 5 and lastIndex is 10, so the slice 5..9 adds five items.
                            // With last visible position 9, lastIndex 15 is clamped to 12, so only
                            // 10..11 are added. When totalItem is null, lastIndex is used as is.
                            val lastIndex = lastVisibleItemPosition + 6
                            val endIndex: Int? =
                                if (lastIndex > (carouselProvider.totalItem ?: 0) && carouselProvider.totalItem != null) {
                                    carouselProvider.totalItem
                                } else {
                                    lastIndex
                                }

                            val remvdRecentlyViewedList =
                                carouselProvider.recentViewDataList?.slice(
                                    IntRange(
                                        start = startIndex,
                                        endInclusive = endIndex!! - 1
                                    )
                                )
                            if (!remvdRecentlyViewedList.isNullOrEmpty()) {
                                // Each appended item then overwrites this title with its own kind,
                                // so the final title follows the last item in the batch.
                                carouselContent.carouselTitle = "Recently viewed trips"
                                remvdRecentlyViewedList.forEach { item ->
                                    if (item.isFlights) {
                                        carouselContent.carouselTitle = "Recently viewed flights"
                                        val carouselContentItem = CarouselContentItem()
                                        // A return trip to one destination names that airport. A
                                        // return trip to more than one adds a count of the rest,
                                        // so three destinations give "+2 other destinations", and
                                        // anything not marked return is one-way. A missing airport
                                        // name appears as "null" inside the string template.
                                        carouselContentItem.title =
                                            if (item.flightSearchData?.isReturn == true
                                                && item.flightSearchData?.destinationDataList?.size == 1
                                            ) {
                                                "Return flights to ${item.flightSearchData?.destinationDataList?.get(0)?.airportName}"
                                            } else if (item.flightSearchData?.isReturn == true
                                                && item.flightSearchData?.destinationDataList?.size != 1
                                            ) {
                                                "Return flights to ${item.flightSearchData?.destinationDataList?.get(0)?.airportName} +${
                                                    item.flightSearchData?.destinationDataList?.size?.minus(
                                                        1
                                                    )
                                                } other destinations"
                                            } else {
                                                "One-way flight to ${item.flightSearchData?.destinationDataList?.get(0)?.airportName}"
                                            }

                                        // toString on a null country produces the text "null", not
                                        // an empty subtitle.
                                        carouselContentItem.subtitle =
                                            item.flightSearchData?.destinationDataList?.get(0)?.airportCountry.toString()
                                        // The image URL is built from the first destination code
                                        // plus a "_mobile" suffix. This is the prefix that
                                        // setGlideImage checks for.
                                        carouselContentItem.image =
                                            "https://www.airline.example/-/media/Airline/Flights/HBPS/flights-destinations/${item.flightSearchData?.destinationDataList?.get(
                                                0
                                            )?.code}_mobile"
                                        carouselContentItem.modalLink =
                                            item.flightSearchData?.url.toString()
                                        // The type string marks each item as a flight entry, and
                                        // the holiday branch below uses "holiday".
                                        carouselContentItem.type = "flight"
                                        carouselContentItem.created_at = item.createdAt
                                        carouselContentItemList.add(carouselContentItem)
                                    } else {
                                        carouselContent.carouselTitle = "Recently viewed holidays"
                                        val carouselContentItem = CarouselContentItem()
                                        carouselContentItem.title =
                                            item.holidaySearchData?.name.toString()
                                        carouselContentItem.subtitle =
                                            item.holidaySearchData?.area.toString()
                                        // The hotel image path is combined with HOLIDAY_BASE_URL
                                        // by Utils.formatUrl.
                                        carouselContentItem.image =
                                            Utils.formatUrl(
                                                CommonConstants.HOLIDAY_BASE_URL,
                                                item.holidaySearchData?.hotelImage
                                            )
                                        carouselContentItem.type = "holiday"
                                        carouselContentItem.modalLink =
                                            item.holidaySearchData?.holidayDetailsUrl.toString()
                                        carouselContentItem.created_at = item.createdAt
                                        carouselContentItemList.add(carouselContentItem)
                                    }
                                }
                                // Appending to carouselContent.contentList grows the size that
                                // onScrollStateChanged compares. Once it matches the provider's
                                // list, later drags no longer set the flag.
                                contentList.addAll(carouselContentItemList)
                            }
                            // The whole list is refreshed even when the batch was empty.
                            recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }


            }.also { recentlyViewedScrollListeners[recyclerView] = WeakReference(it) })
    }

    @BindingAdapter(
        value = [
            "tripPassengersViewModel",
            "flightData"
        ],
        requireAll = true
    )
    /**
     * A second overload named setCarouselAdapter, selected by its own two attributes. It fills a
     * vertical list of passengers together with their details for each flight.
     */
    @JvmStatic
    fun setCarouselAdapter(
        recyclerView: RecyclerView,
        tripPassengersViewModel: TripPassengersViewModel?,
        flightBookingResponse: FlightBookingResponse?,
    ) {

        // Both the view model and the booking's top-level passenger list are required. Otherwise
        // the list keeps its previous adapter.
        if (tripPassengersViewModel == null ||
            flightBookingResponse?.passengers == null
        ) {
            return
        }

        // Maps each passenger id to that passenger's entries across every flight. Items with a
        // null id are grouped under key 0.
        val passengerDetail: HashMap<Int?, ArrayList<PassengersItem?>?> = hashMapOf()

        val layoutManager = LinearLayoutManager(recyclerView.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        val adapter = FlightPassengerAdapter()

        flightBookingResponse.flights?.forEach { flightsData ->
            if (flightsData?.passengers != null) {
                // Items are changed in place on the booking response, on every bind. A passenger
                // not checked in gets false when check-in is open and null otherwise, and a
                // passenger already checked in stays true.
                flightsData.passengers!!.forEach { passengersItem ->
                    if ((passengersItem?.checkedIn == null
                                || passengersItem?.checkedIn == false)
                    ) {
                        if (flightsData.checkIn?.checkInStateCode == "CheckInIsOpen") {
                            passengersItem?.checkedIn = false
                        } else {
                            passengersItem?.checkedIn = null
                        }
                    }
                    if (passengersItem != null) {
                        // A flight counts as outbound when its direction contains "outBound",
                        // ignoring case. A null direction makes it false.
                        passengersItem.isOutbound = flightsData.direction?.contains(
                            "outBound",
                            true
                        ) == true
                    }

                    if (flightsData.direction?.contains(
                            "outBound",
                            true
                        ) == true && flightBookingResponse.flights?.size == 1 && passengersItem != null
                    ) {
                        passengersItem.isOutbound = true
                    }
                    // For example, passenger id 7 appearing on an outbound and an inbound flight
                    // ends with map[7] holding both items, in the order of the flights list. Null
                    // items are still added to their id's list.
                    var perPassengerDetailList = passengerDetail[passengersItem?.id ?: 0]
                    if (perPassengerDetailList == null) {
                        perPassengerDetailList = arrayListOf()
                    }
                    perPassengerDetailList.add(passengersItem)
                    passengerDetail[passengersItem?.id ?: 0] = perPassengerDetailList

                }
            }
        }
        adapter.setViewModel(tripPassengersViewModel)
        adapter.setPassengerList(flightBookingResponse.passengers)
        // The cast is unchecked, and it matches the stored data because every key was written with
        // a fallback of 0 and is never null.
        adapter.setPassengerDetail(passengerDetail as HashMap<Int, ArrayList<PassengersItem?>>)
        recyclerView.adapter = adapter
        // Clears holders left from any earlier adapter before the full refresh, as the carousel
        // binding does.
        recyclerView.recycledViewPool.clear()
        adapter.notifyDataSetChanged()

    }
}
