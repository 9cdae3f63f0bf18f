/*
 * Builds the home screen as a vertical list of sections, where each HomeCarousel in templateList
 * is mapped by its section string to one of four holder kinds: a greeting header with three
 * call-to-action buttons, a KSP footer, a dynamic info bar, or a default horizontal carousel. The
 * host fills the list through setSkeletonList. It should call setViewModel before any holder is
 * created, because the view model is placed on each binding only in onCreateViewHolder. Holders
 * send taps to carouselClickListener, listener and EventBus, and keep small pieces of state in
 * SharedPrefUtils; one example is the shortlist carousel's last swipe position, which its scroll
 * listener writes and its layout listener reads back. The info-bar holder can remove its own entry
 * from templateList, and the shortlist carousel appends a loader item and asks for the next page
 * when swiped to its end.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.callarix.block_common_models.KspScrollState
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_common_models.single_app.HomeCarousel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.Jet2TextView
import com.callarix.block_widget.SmoothLinearLayoutManager
import com.callarix.block_widget.StartSnapHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.CarouselFooterLayoutBinding
import com.callarix.ui_homescreen.databinding.CarouselHeaderLayoutBinding
import com.callarix.ui_homescreen.databinding.CarouselSkeletonLayoutBinding
import com.callarix.ui_homescreen.databinding.DynamicInfoBarLayoutBinding
import com.callarix.ui_homescreen.databinding.InspirationalHomeVariantCLayoutBinding
import com.callarix.ui_homescreen.ui.activity.KSPDetailActivity
import com.callarix.ui_homescreen.utils.Constants
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1

import java.util.Calendar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import unnamed.ActionClickListener
import unnamed.CarouselInfoBarClickListener
import unnamed.ClickHandler2
import unnamed.HeaderButtonClickListener
import unnamed.HomeHeaderClickListener
import unnamed.LogUtils
import unnamed.ManageBookingClickListener
import unnamed.MyBookingsClickListener
import unnamed.NavigationClickListener2
import unnamed.ScrollToPositionRunnable
import unnamed.TextJoiner
import unnamed.UrlJoiner

/**
 * Takes the host listener, the listener that fills the greeting header's image and travel card,
 * and the current booking, which updateSingleAppBooking can replace later.
 */
class HomeSkeletonAdapter(
    homeSkeletonAdapterListener: HomeSkeletonAdapterListener,
    private val inspirationalImageListener: InspirationalImageListener,
    private var singleAppBooking: SingleAppBooking?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fully qualified class name, used as the tag when a bind failure is logged.
     */
    private val logTag = HomeSkeletonAdapter::class.java.name

    /**
     * These three values must differ from 0, the base value that getItemViewType returns for any
     * other section, which onCreateViewHolder turns into a CarouselViewHolder.
     */
    private val viewTypeFooter: Int = 1
    private val viewTypeInspirational: Int = 2
    private val viewTypeTopInfo: Int = 3

    /**
     * Assigned to a binding only when it is created, so holders inflated before setViewModel keep
     * a null view model even after later rebinds.
     */
    var singleAppHomeViewModel: SingleAppHomeViewModel? = null
    /**
     * Read again on every bind and at click time, so replacing the listener takes effect on the
     * next bind or tap of each holder.
     */
    var carouselClickListener: CarouselContentAdapter.CarouselItemClickListener? = null
    var shareClickListener: CarouselContentAdapter.ShareClickListener? = null
    /**
     * Backs every position, and a null list gives a count of zero. It is changed in place both by
     * setSkeletonList and by TopViewHolder, which removes info-bar entries that are not shown.
     */
    var templateList: ArrayList<HomeCarousel>? = null

    /**
     * Exposed as a plain field for Java callers; holders reach it through the adapter to report
     * saved-booking view-all taps and shortlist page requests.
     */
    @JvmField val listener: HomeSkeletonAdapterListener = homeSkeletonAdapterListener
    /**
     * Receives the KSP footer scroll labels; when it is null the scroll flags are still recorded,
     * but no event is sent.
     */
    var homeKspScrollListener: HomeKspScrollListener? = null

    /**
     * Called at the end of each greeting-header bind with the same template and binding, so the
     * host can fill the inspirational image and the travel assistance card.
     */
    interface InspirationalImageListener {
        fun setInspirationalImageForC(homePanelTemplate: HomeCarousel?, inspirationalHomeVariantCLayoutBinding: InspirationalHomeVariantCLayoutBinding)
        fun setTravelAssistance(homePanelTemplate: HomeCarousel?, inspirationalHomeVariantCLayoutBinding: InspirationalHomeVariantCLayoutBinding)
    }

    /**
     * Gets 'scroll_left' or 'scroll_right' from the KSP footer, at most once per direction while
     * the matching flag in the shared scroll-state map stays set.
     */
    interface HomeKspScrollListener {
        fun sendKSPPageViewEvent(label: String)
    }

    /**
     * Field injection; reading this field before injection has happened throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Four sections share the inspirational header type. A null list, a null entry or an unlisted
     * section falls through to super's 0, so 'home_components' gives 2 while
     * 'recently_viewed_carousel' gives 0 and is shown as a plain carousel.
     */
    override fun getItemViewType(position: Int): Int {
        when (templateList?.get(position)?.section) {
            "inspirational_home_components_variant_c" -> {
                return viewTypeInspirational
            }
            "homepage_ksp" -> {
                return viewTypeFooter
            }
            "inspirational_home_components_variant_d" -> {
                return viewTypeInspirational
            }
            "inspirational_video_components" -> {
                return viewTypeInspirational
            }
            "home_components" -> {
                return viewTypeInspirational
            }
            "dynamic_info_bar_component" -> {
                return viewTypeTopInfo
            }
        }
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return templateList?.size ?: 0
    }

    /**
     * Dispatches on the holder's class rather than on its view type. Any exception while binding,
     * such as a failed cast or a bad index, is caught and logged with the list size and position,
     * so one faulty section leaves its row partly bound instead of stopping the whole list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (templateList.isNullOrEmpty()) {
                return
            }
            // -1 is RecyclerView.NO_POSITION, which has no entry to bind.
            if (position == -1) return

            when (holder) {
                is TopViewHolder -> {
                    holder.bind(templateList?.get(position))
                }

                is HeaderViewHolderVariantC -> {
                    holder.bind(templateList?.get(position))
                }

                is FooterViewHolder -> {
                    holder.bind(templateList?.get(position))
                }

                else -> {
                    (holder as CarouselViewHolder).bind(templateList?.get(position))
                }
            }

        } catch (ex: Exception) {
            Log.e(logTag, "onBindViewHolder:  template list size" + templateList?.size + " currentPosition " + position + " " + ex.localizedMessage)
        }
    }

    /**
     * The view type alone picks the layout. The view model is assigned here and nowhere else, so a
     * rebind does not refresh it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeInspirational) {
            val binding = InspirationalHomeVariantCLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            binding.viewModel = singleAppHomeViewModel
            return HeaderViewHolderVariantC(binding)
        } else if (viewType == viewTypeFooter) {
            val footerBinding = CarouselFooterLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            footerBinding.viewModel = singleAppHomeViewModel
            return FooterViewHolder(footerBinding)
        } else if (viewType == viewTypeTopInfo) {
            val topBinding = DynamicInfoBarLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            // The info-bar binding is the only one that gets no view model.
            return TopViewHolder(topBinding)
        }
        val binding = CarouselSkeletonLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The snap helper is attached once, when the holder is created, so it stays on the inner
        // list through every later rebind of the recycled holder.
        val snapHelper: SnapHelper = StartSnapHelper()
        snapHelper.attachToRecyclerView(binding.horizontalItemRecyclerView)
        binding.singleHomeViewModel = singleAppHomeViewModel
        return CarouselViewHolder(binding)
    }

    /**
     * The first call copies the given list into a new ArrayList. Later calls clear that same
     * instance and refill it, so anything holding templateList sees the new entries. No notify
     * call is made here, so RecyclerView only shows the change after a later notify or rebind.
     */
    fun setSkeletonList(skeletonList: ArrayList<HomeCarousel>) {
        if (templateList == null) {
            templateList = ArrayList(skeletonList)
        } else {
            templateList?.clear()
            templateList?.let {
                it.addAll(skeletonList)
            }
        }

    }

    /**
     * The default holder shows a titled horizontal list of the carousel's contentList items, plus
     * an end link whose text and action depend on the section.
     */
    inner class CarouselViewHolder(private val binding: CarouselSkeletonLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /** The shortlist paging listener of the last bind, removed when the holder is bound again. */
        private var shortlistScrollListener: RecyclerView.OnScrollListener? = null

        fun bind(homeCarousel: HomeCarousel?) {
            // Holders are recycled between sections, so the paging listener from the previous bind
            // is removed first. Without this, a holder reused for another carousel would keep
            // requesting shortlist pages on scroll.
            shortlistScrollListener?.let { binding.horizontalItemRecyclerView.removeOnScrollListener(it) }
            homeCarousel?.let {

                val context = binding.horizontalItemRecyclerView.context
                binding.carouselSection = homeCarousel.section
                binding.shareClickListener = shareClickListener
                binding.carouselClick = carouselClickListener

                // The click handler is rebuilt on every bind so that it captures the current
                // carousel; the link's text, not the section, decides the action in
                // onViewAllClick.
                binding.rowTitleEnd.setOnClickListener { view ->
                    onViewAllClick(context, homeCarousel, this@HomeSkeletonAdapter, view)
                }
                // A null carouselContent or an empty contentList hides the title, the list and the
                // end link for this row.
                if (homeCarousel.carouselContent?.contentList.isNullOrEmpty()) {
                    binding.rowTitle.visibility = View.GONE
                    binding.horizontalItemRecyclerView.visibility = View.GONE
                    binding.rowTitleEnd.visibility = View.GONE
                    binding.consParent.rootView.visibility = View.GONE
                } else {
                    LogUtils.log("visible section: ", homeCarousel.section, logTag)
                    binding.rowTitle.visibility = View.VISIBLE
                    binding.horizontalItemRecyclerView.visibility = View.VISIBLE
                    binding.consParent.rootView.visibility = View.VISIBLE

                    if (!homeCarousel.carouselContent?.carouselTitle.isNullOrEmpty()) {
                        binding.rowTitle.text = homeCarousel.carouselContent?.carouselTitle
                        // The tag records whether the title is shown: 'show' when it is, or an
                        // empty string when the title is missing.
                        binding.rowTitle.tag = "show"
                    } else {
                        binding.rowTitle.visibility = View.GONE
                        binding.rowTitle.tag = ""
                    }

                    // Items reach the inner list through the binding's carouselContent, not
                    // through an adapter set here.
                    binding.carouselContent = homeCarousel.carouselContent
                    // For recently viewed items the end link becomes an underlined clear-list
                    // action; onViewAllClick sends any text other than the view-all string to
                    // clearRecentSearch.
                    if (homeCarousel.section == "recently_viewed_carousel") {
                        val context = binding.horizontalItemRecyclerView.context
                        binding.rowTitleEnd.visibility = View.VISIBLE
                        binding.rowTitleEnd.text = context.getString(R.string.txt_clear_list)
                        binding.rowTitleEnd.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        binding.rowTitleEnd.setTextColor(ContextCompat.getColor(binding.horizontalItemRecyclerView.context,
                                R.color.jet2_blue))
                    } else if (homeCarousel.section == "my_shortlisted_holiday_carousel") {
                        binding.rowTitleEnd.visibility = View.VISIBLE
                        binding.rowTitleEnd.text = context.getString(R.string.txt_view_all)
                        binding.rowTitleEnd.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        binding.rowTitleEnd.setTextColor(ContextCompat.getColor(binding.horizontalItemRecyclerView.context,
                                R.color.jet2_blue))

                        // A new horizontal SmoothLinearLayoutManager replaces whatever layout
                        // manager the recycled holder had; the paging listener below casts it to
                        // LinearLayoutManager.
                        val mLayoutManager = SmoothLinearLayoutManager(context)
                        mLayoutManager.orientation = RecyclerView.HORIZONTAL
                        binding.horizontalItemRecyclerView.layoutManager = mLayoutManager

                        // Waits for the next layout pass, so the inner list has laid out its items
                        // before it is scrolled.
                        binding.horizontalItemRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Removed on its first call, so the restore runs once per bind and
                                // not on every later layout.
                                binding.horizontalItemRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                // A null list counts as -1, which never passes the check below.
                                val totalItems = homeCarousel.carouselContent?.contentList?.size?:-1
                                // Restore the last swipe position once the list is long enough to have paged
                                if(totalItems > 5) {
                                    // Reads the position that the paging listener below stores,
                                    // defaulting to 0. With 6 items the saved position is posted
                                    // through ScrollToPositionRunnable; with 5 items the list
                                    // stays where it is.
                                    val lastSwipedPosition =
                                            SharedPrefUtils.getPref("my_shortlisted_holiday_last_swipe_position", 0)
                                    binding.horizontalItemRecyclerView.post(ScrollToPositionRunnable(this@CarouselViewHolder, lastSwipedPosition))
                                }
                            }
                        })

                        // Acts only when the last item is fully visible and the user is moving
                        // right (dx > 0); scrolling left, or scrolling while the end is only
                        // partly in view, does nothing.
                        shortlistScrollListener = object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                                val lastObservedVisiblePosition =
                                        layoutManager.findLastCompletelyVisibleItemPosition()
                                val totalItems = layoutManager.itemCount


                                if(lastObservedVisiblePosition == totalItems-1 && dx > 0) {
                                    // A null view model gives a count of 0, which can never exceed
                                    // the item count, so nothing loads.
                                    val totalShortlistedHolidayCount =
                                            singleAppHomeViewModel?.myShortlistHolidayCount?:0

                                    val carouselItemsList = homeCarousel.carouselContent?.contentList
                                    if (carouselItemsList != null) {
                                        // Besides the loader check, a null last item or a null
                                        // flag also blocks loading. Loading also needs more
                                        // shortlisted holidays than the list holds: with 10 items
                                        // and a count of 10, no page is requested.
                                        val carouselIndex: CarouselContentItem? = carouselItemsList[carouselItemsList.size - 1]
                                        // Load the next page only when no loader item is already appended
                                        if (carouselIndex?.isShowShortlistLoader == false
                                                && totalShortlistedHolidayCount > totalItems
                                        ) {
                                            // Pages hold five items, so the next page is the count
                                            // divided by five plus one. 10 items request page 3,
                                            // and so do 12 items, because integer division gives
                                            // 12 / 5 = 2.
                                            val pageNo = totalItems / 5 + 1
                                            listener.myShortlistedHolidayLastItemSwiped(pageNo)

                                            // The loader item is appended before the rebuild, so
                                            // repeated scroll events at the end fail the loader
                                            // check while the loader remains the last item.
                                            carouselItemsList.add(CarouselContentItem(isShowShortlistLoader = true))

                                            val provider = CarouselProvider

                                            // Passes the grown list, loader included, to
                                            // CarouselProvider.myShortListedHolidayList together
                                            // with the provider's non-booked list and sequence.
                                            provider.myShortListedHolidayList(provider.nonBookedCarouselList,provider.nonBookedSequence,null,
                                                    true, carouselItemsList)

                                            val adapter = recyclerView.adapter
                                            adapter?.let {
                                                // Scrolls to the inner adapter's last position and
                                                // stores it under the same key the layout listener
                                                // reads, so a later bind of this carousel restores
                                                // that point; notifyDataSetChanged then redraws the
                                                // list with the loader.
                                                val newPosition = it.itemCount - 1
                                                layoutManager.smoothScrollToPosition(recyclerView, null, newPosition)

                                                SharedPrefUtils.putPref("my_shortlisted_holiday_last_swipe_position", newPosition)

                                                it.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                            }
                        }.also { binding.horizontalItemRecyclerView.addOnScrollListener(it) }

                    } else if(homeCarousel.section == "booked_state_carousel") {
                        binding.rowTitleEnd.visibility = View.VISIBLE
                        binding.rowTitleEnd.text = context.getString(R.string.txt_view_all)
                        binding.rowTitleEnd.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        binding.rowTitleEnd.setTextColor(ContextCompat.getColor(binding.horizontalItemRecyclerView.context,
                                R.color.jet2_blue))
                    }
                }

            }
        }

        /**
         * The view-all text sends booked_state_carousel to viewAllClickSavedBooking and every
         * other section to the shortlist view-all, using MyJet2ConfigProvider's URL; that tap is
         * skipped when the URL is null. Any other link text clears recent searches. The cast
         * requires the clicked view to be a Jet2TextView.
         */
        private fun onViewAllClick(context: Context, carousel: HomeCarousel, adapter: HomeSkeletonAdapter, view: View) {
            if ((view as Jet2TextView).text == context.getString(R.string.txt_view_all)) {
                if (carousel.section == "booked_state_carousel") {
                    adapter.listener.viewAllClickSavedBooking()
                } else {
                    MyJet2ConfigProvider.myJet2ShortlistedHolidayUrl?.let { url ->
                        adapter.carouselClickListener?.shortlistedHolidayCarouselViewAllClick(url)
                    }
                }
            } else {
                adapter.carouselClickListener?.clearRecentSearch()
            }
        }

    }

    /**
     * The greeting header used by the four inspirational sections: a time-of-day greeting, a
     * subtitle, three CTA buttons, and the image and travel card filled by the host.
     */
    inner class HeaderViewHolderVariantC(private val binding: InspirationalHomeVariantCLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homePanelTemplate: HomeCarousel?) {
            // The hour comes from Calendar.getInstance in the device's default zone. 0–11 picks
            // the morning title, 12–16 the afternoon title and 17–23 the evening title, so 16:59
            // still counts as afternoon and 17:00 as evening.
            val calendar = Calendar.getInstance()
            val timeOfDay: Int = calendar.get(Calendar.HOUR_OF_DAY)

            val greetingMessage: String

            when (timeOfDay) {
                in 0..11 -> {
                    greetingMessage = personalisedGreeting(homePanelTemplate?.inspirationalVideoContent?.morningTitle)
                    binding.tvDayState.text = greetingMessage
                    binding.tvDayState.contentDescription = greetingMessage
                }

                in 12..16 -> {
                    greetingMessage = personalisedGreeting(homePanelTemplate?.inspirationalVideoContent?.afternoonTitle)
                    binding.tvDayState.text = greetingMessage
                    binding.tvDayState.contentDescription = greetingMessage
                }

                else -> {
                    greetingMessage = personalisedGreeting(homePanelTemplate?.inspirationalVideoContent?.eveningTitle)
                    binding.tvDayState.text = greetingMessage
                    binding.tvDayState.contentDescription = greetingMessage
                }
            }
            // When a forename is stored the greeting can be longer, so it may wrap to five lines
            // without an ellipsis.
            val myJet2Name = SharedPrefUtils.getPref("myJet2_forename", "")
            if (myJet2Name != null && myJet2Name.isNotEmpty()) {
                binding.tvDayState.maxLines = 5
                binding.tvDayState.ellipsize = null
            }
            // Sent on every bind of the header, so a full rebind such as the one in
            // updateSingleAppBooking sends it again.
            carouselClickListener?.sendNameAnalyticsEvent()
            // Imminent travel or day of return replaces the content subtitle with a fixed
            // flight-ready string. Any other state, or no booking at all, uses the template's
            // subTitle, which may be null.
            if(singleAppBooking?.bookingState == BookingState.TravelImminent || singleAppBooking?.bookingState == BookingState.DayOfReturn) {
                binding.tvSubTitle.text = binding.root.context.getString(R.string.get_ready_for_your_flight)
                binding.tvSubTitle.contentDescription = binding.root.context.getString(R.string.get_ready_for_your_flight)
            } else {
                binding.tvSubTitle.text = homePanelTemplate?.inspirationalVideoContent?.subTitle
                binding.tvSubTitle.contentDescription = homePanelTemplate?.inspirationalVideoContent?.subTitle
            }

            // CTA titles are taken by index 0, 1 and 2; a null cta list leaves the titles null. A
            // list with fewer than three entries throws here, and onBindViewHolder catches it, so
            // the listeners and host calls below are skipped for that bind.
            binding.btnSearchHoliday.text = homePanelTemplate?.inspirationalVideoContent?.cta?.get(0)?.title
            binding.btnSearchFlight.text = homePanelTemplate?.inspirationalVideoContent?.cta?.get(1)?.title
            binding.btnMMB.text = homePanelTemplate?.inspirationalVideoContent?.cta?.get(2)?.title

            // Each button's handling lives in a listener object that holds this adapter.
            binding.btnSearchHoliday.setOnClickListener(HomeHeaderClickListener(this@HomeSkeletonAdapter))
            binding.btnSearchFlight.setOnClickListener(HeaderButtonClickListener(this@HomeSkeletonAdapter))
            binding.btnMMB.setOnClickListener(MyBookingsClickListener(this@HomeSkeletonAdapter, 0))

            inspirationalImageListener.setInspirationalImageForC(homePanelTemplate, binding)
            inspirationalImageListener.setTravelAssistance(homePanelTemplate, binding)

            // The card and its arrow both open the same travel assistance deep link through
            // carouselClickListener, so either one works as the tap target.
            binding.flightTravelAssisted.travelAssistantCard.setOnClickListener {
                carouselClickListener?.travelAssistanceDeepLinkUrl()
            }
            binding.flightTravelAssisted.navigationArrow.setOnClickListener {
                carouselClickListener?.travelAssistanceDeepLinkUrl()
            }
        }

        /**
         * Reads the forename on every call. A null or empty name gives UrlJoiner.join of the title
         * and a comma. Otherwise TextJoiner.join receives the title, a space, the name with its
         * first character uppercased and a comma, so 'sam' is passed as 'Sam'.
         */
        private fun personalisedGreeting(title: String?): String {
            val myJet2Name = SharedPrefUtils.getPref("myJet2_forename", "")
            if (myJet2Name == null || myJet2Name == "") {
                return UrlJoiner.join(title, ",")
            }
            return TextJoiner.join(title, " ", myJet2Name.replaceFirstChar { it.uppercase() }, ",")
        }
    }

    /**
     * The footer for homepage_ksp: a horizontal KSP list with holiday and flight toggle tabs, a
     * hyperlink line and the legal footer text.
     */
    inner class FooterViewHolder(private val binding: CarouselFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homePanelTemplate: HomeCarousel?) {
            // A null template or null content falls back to empty lists, the default colour and a
            // new CarouselContent further down.
            val carouselContent = homePanelTemplate?.carouselContent

            binding.carouselContent = carouselContent
            val context = binding.horizontalItemRecyclerView.context
            val mLayoutManager = SmoothLinearLayoutManager(context)
            mLayoutManager.orientation = RecyclerView.HORIZONTAL
            binding.horizontalItemRecyclerView.layoutManager = mLayoutManager

            // Draws a divider between items along the list's orientation; if the custom drawable
            // cannot be loaded, the default divider drawable is kept.
            val divider = DividerItemDecoration(context, mLayoutManager.orientation)
            ContextCompat.getDrawable(context, R.drawable.homepage_ksp_divider)?.let { divider.setDrawable(it) }
            binding.horizontalItemRecyclerView.addItemDecoration(divider)

            binding.horizontalItemRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // A missing entry for HolidayType.Global is read as a default KspScrollState.
                    // The stored entry is then replaced with a copy that has the direction's flag
                    // set.
                    val homeScrollState =
                            SmartSearchFragmentV1.holidayKSPHashMap[HolidayType.Global] ?: KspScrollState()

                    // Each scroll direction is reported only once
                    if(dx > 0 && !homeScrollState.hasScrollLeftToRight){
                        // Positive dx reports 'scroll_left' and negative dx reports
                        // 'scroll_right', while dx of 0 records nothing. The flags live in
                        // SmartSearchFragmentV1's map, so they outlast this holder and its
                        // rebinds.
                        SmartSearchFragmentV1.holidayKSPHashMap[HolidayType.Global] = homeScrollState.copy(hasScrollLeftToRight = true)
                        homeKspScrollListener?.sendKSPPageViewEvent("scroll_left")
                    }else if(dx < 0 && !homeScrollState.hasScrollRightToLeft){
                        homeKspScrollListener?.sendKSPPageViewEvent("scroll_right")
                        SmartSearchFragmentV1.holidayKSPHashMap[HolidayType.Global] = homeScrollState.copy(hasScrollRightToLeft = true)
                    }

                    recyclerView.computeHorizontalScrollOffset()
                }
            })
            binding.horizontalItemRecyclerView.layoutManager = mLayoutManager

            // A missing title or URL becomes an empty string. An empty URL makes the link open
            // KSPDetailActivity; any other URL is posted on the default EventBus as
            // OpenTravelSafetyUrl, with the carousel title or an empty title.
            val hyperlinkTitle: String = carouselContent?.hyperlinkTitle ?: ""
            val url: String = carouselContent?.hyperlinkUrl ?: ""
            val spannable = SpannableString(hyperlinkTitle)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    if (url.isEmpty()) {
                        val intent = Intent(context, KSPDetailActivity::class.java)
                        context.startActivity(intent)
                    } else {
                        EventBus.getDefault()
                                .post(SharedEvents.OpenTravelSafetyUrl(url, binding.carouselContent?.carouselTitle
                                        ?: ""))
                    }
                }
            }, 0, hyperlinkTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The colour span covers the same range as the click span, so the whole hyperlink
            // title is tinted.
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.ksp_reasons_to_book
                    )
                ), 0, hyperlinkTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvReasonsToBook.text = spannable
            // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the
            // hyperlink would not respond.
            binding.tvReasonsToBook.movementMethod = LinkMovementMethod.getInstance()
            // Every bind shows the holiday list, using '#203240' as the background colour when
            // none is given, and hides the flight footer line to match.
            val adapterValue = HomepageKSPAdapter(
                context
                , carouselContent?.holidayKSPList ?: ArrayList()
                , carouselContent?.holidayBgColor ?: "#203240"
                , carouselContent ?: CarouselContent(), "holiday"
            )
            binding.horizontalItemRecyclerView.adapter = adapterValue
            // Turns the terms phrases in the legal footer into links.
            setTAndCLinkForText(binding.tvFooter)
            binding.tvFooterKSP.visibility = View.GONE
            // The two tabs swap the inner adapter and the tab styles between the holiday and
            // flight KSP lists.
            binding.tvPackageHolidays.setOnClickListener {
                onHolidayKspClick(this@HomeSkeletonAdapter, this@FooterViewHolder, context)
            }
            binding.tvFlight.setOnClickListener {
                onFlightKspClick(this@HomeSkeletonAdapter, this@FooterViewHolder, context)
            }
        }

        /**
         * Sends the 'Jet2Flight' analytics label, builds a new HomepageKSPAdapter from the flight
         * list, marks the flight tab as selected and the holiday tab as unselected, and shows
         * footerFlightTitle below the list.
         */
        private fun onFlightKspClick(adapter: HomeSkeletonAdapter, holder: FooterViewHolder, context: Context) {
            adapter.carouselClickListener?.callKspAnalyticsEvent("Jet2Flight")
            with(holder.binding) {
                val adapterValue = HomepageKSPAdapter(
                    context
                    , carouselContent?.flightKSPList ?: ArrayList()
                    , carouselContent?.flightBgColor ?: "#203240"
                    , carouselContent ?: CarouselContent(), "flight"
                )
                horizontalItemRecyclerView.adapter = adapterValue
                tvFlight.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvFlight.background = AppCompatResources.getDrawable(context, R.drawable.ksp_toggle_background)
                tvPackageHolidays.setTextColor(ContextCompat.getColor(context, R.color.carousel_title))
                tvPackageHolidays.background = AppCompatResources.getDrawable(context,
                    R.drawable.ksp_toggle_border_background)
                tvFooterKSP.visibility = View.VISIBLE
                tvFooterKSP.text = carouselContent?.footerFlightTitle
            }
        }

        /**
         * Mirrors the flight toggle: sends 'Jet2holidays', restores the holiday list and tab
         * styles, and hides the flight footer line.
         */
        private fun onHolidayKspClick(adapter: HomeSkeletonAdapter, holder: FooterViewHolder, context: Context) {
            adapter.carouselClickListener?.callKspAnalyticsEvent("Jet2holidays")
            with(holder.binding) {
                val adapterValue = HomepageKSPAdapter(
                    context
                    , carouselContent?.holidayKSPList ?: ArrayList()
                    , carouselContent?.holidayBgColor ?: "#203240"
                    , carouselContent ?: CarouselContent(), "holiday"
                )
                horizontalItemRecyclerView.adapter = adapterValue
                tvPackageHolidays.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvPackageHolidays.background = AppCompatResources.getDrawable(context,
                    R.drawable.ksp_toggle_background)
                tvFlight.setTextColor(ContextCompat.getColor(context, R.color.carousel_title))
                tvFlight.background = AppCompatResources.getDrawable(context,
                    R.drawable.ksp_toggle_border_background)
                tvFooterKSP.visibility = View.GONE
            }
        }

    }

    /**
     * An alternative header that takes its greeting from carouselTitle and wires three tiles to
     * listener objects holding this adapter.
     */
    inner class HeaderViewHolderControl(private val binding: CarouselHeaderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homePanelTemplate: HomeCarousel?) {
            binding.greetingMessage = homePanelTemplate?.carouselTitle
            binding.clSearchHolidayMain.setOnClickListener(ClickHandler2(this@HomeSkeletonAdapter, 2))
            binding.clSearchFlightMain.setOnClickListener(NavigationClickListener2(this@HomeSkeletonAdapter, 0))
            binding.clManageBookingMain.setOnClickListener(ManageBookingClickListener(this@HomeSkeletonAdapter, 0))
        }
    }

    /**
     * Shows the dynamic info bar, or removes its entry from the list when the bar should not
     * appear.
     */
    inner class TopViewHolder(private val binding: DynamicInfoBarLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homePanelTemplate: HomeCarousel?) {

            // The bar shows only when the template asks for it and the should_show_dynamic_visible
            // preference is true, defaulting to false. Showing it sets is_from_dynamic_visible,
            // which the else branch removes.
            if (homePanelTemplate?.dynamicInfoBar?.isShowDynamicInfo == true &&
                    SharedPrefUtils.getPref("should_show_dynamic_visible", false)
            ) {
                SharedPrefUtils.putPref("is_from_dynamic_visible", true)
                // The trimmed text, or an empty string when it is missing, is both displayed and
                // handed to the click listener.
                val dynamicInfoText = homePanelTemplate.dynamicInfoBar?.dynamicInfoText?.trim() ?:  ""
                binding.apply{
                    infoDescription.text = dynamicInfoText
                    infoDescription.paintFlags = infoDescription.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    infoDescription.setOnClickListener(CarouselInfoBarClickListener(
                            this@HomeSkeletonAdapter, homePanelTemplate, dynamicInfoText))
                    // Without the cancel CTA the button is made INVISIBLE, which keeps its space
                    // in the layout, rather than GONE.
                    if(homePanelTemplate.dynamicInfoBar?.isShowCancelCta == true) {
                        closeButton.visibility = View.VISIBLE
                        closeButton.setOnClickListener(ActionClickListener(this@HomeSkeletonAdapter, 1))
                    } else {
                        closeButton.visibility = View.INVISIBLE
                    }
                }
            } else {
                SharedPrefUtils.remove("is_from_dynamic_visible")
                // The info bar is not shown, so its entry is dropped from the list once this bind
                // is over, and RecyclerView is told of the removal
                Handler(Looper.getMainLooper()).post {
                    // The change is posted because RecyclerView rejects adapter changes made while
                    // it is binding or laying out. The entry is looked up by equality when the
                    // post runs, so if it has already been removed, indexOf returns -1 and nothing
                    // changes.
                    val index = templateList?.indexOf(homePanelTemplate) ?: -1
                    if (index >= 0) {
                        templateList?.removeAt(index)
                        notifyItemRemoved(index)
                    }
                }
            }


        }
    }

    /**
     * Host callbacks: the saved-booking view-all, info-bar click and hyperlink events, and the
     * shortlist page request, whose pageNumber is the item count divided by five plus one.
     */
    interface HomeSkeletonAdapterListener {
        fun viewAllClickSavedBooking()
        fun dynamicInfoBarClickEvent(action: String?, label: String?, redirectUrl: String?)
        fun dynamicHyperLinkClick(url: String?, headerTitle: String?)
        fun myShortlistedHolidayLastItemSwiped(pageNumber: Int)
    }

    /**
     * Links three phrases found by indexOf inside the legal footer string. If any phrase is
     * missing, indexOf gives -1 and setSpan throws; the catch only logs the message, so the view
     * keeps its previous text.
     */
    private fun setTAndCLinkForText(text: Jet2TextView) {
        try {
            val menuText: String = text.context.getString(R.string.legal_footer_text)
            val ss = SpannableString(menuText)
            val tAndCText: String = text.context.getString(R.string.terms_and_conditions)
            val holidayTAndCText: String = text.context.getString(R.string.holiday_terms_and_condition)
            val flightTAndCText: String = text.context.getString(R.string.flight_terms_and_conditions)
            val tAndCIndex = menuText.indexOf(tAndCText)
            val holidayTAndCIndex = menuText.indexOf(holidayTAndCText)
            val flightTAndCIndex = menuText.indexOf(flightTAndCText)
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The first matching branch wins, and this phrase is read from the same
                    // resource as the first branch, so this span opens Constants.T_AND_C_URL. All
                    // three spans post OpenWebViewModal with the same title.
                    val url = when (tAndCText) {
                        text.context.getString(R.string.terms_and_conditions) -> Constants.T_AND_C_URL
                        text.context.getString(R.string.holiday_terms_and_condition) -> Constants.JET2HOLIDAY_T_AND_C
                        text.context.getString(R.string.flight_terms_and_conditions) -> Constants.JET2_T_AND_C
                        else -> ""
                    }
                    EventBus.getDefault().post(SharedEvents.OpenWebViewModal(url,
                            text.context.getString(R.string.terms_and_conditions_title)))
                }

                // Replaces the default link look with essentials_blue and an underline, for this
                // span and the two below.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(text.context, R.color.essentials_blue)
                    ds.isUnderlineText = true
                }
            }, tAndCIndex, tAndCIndex + tAndCText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Resolves to JET2HOLIDAY_T_AND_C unless the holiday phrase equals the general
                    // terms string, because the first matching branch wins.
                    val url = when (holidayTAndCText) {
                        text.context.getString(R.string.terms_and_conditions) -> Constants.T_AND_C_URL
                        text.context.getString(R.string.holiday_terms_and_condition) -> Constants.JET2HOLIDAY_T_AND_C
                        text.context.getString(R.string.flight_terms_and_conditions) -> Constants.JET2_T_AND_C
                        else -> ""
                    }
                    EventBus.getDefault().post(SharedEvents.OpenWebViewModal(url,
                            text.context.getString(R.string.terms_and_conditions_title)))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(text.context, R.color.essentials_blue)
                    ds.isUnderlineText = true
                }
            }, holidayTAndCIndex, holidayTAndCIndex + holidayTAndCText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Resolves to JET2_T_AND_C unless the flight phrase equals one of the two
                    // earlier strings.
                    val url = when (flightTAndCText) {
                        text.context.getString(R.string.terms_and_conditions) -> Constants.T_AND_C_URL
                        text.context.getString(R.string.holiday_terms_and_condition) -> Constants.JET2HOLIDAY_T_AND_C
                        text.context.getString(R.string.flight_terms_and_conditions) -> Constants.JET2_T_AND_C
                        else -> ""
                    }
                    EventBus.getDefault().post(SharedEvents.OpenWebViewModal(url,
                            text.context.getString(R.string.terms_and_conditions_title)))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(text.context, R.color.essentials_blue)
                    ds.isUnderlineText = true
                }
            }, flightTAndCIndex, flightTAndCIndex + flightTAndCText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Setting clickable together with LinkMovementMethod lets taps reach the spans.
            text.setText(ss)
            text.isClickable = true
            text.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            Log.i("e", e.message.toString())
        }
    }

    /**
     * Must run before holders are created for their bindings to get the view model, because
     * onCreateViewHolder is the only place it is assigned.
     */
    fun setViewModel(viewModel: SingleAppHomeViewModel) {
        this.singleAppHomeViewModel = viewModel
    }

    /**
     * Stores the booking and rebinds every row, so the header subtitle is chosen again from the
     * new booking state.
     */
    fun updateSingleAppBooking(newBooking: SingleAppBooking?) {
        this.singleAppBooking = newBooking
        notifyDataSetChanged()
    }
}
