/*
 * Shows the contact-us page for one navigation entry. It picks FAQ lists and call-to-action
 * buttons out of the view model's contact config according to the booking state, theme position
 * and trade flag. onViewCreated reads the navigation key, theme and isFromHpbs from the arguments,
 * then chains observers: the latest booking fills the heading map and asks for the live chat
 * config, and the visibility model from that is stored before the app config is requested. Flight
 * entries bind through indexOfContactState and bindFlightContacts, while the other entries go
 * through loadBookingState, applyContactData and bindContactSections. Adapter callbacks return
 * here to open FAQ URLs, post EventBus events and send Firebase analytics.
 */
package com.callarix.holidays.ui.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.base.utils.Utility
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.contact_us_singleapp.ContactButtonData
import com.callarix.block_common_models.contact_us_singleapp.ContactUsData
import com.callarix.block_common_models.contact_us_singleapp.CtaItem
import com.callarix.block_common_models.contact_us_singleapp.FaqsItem
import com.callarix.block_common_models.contact_us_singleapp.FlightContactItem
import com.callarix.block_common_models.contact_us_singleapp.LiveChatCTAVisibilityModel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.R
import com.callarix.holidays.databinding.HolidayContactusFragmentBinding
import com.callarix.holidays.ui.adapter.ContactUsButtonsAdapter
import com.callarix.holidays.ui.adapter.ContactUsFaqNavigationAdapter
import com.callarix.holidays.ui.adapter.ContactUsFlightButtonsAdapter
import com.callarix.holidays.ui.adapter.ContactUsFlightsCountryAdapter
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel
import com.callarix.theme.HolidayType
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.ResumeAnalyticsRunnable
import unnamed.UrlJoiner
import javax.inject.Inject

/**
 * Hilt injects firebaseAnalyticsHelper through the generated base class. The fragment is also the
 * listener for all four contact adapters, so every row click and analytics callback from those
 * lists ends in one of the overrides below.
 */
@AndroidEntryPoint
class ContactUsNavFragment :
    Hilt_ContactUsNavFragment<ContactUsSingleAppViewModel, HolidayContactusFragmentBinding>(),
    ContactUsButtonsAdapter.MMBButtonClickListener,
    ContactUsFaqNavigationAdapter.ButtonCLickListener,
    ContactUsFlightButtonsAdapter.ButtonCLickListener,
    ContactUsFlightsCountryAdapter.ButtonCLickListener {

    /**
     * Both view models come from the viewModels() delegate, so they are scoped to this fragment
     * rather than shared with the activity. This one is also handed to the base class through
     * getViewModel.
     */
    private val contactViewModel: ContactUsSingleAppViewModel by viewModels()

    /**
     * This is only read synchronously, for the current booking, the latest holiday booking and the
     * full booking list. Nothing here observes it.
     */
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    /**
     * Maps a button screen key to the heading text and image shown above the CTA list. The entries
     * are written on every latestBooking emission, and bindContactSections reads them with
     * getValue, so every key passed to it must be put here first.
     */
    val contactButtons: HashMap<String, ContactButtonData> = HashMap()

    /**
     * Stays null until showLiveChatCTA emits. While it is null, every `== true` check on it is
     * false, so adapters built before then get live chat turned off and no impression is sent.
     */
    private var liveChatCtaVisibilityModel: LiveChatCTAVisibilityModel? = null
    /**
     * Set by loadBookingState from the latest holiday booking, and replaced with the current
     * booking's data on the trade path. It feeds the departure-date and stored-time FAQ logic, the
     * trade agent name and the MMB button adapter.
     */
    private var bookingData: BookingData? = null
    /**
     * These adapters are rebuilt on each bind. The later isInitialized checks exist because a path
     * may run before, or without ever, creating one.
     */
    private lateinit var flightsCountryAdapter: ContactUsFlightsCountryAdapter
    private lateinit var flightButtonsAdapter: ContactUsFlightButtonsAdapter
    private lateinit var faqAdapter: ContactUsFaqNavigationAdapter
    private lateinit var buttonsAdapter: ContactUsButtonsAdapter
    /**
     * Assigned in onViewCreated before any observer can fire. It is the argument key, not the
     * per-section title: bindContactSections compares it against section names, and the analytics
     * send it as the page.
     */
    private lateinit var navigationType: String
    private var isFromHpbs: Boolean = false
    /**
     * Once loadBookingState has run, this reflects the latest holiday booking's own trade flag.
     * When true, applyContactData reads the trade list and the headings use the agent name.
     */
    private var isTradeBooking: Boolean = false
    /**
     * Drives the holiday and trade paths. It starts as NoBookState and changes only in
     * loadBookingState or through the cancel-dialog pref in applyContactData.
     */
    var bookingState: BookingState = BookingState.NoBookState
    /**
     * Used only by the flight paths. It is set from the flight segments when the latest booking is
     * a flight, and otherwise stays NoBookState, which maps to the "expired" entry.
     */
    private var lastBookingState: BookingState = bookingState
    /**
     * Starts as the contactus_theme argument. loadBookingState replaces it with the latest holiday
     * booking's theme, or with "" when there is no booking. It selects the list position in
     * applyContactData and the flight check in sendGetInTouchImpression.
     */
    private var themeName: String = ""
    /**
     * Only the analytics helpers read this. Its value is settled at the end of onViewCreated.
     */
    var holidayType: HolidayType? = HolidayType.Global

    override fun getViewModel(): ContactUsSingleAppViewModel {
        return contactViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.holiday_contactus_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the lifecycle owner so the layout's LiveData bindings update, and flushes pending
        // bindings before any view is touched below.
        viewBinding?.let {
            it.lifecycleOwner = this
            it.executePendingBindings()
        }
        // Sizes the root container for the current orientation. onConfigurationChanged repeats
        // this on rotation.
        updateLayoutWidth()
        // The `?: ""` covers a fragment with no arguments at all, and the default inside getString
        // covers a missing key. Either way an unknown key falls to the else branch of the
        // navigation switch below.
        navigationType = arguments?.getString("contactus_nav", "") ?: ""
        themeName = arguments?.getString("contactus_theme", "") ?: ""
        isFromHpbs = arguments?.getBoolean("fromHPBS", false) ?: false
        // On each latest-booking emission, this re-puts every heading entry with the same values
        // and then asks for the live chat config. That makes it the first link of the chain that
        // ends in the contact config being requested.
        contactViewModel.latestBooking.observe(
            viewLifecycleOwner,
            {
                // A flight booking's state picks its entry of the config's flight contacts; the
                // config's contacts load once it is set.
                if (it?.holidayType?.themeName == "flight") {
                    // The flight state is taken from the flight segments themselves. A non-flight
                    // booking leaves lastBookingState as it was.
                    it.flightBookingData?.flights?.let { flights -> lastBookingState = flights.getBookingState() }
                }
                // The section pages' headings and images, by the button screen title applyContactData passes.
                // General queries
                contactButtons["Book your next holiday"] = ContactButtonData(
                    getString(R.string.no_booking_book_your_next_holiday),
                    R.drawable.ic_contacts_plane
                )
                contactButtons["Discuss an existing booking"] = ContactButtonData(
                    getString(R.string.no_booking_customer_service_queries),
                    R.drawable.ic_contacts_phone_msg
                )

                contactButtons["Arrange an upgrade"] = ContactButtonData(
                    getString(R.string.no_booking_arrange_upgrade),
                    R.drawable.ic_contacts_msg
                )

                contactButtons["Arrange an upgrade city break"] = ContactButtonData(
                    getString(R.string.no_booking_arrange_upgrade_citybreak),
                    R.drawable.ic_contacts_msg
                )

                contactButtons["Arrange an upgrade city break"] = ContactButtonData(
                    getString(R.string.no_booking_arrange_upgrade_villa),
                    R.drawable.ic_contacts_msg
                )

                // In-resort
                contactButtons["In resort 24/7 customer helpline"] = ContactButtonData(
                    getString(R.string.in_resort_customer_helpline),
                    R.drawable.ic_contacts_phone
                )
                // The keys must match the buttonScreenTitle strings that applyContactData passes
                // to bindContactSections, character for character, including case and spacing.
                contactButtons["Local emergency numbers"] = ContactButtonData(
                    getString(R.string.in_resort_emergency_number),
                    R.drawable.ic_contacts_phone_plus
                )

                // Existing In_RESORT
                contactButtons["Transfers"] = ContactButtonData(
                    getString(R.string.in_resort_transfer),
                    R.drawable.ic_contacts_trasfer
                )
                contactButtons["Car hire"] = ContactButtonData(
                    getString(R.string.in_resort_villa_car_hire),
                    R.drawable.ic_contacts_car
                )

                contactButtons["IN Resort Arrange an upgrade city break"] = ContactButtonData(
                    getString(R.string.in_resort_arrange_upgrade_city_break),
                    R.drawable.ic_contacts_msg
                )

                // Welcome Home
                contactButtons["Welcome home customer helpline"] = ContactButtonData(
                    getString(R.string.welcome_customer_helpline),
                    R.drawable.ic_contacts_phone
                )

                // Trade
                contactButtons["Trade Book your next holiday"]=ContactButtonData(
                    getString(R.string.trade_no_booking_book_your_next_holiday),
                    R.drawable.ic_contacts_plane)
                // The trade keys pair with the trade branch of applyContactData, which passes
                // these "Trade ..." keys while keeping the untranslated section title for tvTitle
                // and analytics.
                contactButtons["Trade Discuss an existing booking"]=ContactButtonData(
                    getString(R.string.trade_customer_service_queries),
                    R.drawable.ic_contacts_phone_msg)
                contactButtons["Trade Arrange an upgrade"]=ContactButtonData(
                    getString(R.string.trade_no_booking_arrange_upgrade),
                    R.drawable.ic_contacts_msg)
                contactButtons["Trade Transfers"]=ContactButtonData(
                    getString(R.string.trade_in_resort_transfer),
                    R.drawable.ic_contacts_trasfer
                )
                contactButtons["Trade Car hire"]=ContactButtonData(
                    getString(R.string.trade_villa_car_hire),
                    R.drawable.ic_contacts_car
                )
                contactButtons["Trade In-resort 24/7 customer helpline"]=ContactButtonData(
                    getString(R.string.trade_in_resort_customer_helpline),
                    R.drawable.ic_contacts_phone)
                contactButtons["Trade Emergency numbers"]=ContactButtonData(
                    getString(R.string.trade_in_resort_emergency_number),
                    R.drawable.ic_contacts_phone_plus)
                contactButtons["Trade City break In-resort 24/7 customer helpline"]=ContactButtonData(
                    getString(R.string.trade_citybreak_in_resort_customer_helpline),
                    R.drawable.ic_contacts_phone_plus)
                // With or without a booking, the live chat config is asked for; its visibility model,
                // taken below, loads the config's contacts.
                contactViewModel.getLiveChatConfigData()
            },
        )

        // Each visibility emission is stored first and then triggers the app config request. Any
        // contact data handled afterwards therefore sees the live chat flags.
        contactViewModel.showLiveChatCTA().observe(
            viewLifecycleOwner,
            {
                // Stored before the contacts load, so the buttons' adapters built from them know it.
                liveChatCtaVisibilityModel = it
                contactViewModel.getAppConfigData()
            },
        )
        // The flag is true exactly when no current booking is selected. The result arrives through
        // the latestBooking observer above.
        contactViewModel.loadLatestBooking(bookingProviderViewModel.getCurrentBooking() == null)

        // Three flight keys, two holiday keys (plain and trade) and a fallback decide which
        // layouts and observers are used. The fallback treats any other key, such as a section
        // name, like a holiday booking.
        when (navigationType) {
            "New bookings", "Contacting from overseas", "Existing_bookings_flight" -> {
                // Captured in a local val so the observer lambda below works with a stable String
                // rather than the lateinit field.
                val nav = navigationType
                // The flight paths use their own include layouts, so the generic FAQ and button
                // sections are hidden up front.
                viewBinding?.includeFaqLayout?.root?.visibility = View.GONE
                viewBinding?.includeButtonsLayout?.root?.visibility = View.GONE
                // Null emissions are ignored. Each non-null config rebinds the chosen flight
                // section, and it may send another impression.
                contactViewModel.contactData.observe(
                    viewLifecycleOwner,
                    {
                        if (it != null) {
                            viewBinding?.tvSubTitle?.visibility = View.GONE
                            // Maps lastBookingState to the state string of a flight contact entry
                            // and finds its position. For example, with a list [expired,
                            // pre-departure, in-resort] and state OnTrip, "in-resort" gives index
                            // 2. DayOfReturn looks for "your_Journey_Home"; when no entry matches,
                            // index 0 is used.
                            val index = indexOfContactState(
                                when (lastBookingState) {
                                    BookingState.NoBookState -> "expired"
                                    BookingState.PreDeparture, BookingState.InsidePreDeparture -> "pre-departure"
                                    BookingState.OnTrip -> "in-resort"
                                    BookingState.TravelImminent -> "your_Holiday_Starts_Here"
                                    BookingState.DayOfReturn -> "your_Journey_Home"
                                    BookingState.WelcomeHome, BookingState.PostWelcomeHome -> "welcome-home"
                                    else -> "expired"
                                },
                                it.flightContactList?.toMutableList(),
                            )
                            // A null flight contact list skips all binding, but the impression
                            // check below still runs.
                            it.flightContactList?.let { list ->
                                when (nav) {
                                    "Existing_bookings_flight" -> bindFlightContacts(
                                        list[index]?.existingBookings?.seeAllFaqs, nav, list[index]?.existingBookings?.cta,
                                    )

                                    "Contacting from overseas" -> {
                                        val cta = list[index]?.contactingFromOverseas?.cta
                                        val seeAllFaqs = list[index]?.contactingFromOverseas?.seeAllFaqs
                                        // return@let leaves only the flightContactList let block.
                                        // Nothing in this section is shown, and control continues
                                        // to the impression check.
                                        if (cta == null) return@let
                                        viewBinding?.includeFlightExistingBooking?.root?.visibility = View.GONE
                                        viewBinding?.tvSubTitle?.visibility = View.VISIBLE
                                        viewBinding?.includeFlightFaqs?.root?.visibility = View.VISIBLE
                                        viewBinding?.rvFlightsOverseasContacts?.visibility = View.VISIBLE
                                        viewBinding?.includeFlightFaqs?.btnFlightSeeAllFaqs?.setOnClickListener {
                                            openFaqUrl(seeAllFaqs)
                                        }
                                        viewBinding?.tvTitle?.text = getString(R.string.contacting_from_overseas)
                                        // filterNotNull drops empty rows from the config before
                                        // the country adapter sees them.
                                        flightsCountryAdapter = ContactUsFlightsCountryAdapter(cta!!.filterNotNull(), this)
                                        viewBinding?.rvFlightsOverseasContacts?.apply {
                                            layoutManager = LinearLayoutManager(this.context)
                                            adapter = flightsCountryAdapter
                                        }
                                        // The adapter's analytics title is taken from the heading
                                        // just set, so it must come after tvTitle is assigned.
                                        flightsCountryAdapter.setTitleForAnalyticEvent("${viewBinding?.tvTitle?.text}")
                                    }

                                    "New bookings" -> bindFlightContacts(
                                        list[index]?.newBookings?.seeAllFaqs, nav, list[index]?.newBookings?.cta,
                                    )

                                    else -> viewBinding?.includeFlightExistingBooking?.root?.visibility = View.GONE
                                }
                            }
                            // A flight impression needs both live chat visibility and the
                            // flight-booking flag. The matching holiday impression in
                            // applyContactData requires the flag to be false instead.
                            if (liveChatCtaVisibilityModel?.isLiveChatCTAVisible == true &&
                                liveChatCtaVisibilityModel?.isFlightBooking == true
                            ) {
                                sendGetInTouchImpression()
                            }
                        }
                    },
                )
            }

            "Existing_booking_holiday" -> {
                // Binds from the latest holiday booking's own state, theme and trade flag.
                loadBookingState(navigationType)
            }

            "Existing_booking_trade" -> {
                // loadBookingState below recomputes isTradeBooking from the latest holiday booking
                // and registers its own contactData observer, which is replaced below.
                isTradeBooking = true
                loadBookingState(navigationType)
                // The trade path binds with the current booking's data rather than the latest
                // holiday booking's, even though the state, theme and trade flag came from the
                // latter.
                bookingData = bookingProviderViewModel.getCurrentBooking()?.holidayBookingData
                // removeObservers drops every contactData observer tied to the view lifecycle,
                // including the one loadBookingState just added. This leaves exactly one observer,
                // which binds with navigationType.
                contactViewModel.contactData.removeObservers(viewLifecycleOwner)
                contactViewModel.contactData.observe(
                    viewLifecycleOwner,
                    {
                        applyContactData(navigationType, it)
                    },
                )
            }

            else -> {
                loadBookingState(navigationType)
            }
        }
        // Chooses the brand used by the analytics helpers: the current booking's type, else the
        // first stored booking's, else Global. LiveData does not dispatch before the view
        // lifecycle starts, so this is set before any observer above runs.
        holidayType = if (bookingProviderViewModel.getCurrentBooking() != null) {
            bookingProviderViewModel.getCurrentBooking()?.holidayType
        } else {
            if (!bookingProviderViewModel.getAllBooking().isNullOrEmpty()) {
                bookingProviderViewModel.getAllBooking()?.first()?.holidayType
            } else {
                HolidayType.Global
            }
        }
    }

    /**
     * Decides where the MMB button leads. A stored authorization response opens the account flow
     * and records two prefs. An empty booking list shows the bottom sheet. isFromHpbs goes
     * straight to auto-login with the passed booking. Otherwise the booking count picks the
     * summary or auto-login.
     */
    override fun onMMBButtonCLick(bookingData: BookingData?) {
        val authState = MyJet2AppAuthWebView.getAuthState()
        val authorizationResponse = authState?.lastAuthorizationResponse

        // The auth state may be null. The safe call then makes the response null, and the decision
        // moves on to the booking list.
        if (authorizationResponse != null) {
            EventBus.getDefault().post(SharedEvents.OpenMyJet2ActivityEvent("contact_us_page"))
            SharedPrefUtils.putPref("myjet2_native_booking_page", true)
            SharedPrefUtils.putPref("myjet2_page_referral", "get_in_touch")
        } else if (authState?.lastAuthorizationResponse != null ||
            bookingProviderViewModel.getAllBooking()?.size == 0
        ) {
            // Reached when the booking list has exactly zero entries. A null list is not equal to
            // 0, so it skips this branch and falls to the count checks, where it matches nothing
            // and no event is posted.
            EventBus.getDefault().post(SharedEvents.ShowBottomSheetDialogEvent())
        } else {
            // The auto-login URL joins the holiday base URL with a fixed login path. A null
            // bookingData sends a null reference and holiday type.
            if (isFromHpbs) {
                EventBus.getDefault().post(
                    SharedEvents.OpenMMBAutoLogin(
                        UrlJoiner.join(
                            CommonConstants.HOLIDAY_BASE_URL,
                            "/client/scapi/ManageBookingAppLogin/login",
                        ),
                        bookingData?.bookingReference,
                        bookingData?.let { with(BookingProvider) { it.getHolidayType() } },
                    ),
                )
            } else when {
                (bookingProviderViewModel.getAllBooking()?.size ?: 0) > 1 -> {
                    // With two or more bookings, the user picks one on the summary, so the passed
                    // bookingData is ignored.
                    EventBus.getDefault().post(SharedEvents.OpenBookingSummary)
                    return
                }

                // A single stored booking logs in directly with the passed booking's reference.
                bookingProviderViewModel.getAllBooking()?.size == 1 -> {
                    EventBus.getDefault().post(
                        SharedEvents.OpenMMBAutoLogin(
                            UrlJoiner.join(
                                CommonConstants.HOLIDAY_BASE_URL,
                                "/client/scapi/ManageBookingAppLogin/login",
                            ),
                            bookingData?.bookingReference,
                            bookingData?.let { with(BookingProvider) { it.getHolidayType() } },
                        ),
                    )
                }
            }
        }
    }

    /**
     * Both FAQ row callbacks, holiday and flight, go through openFaqUrl, so the internal/external
     * decision is made in one place.
     */
    override fun faqClick(faqUrl: String?) {
        openFaqUrl(faqUrl)
    }

    override fun flightsFaqClick(faqUrl: String?) {
        openFaqUrl(faqUrl)
    }

    /**
     * Called when rotation is handled without recreating the fragment. The container width is
     * recomputed for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutWidth()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "contact_us_page")
        // The current page pref is written first. The analytics runnable is then posted 50 ms
        // later on the main thread, after resume has finished.
        Handler(Looper.getMainLooper()).postDelayed(ResumeAnalyticsRunnable(), 50L)
    }

    override fun onPause() {
        // Writes the pref before calling super, so it is stored even though the fragment leaves
        // the resumed state straight after.
        SharedPrefUtils.putPref("last_page_name", "contact_us_page")
        super.onPause()
    }

    // region internal
    private fun updateLayoutWidth() {
        // A null activity or configuration gives a null orientation, which goes to the else
        // branch. The cast on the landscape branch therefore only runs while an activity exists.
        when (activity?.resources?.configuration?.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // In landscape, the width is capped by a dimension resource. For example, a 2400
                // px screen with a 1600 px cap gives 1600, while a 1200 px screen stays at 1200.
                val screenWidth = Utility.screenWidthForLandScapeV2(activity as Activity)
                val maxLandscapeWidth =
                    resources.getDimensionPixelSize(com.callarix.block_widget.R.dimen.max_landscape_width)

                viewBinding?.clParentLayout?.layoutParams?.width =
                    screenWidth.coerceAtMost(maxLandscapeWidth)
            }

            else -> {
                // In portrait, the container fills its parent again, undoing any landscape cap.
                viewBinding?.clParentLayout?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Binds one holiday or trade section for a navigation key. The contact list is chosen by trade
     * flag (direct or trade), the entry by theme position, and the sub-block by bookingState and
     * nav. The chosen FAQs, CTAs and see-all URL go to bindContactSections with a tvTitle string
     * and a heading-map key.
     */
    private fun applyContactData(nav: String, contactUsData: ContactUsData?) {
        // A null config binds nothing and also skips the impression at the end.
        contactUsData ?: return

        // The FAQ section is hidden first and shown again only if bindContactSections gets a
        // non-empty FAQ list. A key with no matching branch therefore leaves it hidden.
        viewBinding?.includeFaqLayout?.root?.visibility = View.GONE
        // Position of the theme's entry in the direct and trade contact lists
        val direct = when (themeName) {
            "vibe" -> 1
            "indulgent-escapes" -> 2
            "villas" -> 3
            "city-breaks" -> 4
            else -> 0
        }
        // A one-shot pref: when it is set, this bind is treated as no-booking and the pref is
        // removed, so later emissions use the real bookingState again.
        if (SharedPrefUtils.getPref("is_cancel_booking_dialog_show", false)) {
            bookingState = BookingState.NoBookState
            SharedPrefUtils.remove("is_cancel_booking_dialog_show")
        }
        // The no-booking state always reads the direct list, even when isTradeBooking is true.
        // Only "Book your next holiday" and "Discuss an existing booking" bind anything here.
        if (bookingState == BookingState.NoBookState) {
            val bookingType = contactUsData.direct
            if (bookingType != null) {
                if (nav == "Book your next holiday") {
                    with(bookingType[direct]?.noBooking?.bookYourNextHoliday) {
                        bindContactSections(
                            this?.faqs,
                            this?.cta,
                            this?.seeAllFaqs,
                            "Book your next holiday",
                            "Book your next holiday",
                        )
                    }
                } else if (nav == "Discuss an existing booking") {
                    with(bookingType[direct]?.noBooking?.customerServiceQueries) {
                        bindContactSections(
                            this?.faqs,
                            this?.cta,
                            this?.seeAllFaqs,
                            "Discuss an existing booking",
                            "Discuss an existing booking",
                        )
                    }
                }
            }
        } else {
            // Direct bookings use the direct list, whose sections carry plain heading-map keys.
            // Trade bookings use the trade list with the "Trade ..." keys.
            if (!isTradeBooking) {
                val bookingType = contactUsData.direct
                when (bookingState) {
                    // Both pre-departure states share the same config blocks. Only "Discuss an
                    // existing booking" picks its FAQs from the date windows below.
                    BookingState.PreDeparture, BookingState.InsidePreDeparture -> {
                        if (bookingType != null) {
                            if (nav == "Book your next holiday") {
                                with(bookingType[direct]?.preDeparture?.bookYourNextHoliday) {
                                    bindContactSections(
                                        this?.faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Book your next holiday",
                                        "Book your next holiday",
                                    )
                                }
                            } else if (nav == "Discuss an existing booking") {
                                // Days to departure are computed from the outbound UTC departure
                                // time of bookingData.
                                val noOfDays =
                                    DateUtils.getRemainingDaysToDeparture(
                                        DateTime(
                                            bookingData?.flightSummary?.outbound?.departureDateTimeUtc?.toString(),
                                            DateTimeZone.UTC,
                                        ).toDate(),
                                    )
                                // A missing threshold becomes 0. Then any non-negative day count
                                // goes to the first-week or after-one-week FAQs.
                                val thresholdDays =
                                    bookingType[direct]?.preDepartureForFaqs?.customerServiceQueries?.thresholdDays
                                        ?: 0
                                // Days since the booking was stored on the device, which splits
                                // the first week from later weeks.
                                val elapsedDaysFrom = DateUtils.getElapsedDaysFromSavedTime(bookingData?.bookingStoredTime)
                                // Example with a threshold of 14 days: 30 days to go and stored 3
                                // days ago gives firstWeekFAQS; 30 days to go and stored 10 days
                                // ago gives afterOneWeekFAQS; 10 days to go gives
                                // withinThresholdDaysFAQS, whatever the stored age.
                                val faqs = when {
                                    noOfDays >= thresholdDays -> {
                                        when {
                                            elapsedDaysFrom < 7 -> bookingType[direct]?.preDepartureForFaqs?.customerServiceQueries?.firstWeekFAQS
                                            else -> bookingType[direct]?.preDepartureForFaqs?.customerServiceQueries?.afterOneWeekFAQS
                                        }
                                    }

                                    else -> {
                                        bookingType[direct]?.preDepartureForFaqs?.customerServiceQueries?.withinThresholdDaysFAQS
                                    }
                                }
                                // The CTAs and see-all URL come from the same
                                // customerServiceQueries block as the FAQs. faqDescription becomes
                                // the heading that bindContactSections shows in place of the
                                // image.
                                with(bookingType[direct]?.preDepartureForFaqs?.customerServiceQueries) {
                                    bindContactSections(
                                        faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Discuss an existing booking",
                                        "Discuss an existing booking",
                                        this?.faqDescription,
                                    )
                                }
                            }
                        }
                    }

                    // Travel-imminent repeats the pre-departure logic against the dayOfTravel
                    // blocks, including the same threshold and first-week windows.
                    BookingState.TravelImminent -> {
                        if (bookingType != null) {
                            if (nav == "Book your next holiday") {
                                with(bookingType[direct]?.dayOfTravel?.bookYourNextHoliday) {
                                    bindContactSections(
                                        this?.faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Book your next holiday",
                                        "Book your next holiday",
                                    )
                                }
                            } else if (nav == "Discuss an existing booking") {
                                // Same departure-day count as in pre-departure, kept here so the
                                // dayOfTravelForFaqs threshold applies to it.
                                val noOfDays =
                                    DateUtils.getRemainingDaysToDeparture(
                                        DateTime(
                                            bookingData?.flightSummary?.outbound?.departureDateTimeUtc?.toString(),
                                            DateTimeZone.UTC,
                                        ).toDate(),
                                    )
                                val thresholdDays =
                                    bookingType[direct]?.dayOfTravelForFaqs?.customerServiceQueries?.thresholdDays
                                        ?: 0
                                val elapsedDaysFrom = DateUtils.getElapsedDaysFromSavedTime(bookingData?.bookingStoredTime)
                                val faqs = when {
                                    noOfDays >= thresholdDays -> {
                                        when {
                                            elapsedDaysFrom < 7 -> bookingType[direct]?.dayOfTravelForFaqs?.customerServiceQueries?.firstWeekFAQS
                                            else -> bookingType[direct]?.dayOfTravelForFaqs?.customerServiceQueries?.afterOneWeekFAQS
                                        }
                                    }

                                    else -> {
                                        bookingType[direct]?.dayOfTravelForFaqs?.customerServiceQueries?.withinThresholdDaysFAQS
                                    }
                                }
                                with(bookingType[direct]?.dayOfTravelForFaqs?.customerServiceQueries) {
                                    bindContactSections(
                                        faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Discuss an existing booking",
                                        "Discuss an existing booking",
                                        this?.faqDescription,
                                    )
                                }
                            }
                        }
                    }

                    // In-resort sections are selected by nav. A key outside this set binds
                    // nothing, which leaves both sections hidden or showing their previous
                    // content.
                    BookingState.InResort -> {
                        when (nav) {
                            "Transfers" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.inResort?.transfers) {
                                        bindContactSections(this?.faqs, this?.cta, this?.seeAllFaqs, "Transfers", "Transfers")
                                    }
                                }
                            }

                            "In resort 24/7 customer helpline" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.inResort?.inResort247CustomerHelpline) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "In resort 24/7 customer helpline",
                                            "In resort 24/7 customer helpline",
                                        )
                                    }
                                }
                            }

                            "Car hire" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.inResort?.carHire) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "Car hire",
                                            "Car hire",
                                        )
                                    }
                                }
                            }

                            "Arrange an upgrade" -> {
                                if (bookingType != null) {
                                    // The heading-map key follows the theme position: 4
                                    // (city-breaks) uses the in-resort city break key, 3 (villas)
                                    // uses the city break key, and every other position uses the
                                    // plain upgrade key. The title stays "Arrange an upgrade" in
                                    // every case.
                                    when (direct) {
                                        4 -> {
                                            with(bookingType[direct]?.inResort?.arrangeAnUpgrade) {
                                                bindContactSections(
                                                    this?.faqs,
                                                    this?.cta,
                                                    this?.seeAllFaqs,
                                                    "Arrange an upgrade",
                                                    "IN Resort Arrange an upgrade city break",
                                                )
                                            }
                                        }

                                        1, 2, 5 -> {
                                            with(bookingType[direct]?.inResort?.arrangeAnUpgrade) {
                                                bindContactSections(
                                                    this?.faqs,
                                                    this?.cta,
                                                    this?.seeAllFaqs,
                                                    "Arrange an upgrade",
                                                    "Arrange an upgrade",
                                                )
                                            }
                                        }

                                        3 -> {
                                            with(bookingType[direct]?.inResort?.arrangeAnUpgrade) {
                                                bindContactSections(
                                                    this?.faqs,
                                                    this?.cta,
                                                    this?.seeAllFaqs,
                                                    "Arrange an upgrade",
                                                    "Arrange an upgrade city break",
                                                )
                                            }
                                        }

                                        else -> {
                                            with(bookingType[direct]?.inResort?.arrangeAnUpgrade) {
                                                bindContactSections(
                                                    this?.faqs,
                                                    this?.cta,
                                                    this?.seeAllFaqs,
                                                    "Arrange an upgrade",
                                                    "Arrange an upgrade",
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            "Local emergency numbers" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.inResort?.emergencyNumbers) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "Local emergency numbers",
                                            "Local emergency numbers",
                                        )
                                    }
                                }
                            }

                            "Book your next holiday" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.inResort?.bookYourNextHoliday) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "Book your next holiday",
                                            "Book your next holiday",
                                        )
                                    }
                                }
                            }

                            else -> {
                                // No Action required
                            }
                        }
                    }

                    // Day of return mirrors the in-resort keys and key choices, but reads the
                    // journeyHome blocks of the config.
                    BookingState.DayOfReturn -> {
                        when (nav) {
                            "Transfers" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.journeyHome?.transfers) {
                                        bindContactSections(this?.faqs, this?.cta, this?.seeAllFaqs, "Transfers", "Transfers")
                                    }
                                }
                            }

                            "In resort 24/7 customer helpline" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.journeyHome?.inResort247CustomerHelpline) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "In resort 24/7 customer helpline",
                                            "In resort 24/7 customer helpline",
                                        )
                                    }
                                }
                            }

                            "Car hire" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.journeyHome?.carHire) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "Car hire",
                                            "Car hire",
                                        )
                                    }
                                }
                            }

                            "Arrange an upgrade" -> {
                                if (bookingType != null) {
                                    when (direct) {
                                        4 -> {
                                            with(bookingType[direct]?.journeyHome?.arrangeAnUpgrade) {
                                                bindContactSections(
                                                    this?.faqs,
                                                    this?.cta,
                                                    this?.seeAllFaqs,
                                                    "Arrange an upgrade",
                                                    "IN Resort Arrange an upgrade city break",
                                                )
                                            }
                                        }

                                        1, 2, 5 -> {
                                            with(bookingType[direct]?.journeyHome?.arrangeAnUpgrade) {
                                                bindContactSections(
                                                    this?.faqs,
                                                    this?.cta,
                                                    this?.seeAllFaqs,
                                                    "Arrange an upgrade",
                                                    "Arrange an upgrade",
                                                )
                                            }
                                        }

                                        3 -> {
                                            with(bookingType[direct]?.journeyHome?.arrangeAnUpgrade) {
                                                bindContactSections(
                                                    this?.faqs,
                                                    this?.cta,
                                                    this?.seeAllFaqs,
                                                    "Arrange an upgrade",
                                                    "Arrange an upgrade city break",
                                                )
                                            }
                                        }

                                        else -> {
                                            with(bookingType[direct]?.journeyHome?.arrangeAnUpgrade) {
                                                bindContactSections(
                                                    this?.faqs,
                                                    this?.cta,
                                                    this?.seeAllFaqs,
                                                    "Arrange an upgrade",
                                                    "Arrange an upgrade",
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            "Local emergency numbers" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.journeyHome?.emergencyNumbers) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "Local emergency numbers",
                                            "Local emergency numbers",
                                        )
                                    }
                                }
                            }

                            "Book your next holiday" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.journeyHome?.bookYourNextHoliday) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "Book your next holiday",
                                            "Book your next holiday",
                                        )
                                    }
                                }
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }

                    // Only the welcome-home states also accept the Existing_booking_holiday key.
                    // In other states that key matches no branch and binds nothing.
                    BookingState.WelcomeHome, BookingState.PostWelcomeHome -> {
                        if (bookingType != null) {
                            if (nav == "Book your next holiday") {
                                with(bookingType[direct]?.welcomeHome?.bookYourNextHoliday) {
                                    bindContactSections(
                                        this?.faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Book your next holiday",
                                        "Book your next holiday",
                                    )
                                }
                            } else if (nav == "Existing_booking_holiday" ||
                                nav == "Discuss an existing booking"
                            ) {
                                // Both keys bind the customer service queries block under the
                                // "Discuss an existing booking" title.
                                with(bookingType[direct]?.welcomeHome?.customerServiceQueries) {
                                    bindContactSections(
                                        this?.faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Discuss an existing booking",
                                        "Discuss an existing booking",
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // do nothing
                    }
                }
            } else {
                // The trade list has no in-resort upgrade section and no date-based FAQ selection.
                // Pre-departure queries bind their block's own FAQs directly.
                val bookingType = contactUsData.trade
                when (bookingState) {
                    // Every trade branch passes a "Trade ..." heading-map key. bindContactSections
                    // then uses the agent name for the two booking keys.
                    BookingState.PreDeparture, BookingState.InsidePreDeparture -> {
                        if (bookingType != null) {
                            if (nav == "Book your next holiday") {
                                with(bookingType[direct]?.preDeparture?.bookYourNextHoliday) {
                                    bindContactSections(
                                        this?.faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Book your next holiday",
                                        "Trade Book your next holiday",
                                    )
                                }
                            } else if (nav == "Discuss an existing booking") {
                                // Unlike the direct path, this reads preDeparture rather than
                                // preDepartureForFaqs, and passes no heading.
                                with(bookingType[direct]?.preDeparture?.customerServiceQueries) {
                                    bindContactSections(
                                        this?.faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Discuss an existing booking",
                                        "Trade Discuss an existing booking",
                                    )
                                }
                            }
                        }
                    }

                    BookingState.TravelImminent -> {
                        if (bookingType != null) {
                            if (nav == "Book your next holiday") {
                                with(bookingType[direct]?.dayOfTravel?.bookYourNextHoliday) {
                                    bindContactSections(
                                        this?.faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Book your next holiday",
                                        "Trade Book your next holiday",
                                    )
                                }
                            } else if (nav == "Discuss an existing booking") {
                                with(bookingType[direct]?.dayOfTravel?.customerServiceQueries) {
                                    bindContactSections(
                                        this?.faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Discuss an existing booking",
                                        "Trade Discuss an existing booking",
                                    )
                                }
                            }
                        }
                    }

                    // The trade in-resort branch has no "Arrange an upgrade" case, so that key
                    // binds nothing for trade bookings.
                    BookingState.InResort -> {
                        when (nav) {
                            "Transfers" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.inResort?.transfers) {
                                        bindContactSections(this?.faqs, this?.cta, this?.seeAllFaqs, "Transfers", "Trade Transfers")
                                    }
                                }
                            }

                            "In resort 24/7 customer helpline" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.inResort?.inResort247CustomerHelpline) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "In resort 24/7 customer helpline",
                                            "Trade In-resort 24/7 customer helpline",
                                        )
                                    }
                                }
                            }

                            "Car hire" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.inResort?.carHire) {
                                        bindContactSections(this?.faqs, this?.cta, this?.seeAllFaqs, "Car hire", "Trade Car hire")
                                    }
                                }
                            }

                            "Local emergency numbers" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.inResort?.emergencyNumbers) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "Local emergency numbers",
                                            "Trade Emergency numbers",
                                        )
                                    }
                                }
                            }

                            "Book your next holiday" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.inResort?.bookYourNextHoliday) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "Book your next holiday",
                                            "Trade Book your next holiday",
                                        )
                                    }
                                }
                            }

                            else -> {// do nothing
                            }
                        }
                    }

                    BookingState.DayOfReturn -> {
                        when (nav) {
                            "Transfers" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.journeyHome?.transfers) {
                                        bindContactSections(this?.faqs, this?.cta, this?.seeAllFaqs, "Transfers", "Trade Transfers")
                                    }
                                }
                            }

                            "In resort 24/7 customer helpline" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.journeyHome?.inResort247CustomerHelpline) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "In resort 24/7 customer helpline",
                                            "Trade In-resort 24/7 customer helpline",
                                        )
                                    }
                                }
                            }

                            "Car hire" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.journeyHome?.carHire) {
                                        bindContactSections(this?.faqs, this?.cta, this?.seeAllFaqs, "Car hire", "Trade Car hire")
                                    }
                                }
                            }

                            "Local emergency numbers" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.journeyHome?.emergencyNumbers) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "Local emergency numbers",
                                            "Trade Emergency numbers",
                                        )
                                    }
                                }
                            }

                            "Book your next holiday" -> {
                                if (bookingType != null) {
                                    with(bookingType[direct]?.journeyHome?.bookYourNextHoliday) {
                                        bindContactSections(
                                            this?.faqs,
                                            this?.cta,
                                            this?.seeAllFaqs,
                                            "Book your next holiday",
                                            "Trade Book your next holiday",
                                        )
                                    }
                                }
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }

                    // As on the direct path, the Existing_booking_holiday key is accepted only in
                    // the welcome-home states.
                    BookingState.WelcomeHome, BookingState.PostWelcomeHome -> {
                        if (bookingType != null) {
                            if (nav == "Book your next holiday") {
                                with(bookingType[direct]?.welcomeHome?.bookYourNextHoliday) {
                                    bindContactSections(
                                        this?.faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Book your next holiday",
                                        "Trade Book your next holiday",
                                    )
                                }
                            } else if (nav == "Existing_booking_holiday" ||
                                nav == "Discuss an existing booking"
                            ) {
                                with(bookingType[direct]?.welcomeHome?.customerServiceQueries) {
                                    bindContactSections(
                                        this?.faqs,
                                        this?.cta,
                                        this?.seeAllFaqs,
                                        "Discuss an existing booking",
                                        "Trade Discuss an existing booking",
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // No Action required
                    }
                }
            }
        }
        // A holiday impression is sent on every non-null bind with live chat visible and a
        // non-flight booking, even if no section matched.
        if (liveChatCtaVisibilityModel?.isLiveChatCTAVisible == true &&
            liveChatCtaVisibilityModel?.isFlightBooking == false
        ) {
            sendGetInTouchImpression()
        }
    }

    /**
     * Shows the FAQ and CTA sections for one contact block. screenTittle sets tvTitle and feeds
     * analytics. buttonScreenTitle selects the heading and image from contactButtons. heading is a
     * faqDescription that replaces the image on pre-departure and travel-imminent existing-booking
     * pages.
     */
    private fun bindContactSections(
        faqs: List<FaqsItem?>?,
        ctaList: List<CtaItem?>?,
        seeAllFaqs: String?,
        screenTittle: String,
        buttonScreenTitle: String,
        heading: String? = "",
    ) {
        // Only the helpline section uses a resource string as its title; the others show
        // screenTittle as passed.
        if (screenTittle == "In resort 24/7 customer helpline") {
            viewBinding?.tvTitle?.setText(getString(R.string.inresort_customer_helpline_title))
        } else {
            viewBinding?.tvTitle?.text = screenTittle
        }
        // An empty or null FAQ list leaves the FAQ section as the caller set it. applyContactData
        // hides it beforehand.
        if (!faqs.isNullOrEmpty()) {
            viewBinding?.includeFaqLayout?.root?.visibility = View.VISIBLE
            // The adapter gets the title for its own click analytics. Null rows from the config
            // are dropped.
            faqAdapter = ContactUsFaqNavigationAdapter(screenTittle, faqs.filterNotNull(), this)
            viewBinding?.includeFaqLayout?.rvFaqQuestions?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = faqAdapter
            }
            // The listener captures this call's seeAllFaqs, so each rebind replaces the URL used.
            // The analytics page is navigationType, not the section title.
            viewBinding?.includeFaqLayout?.btnSeeAllFaqs?.setOnClickListener {
                openFaqUrl(seeAllFaqs)
                sendContactClickAnalytics(
                    "See all FAQs",
                    "null",
                    "NA",
                    navigationType,
                    seeAllFaqs.toString(),
                    "faq_section",
                )
            }
        }

        // The button section is shown only when CTAs exist. Nothing here hides it again when a
        // later bind has none.
        if (!ctaList.isNullOrEmpty()) {
            viewBinding?.includeButtonsLayout?.root?.visibility = View.VISIBLE
            // The adapter gets the booking for the MMB button, the navigation key, this fragment
            // as listener, and live chat turned on only for a visible, non-flight chat model.
            buttonsAdapter =
                ContactUsButtonsAdapter(
                    ctaList,
                    bookingData,
                    navigationType,
                    this,
                    liveChatCtaVisibilityModel?.isLiveChatCTAVisible == true &&
                        liveChatCtaVisibilityModel?.isFlightBooking == false,
                )
            viewBinding?.includeButtonsLayout?.rvButtons?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = buttonsAdapter
            }

            // getValue throws when the key is missing. This relies on the latestBooking observer
            // having filled contactButtons before a contact config is bound.
            val data = contactButtons.getValue(buttonScreenTitle)

            // Trade headings are not given an image here, so ivImage keeps whatever it already
            // shows.
            if (isTradeBooking) {
                val agentName = bookingData?.tradeAgentDetails?.tradeAgentName
                // This switch is on navigationType, the argument key, not on the section. On the
                // Existing_booking_trade entry the agent-name heading applies to every trade
                // section.
                when (navigationType) {
                    "Book your next holiday" -> {
                        val nextHoliday = getString(R.string.trade_no_booking_book_your_next_holiday, agentName)
                        viewBinding?.includeButtonsLayout?.tvHeading?.text = nextHoliday
                    }

                    "Discuss an existing booking", "Existing_booking_trade" -> {
                        val existingBooking = getString(R.string.trade_customer_service_queries, agentName)
                        viewBinding?.includeButtonsLayout?.tvHeading?.text = existingBooking
                    }

                    else -> {
                        // Other trade keys, for example a section name passed in as
                        // navigationType, fall back to the map text, parsed as HTML.
                        viewBinding?.includeButtonsLayout?.tvHeading?.text =
                            HtmlCompat.fromHtml(data.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                }
            } else {
                // The map text is parsed with the legacy HTML mode, so tags in the string
                // resources render as styled text.
                viewBinding?.includeButtonsLayout?.tvHeading?.text = HtmlCompat.fromHtml(data.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                viewBinding?.includeButtonsLayout?.ivImage?.setImageResource(data.img)
                // The image and heading rules below apply only when the page was opened with the
                // "Discuss an existing booking" key itself.
                if (navigationType == "Discuss an existing booking") {
                    when {
                        // Outside pre-departure and travel-imminent, the image stays visible with
                        // the map heading.
                        bookingState != BookingState.PreDeparture &&
                            bookingState != BookingState.InsidePreDeparture &&
                            bookingState != BookingState.TravelImminent
                        -> {
                            viewBinding?.includeButtonsLayout?.ivImage?.visibility = View.VISIBLE
                        }

                        else -> {
                            // A non-empty faqDescription replaces the map heading. The buttons get
                            // a 12-unit top gap, and the heading's top margin is set to the 0
                            // dimension.
                            if (!heading.isNullOrEmpty()) {
                                val params = viewBinding?.includeButtonsLayout?.tvHeading?.layoutParams as ViewGroup.MarginLayoutParams
                                val params1 = viewBinding?.includeButtonsLayout?.rvButtons?.layoutParams as ViewGroup.MarginLayoutParams
                                params1.topMargin = resources.getDimension(com.callarix.theme.R.dimen.dimen_12).toInt()
                                params.topMargin = resources.getDimensionPixelSize(R.dimen.dimen_0)
                                viewBinding?.includeButtonsLayout?.tvHeading?.layoutParams = params
                                viewBinding?.includeButtonsLayout?.tvHeading?.text = HtmlCompat.fromHtml(heading, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                viewBinding?.includeButtonsLayout?.tvHeading?.setLineSpacing(1.0F, 1.0F)
                                viewBinding?.includeButtonsLayout?.tvHeading?.visibility = View.VISIBLE
                            } else {
                                // With no description, the heading is hidden. The image is hidden
                                // in both cases, so these states show only the list.
                                viewBinding?.includeButtonsLayout?.tvHeading?.visibility = View.GONE
                            }
                            viewBinding?.includeButtonsLayout?.ivImage?.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // lateinit stays initialized from earlier calls. When this call built no adapter, the
        // title goes to the most recent one.
        if (::buttonsAdapter.isInitialized) buttonsAdapter.setTitleForAnalyticEvent(screenTittle)
    }

    /**
     * Prepares a holiday or trade page. It hides every flight view, loads the latest holiday
     * booking's data, state, trade flag and theme, then binds each contact config emission for
     * nav.
     */
    private fun loadBookingState(nav: String) {
        viewBinding?.includeFlightFaqs?.root?.visibility = View.GONE
        viewBinding?.includeFlightExistingBooking?.root?.visibility = View.GONE
        viewBinding?.tvSubTitle?.visibility = View.GONE
        viewBinding?.rvFlightsOverseasContacts?.visibility = View.GONE
        // Uses the latest holiday booking, not the current one. A null result leaves bookingData
        // null, so the date fields and agent name below become null.
        bookingData =
            bookingProviderViewModel.getLatestHolidayBooking()?.holidayBookingData
        // A null state from the booking leaves bookingState at its previous value, which is
        // NoBookState on first use.
        bookingData?.let { holidayBookingData ->
            getBookingState(holidayBookingData)?.let { bookingState = it }
        }
        // Recomputed here, so the trade entry's earlier assignment is replaced by the booking's
        // own flag.
        isTradeBooking = bookingData?.isTradeBooking == true
        // The argument theme is replaced. With no booking, "" maps to list position 0 in
        // applyContactData.
        themeName = bookingData?.let { bookingProviderViewModel.getHolidayType(it)?.themeName } ?: ""
        // Each call adds an observer. The trade entry removes this one and adds its own.
        contactViewModel.contactData.observe(
            viewLifecycleOwner,
            {
                applyContactData(nav, it)
            },
        )
    }

    /**
     * Returns the position of the first entry whose state equals the given string, or 0 when none
     * match or the list is null. For example, "welcome-home" in [expired, welcome-home] gives 1,
     * and an unknown state gives 0.
     */
    private fun indexOfContactState(state: String?, flightContactItem: MutableList<FlightContactItem?>?): Int {
        flightContactItem?.forEach { item ->
            if (item?.state == state) {
                return flightContactItem.indexOf(item)
            }
        }
        return 0
    }

    /**
     * Binds a new-bookings or existing-bookings flight page. It shows the FAQ and button includes,
     * builds a button adapter when CTAs exist, and attaches it to the flight button list.
     */
    private fun bindFlightContacts(seeAllFaqs: String?, nav: String, ctaList: List<CtaItem?>?) {
        viewBinding?.rvFlightsOverseasContacts?.visibility = View.GONE
        viewBinding?.includeFlightFaqs?.root?.visibility = View.VISIBLE
        viewBinding?.includeFlightExistingBooking?.root?.visibility = View.VISIBLE
        viewBinding?.tvSubTitle?.visibility = View.GONE
        if (nav == "New bookings") {
            viewBinding?.tvTitle?.setText(getString(R.string.new_bookings))
            // With no CTAs, the heading, see-all listener and adapter all stay as they were
            // before.
            if (!ctaList.isNullOrEmpty()) {
                viewBinding?.includeFlightExistingBooking?.tvHeading?.setText(getString(R.string.for_new_bookings))
                viewBinding?.includeFlightFaqs?.btnFlightSeeAllFaqs?.setOnClickListener {
                    openFaqUrl(seeAllFaqs)
                    sendFaqSectionAnalytics(seeAllFaqs.toString(), true)
                }

                // Live chat is turned on only when the chat is visible and the booking is a
                // flight. This is the reverse of the holiday adapter's condition.
                flightButtonsAdapter =
                    ContactUsFlightButtonsAdapter(
                        ctaList,
                        this,
                        liveChatCtaVisibilityModel?.isLiveChatCTAVisible == true &&
                            liveChatCtaVisibilityModel?.isFlightBooking == true,
                    )
                // The analytics title is read back from tvTitle, which was set just above.
                flightButtonsAdapter.setTitleForAnalyticEvent(viewBinding?.tvTitle?.text.toString())
            }
        }

        // Same steps for existing bookings, with that page's title and heading strings.
        if (nav == "Existing_bookings_flight") {
            viewBinding?.tvTitle?.setText(getString(R.string.existing_bookings))
            if (!ctaList.isNullOrEmpty()) {
                viewBinding?.includeFlightExistingBooking?.tvHeading?.setText(getString(R.string.to_change_an_existing_booking))
                viewBinding?.includeFlightFaqs?.btnFlightSeeAllFaqs?.setOnClickListener {
                    openFaqUrl(seeAllFaqs)
                    sendFaqSectionAnalytics(seeAllFaqs.toString(), true)
                }
                flightButtonsAdapter =
                    ContactUsFlightButtonsAdapter(
                        ctaList,
                        this,
                        liveChatCtaVisibilityModel?.isLiveChatCTAVisible == true &&
                            liveChatCtaVisibilityModel?.isFlightBooking == true,
                    )
                flightButtonsAdapter.setTitleForAnalyticEvent(viewBinding?.tvTitle?.text.toString())
            }
        }

        viewBinding?.includeFlightExistingBooking?.rvFlightsButtons?.apply {
            layoutManager = LinearLayoutManager(context)
            // If no adapter has ever been built, the list gets null. Otherwise the last adapter
            // built by any call is attached.
            adapter = if (::flightButtonsAdapter.isInitialized) flightButtonsAdapter else null
        }
    }

    /**
     * Opens a FAQ page through the shared web view event. The external flag is true for a null or
     * empty URL, and for one without the substring checked below.
     */
    private fun openFaqUrl(url: String?) {
        // Example: a URL on another host gives externalUrl true, while one containing the
        // substring gives false.
        val externalUrl = url.isNullOrEmpty() || !url.contains("jet2holidays")
        // A null URL posts nothing. An empty string is still posted, flagged as external.
        url?.let { EventBus.getDefault().post(SharedEvents.OpenWebView(it, externalUrl)) }
    }

    // endregion

    // region live chat impression helpers
    private fun sendGetInTouchImpression() {
        // The impression uses the flight check on themeName, not holidayType, and the current
        // title with spaces replaced, so "Car hire" becomes "Car_hire".
        firebaseAnalyticsHelper.sendContactSingleAppImpressionAnalytics(
            "get_in_touch",
            "impression",
            getHolidayTypeForAnalytics(themeName == "flight"),
            viewBinding?.tvTitle?.text.toString().replace(" ", "_"),
            "get_in_touch",
        )
    }
    // endregion

    // region analytics
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Both WhatsApp callbacks send the same event. The brand comes from getHolidayTypeForAnalytics
     * with the flight check on holidayType.
     */
    override fun sendFlightsWhatsAppAnalytics(name: String, section: String) {
        firebaseAnalyticsHelper.sendWhatsAppAnalytics(name, section, getHolidayTypeForAnalytics(holidayType == HolidayType.Flight))
    }

    override fun sendWhatsAppAnalytics(name: String, section: String) {
        firebaseAnalyticsHelper.sendWhatsAppAnalytics(name, section, getHolidayTypeForAnalytics(holidayType == HolidayType.Flight))
    }

    override fun sendContactClickAnalytics(
        label: String,
        contactType: String,
        location: String,
        page: String,
        pageRedirect: String,
        section: String?,
    ) {
        // The adapters pass all fields, and this adds the brand. Given the argument passed, the
        // helper returns holidayType's own brand name.
        firebaseAnalyticsHelper.sendContactClickAnalytics(
            label,
            contactType,
            location,
            page,
            pageRedirect,
            section,
            getHolidayTypeForAnalytics(holidayType == HolidayType.Flight),
        )
    }

    override fun sendContactFlightCountryClickAnalytics(
        label: String,
        contactType: String,
        location: String,
        page: String,
        pageRedirect: String,
        section: String?,
        isFlight: Boolean,
    ) {
        firebaseAnalyticsHelper.sendContactClickAnalytics(
            label,
            contactType,
            location,
            page,
            pageRedirect,
            section,
            getHolidayTypeForAnalytics(holidayType == HolidayType.Flight),
        )
    }

    /**
     * The analytics event is sent before nextAction runs, so the event is recorded before the
     * adapter's follow-up step.
     */
    override fun sendContactFlightButtonClickAnalytics(
        label: String,
        contactType: String,
        location: String,
        page: String,
        pageRedirect: String,
        section: String?,
        isFlight: Boolean,
        nextAction: () -> Unit,
    ) {
        // The isFlight argument plays no part; the brand comes from holidayType alone.
        firebaseAnalyticsHelper.sendContactClickAnalytics(
            label,
            contactType,
            location,
            page,
            pageRedirect,
            section,
            getHolidayTypeForAnalytics(holidayType == HolidayType.Flight),
        )
        nextAction.invoke()
    }

    override fun sendContactFaqClickAnalytics(
        label: String,
        contactType: String,
        location: String,
        page: String,
        pageRedirect: String,
        section: String?,
    ) {
        firebaseAnalyticsHelper.sendContactClickAnalytics(
            label,
            contactType,
            location,
            page,
            pageRedirect,
            section,
            getHolidayTypeForAnalytics(holidayType == HolidayType.Flight),
        )
        // The FAQ click both logs and opens the page, so the adapter passes the FAQ URL as
        // pageRedirect.
        openFaqUrl(pageRedirect)
    }

    /**
     * Truth table: with isFaq true, only a Flight holidayType yields its own name, and anything
     * else yields Global's. With isFaq false, Flight yields Global's, and anything else yields its
     * own. A null holidayType gives Global for true and the string "null" for false.
     */
    private fun getHolidayTypeForAnalytics(isFaq: Boolean): String {
        return if (isFaq) {
            if (holidayType != HolidayType.Flight) {
                HolidayType.Global.bradNameForAnalytics
            } else {
                holidayType?.bradNameForAnalytics.toString()
            }
        } else {
            if (holidayType == HolidayType.Flight) {
                HolidayType.Global.bradNameForAnalytics
            } else {
                holidayType?.bradNameForAnalytics.toString()
            }
        }
    }

    /**
     * The label is the see-all button's text with underscores, and the page is the title. Both
     * flight callers pass true, so the brand is Flight's for flight holidays and Global's
     * otherwise.
     */
    private fun sendFaqSectionAnalytics(pageRedirect: String, isHoliday: Boolean) {
        firebaseAnalyticsHelper.sendContactClickAnalytics(
            viewBinding?.includeFlightFaqs?.btnFlightSeeAllFaqs?.text.toString().replace(" ", "_"),
            "null",
            "NA",
            viewBinding?.tvTitle?.text.toString().replace(" ", "_"),
            pageRedirect,
            "faq_section",
            getHolidayTypeForAnalytics(isHoliday),
        )
    }

    /**
     * The messenger event is posted before the analytics, so the chat opens even if the title is
     * null.
     */
    override fun liveChatCTAClick(title: String?) {
        EventBus.getDefault().post(SharedEvents.ShowLiveChatMessenger)
        // A null title becomes the label "null". Spaces become underscores, so "Live chat" is sent
        // as "Live_chat".
        val label = title.toString().replace(" ", "_")
        val contactType = "null"
        val location = "NA"
        val pageRedirect = "live_chat_page"
        val section = "non_faq_section"

        sendContactClickAnalytics(
            label,
            contactType,
            location,
            viewBinding?.tvTitle?.text.toString().replace(" ", "_"),
            pageRedirect,
            section,
        )
    }
    // endregion
}
