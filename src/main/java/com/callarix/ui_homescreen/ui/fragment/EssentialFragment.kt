/*
 * Shows the holiday essentials list for the current booking and handles taps on its items.
 * onViewCreated reads the current booking and builds a trade-agent info card when the view model
 * reports a trade booking. It then observes the essentials data and rebuilds the adapter on each
 * emission. Taps come back through the adapter listener methods. onEssentialClick opens a PDF
 * viewer, a custom tab, the dialer or an in-app web view posted over EventBus, while the send*
 * methods turn expand and CTA clicks into analytics events through trackEssentialEvent. brand and
 * pageReference are shared state that onViewCreated and sendEvent set and later clicks read.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.EssentialsFragmentBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.EssentialAdapter
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.viewmodel.EssentialViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects the two lateinit fields before the fragment's lifecycle callbacks run, so
 * onViewCreated and the click handlers can use them directly.
 */
@AndroidEntryPoint
class EssentialFragment : Hilt_EssentialFragment<EssentialViewModel, EssentialsFragmentBinding>(),
    EssentialAdapter.EssentialClickListener, ChildPageAnalytics {


    /**
     * Both view models come from viewModels(), so they are scoped to this fragment instance and
     * are not shared with the host activity.
     */
    private val essentialViewModel: EssentialViewModel by viewModels()
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    /**
     * Refreshed from the booking provider on every essential click, so each click acts on the
     * booking that is current at that moment.
     */
    private var holidayBookingData: BookingData? = null
    /**
     * Set once in onViewCreated. It is the booking used for the info card, for destination lookup
     * and for the trade flag in analytics.
     */
    private var currentBooking: SingleAppBooking? = null
    /**
     * Computed in onViewCreated and passed to every adapter the observer builds.
     */
    var bookingState: String? = ""

    override fun getLayoutId(): Int = R.layout.essentials_fragment

    override fun getViewModel(): EssentialViewModel = essentialViewModel

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private var essentialsTitle: String = ""
    private var essentialsRef: String = ""
    private var essentialsSubRef: String = ""
    private var pageSection: String = ""
    private var pageReference: String = ""
    /**
     * Assigned at the end of onViewCreated. onEssentialClick falls back to it when no holiday type
     * is known, so a click before onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var brand: String

    /**
     * Routes a tap by essential.action and the trade flag. A "pdf" action opens the document
     * viewer. For trade bookings, external actions open tradeWebUrl in a custom tab and any other
     * action dials the agent. For other bookings, external actions open webUrl in a custom tab and
     * any other action posts a web-view event. Whatever the route, a page_view analytics event
     * follows.
     */
    override fun onEssentialClick(essential: EssentialData) {
        holidayBookingData = bookingProviderViewModel.getCurrentBooking()?.holidayBookingData
        val action = essential.action

        val data: HashMap<String, String> = HashMap()
        // Trade bookings use tradeWebUrl and others use webUrl, each joined to the holiday base
        // URL. This formatted url feeds the non-Belfast PDF and the page_view event, but the
        // custom-tab branches launch the raw URLs instead.
        val url =
            if (holidayBookingData?.isTradeBooking == true) Utils.formatUrl(
                CommonConstants.HOLIDAY_BASE_URL,
                essential.tradeWebUrl
            ) else Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, essential.webUrl)

        data["essential"] = essential.title
        // The request event fires before any navigation, so it is recorded even if the later
        // launch fails.
        firebaseAnalyticsHelper?.sendFirebaseEvent("essential_add_request", data)

        if (action == "pdf") {

            var isFliesFromBelfast = false
            // Either leg touching Belfast is enough: the outbound departure airport or the inbound
            // arrival airport, matched by exact display name.
            if (holidayBookingData?.flightSummary?.outbound?.departureAirport?.displayName == "Belfast" ||
                holidayBookingData?.flightSummary?.inbound?.arrivalAirport?.displayName == "Belfast"
            )
                isFliesFromBelfast = true
            val docsId = if (isFliesFromBelfast) "https://www.airline.example/-/media/airline/Flights/App/menus/menu-belfast.pdf"
            else url
            val intent = Intent(requireContext(), DocumentViewerActivity::class.java)
            intent.putExtra("pdfUrl", docsId)
            intent.putExtra("title", getString(R.string.in_flight_menu))
            // This extra carries the colour resource id, not a resolved colour value.
            intent.putExtra("color", R.color.jet2_blue)
            requireContext().startActivity(intent)
        } else {
            // Stores tab index 3 in shared preferences before any non-PDF navigation.
            SharedPrefUtils.putPref("selected_TAB", 3)
            // For trade bookings
            if (holidayBookingData?.isTradeBooking == true)
                // This inner if/else takes the next else, so the else further down pairs with the
                // outer trade-booking check.
                if (action == "external_link" || action == "external_browser") {
                    val urlCustom = essential.tradeWebUrl
                    val custIntent = CustomTabsIntent.Builder().build()
                    custIntent!!.launchUrl(requireActivity(), Uri.parse(urlCustom))
                } else {
                    val tradeAgentNumber =
                        CommonUtility.getTradeAgentNumberAsPerBrand(
                            holidayBookingData,
                            requireActivity()
                        )

                    // The dialer only opens when the agent number has at least one digit. For
                    // example, a number made of words alone leads to no action at all.
                    if (tradeAgentNumber.contains(Regex("[0-9]"))) {
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:$tradeAgentNumber")
                        startActivity(callIntent)
                    }
                }
            else {
                if (action == "external_link" || action == "external_browser") {
                    val urlCustom = essential.webUrl
                    val custIntent = CustomTabsIntent.Builder().build()
                    custIntent!!.launchUrl(requireActivity(), Uri.parse(urlCustom))
                } else {
                    // The run block is labelled so that the in-resort excursion case can return
                    // early without falling through to the generic post at the end.
                    run openWebView@{
                        val urlCustom: String?
                        if (holidayBookingData?.getBookingState() in setOf(
                                BookingState.PreDeparture,
                                BookingState.InsidePreDeparture
                            )
                        ) {
                            urlCustom = essential.webUrl
                        } else if (essential.essentialType == "excursion") {
                            if (holidayBookingData?.getBookingState() == BookingState.InResort && essential.action == "web") {
                                // The experience URL comes from a suspend call. Its event is
                                // therefore posted later from the coroutine, and the return below
                                // skips the immediate post.
                                lifecycleScope.launch {
                                    val experienceUrl = CommonUtility.evaluateExperienceUrlHoliday(
                                        getBookingDestination(),
                                        essential.webUrlWhiteLabel ?: "",
                                        "essentials_page"
                                    )
                                    EventBus.getDefault()
                                        .post(SharedEvents.OpenWebViewFrmHPBSTiles(experienceUrl ?: ""))
                                }
                                return@openWebView
                            } else {
                                // Excursions outside resort, or with an action other than "web",
                                // open viewCtaUrl.
                                urlCustom = essential.viewCtaUrl
                            }
                        } else {
                            urlCustom = essential.webUrl
                        }
                        // A null URL is posted as an empty string rather than skipping the event.
                        EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles(urlCustom ?: ""))
                    }
                }
            }
        }

        val step = "page_view"
        // Brand comes from the clicked booking's holiday type mapped for analytics. When there is
        // no booking or no mapping, the value set in onViewCreated is kept.
        brand = holidayBookingData?.let { with(BookingProvider) { it.getHolidayType() } }
            ?.let { AnalyticsUtils.getBrandFromHolidayType(it) } ?: brand
        val pageName: String = "${brand}_Yourholiday_Essentials"
        val pageString: String = url
        val pageTypeString = "page_redirect"
        val extra: String = essential.title

        firebaseAnalyticsHelper?.trackCustomEvent(
            step,
            pageName,
            pageString,
            pageTypeString,
            extra,
            brand
        )
    }

    // Finds the stored booking matching the current booking's reference
    private fun getBookingDestination(): SingleAppBooking? {
        // Matches on booking reference against currentBooking. If currentBooking is null, only
        // stored bookings whose reference is also null can match, and firstOrNull returns null
        // when nothing matches.
        return bookingProviderViewModel.getAllBooking()?.firstOrNull {
            it.holidayBookingData?.bookingReference == currentBooking?.holidayBookingData?.bookingReference
        }
    }

    override fun onAddClick(essentialsType: String) {
        TODO("Not yet implemented")
    }

    /**
     * Scrolling is only set up for expandable rows. The listener waits for the next layout of the
     * list so the expanded row's view holder and position exist before scrolling.
     */
    override fun scrollRecyclerView(position: Int, isExpandable: Boolean) {
        if (isExpandable) {
            viewBinding?.rvEssentialItem?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    val nestedScrollView = viewBinding?.nestedScrollView
                    // findViewHolderForAdapterPosition returns null when the row is not laid out,
                    // and in that case no scroll happens.
                    val itemView = viewBinding?.rvEssentialItem?.findViewHolderForAdapterPosition(position)?.itemView

                    // Use post to delay scrolling
                    if (nestedScrollView != null && itemView != null) {
                        nestedScrollView.post {
                            // Scrolls the outer NestedScrollView to the item's top within the
                            // list, because the list sits inside it.
                            nestedScrollView.smoothScrollTo(0, itemView.top)
                        }
                    }

                    // Remove listener to avoid repeated scrolls
                    viewBinding?.rvEssentialItem?.removeOnLayoutChangeListener(this)
                }
            })
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the booking before anything else, because the state, the info card and the later
        // destination lookup all depend on it.
        currentBooking = bookingProviderViewModel.getCurrentBooking()

        bookingState = essentialViewModel.getHPBSStatesCondition(currentBooking, false)
        airshipScreenTrackerInterface.trackScreen("holidays_essentials_HPBS")
        var infoMessage = SpannableString("")
        // Only trade bookings build a message. For other bookings infoMessage stays empty and the
        // card is hidden below.
        if (essentialViewModel.getTrade()) {
            val tradeAgentNumber =
                CommonUtility.getTradeAgentNumberAsPerBrand(
                    currentBooking?.holidayBookingData,
                    requireContext()
                )
            var tradeAgentName = ""
            bookingProviderViewModel.getCurrentBooking()?.holidayBookingData?.tradeAgentDetails?.tradeAgentName?.let {
                tradeAgentName = it
            }

            // Travel-imminent and both pre-departure states fill the agent name and number into
            // the message. Otherwise city-break and villa bookings get a number-only message, and
            // the remaining types get a fixed message with no placeholders.
            when (currentBooking?.bookingState) {
                BookingState.InsidePreDeparture, BookingState.PreDeparture, BookingState.TravelImminent -> {
                    val infoMessageString =
                        requireContext().getString(R.string.trade_essentials_message_predeparture)
                    infoMessage = SpannableString(
                        String.format(
                            infoMessageString,
                            tradeAgentName,
                            tradeAgentNumber
                        )
                    )
                }

                else -> {
                    if (currentBooking?.holidayType == HolidayType.CityBreak || currentBooking?.holidayType == HolidayType.Villas) {
                        val infoMessageString =
                            requireContext().getString(R.string.trade_essentials_message_in_resort_city_villa)
                        infoMessage = SpannableString(
                            String.format(
                                infoMessageString,
                                tradeAgentNumber
                            )
                        )
                    } else {
                        val infoMessageString =
                            requireContext().getString(R.string.trade_essentials_in_resort_message)
                        infoMessage = SpannableString(infoMessageString)

                    }
                }
            }


            // Colours the agent number when it appears in the message, and otherwise the helper
            // phrase. For example, in "Call Ann on 0123" the number "0123" sits at index 12, so
            // the colour spans 12 to 16.
            var spanText: String? = tradeAgentNumber
            var helperIndex = -1
            if (!infoMessage.contains(spanText ?: ""))
                spanText = requireContext().getString(R.string.trade_customer_helper_span)
            infoMessage.indexOf(spanText ?: "").let {
                if (it.also { helperIndex = it } >= 0) {
                    infoMessage.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.trade_agent_call_number_color
                            )
                        ), helperIndex, helperIndex + (spanText?.length ?: 0),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

        }
        // This second pass adds the click and bold spans over the same text range chosen by the
        // same rule, but based on whether the number contains a digit.
        if (infoMessage.isNotEmpty()) {

            val tradeAgentNumber =
                CommonUtility.getTradeAgentNumberAsPerBrand(
                    currentBooking?.holidayBookingData,
                    requireActivity()
                )
            var spanText: String? = null
            // The digit check decides three things: whether the span dials, whether it is
            // underlined, and whether the number or the helper phrase is the span text.
            val contains = tradeAgentNumber.contains(Regex("[0-9]"))
            if (contains)
                spanText = tradeAgentNumber
            if (spanText == null) {
                spanText = requireContext().getString(R.string.trade_customer_helper_span)
            }
            var helperIndex = 0
            infoMessage.indexOf(spanText).let {
                if (it.also { helperIndex = it } >= 0) {
                    infoMessage.setSpan(
                        object : ClickableSpan() {
                            // Without a digit the span still looks like a link colour but does
                            // nothing when tapped.
                            override fun onClick(widget: View) {
                                if (contains) {
                                    val callIntent = Intent(Intent.ACTION_DIAL)
                                    callIntent.data = Uri.parse("tel:$tradeAgentNumber")
                                    startActivity(callIntent)
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(
                                    requireContext(),
                                    R.color.essentials_blue
                                ) // Set link color
                                ds.isUnderlineText = contains // Add underline for link
                            }
                        },
                        helperIndex,
                        helperIndex + spanText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Add bold span to the link text
                    infoMessage.setSpan(
                        StyleSpan(
                            android.graphics.Typeface.BOLD
                        ),
                        helperIndex, helperIndex + spanText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            viewBinding?.infoText?.text = infoMessage
            // LinkMovementMethod is required for ClickableSpan taps to reach onClick in a
            // TextView.
            viewBinding?.infoText?.movementMethod = LinkMovementMethod.getInstance()
            viewBinding?.tradeInfoCardView?.visibility = View.VISIBLE

        } else viewBinding?.tradeInfoCardView?.visibility = View.GONE

        essentialViewModel.getEssentialData()
        // Every emission builds a fresh adapter. Hours to departure are recomputed from the latest
        // booking's local departure times, parsed as yyyy-MM-dd'T'HH:mm, and a missing or
        // unparsable time gives null hours for that leg.
        essentialViewModel.getEssentialLiveData().observe(viewLifecycleOwner) { data ->
            // The adapter's arguments as the compiled observer (unnamed/MultiActionLambda10) builds them.
            val latest = essentialViewModel.getLatestBookingData()
            val outboundDate = DateUtils.convertStringToDate(latest?.flightSummary?.outbound?.localDepartureDateTime, "yyyy-MM-dd'T'HH:mm")
            val inboundDate = DateUtils.convertStringToDate(latest?.flightSummary?.inbound?.localDepartureDateTime, "yyyy-MM-dd'T'HH:mm")
            // The accessibility-enabled flag is read at emission time, so the adapter reflects the
            // system setting when the data arrives.
            val adapter = EssentialAdapter(this, essentialViewModel.mapEssentialsData(true), essentialViewModel.mapEssentialsData(false),
                outboundDate?.let { DateUtils.getHoursToDeparture(it) }, inboundDate?.let { DateUtils.getHoursToDeparture(it) }, latest,
                bookingState, (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled)
            viewBinding?.rvEssentialItem?.adapter = adapter
            adapter.refreshList(data)
        }
        // Sets brand from the latest booking's holiday type, with a fixed default when it is
        // absent.
        brand = essentialViewModel.getLatestBookingData()?.holidayType ?: "ExampleHolidays"
    }

    override fun sendAnalyticsEvent(
        essentialData: EssentialData?,
        isExpandClick: Boolean?,
        childCTAText: String?,
        pageRedirect: String?
    ) {
        // Every branch, the else included, yields the snake-cased title lowercased. A null
        // essential gives an empty name.
        val tabName: String = when (essentialData?.essentialType) {
            "uk_taxis_overseas_transfers" -> StringFormatUtils.formatStringToSnakeCase(essentialData.title)
            "jet2shop" -> StringFormatUtils.formatStringToSnakeCase(essentialData.title)
            "airport_services" -> StringFormatUtils.formatStringToSnakeCase(essentialData.title)
            "need_accommodation" -> StringFormatUtils.formatStringToSnakeCase(essentialData.title)
            "in_flight_menu" -> StringFormatUtils.formatStringToSnakeCase(essentialData.title)
            "excursion" -> StringFormatUtils.formatStringToSnakeCase(essentialData.title)
            "sort_car_hire" -> StringFormatUtils.formatStringToSnakeCase(essentialData.title)
            else -> StringFormatUtils.formatStringToSnakeCase(essentialData?.title ?: "")
        }.lowercase()
        // An explicit pageRedirect takes priority over the URL derived from the essential.
        val location = pageRedirect ?: this.resolveWebUrl(essentialData)

        // A non-null isExpandClick maps true to "collapse_click" and false to "expand_click". A
        // null value builds the step from the CTA text, for example "Book now / Pay" becomes
        // "book_now_pay_click", and a null CTA gives "null_click".
        val step = isExpandClick?.let {
            if (isExpandClick) {
                "collapse_click"
            } else {
                "expand_click"
            }
        } ?: "${childCTAText?.replace(" / ", "_")?.replace(" ", "_")?.lowercase()}_click"


        this.trackEssentialEvent(
            step = step,
            pageName = tabName,
            pageString = location,
            pageTypeString = "",
            linkSource = pageReference,
            extra1 = "",
            extra2 = ""
        )
    }

    override fun sendAmendAnalyticsEvent(
        essentialData: EssentialData?,
        isExpandClick: Boolean?,
        childCTAText: String?,
        pageRedirect: String?,
        isOutBound: Boolean
    ) {
        // The page name is the leg prefix plus the raw CTA text, for example "going_out_Seats".
        val tabName = "${
            if (isOutBound) "going_out_"
            else "coming_back_"
        }$childCTAText"

        val location = pageRedirect ?: this.resolveWebUrl(essentialData)

        // Unlike sendAnalyticsEvent, this strips spaces instead of replacing them, so "Book now /
        // Pay" becomes "booknow_pay_click".
        val step = isExpandClick?.let {
            if (isExpandClick) {
                "collapse_click"
            } else {
                "expand_click"
            }
        } ?: "${childCTAText?.replace("/", "_")?.replace(" ", "")?.lowercase()}_click"


        this.trackEssentialEvent(
            step = step,
            pageName = tabName,
            pageString = location,
            pageTypeString = "",
            linkSource = pageReference,
            extra1 = "",
            extra2 = ""
        )
    }

    override fun sendEvent(pageRef: String) {
        // Stored as the link source for later click events. Clicks sent before this call report an
        // empty link source, which trackEssentialEvent turns into "hpbs_homepage".
        pageReference = pageRef
        this.trackEssentialEvent(
            step = "impression",
            pageName = "essentials_tab",
            pageString = "null",
            pageTypeString = essentialsTitle,
            linkSource = pageRef,
            extra1 = essentialsRef,
            extra2 = essentialsSubRef
        )
    }

    override fun sendExperienceAnalyticsEvent(
        essentialData: EssentialData?,
        isExpandClick: Boolean?,
        childCTAText: String?,
        label: String?
    ) {
        // The status is "Experiences" when there is no essential or its count is non-zero. Only a
        // zero count asks for the experience URL, and a null result is reported as an empty
        // string.
        var status: String? = ""
        val step = isExpandClick?.let {
            if (isExpandClick) {
                "collapse_click"
            } else {
                "expand_click"
            }
        } ?: "${childCTAText?.replace("/", "_")?.replace(" ", "")?.lowercase()}_click"
        // The event is sent from the coroutine, so it follows the suspend call rather than the
        // click itself.
        lifecycleScope.launch {
            if (essentialData == null || essentialData.count != 0) {
                status = "Experiences";
            } else {
                status = CommonUtility.evaluateExperienceUrlHoliday(
                    currentBooking,
                    essentialData.webUrlWhiteLabel ?: "",
                    "essentials_page"
                )
            }
            val location = label ?: ""
            if (status == null) status = ""
            val pageSection = pageSection


            this@EssentialFragment.trackEssentialEvent(
                step = step,
                pageName = location,
                pageString = status ?: "",
                pageTypeString = "",
                linkSource = pageReference,
                extra1 = "",
                extra2 = ""
            )
        }
    }

    /**
     * The order of the when branches matters. The shop and in-flight menu types give a snake-cased
     * title with a "pdf" argument, and accommodation gives "dial_pad" for non-trade bookings.
     * Excursions give webUrl, trade external links give flightWebUrl, and any other trade case
     * gives "dial_pad", with flightWebUrl as the last resort. For example, a trade accommodation
     * tap with a call action falls through to "dial_pad".
     */
    private fun resolveWebUrl(data: EssentialData?): String {
        // A missing booking counts as non-trade.
        val isTradeBooking = essentialViewModel.getLatestBookingData()?.isTradeBooking ?: false
        val status = data?.essentialType
        val essentialActionStatus = data?.action
        val webView = when {
            status == "jet2shop" || status == "in_flight_menu" -> {
                data?.let { StringFormatUtils.formatStringToSnakeCase(it.title, "pdf") }
            }

            status == "need_accommodation" && !isTradeBooking -> "dial_pad"
            status == "excursion" -> data?.webUrl ?: ""
            isTradeBooking && (essentialActionStatus == "external_link" || essentialActionStatus == "external_browser") -> data?.flightWebUrl
            isTradeBooking -> "dial_pad"

            else -> data?.flightWebUrl ?: ""
        }
        // A null from any branch becomes an empty string.
        return webView ?: ""
    }

    /**
     * Fills in the booking context every essentials event shares: brand, lead time, reference,
     * booked status and trade flag. It then sends the event with a fixed tab and section name.
     */
    private fun trackEssentialEvent(
        step: String, pageName: String, pageString: String,
        pageTypeString: String, linkSource: String, extra1: String, extra2: String
    ) {
        // When the holiday type or its mapping is missing, toString() yields "null". The same
        // applies to bookingReference below.
        val brandStr = essentialViewModel.getLatestBookingData()?.holidayType?.getHolidayType()
            ?.bradNameForAnalytics.toString()
        val subSection =
            if (linkSource.isEmpty()) "hpbs_homepage" else linkSource
        val leadTime = AnalyticsUtils.getLeadTime(
            essentialViewModel.getLatestBookingData()?.bookingStoredTime,
            essentialViewModel.getLatestBookingData()?.departTimeMillis)
        val bookingReference = essentialViewModel.getLatestBookingData()?.bookingReference.toString()
        val bookingCurrentStatus = AnalyticsUtils.getHomePageBookedStatus(essentialViewModel.getLatestBookingData())
        // The trade flag comes from currentBooking, while the other fields use the view model's
        // latest booking data.
        val isTrade = AnalyticsUtils.isTradeBookingBookingData(currentBooking?.holidayBookingData)


        firebaseAnalyticsHelper.sendFlightEssentialsEvent(
            "essentials_tab",
            step,
            pageName,
            pageTypeString,
            brandStr,
            "your_holiday_essentials_tab",
            subSection,
            pageString,
            "",
            leadTime,
            bookingReference,
            "",
            extra1,
            extra2,
            bookingCurrentStatus,
            isTrade
        )
    }
}
