/*
 * Shows a booking's holiday as a tabbed pager with a hotel or villa page, a flights page, an
 * optional transfers or car hire page and an essentials page, plus a bottom action button whose
 * behaviour depends on the selected tab. onViewCreated reads the current booking and the
 * arguments, starts loading the live-flight config and the booking, then rebuilds the pager
 * through setupViewPager on each non-null booking emission and on each live-flight emission once a
 * booking is held. The page-change listener keeps tabPosition, currentTabName,
 * analyticsScreenName, essentialsTabSelected and tabKey current, sends analytics and sets the
 * button text. handleBottomTabAction reads that shared state when the button is tapped, picks an
 * analytics event and posts an EventBus navigation event.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.callarix.base.fragments.BaseFragment
import com.callarix.base.utils.Utility
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentYourHolidayBinding
import com.callarix.ui_homescreen.ui.adapter.YourHolidayPagerAdapter
import com.callarix.ui_homescreen.utils.Constants
import com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy
import com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.DelayedRunnable2

/**
 * Hilt injects the fields of this fragment, and the generic arguments tie the base fragment to
 * YourHolidayViewModel and the binding for fragment_your_holiday.
 */
@AndroidEntryPoint
class YourHolidayFragment :
    Hilt_YourHolidayFragment<YourHolidayViewModel, FragmentYourHolidayBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_your_holiday

    /**
     * Hilt injects this at attach, so it is ready for the page listener and click handlers, which
     * run later.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Set on each selection of page 2, and true only when that page's title is exactly
     * "Essentials", which happens when the booking has neither transfers nor car hire;
     * handleBottomTabAction reads it to choose the essentials web view.
     */
    private var essentialsTabSelected = false
    /**
     * Index of the selected page, seeded from the "tab_position" argument and updated by the page
     * listener, which also writes it back into arguments so that a rebuilt pager reopens the same
     * tab.
     */
    private var tabPosition = 0
    /**
     * The value "hpbs_welcome_home_state" hides the tab strip in onViewCreated; the value is also
     * passed to each setHotelTabButtonText call.
     */
    private var pageRef: String? = null
    /**
     * Prefix of every analytics tab name, such as brand + "_Yourholiday_Flights"; set once in
     * onViewCreated.
     */
    private var brand: String? = null
    /**
     * Analytics name of the tab last shown; trackCustomEvent receives it as the page being left
     * before the listener overwrites it with the new tab's name.
     */
    private var currentTabName = ""
    /**
     * Key derived from the page index stored under "selected_TAB"; getTabName turns it into an
     * analytics name and handleBottomTabAction checks it for "transfers" and "car_hire".
     */
    private var tabKey = "overview"
    /**
     * Snapshot of the current booking taken in onViewCreated; getTabName and the tab 2 button
     * branches read its holidayBookingData and bookingState.
     */
    private var booking: SingleAppBooking? = null
    /**
     * Button text captured on each tap and compared with "Boarding passes" and the
     * manage_this_booking string to choose the flights action.
     */
    private var tabActionText = ""
    /**
     * Previous screen name handed to a child page's sendEvent, then replaced with the name of the
     * tab just selected.
     */
    private var analyticsScreenName = ""

    /**
     * The pager width is capped in landscape, so it has to be recomputed whenever the orientation
     * changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateViewPagerWidth()
    }

    /**
     * All three view models are scoped to this fragment through viewModels() and created lazily on
     * first access.
     */
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    private val yourHolidayViewModel: YourHolidayViewModel by viewModels()

    private val flightsViewModel: FlightsViewModelLegacy by viewModels()

    /**
     * The bottom action bar appears only while the hotel tab (index 0) is selected, also after
     * returning to this screen; the runnable is posted to the main looper with a 50 ms delay.
     */
    override fun onResume() {
        super.onResume()
        setBottomViewVisible(tabPosition == 0)
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable2(1), 50)
    }

    /**
     * Sets up bindings, brand and arguments, wires the buttons, then subscribes to the booking and
     * live-flight sources that build the pager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before the pager has an adapter, so the first layout already uses the capped
        // landscape width.
        updateViewPagerWidth()

        analyticsScreenName = "hpbs_homepage"
        // Data binding needs the lifecycle owner so layout expressions can observe LiveData from
        // yourHolidayViewModel.
        viewBinding?.let {
            it.viewModel = yourHolidayViewModel
            it.lifecycleOwner = this
        }
        // For example, a Villas booking yields the brand AnalyticsUtils gives for Villas, while a
        // null booking or holiday type falls back to the Beach brand name.
        brand =
            bookingProviderViewModel.getCurrentBooking()?.holidayType?.let { holidayType ->
                AnalyticsUtils.getBrandFromHolidayType(holidayType)
            }
                ?: HolidayType.Beach.brandName // Assign default brand as Beach
        booking = bookingProviderViewModel.getCurrentBooking()

        // Without arguments, tabPosition stays 0, pageRef stays null and the tab strip keeps its
        // layout visibility.
        val bundle = arguments
        if (bundle != null) {
            tabPosition = bundle.getInt("tab_position", 0)
            pageRef = bundle.getString("page_ref")
            // In the welcome-home state the tabs are hidden and the hotel button text is set at
            // once from the held booking, before any pager exists.
            if (pageRef != null && pageRef == "hpbs_welcome_home_state") {
                viewBinding?.tabLayoutYourHoliday?.visibility = View.GONE
                booking?.holidayBookingData?.let {
                    yourHolidayViewModel.setHotelTabButtonText(
                        it,
                        pageRef
                    )
                }
            } else {
                viewBinding?.tabLayoutYourHoliday?.visibility = View.VISIBLE
            }
        }

        // The live flight config decides which flights tab the pager shows; it loads before the
        // booking, so the pager is built once, with that tab.
        flightsViewModel.loadLiveFlightConfigData()
        yourHolidayViewModel.initializeData()

        // With brand "B" this gives "B_HPBS_Homepage"; the listener recognises the suffix as "no
        // tab selected yet" and swaps it for getTabName on the first selection.
        currentTabName = brand + "_HPBS_Homepage"
        // Beach and Villas bookings each get their own button text colour; any other holiday type
        // keeps the layout's colour.
        if (bookingProviderViewModel.getCurrentBooking()?.holidayType == HolidayType.Beach) {
            viewBinding?.constraintBottomView?.btnYourHolidayTabAction?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.callarix.ui_smart_search.R.color.yellow_cta_text_color
                )
            )
        }
        if (bookingProviderViewModel.getCurrentBooking()?.holidayType == HolidayType.Villas) {
            viewBinding?.constraintBottomView?.btnYourHolidayTabAction?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.callarix.ui_smart_search.R.color.villa_cta_text_color
                )
            )
        }
        // The handler runs when tapped, so it acts on whatever tabPosition and tabKey the page
        // listener last set.
        viewBinding?.constraintBottomView?.btnYourHolidayTabAction?.setOnClickListener {
            handleBottomTabAction()
        }

        // Going through the activity's back dispatcher lets any registered back callbacks run
        // before default back handling.
        viewBinding?.ivBack?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Null bookings are skipped. The held bookingData lets later live-flight emissions rebuild
        // the pager, while emissions that arrive before any booking do nothing. A view re-created
        // from the back stack starts without the held booking, so the one initializeData posts
        // builds its pager once.
        bookingData = null
        // LiveData replays its latest value to a new observer, so setting null here makes that
        // first delivery null and skipped; only a value set after this line builds the pager.
        yourHolidayViewModel.bookingLiveData.value = null
        yourHolidayViewModel.bookingLiveData.observe(viewLifecycleOwner) { bookingData ->
            if (bookingData != null) {
                this.bookingData = bookingData
                setupViewPager(bookingData)
            }
        }
        // The job is tied to the view lifecycle and cancelled when the view is destroyed; each
        // emission is stored before any rebuild, so a booking that arrives later also uses the
        // newest flight config.
        viewLifecycleOwner.lifecycleScope.launch {
            flightsViewModel.liveFlightUpdateData.collectLatest { model ->
                liveFlightUpdateData = model
                bookingData?.let {
                    setupViewPager(it)
                }
            }
        }
    }

    /**
     * setupViewPager picks the live flights tab only when liveFlightToggle is exactly true; null
     * or false picks the legacy tab.
     */
    private var liveFlightUpdateData: LiveFlightUpdateDataModel = LiveFlightUpdateDataModel()
    private var bookingData: BookingData? = null
    /**
     * Kept so each rebuild can remove the previous listener; without that, every rebuild would add
     * another listener and each swipe would send its analytics several times.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Builds a fresh adapter with new page fragments on each call. The order is hotel or villa at
     * 0, flights at 1, then transfers or car hire when present, then essentials, so essentials
     * sits at index 3 when a transfers or car hire page exists and at index 2 otherwise.
     */
    private fun setupViewPager(bookingData: BookingData) {
        val fragment: BaseFragment<*, *> = run {
            if (liveFlightUpdateData.liveFlightToggle == true) {
                FlightsTabFragment()
            } else {
                FlightsTabFragmentLegacy()
            }
        }

        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle.
        val viewPagerAdapter = YourHolidayPagerAdapter(childFragmentManager)

        var tabName = "Hotel"
        val fragmentEssential = EssentialFragment()
        // A holiday type containing "Villa" in any case titles the first page "Villa"; a null type
        // keeps "Hotel".
        bookingData.holidayType?.let { holidayType ->
            tabName = if (holidayType.contains("Villa", true)) {
                "Villa"
            } else {
                "Hotel"
            }
        }
        viewPagerAdapter.addFragment(HotelFragment(), tabName)
        viewPagerAdapter.addFragment(fragment, "Flights")
        // Transfers take precedence: a non-empty transferSummary adds only the Transfers page, and
        // car hire appears only when there are no transfers and at least one car hire summary.
        if (bookingData.transferSummary.isNullOrEmpty()) {
            if (bookingData.carHireSummaries.isNullOrEmpty().not()) {
                viewPagerAdapter.addFragment(CarHireFragment(), getString(R.string.car_hire))
            }
        } else {
            viewPagerAdapter.addFragment(TransfersFragment(), getString(R.string.hpbst_transfers))
        }
        // Both branches add the same essentials fragment with the same title, so essentials is
        // always the last page.
        bookingData.let { bookingDataResponseModel ->
            if (bookingDataResponseModel.isTradeBooking == true) {
                // below condition is for trade
                viewPagerAdapter.addFragment(
                    fragmentEssential,
                    getString(R.string.hpbst_essentials)
                )
            } else {
                viewPagerAdapter.addFragment(
                    fragmentEssential,
                    getString(R.string.hpbst_essentials)
                )
            }
        }
        // TabLayout listens for adapter changes on the pager it is linked to, so its tabs fill in
        // when the adapter is set on the next line.
        viewBinding?.tabLayoutYourHoliday?.setupWithViewPager(viewBinding?.viewPagerYourHoliday)
        viewBinding?.viewPagerYourHoliday?.adapter = viewPagerAdapter
        // Sets the button text for the hotel page; the listener changes it on later selections.
        yourHolidayViewModel.setHotelTabButtonText(bookingData, pageRef)

        // A limit of 3 on each side keeps every page of the at most four pages created while
        // swiping.
        viewBinding?.viewPagerYourHoliday?.offscreenPageLimit = 3
        pageChangeListener?.let { viewBinding?.viewPagerYourHoliday?.removeOnPageChangeListener(it) }
        pageChangeListener = object :
                ViewPager.SimpleOnPageChangeListener() {
                // Runs in this order: position bookkeeping, then per-index analytics, button text
                // and video visibility, then a fresh tabKey from preferences.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tabPosition = position
                    // Reset the current tab name on selecting the new tab
                    arguments?.putInt("tab_position", position)
                    arguments?.putAll(arguments)
                    // Only the first selection after onViewCreated still carries the homepage
                    // suffix; getTabName then turns the current tabKey into a real previous-page
                    // name for the analytics below.
                    if (currentTabName.endsWith("_HPBS_Homepage")) {
                        currentTabName = getTabName()
                    }
                    when (position) {
                        0 -> {
                            //Hotel Tab
                            setBottomViewVisible(true)
                            // The "tab" entry is the parameter of the tab_selected event; each
                            // branch fills it with its own tab key.
                            val map = HashMap<String, String>()
                            map["tab"] = "hotel"
                            firebaseAnalyticsHelper.sendFirebaseEvent(
                                "tab_selected",
                                map
                            )

                            // The hotel impression passes the literal string "null" where the
                            // click path passes a URL, and its last argument is topnav_villa for
                            // Villas bookings and topnav_hotel otherwise.
                            firebaseAnalyticsHelper.trackYourHolidayHotelEvent(
                                "page_view",
                                "hpbs_homepage",
                                "page_redirect",
                                yourHolidayViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
                                "null",
                                "impression",
                                if (bookingProviderViewModel.getCurrentBooking()?.holidayType == HolidayType.Villas) "topnav_villa" else "topnav_hotel"
                            )
                            currentTabName = brand + "_Yourholiday_Hotel"
                            yourHolidayViewModel.setHotelTabButtonText(bookingData, pageRef)
                            setAccessibility(position, viewPagerAdapter)
                            analyticsScreenName = "your_holiday_hotel_tab"
                        }
                        // The flights page gets the previous screen name through
                        // ChildPageAnalytics before analyticsScreenName is replaced at the end of
                        // this branch.
                        1 -> {
                            //Flight Tab
                            setBottomViewVisible(false)
                            val map = HashMap<String, String>()
                            map["tab"] = "flights"
                            (viewPagerAdapter.getItem(position) as ChildPageAnalytics?)?.sendEvent(
                                analyticsScreenName
                            )
                            firebaseAnalyticsHelper.sendFirebaseEvent(
                                "tab_selected",
                                map
                            )

                            firebaseAnalyticsHelper.trackCustomEvent(
                                "page_view",
                                currentTabName,
                                brand + "_Yourholiday_Flights",
                                "page_redirect",
                                "TopNav_Flights",
                                brand
                            )
                            currentTabName = brand + "_Yourholiday_Flights"
                            yourHolidayViewModel.setFlightTabButtonText()
                            setAccessibility(position, viewPagerAdapter)
                            analyticsScreenName = "your_holiday_flights_tab"
                        }
                        // Index 2 holds transfers, car hire or essentials, depending on the
                        // booking, so the page title and summaries decide which analytics and
                        // button text apply.
                        2 -> {
                            //Transfer Tab
                            setBottomViewVisible(false)
                            val map = HashMap<String, String>()
                            var transferTabName = brand + "_Yourholiday_Car_hire"
                            essentialsTabSelected =
                                viewPagerAdapter.getPageTitle(position)!! == "Essentials"
                            // Sends car hire analytics only for a car hire page. For example, the
                            // summaries [A with extras of quantity 2 and null, null, B without
                            // extras] give carHireSize 2 and an extras sum of 2, since null
                            // quantities count as 0; days to departure come from departDate read
                            // in UTC.
                            if (bookingData.transferSummary.isNullOrEmpty() && bookingData.carHireSummaries.isNullOrEmpty().not()) {
                                map["tab"] = "car_hire"
                                val carHireSize =
                                    bookingData.carHireSummaries?.count { carHireSummary ->
                                        carHireSummary != null
                                    } ?: 0

                                val carHireExtrasQuantitySum =
                                    bookingData.carHireSummaries?.filterNotNull()
                                        ?.sumOf { carHireSummary ->
                                            carHireSummary.extras?.sumOf { carHiresExtra ->
                                                carHiresExtra.quantity ?: 0
                                            } ?: 0
                                        } ?: 0
                                val extrasDetails =
                                    yourHolidayViewModel.getExtrasDetails(bookingData.carHireSummaries)

                                firebaseAnalyticsHelper.trackYourHolidayCarHireTabEvent(
                                    "car_hire_tab",
                                    "impression",
                                    "car_hire_tab",
                                    BookingProvider.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
                                    "your_holiday_car_hire_tab",
                                    "hpbs_homepage",
                                    "null",
                                    DateUtils.getDaysToDeparture(
                                        DateTime(
                                            BookingProvider.getCurrentBooking()?.departDate.toString(),
                                            DateTimeZone.UTC
                                        ).toDate()
                                    ).toInt(),
                                    carHireSize,
                                    carHireExtrasQuantitySum,
                                    extrasDetails.toString()
                                )

                            } else {
                                // The page is transfers or essentials here, and
                                // essentialsTabSelected chooses the tab parameter.
                                transferTabName = brand + "_Yourholiday_Transfers"
                                map["tab"] = if (essentialsTabSelected) "essentials" else "transfers"
                            }
                            firebaseAnalyticsHelper.sendFirebaseEvent(
                                "tab_selected",
                                map
                            )
                            // For example, essentials at index 2 gives brand +
                            // "_Yourholiday_Essentials"; otherwise the name is the transfers or
                            // car hire name chosen above.
                            currentTabName =
                                if (essentialsTabSelected) brand + "_Yourholiday_Essentials" else transferTabName
                            if (essentialsTabSelected) {
                                yourHolidayViewModel.setEssentialTabButtonText()
                                (viewPagerAdapter.getItem(position) as EssentialFragment?)?.sendEvent(analyticsScreenName)
                            } else {
                                // The button text follows the actual page type: essentials,
                                // transfers, or car hire with the car_hire_cta string.
                                if (viewPagerAdapter.getItem(position) is TransfersFragment) {
                                    yourHolidayViewModel.setTransfersCTAText()
                                } else {
                                    yourHolidayViewModel.setCarhireTabButtonText(getString(R.string.car_hire_cta))
                                }
                            }
                            setAccessibility(position, viewPagerAdapter)
                            // Every page at index 2 sets this same screen name, whichever of the
                            // three page types it is.
                            analyticsScreenName = "your_holiday_transfers_tab"
                        }
                        // Index 3 exists only when a transfers or car hire page sits before
                        // essentials.
                        3 -> {
                            //Essential Tab
                            setBottomViewVisible(false)
                            val map = HashMap<String, String>()
                            map["tab"] = "essentials"
                            firebaseAnalyticsHelper.sendFirebaseEvent(
                                "tab_selected",
                                map
                            )

                            firebaseAnalyticsHelper.trackCustomEvent(
                                "page_view",
                                currentTabName,
                                brand + "_Yourholiday_Essentials",
                                "page_redirect",
                                "TopNav_Essentials",
                                brand
                            )
                            (viewPagerAdapter.getItem(position) as EssentialFragment?)?.sendEvent(analyticsScreenName)
                            currentTabName = brand + "_Yourholiday_Essentials"
                            yourHolidayViewModel.setEssentialTabButtonText()
                            setAccessibility(position, viewPagerAdapter)
                            analyticsScreenName = "your_holiday_essentials_tab"
                        }
                    }
                    // tabKey comes from the page index last stored under "selected_TAB" by a
                    // button tap, defaulting to 0, and not from the position just selected. For
                    // example, a stored index whose page is titled "Transfers" gives "transfers"
                    // when there are no car hire summaries, and any title not listed gives
                    // "unknown".
                    tabKey = when (viewPagerAdapter.getPageTitle(
                        SharedPrefUtils.getPref(
                            "selected_TAB",
                            0
                        )
                    )) {
                        "Hotel" -> {
                            "overview"
                        }
                        "Flights" -> {
                            "flights"
                        }
                        "Car hire", "Transfers" -> {
                            if (bookingData.carHireSummaries.isNullOrEmpty()) {
                                "transfers"
                            } else {
                                "car_hire"
                            }
                        }
                        "Essentials" -> {
                            "essentials"
                        }
                        else -> {
                            "unknown"
                        }
                    }
                }
            }
        // Selecting the page the pager already shows sends no onPageSelected, so for position 0
        // the video visibility is set here directly.
        pageChangeListener?.let { viewBinding?.viewPagerYourHoliday?.addOnPageChangeListener(it) }
        viewBinding?.viewPagerYourHoliday?.currentItem = tabPosition
        if (tabPosition == 0) {
            setAccessibility(tabPosition, viewPagerAdapter)
        }
    }

    // Shows the transfers video only while the third tab is selected
    private fun setAccessibility(position: Int, viewPagerAdapter: YourHolidayPagerAdapter) {
        // The type of page 2 is checked on every call because index 2 can be car hire or
        // essentials; only a TransfersFragment has the player.
        if (position == 2) {
            if (viewPagerAdapter.getItem(2) is TransfersFragment) {
                (viewPagerAdapter.getItem(2) as TransfersFragment).setYouTubePlayerVisibility(true)
            }
        } else {
            if (viewPagerAdapter.getItem(2) is TransfersFragment) {
                (viewPagerAdapter.getItem(2) as TransfersFragment).setYouTubePlayerVisibility(false)
            }
        }
    }

    /**
     * Maps tabKey to an analytics name. "transfers" and "car_hire" both decide by the held
     * booking's car hire summaries rather than by the key, so "transfers" with car hire present
     * returns the Car_hire name; an unlisted key returns "unknown".
     */
    private fun getTabName(): String {
        when (tabKey) {
            "overview" -> {
                // The first page is named Villa only for that one brand string; every other brand
                // gets the Hotel name.
                return if (brand == "Jet2Villas") {
                    brand + "_Yourholiday_Villa"
                } else {
                    brand + "_Yourholiday_Hotel"
                }
            }
            "flights" -> {
                return brand + "_Yourholiday_Flights"
            }
            "transfers" -> {
                return if (booking?.holidayBookingData?.carHireSummaries.isNullOrEmpty()) {
                    brand + "_Yourholiday_Transfers"
                } else {
                    brand + "_Yourholiday_Car_hire"
                }
            }
            "car_hire" -> {
                return if (booking?.holidayBookingData?.carHireSummaries.isNullOrEmpty()) {
                    brand + "_Yourholiday_Transfers"
                } else {
                    brand + "_Yourholiday_Car_hire"
                }
            }
            "essentials" -> {
                return brand + "_Yourholiday_Essentials"
            }
        }
        return "unknown"
    }

    /**
     * In landscape the width is the smaller of the landscape screen width and max_landscape_width,
     * so a 2400 px screen with a 1200 px limit gives 1200; in any other orientation the pager
     * fills its parent. When the binding is null, nothing changes.
     */
    private fun updateViewPagerWidth() {
        val orientation = activity?.resources?.configuration?.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val requiredMaxWidth = Utility.screenWidthForLandScapeV2(activity!!).coerceAtMost(
                resources.getDimensionPixelSize(R.dimen.max_landscape_width)
            )

            val layoutParamsToolbar = viewBinding?.viewPagerYourHoliday?.layoutParams
            layoutParamsToolbar?.width = requiredMaxWidth
            // Assigning the params back calls requestLayout; changing the width field alone would
            // not trigger a new layout.
            viewBinding?.viewPagerYourHoliday?.layoutParams = layoutParamsToolbar
        } else {
            val layoutParamsToolbar = viewBinding?.viewPagerYourHoliday?.layoutParams
            layoutParamsToolbar?.width = ViewGroup.LayoutParams.MATCH_PARENT
            viewBinding?.viewPagerYourHoliday?.layoutParams = layoutParamsToolbar
        }
    }

    /**
     * The action bar and the divider are never visible together: one is shown and the other
     * hidden.
     */
    private fun setBottomViewVisible(visible: Boolean) {
        viewBinding?.constraintBottomView?.root?.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding?.divider?.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun getViewModel(): YourHolidayViewModel = yourHolidayViewModel

    /**
     * Stores the current page index in preferences for the next tabKey calculation, then branches
     * on tabPosition to send analytics and post a navigation event.
     */
    private fun handleBottomTabAction() {
        val isTradeBooking =
            yourHolidayViewModel.bookingData?.isTradeBooking ?: false
        tabActionText = viewBinding?.constraintBottomView?.btnYourHolidayTabAction?.text.toString()
        SharedPrefUtils.putPref(
            "selected_TAB",
            viewBinding?.viewPagerYourHoliday?.currentItem!!
        )
        // Relative paths posted through OpenWebViewFrmHPBSTiles for the essentials and trade
        // pages.
        val essentialsUrl = "/mmb/direct/products/essentials"
        val tradeUrl = "/mmb/trade/home"
        when (tabPosition) {
            // The analytics URL joins HOLIDAY_BASE_URL with the hotel path, while the posted event
            // carries only "/" followed by that path.
            0 -> {
                val baseUrl = CommonConstants.HOLIDAY_BASE_URL
                val path =
                    yourHolidayViewModel.bookingData?.holidayBookingData?.hotelPath
                firebaseAnalyticsHelper.trackYourHolidayHotelEvent(
                    "page_view",
                    "hpbs_homepage",
                    "page_redirect",
                    yourHolidayViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
                    "$baseUrl$path",
                    "click",
                    StringFormatUtils.formatStringToSnakeCase(tabActionText)
                )
                EventBus.getDefault().post(
                    SharedEvents.OpenWebViewFrmHPBSTiles(
                        StringBuilder(
                            "/"
                        ).append(path).toString()
                    )
                )
            }
            1 -> {
                // Analytics checks the literal "Boarding passes", while navigation checks the
                // manage_this_booking string: manage text opens the trade or direct home page, and
                // any other text posts a boarding pass click for the booking reference.
                if (tabActionText == "Boarding passes") {
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "View_Boarding_Pass",
                        brand + "_Yourholiday_Flights",
                        if (isTradeBooking) tradeUrl else "/mmb/direct/home",
                        "page_redirect",
                        "Boarding_Passes",
                        brand
                    )
                } else {
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "page_view",
                        brand + "_Yourholiday_Flights",
                        if (isTradeBooking) tradeUrl else "/mmb/direct/home",
                        "page_redirect",
                        "Manage_this_booking",
                        brand
                    )
                }
                if (tabActionText == getString(R.string.manage_this_booking)) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewFrmHPBSTiles(
                            if (isTradeBooking) tradeUrl else "/mmb/direct/home"
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        yourHolidayViewModel.bookingData?.bookingReference?.let { bookingReference ->
                            SharedEvents.FlightBoardingPassClick(
                                bookingReference,
                                true,
                                "FROM_YOUR_HOLIDAY "
                            )
                        }
                    )
                }
            }
            // tabKey here reflects the preference value read at the last page selection, not the
            // index stored at the top of this tap.
            2 -> {
                yourHolidayViewModel.logCTAClickEvent(firebaseAnalyticsHelper)

                if (tabKey == "transfers") {
                    when {
                        isTradeBooking -> when {
                            // Trade bookings in PreDeparture or InsidePreDeparture track manage
                            // booking; any other state tracks the voucher.
                            booking?.bookingState == BookingState.PreDeparture || booking?.bookingState == BookingState.InsidePreDeparture -> firebaseAnalyticsHelper.trackCustomEvent(
                                "page_view",
                                brand + "_Yourholiday_Transfers",
                                Constants.MMB_TRADE_HOME_URL,
                                "page_redirect",
                                "Manage_this_booking",
                                brand
                            )

                            else -> firebaseAnalyticsHelper.trackCustomEvent(
                                "View_Transfer_Voucher",
                                brand + "_Yourholiday_Transfers",
                                Constants.MMB_TRADE_DOCUMENTS,
                                "page_redirect",
                                "View_Transfer_Voucher",
                                brand
                            )
                        }
                        else -> {
                            // The direct path compares now with outbound departure minus 28 days:
                            // a departure 20 days away is past the threshold and tracks the
                            // voucher, while one 40 days away tracks manage booking.
                            val outboundDeparture = DateTime(
                                booking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc
                            )
                            // within 28 days of departure the voucher is tracked
                            if (DateTime().isAfter(
                                    outboundDeparture.minusDays(
                                        28
                                    ).millis
                                )
                            ) {
                                firebaseAnalyticsHelper.trackCustomEvent(
                                    "View_Transfer_Voucher",
                                    brand + "_Yourholiday_Transfers",
                                    Constants.MMB_HOLIDAY_DOCUMENTS,
                                    "page_redirect",
                                    "View_Transfer_Voucher",
                                    brand
                                )
                            } else {
                                firebaseAnalyticsHelper.trackCustomEvent(
                                    "page_view",
                                    brand + "_Yourholiday_Transfers",
                                    Constants.MMB_DIRECT_HOME_URL,
                                    "page_redirect",
                                    "Manage_this_booking",
                                    brand
                                )
                            }
                        }
                    }
                } else if (tabKey == "car_hire") {
                    when {
                        isTradeBooking -> when {
                            // Here only PreDeparture counts as before departure;
                            // InsidePreDeparture falls through to the voucher event.
                            booking?.bookingState == BookingState.PreDeparture -> firebaseAnalyticsHelper.trackCustomEvent(
                                "page_view",
                                brand + "_Yourholiday_Car_hire",
                                Constants.MMB_TRADE_HOME_URL,
                                "page_redirect",
                                "Manage_this_booking",
                                brand
                            )

                            else -> firebaseAnalyticsHelper.trackCustomEvent(
                                "View_car_hire_voucher",
                                brand + "_Yourholiday_Car_hire",
                                Constants.MMB_TRADE_DOCUMENTS,
                                "page_redirect",
                                "View_car_hire_voucher",
                                brand
                            )
                        }
                        else -> {
                            // The same 28-day threshold with the comparison reversed: a departure
                            // 40 days away tracks manage booking, and 28 days or less tracks the
                            // voucher.
                            val outboundDeparture = DateTime(
                                booking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc
                            )
                            // more than 28 days before departure manage booking is tracked
                            if (DateTime().isBefore(
                                    outboundDeparture.minusDays(
                                        28
                                    ).millis
                                )
                            ) {
                                firebaseAnalyticsHelper.trackCustomEvent(
                                    "page_view",
                                    brand + "_Yourholiday_Car_hire",
                                    Constants.MMB_DIRECT_HOME_URL,
                                    "page_redirect",
                                    "Manage_this_booking",
                                    brand
                                )
                            } else {
                                firebaseAnalyticsHelper.trackCustomEvent(
                                    "View_car_hire_voucher",
                                    brand + "_Yourholiday_Car_hire",
                                    Constants.MMB_HOLIDAY_DOCUMENTS,
                                    "page_redirect",
                                    "View_car_hire_voucher",
                                    brand
                                )
                            }
                        }
                    }
                }
                // childCount counts the pager's attached page views; only when it is 3 and
                // essentials sits at index 2 does the essentials web view open, and otherwise the
                // view model handles the click with the trade flag.
                if (essentialsTabSelected && viewBinding?.viewPagerYourHoliday?.childCount == 3) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewFrmHPBSTiles(
                            if (isTradeBooking) tradeUrl else essentialsUrl
                        )
                    )
                } else {
                    yourHolidayViewModel.onTransfersCTAClick(isTradeBooking)
                }
            }
            // Essentials at index 3: trade bookings open the trade home, while direct bookings
            // open essentialsUrl, with analytics recording the auto-login essentials URL.
            3 -> {
                if (isTradeBooking) {
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "page_view",
                        brand + "_Yourholiday_Essentials",
                        Constants.MMB_TRADE_HOME_URL,
                        "page_redirect",
                        "View_Holiday_Essentials",
                        brand
                    )
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewFrmHPBSTiles(tradeUrl)
                    )
                } else {
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "page_view",
                        brand + "_Yourholiday_Essentials",
                        Constants.ESSENTIALS_DIRECT_AUTO_LOGIN_URL,
                        "page_redirect",
                        "Add/View_Holiday_Essentials",
                        brand
                    )
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewFrmHPBSTiles(essentialsUrl)
                    )
                }
            }
        }
    }
}
