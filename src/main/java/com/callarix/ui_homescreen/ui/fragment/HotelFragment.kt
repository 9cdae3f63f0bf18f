/*
 * Shows the hotel tab of a booked holiday: an image pager with arrow buttons, tappable detail
 * cards and overview tiles built from BookingData. onViewCreated binds HotelViewModel, wires the
 * listeners, calls initializeData and then observes the view model's LiveData through handler
 * objects. Data flows from the view model into the fragment and back through overviewItemsList.
 * Taps become analytics events plus EventBus posts rather than direct navigation. Helper logic
 * sits in companion functions that take the fragment as a parameter. The page listener keeps
 * currentImagePosition in step with the pager so the right arrow is announced.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.callarix.block_common_models.CtaItemData
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.TransfersType
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.home_screen.HotelOverViewDataItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentHotelBinding
import com.callarix.ui_homescreen.flow.WebViewActionListener
import com.callarix.ui_homescreen.ui.adapter.AmendBookingSectionAdapter
import com.callarix.ui_homescreen.ui.adapter.HotelOverviewImagePageAdapter
import com.callarix.ui_homescreen.viewmodel.HotelViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.AmendBookingSectionHandler
import unnamed.LeadTimeUtils as DepartureDateHelper
import unnamed.HotelFragmentBookingHandler
import unnamed.HotelFragmentClickListener
import unnamed.HotelFragmentNextClickListener
import unnamed.OverviewItemsHandler
import unnamed.StringJoiner as TextJoiner
import unnamed.UrlJoiner

@Suppress("unused")
@AndroidEntryPoint
class HotelFragment : Hilt_HotelFragment<HotelViewModel, FragmentHotelBinding>(), View.OnClickListener,
    HotelOverviewImagePageAdapter.OnImageClickListener, WebViewActionListener,
    AmendBookingSectionAdapter.OnClickListener {

    /**
     * The same instance is returned by getViewModel and bound to the layout, so the base class,
     * the binding and this fragment all share one view model.
     */
    val hotelViewModel: HotelViewModel by viewModels()
    /**
     * Set in onViewCreated and read by setRecyclerDataHolidayHotelOverview to pick tile order, so
     * it must be set before that method runs.
     */
    var isTablet: Boolean = false
    /**
     * The last page passed to setViewPagerAccessibility; comparing it with the new page tells
     * which way the user moved.
     */
    private var currentImagePosition = 0

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Filled in onViewCreated from whether the web auth state holds a last authorization response.
     */
    var loginState = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_hotel
    }

    /**
     * Starts as an empty BookingData; its accommodationImages count goes into the spoken image
     * description.
     */
    var bookingData: BookingData = BookingData()
    /**
     * Read from shared preferences once, when the fragment instance is built, so later changes to
     * that preference are not seen by this instance.
     */
    private val transfersType = SharedPrefUtils.getPref<TransfersType>("express_transfers_type_data", TransfersType::class.java)

    companion object {
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun onPreviousImageClick(hotelFragment: HotelFragment) {
            // If the binding or pager is missing, nothing moves and nothing is tracked.
            hotelFragment.viewBinding?.viewPager?.currentItem?.let {
                hotelFragment.viewBinding?.viewPager?.setCurrentItem(it - 1, true)
                val holidayType =
                    hotelFragment.hotelViewModel.currentBooking?.holidayType?.bradNameForAnalytics.toString()
                // The tracked value is it + 1, the 1-based page shown before the move; from page
                // index 2 it logs 3.
                hotelFragment.firebaseAnalyticsHelper.trackYourHolidayImageTrackEvent(
                    "page_redirect",
                    "click", "left_arrow", holidayType, "hpbs_homepage",
                    "hotel_image_page", it + 1
                )
            }
        }

        // Announces the newly shown image on the arrow button in the swipe direction.
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun setViewPagerAccessibility(hotelFragment: HotelFragment, view: FragmentHotelBinding?, position: Int) {
            when {
                // Moving forward, for example from page 1 to page 2 of 5, gives the right arrow
                // the text for image 3 of 5 followed by the next-image text. Focus is then sent to
                // that arrow.
                hotelFragment.currentImagePosition < position -> {
                    if (position == 0) {
                        view?.btnSlideRight?.contentDescription = hotelFragment.getString(R.string.next_image_content_description)
                        view?.btnSlideRight?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    } else {
                        view?.btnSlideRight?.contentDescription = hotelFragment.getString(R.string.hotel_image_content_description, position + 1, hotelFragment.bookingData.accommodationImages?.size
                            ?: 0) + hotelFragment.getString(R.string.next_image_content_description)
                        view?.btnSlideRight?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    }
                    view?.btnSlideLeft?.contentDescription = hotelFragment.getString(R.string.previous_image_content_description)
                }
                // Moving back mirrors the forward case on the left arrow and resets the right
                // arrow to its plain text. An equal position changes no text and only updates
                // currentImagePosition.
                hotelFragment.currentImagePosition > position -> {
                    if (position == 0) {
                        view?.btnSlideLeft?.contentDescription = hotelFragment.getString(R.string.previous_image_content_description)
                        view?.btnSlideLeft?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    } else {
                        view?.btnSlideLeft?.contentDescription = hotelFragment.getString(R.string.hotel_image_content_description, position + 1, hotelFragment.bookingData.accommodationImages?.size
                            ?: 0) + hotelFragment.getString(R.string.previous_image_content_description)
                        view?.btnSlideLeft?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    }
                    view?.btnSlideRight?.contentDescription = hotelFragment.getString(R.string.next_image_content_description)
                }
            }
            // Stored last so the next call compares against this page.
            hotelFragment.currentImagePosition = position
        }

        // Shows the booked transfer titles; without known transfer types, shows the car hire or no-transfer tile.
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun addTransferOverviewItem(bookingData: BookingData?, carHireOverviewItem: HotelOverViewDataItem, noTransfer: HotelOverViewDataItem, list: ArrayList<HotelOverViewDataItem>, transfersType: TransfersType?) {
            // Type titles are matched only when the booking has transfer summaries and transfer
            // types were loaded. Otherwise the car hire or no-transfer tile is chosen below.
            if ((bookingData?.transferSummary?.size ?: 0) > 0) {
                val selectedTransferTypes = transfersType?.codes?.size
                if (selectedTransferTypes != null && transfersType != null) {
                    val filteredList = ArrayList<String>()
                    // Each summary is checked against every code, so two summaries of the same
                    // type add its title twice. Two codes sharing an id both add their titles.
                    bookingData?.transferSummary?.forEach { summaryItem ->
                        transfersType.codes?.forEach {
                            if (it?.id == summaryItem?.transferTypeId) {
                                it?.title?.let { title -> filteredList.add(title) }
                            }
                        }
                    }
                    // For example, summaries matching codes titled A and B give one tile reading
                    // "A | B". No match falls back to the type set's defaultTitle.
                    when (filteredList.size) {
                        0 -> {
                            list.add(HotelOverViewDataItem(R.drawable.ic_overview_no_transfer, transfersType.defaultTitle))
                        }
                        1 -> {
                            list.add(HotelOverViewDataItem(R.drawable.ic_overview_no_transfer, filteredList[0]))
                        }
                        else -> {
                            list.add(HotelOverViewDataItem(R.drawable.ic_overview_no_transfer, filteredList.joinToString(" | ")))
                        }
                    }
                    // Returning here keeps the car hire and no-transfer tiles out once a transfer
                    // tile has been added.
                    return
                }
            }
            if ((bookingData?.carHireSummaries?.size ?: 0) > 0) {
                list.add(carHireOverviewItem)
            } else {
                list.add(noTransfer)
            }
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun handleCardClick(hotelFragment: HotelFragment, view: View) {
            // The tab index is reset for every click, even one on a view that matches no branch
            // below.
            SharedPrefUtils.putPref("selected_TAB", 0)
            when (view) {
                hotelFragment.viewBinding?.cardFacilities -> {
                    // The analytics event gets the base URL joined to the path, while the posted
                    // event carries only the path from the view model.
                    hotelFragment.trackHotelCtaClick(
                        "facilities",
                        CommonConstants.HOLIDAY_BASE_URL + hotelFragment.hotelViewModel.hotel_details_cta_facilities)
                    EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles(hotelFragment.hotelViewModel.hotel_details_cta_facilities))
                }
                hotelFragment.viewBinding?.cardRooms -> {
                    hotelFragment.trackHotelCtaClick("rooms",
                        CommonConstants.HOLIDAY_BASE_URL + hotelFragment.hotelViewModel.hotel_details_cta_rooms)
                    EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles(hotelFragment.hotelViewModel.hotel_details_cta_rooms))
                }
                hotelFragment.viewBinding?.cardLocation -> {
                    hotelFragment.trackHotelCtaClick("location",
                        CommonConstants.HOLIDAY_BASE_URL + hotelFragment.hotelViewModel.hotel_details_cta_location)
                    EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles(hotelFragment.hotelViewModel.hotel_details_cta_location))
                }
                // The reviews card and the ratings layout lead to the same page.
                hotelFragment.viewBinding?.cardReviews,
                hotelFragment.viewBinding?.llRatingsLayout -> {
                    hotelFragment.trackHotelCtaClick("reviews",
                        CommonConstants.HOLIDAY_BASE_URL + hotelFragment.hotelViewModel.hotel_details_cta_reviews)
                    EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles(hotelFragment.hotelViewModel.hotel_details_cta_reviews))
                }
            }

        }

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun onNextImageClick(hotelFragment: HotelFragment) {
            hotelFragment.viewBinding?.viewPager?.currentItem?.let {
                hotelFragment.viewBinding?.viewPager?.setCurrentItem(it + 1, true)
                val holidayType =
                    hotelFragment.hotelViewModel.currentBooking?.holidayType?.bradNameForAnalytics.toString()
                hotelFragment.firebaseAnalyticsHelper.trackYourHolidayImageTrackEvent(
                    "page_redirect",
                    "click", "right_arrow", holidayType, "hpbs_homepage",
                    "hotel_image_page", it + 1
                )
            }
        }
    }

    /**
     * Listener shared by the four detail cards; routing happens in handleCardClick by comparing
     * the view with the binding's views.
     */
    private val cardClickListener = View.OnClickListener { view ->
        handleCardClick(this, view)
    }

    override fun onImageClicked(position: Int) {
        // The position is made 1-based for analytics, so the first image reports 1.
        firebaseAnalyticsHelper.trackYourHolidayImageTrackEvent("page_redirect", "click", "hotel_image", hotelViewModel.currentBooking?.holidayType?.bradNameForAnalytics.toString(), "hpbs_homepage", "hotel_image_page", position + 1)
    }

    override fun onClick(v: View?) {
        // The hyperlink text and the overview item layout both start the same check-in flow.
        when (v?.id) {
            R.id.tvHyperLink -> {
                openResortFlightCheckin()
            }
            R.id.hotelOverviewItemLayout -> {
                openResortFlightCheckin()
            }
        }
    }

    override fun onPause() {
        // Written before super.onPause, so a screen resumed next can find this page recorded as
        // the last one.
        SharedPrefUtils.putPref("last_page_name", "your_holiday_hotel_tab")
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "your_holiday_hotel_tab")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pending bindings run before the view model is attached, so the layout first runs without
        // it.
        viewBinding?.executePendingBindings()
        viewBinding?.setViewModel(hotelViewModel)

        isTablet = Utils.isTablet(requireContext())
        loginState = if (MyJet2AppAuthWebView.authState?.lastAuthorizationResponse != null) {
            "myjet2_logged_In"
        } else {
            "myjet2_not_logged_In"
        }
        // The pager's layout params are replaced with full width and a height from
        // Utils.heightPercentageToPixels with 0.3.
        viewBinding?.viewPager?.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            Utils.heightPercentageToPixels(requireActivity(), .3f)
        )

        viewBinding?.cardFacilities?.setOnClickListener(cardClickListener)
        viewBinding?.cardRooms?.setOnClickListener(cardClickListener)
        viewBinding?.cardLocation?.setOnClickListener(cardClickListener)
        viewBinding?.cardReviews?.setOnClickListener(cardClickListener)
        viewBinding?.btnSlideLeft?.setOnClickListener(HotelFragmentClickListener(this))
        viewBinding?.btnSlideRight?.setOnClickListener(HotelFragmentNextClickListener(this))

        // initializeData is called before the observers are registered. Every observer uses
        // viewLifecycleOwner, so callbacks stop when the view is destroyed.
        hotelViewModel.initializeData()
        hotelViewModel.bookingLiveMData.observe(viewLifecycleOwner, Observer { HotelFragmentBookingHandler(this, 1)(it) })
        hotelViewModel.amendBookingSectionData.observe(viewLifecycleOwner, Observer(AmendBookingSectionHandler(this, 1)))

        // Each handler gets its own fresh list, and the two calls pass different first arguments,
        // 1 and 0.
        hotelViewModel.overviewItemsList.observe(viewLifecycleOwner, Observer(OverviewItemsHandler(1, ArrayList<HotelOverViewDataItem>(), this)))
        hotelViewModel.holidayExtrasList.observe(viewLifecycleOwner, Observer(OverviewItemsHandler(0, ArrayList(), this)))
        // The last argument is topnav_villa for Villas bookings and topnav_hotel for any other
        // type, including a missing booking.
        firebaseAnalyticsHelper.trackYourHolidayHotelEvent(
            "page_view",
            "hpbs_homepage", "page_redirect", hotelViewModel.currentBooking?.holidayType?.bradNameForAnalytics.toString(), "null",
            "impression", if (hotelViewModel.currentBooking?.holidayType == HolidayType.Villas) "topnav_villa" else "topnav_hotel"
        )

        // Set last, so the view model has no listener until the observers and analytics above are
        // done.
        hotelViewModel.webViewActionListener = this
    }

    /**
     * Builds one flat tile list: the board tile, then one tile per room, then a second column
     * appended at the end. The result goes out through postValue, which can be called from any
     * thread. On a phone with one room the order is board, room, flight, bag, hand luggage,
     * protection, transfer. On a tablet, flight and transfer come right after the rooms instead.
     */
    fun setRecyclerDataHolidayHotelOverview(bookingData: BookingData) {
        val transferOverviewItem = HotelOverViewDataItem(R.drawable.ic_overview_baggage, requireContext().getString(R.string._25_kg_bag))
        val carHireOverviewItem = HotelOverViewDataItem(R.drawable.ic_overview_baggage, requireContext().getString(R.string._22_kg_bag))
        val beachVillaRoomOverviewItem = HotelOverViewDataItem(R.drawable.ic_overview_hand_luggage, requireContext().getString(R.string._10_kg_bag))
        val accommodationDetailsOverviewItem = HotelOverViewDataItem(R.drawable.ic_overview_atol, requireContext().getString(R.string.atol_protected))
        val categoricalTileOverviewItem = HotelOverViewDataItem(R.drawable.ic_overview_car_hire, requireContext().getString(R.string.car_hire_hotel))
        // A title from the loaded transfer types takes priority over the string resource.
        val noTransfer = HotelOverViewDataItem(R.drawable.ic_overview_no_transfer, transfersType?.defaultTitle ?: requireContext().getString(R.string.no_transfers))
        val list = ArrayList<HotelOverViewDataItem>()

        list.add(HotelOverViewDataItem(R.drawable.ic_overview_meal, bookingData.hotel?.board?.description ?: ""))

        val rooms = (bookingData.hotel?.rooms ?: arrayListOf())
        // Only the first room gets an icon and the extra text fields; later rooms are listed
        // without an image.
        for (m in rooms.indices) {
            val data = bookingData.hotel?.rooms?.get(m)
            if (m == 0) {
                list.add(
                    HotelOverViewDataItem(
                        R.drawable.ic_overview_board, "${data?.quantity}x ${data?.description}",
                        "", "${data?.quantity} ${data?.description}"
                    )
                )
            } else {
                list.add(HotelOverViewDataItem(image = null, itemName = "${data?.quantity}x ${data?.description}"))
            }
        }
        if (isTablet) {
            list.add(HotelOverViewDataItem(R.drawable.ic_overview_flight, TextJoiner.join(requireContext().getString(R.string.flights_from), " ", bookingData.flightSummary?.inbound?.arrivalAirport?.displayName)))
            // Here the car hire tile is categoricalTileOverviewItem, not carHireOverviewItem.
            addTransferOverviewItem(bookingData, categoricalTileOverviewItem, noTransfer, list, transfersType)
        }
        val secondColumnList = ArrayList<HotelOverViewDataItem>()
        if (!isTablet) {
            secondColumnList.add(
                HotelOverViewDataItem(
                    R.drawable.ic_overview_flight,
                    TextJoiner.join(requireContext().getString(R.string.flights_from), " ", bookingData.flightSummary?.inbound?.arrivalAirport?.displayName)
                )
            )
        }

        // The bag tile depends on matching the booking's holiday type against a string resource,
        // so a change to that resource text changes which tile is shown.
        if (bookingData.holidayType == requireContext().getString(R.string.indulgentescapes)) {
            secondColumnList.add(transferOverviewItem)
        } else {
            secondColumnList.add(carHireOverviewItem)
        }
        secondColumnList.add(beachVillaRoomOverviewItem)
        secondColumnList.add(accommodationDetailsOverviewItem)

        if (!isTablet) {
            addTransferOverviewItem(bookingData, categoricalTileOverviewItem, noTransfer, secondColumnList, transfersType)
        }

        // Both columns are joined into one list before posting, so observers receive a single
        // list.
        if (!list.isEmpty() && !secondColumnList.isEmpty()) {
            list.addAll(secondColumnList)
            hotelViewModel.overviewItemsList.postValue(list)
        }
    }

    override fun getViewModel(): HotelViewModel {
        return hotelViewModel
    }

    /**
     * Days to departure come from departDate parsed in UTC and cut to an Int. page_ref_key is
     * written before OpenRFCI is posted.
     */
    fun openResortFlightCheckin() {
        firebaseAnalyticsHelper.sendRFCIHyperLinkClickEvent(
            "page_redirect",
            "click", "find_out_more",
            hotelViewModel.currentBooking?.holidayType?.bradNameForAnalytics.toString(), "hpbs_homepage",
            "resort_flight_checkin_page", DateUtils.getDaysToDeparture(DateTime(hotelViewModel.currentBooking?.departDate.toString(), DateTimeZone.UTC).toDate()).toInt()
        )

        SharedPrefUtils.putPref("page_ref_key", "hotel_details")
        EventBus.getDefault().post(SharedEvents.OpenRFCI)
    }

    override fun onClick(ctaItemData: CtaItemData?) {
        // A null item or field becomes an empty string, so a URL and title are always passed on.
        val redirectUrl = ctaItemData?.redirectUrl ?: ""
        val displayTitle = ctaItemData?.title ?: ""
        openWebViewWithAnalytics(redirectUrl, displayTitle)
    }

    private fun trackHotelCtaClick(eventTitleKeys: String, redirectUrl: String) {
        firebaseAnalyticsHelper.trackYourHolidayHotelCTAClicks(
            "page_view", "hpbs_homepage", "page_redirect",
            hotelViewModel.currentBooking?.holidayType?.bradNameForAnalytics, redirectUrl, "click", eventTitleKeys
        )
    }

    override fun openWebViewWithAnalytics(url: String, ctaTitle: String) {
        // The CTA title is turned into snake case for the event name.
        val ctaName = StringFormatUtils.formatStringToSnakeCase(ctaTitle)
        val bookingType: String = hotelViewModel.currentBooking?.holidayType?.bradNameForAnalytics.toString()
        // Analytics gets the URL from UrlJoiner, while the posted event builds its own with
        // Utils.formatUrl. Both start from the same base and path.
        val fullUrl = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, url)

        firebaseAnalyticsHelper.sendChangeDepartureDatePageViewEvent("page_redirect",
            "click", ctaName, bookingType, "hpbs_homepage", fullUrl,
            DepartureDateHelper.daysToDepartureString(
                DateTime(hotelViewModel.currentBooking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc?.toString(), DateTimeZone.UTC),
                "toDate(...)", DateUtils))
        // The booking reference comes from Kotlin's toString on a nullable value, so a missing
        // reference is sent as the text "null".
        EventBus.getDefault().post(
            SharedEvents.OpenMMBAutoLogin(
                Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, url),
                hotelViewModel.currentBooking?.bookingReference.toString()
            )
        )
    }

    fun updatePagerIndicator(position: Int, accommodationImages: Int) {
        // Shows the 1-based position over the image count, for example "1 / 5" on the first of
        // five images.
        viewBinding?.tvPagerIndicator?.text = String.format(Locale.getDefault(), "%1d / %2d", position, accommodationImages)
    }

    /**
     * Page listener tied to one fragment and one booking; the indicator uses this booking's
     * images, not the fragment's bookingData.
     */
    class HotelPageChangeListener(val fragment: HotelFragment, val bookingData: BookingData) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Runs on every scroll frame, turning the 0-based position into the shown 1-based
            // number.
            fragment.updatePagerIndicator(position + 1, this.bookingData.accommodationImages?.size!!)
        }

        override fun onPageSelected(position: Int) {
            // The accessibility update and the currentImagePosition update happen only when a page
            // is selected, not while scrolling.
            setViewPagerAccessibility(fragment, fragment.viewBinding, position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }
}
