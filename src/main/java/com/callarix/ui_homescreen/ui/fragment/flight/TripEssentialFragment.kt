/*
 * Shows the essentials list for the current flight booking and handles taps and analytics coming
 * back from its items. When the view is created, the fragment asks TripEssentialViewModel to load
 * essentials and observes essentialLiveData. Each non-empty list builds a new
 * FlightEssentialAdapter from the view model's mapped data, the hours to each departure, the
 * booking state and the accessibility flag. The adapter calls back into this fragment to open
 * items, scroll after an expand and report clicks. Impression events store a page reference that
 * later click events reuse.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentTripEssentialBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.FlightEssentialAdapter
import com.callarix.ui_homescreen.ui.fragment.ChildPageAnalytics
import com.callarix.ui_homescreen.viewmodel.TripEssentialViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class TripEssentialFragment :
    Hilt_TripEssentialFragment<TripEssentialViewModel, FragmentTripEssentialBinding>(),
    FlightEssentialAdapter.FlightEssentialListener, ChildPageAnalytics {
    /**
     * Fragment-scoped, so it survives configuration changes and is shared by the view-created
     * setup, the click handlers and the analytics helpers.
     */
    private val tripViewModel: TripEssentialViewModel by viewModels()
    /**
     * Self reference passed to the adapter as its listener.
     */
    private val fragment: TripEssentialFragment = this

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Source of the current booking, used for the PDF airport check and for resolving browser
     * URLs.
     */
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    private var pageName = ""
    private var subPageName = ""

    /**
     * Set by each impression in sendEvent and reused by click events. Until then it stays empty,
     * which sendFlightEssentialEvent turns into hpbs_homepage.
     */
    private var pageReference = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_trip_essential
    }

    override fun getViewModel(): TripEssentialViewModel = getTripEssentialViewModel()

    /**
     * Dispatches on the item's action string. A null item falls into the else branch, where the
     * safe call posts nothing.
     */
    override fun onEssentialClick(essentialData: EssentialData?) {
        val flightData = bookingProviderViewModel.getCurrentBooking()?.flightBookingData
        when (essentialData?.action) {
            "external_browser", "external_link" -> {
                val flightUrl = essentialData.flightWebUrl
                val intent = CustomTabsIntent.Builder().build()
                intent.launchUrl(requireActivity(), Uri.parse(flightUrl))
            }

            "pdf" -> {
                // Only the outbound flight is checked. If its departure or arrival airport is
                // named Belfast, a fixed menu PDF replaces the item's webUrl.
                val name = flightData?.let { getOutboundFlight(it) }?.departureAirport?.name
                val belfast = name == "Belfast"
                        || flightData?.let { getOutboundFlight(it) }?.arrivalAirport?.name == "Belfast"
                val intent =
                    Intent(requireContext(), DocumentViewerActivity::class.java).apply {
                        putExtra(
                            "pdfUrl", if (belfast) {
                                "https://www.airline.example/-/media/Flights/App/menus/menu-belfast.pdf"
                            } else essentialData.webUrl
                        )
                        putExtra(
                            "title",
                            getString(R.string.in_flight_menu)
                        )
                        // Passes the colour resource id, not a resolved colour value.
                        putExtra("color", R.color.jet2_flights_brand)
                    }
                requireContext().startActivity(intent)
            }

            "dial_pad" -> {
                // On tablets no call is placed. The number held in flightWebUrl is shown in a
                // dialog whose OK handler does nothing.
                if (Utils.isTablet(requireContext())) {
                    Utils.customAlertDialog(requireContext(),
                        getString(
                            com.callarix.ui_boardingpass.R.string.contact_us_helpline_message,
                            essentialData.flightWebUrl
                        ),
                        getString(com.callarix.ui_boardingpass.R.string.contact_us_title),
                        getString(com.callarix.ui_boardingpass.R.string.contact_us_okay_button),
                        null,
                        { _, _ ->
                        })
                } else {
                    Utils.makeCall(requireContext(), essentialData.flightWebUrl)
                }

            }

            "browser" -> {
                // Runs in the view's lifecycle scope, so the work is cancelled if the view is
                // destroyed first. A null URL opens nothing; otherwise any app handling
                // ACTION_VIEW may open it.
                viewLifecycleOwner.lifecycleScope.launch {
                    val flightUrl = tripViewModel.evaluateExperienceURL(
                        bookingProviderViewModel.getCurrentBooking(),
                        essentialData.flightWebUrl
                    )
                    if (flightUrl != null)
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(flightUrl)))
                }
            }

            else -> {
                // Any other action, including a missing one, asks a subscriber on the default
                // EventBus to open flightWebUrl. Nothing is posted when that URL is null.
                val eventBus = EventBus.getDefault()
                essentialData?.flightWebUrl?.let {
                    eventBus.post(
                        SharedEvents.OpenWebViewFrmHPBSTiles(
                            it, true
                        )
                    )
                }
            }
        }
    }


    /**
     * Add taps have no handling in this fragment.
     */
    override fun onAddClick(essentialsType: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observer is attached. LiveData delivers its latest value to a
        // new observer, so a result posted in between still reaches renderData.
        getTripEssentialViewModel().getEssentialData()
        getTripEssentialViewModel().essentialLiveData.observe(
            viewLifecycleOwner,
            Observer(::renderData)
        )
    }

    private fun renderData(response: Any?) {
        // The list is shown as the compiled observer (unnamed/MultiEventHandler2) shows it.
        val essentials = response as ArrayList<EssentialData>?
        if (essentials.isNullOrEmpty()) return
        // Departure times are parsed with a fixed pattern that has no zone. A missing flight or
        // date gives null, and the adapter then gets null hours for that leg.
        val latest = tripViewModel.latestBookingData
        val outbound = DateUtils.convertStringToDate(latest?.getOutboundFlight()?.departureDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss")
        val inbound = DateUtils.convertStringToDate(latest?.getInboundFlight()?.departureDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss")
        // Runs only while the binding exists. A fresh adapter replaces the old one on every
        // emission, and the accessibility flag is read only at that moment.
        viewBinding?.let {
            val adapter = FlightEssentialAdapter(fragment, tripViewModel.mapEssentialsData(true), tripViewModel.mapEssentialsData(false),
                outbound?.let { date -> DateUtils.getHoursToDeparture(date) }, inbound?.let { date -> DateUtils.getHoursToDeparture(date) },
                tripViewModel.getBookingState(), (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled)
            it.rvEssentialItem.adapter = adapter
            adapter.addData(essentials)
        }
    }

    /**
     * Only expandable items scroll. The scroll waits for the next layout pass, so the expanded
     * item's new size is known. The listener removes itself, so it fires once.
     */
    override fun scrollRecyclerView(position: Int, isExpandable: Boolean) {
        if (isExpandable) {
            viewBinding?.rvEssentialItem?.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The binding is read again inside the callback because the view may have been
                    // torn down since the listener was added.
                    val recyclerView = viewBinding?.rvEssentialItem
                    recyclerView?.smoothScrollToPosition(position)
                    recyclerView?.removeOnLayoutChangeListener(this)
                }
            })
        }
    }

    private fun getTripEssentialViewModel() = tripViewModel

    override fun sendAnalyticsEvent(
        essentialData: EssentialData?,
        isExpandClick: Boolean?,
        childCTAText: String?,
        pageRedirect: String?
    ) {
        // Builds the item name from the title plus a suffix that depends on essentialType, then
        // lowercases it. For example, a need_accommodation item uses flightWebUrl with its spaces
        // removed as the suffix.
        val ctaTitle = when (essentialData?.essentialType) {
            "airport_services", "excursion", "sort_car_hire",
            "uk_taxis_overseas_transfers",
            ->
                StringFormatUtils.formatStringToSnakeCase(
                    essentialData.title,
                    getString(com.callarix.block_widget.R.string.essentials_add_view).replace(" ", "")
                )

            "need_accommodation" -> {
                StringFormatUtils.formatStringToSnakeCase(
                    essentialData.title,
                    essentialData.flightWebUrl.replace(" ", "")
                )
            }

            "jet2shop", "experiences", "in_flight_menu" -> {
                StringFormatUtils.formatStringToSnakeCase(
                    essentialData.title,
                    getString(com.callarix.block_widget.R.string.essentials_view)
                )
            }

            else -> {
                // Adapter-supplied CTA text takes priority, with spaces removed, over the count
                // and add fallbacks.
                if (childCTAText != null) {
                    StringFormatUtils.formatStringToSnakeCase(
                        essentialData?.title ?: "",
                        childCTAText.replace(" ", "")
                    )
                } else {
                    // A positive count becomes the suffix; for example, a count of 3 joins the
                    // title with "3". A null or zero count uses the essentials_add string instead.
                    if ((essentialData?.count ?: 0) > 0) {
                        StringFormatUtils.formatStringToSnakeCase(
                            essentialData?.title ?: "",
                            essentialData?.count.toString()
                        )
                    } else {
                        StringFormatUtils.formatStringToSnakeCase(
                            essentialData?.title ?: "",
                            getString(com.callarix.block_widget.R.string.essentials_add)
                        )
                    }
                }
            }
        }.lowercase()

        // pageRedirect from the adapter wins. Otherwise the two PDF item types get their title
        // joined with pdf, need_accommodation maps to dial_pad, and every other type uses
        // flightWebUrl or an empty string.
        val pageRef = pageRedirect ?: when (essentialData?.essentialType) {
            "jet2shop", "in_flight_menu" -> StringFormatUtils.formatStringToSnakeCase(
                essentialData.title,
                "pdf"
            )

            "need_accommodation" -> "dial_pad"

            else -> essentialData?.flightWebUrl ?: ""
        }

        // A null isExpandClick maps to click, true maps to collapse_click and false maps to
        // expand_click.
        sendFlightEssentialEvent(
            if (isExpandClick == null) "click" else
                if (isExpandClick) "collapse_click" else "expand_click",
            ctaTitle,
            pageRef,
            pageName,
            subPageName,
            pageReference
        )
    }

    /**
     * The reference is stored before sending, so later clicks report the page of the latest
     * impression.
     */
    override fun sendEvent(pageRef: String) {
        pageReference = pageRef

        // Impressions send the literal text "null" as the item name and the item URL.
        sendFlightEssentialEvent(
            "impression",
            "null",
            "null",
            pageName,
            subPageName,
            pageRef
        )
    }


    /** Sends a flight essentials analytics event for the trip essentials tab. **/
    private fun sendFlightEssentialEvent(
        interaction: String,
        itemName: String,
        itemURL: String,
        pageName: String,
        subPageName: String,
        pageReference: String,
        ctaText: String = "",
        goalCompletion: String = ""
    ) {
        // An empty page reference falls back to hpbs_homepage. Booking fields are read from
        // latestBookingData on every call. When there is no booking, the reference is sent as the
        // text "null" because of toString.
        firebaseAnalyticsHelper.sendFlightEssentialsEvent(
            containerName = "essentials_tab",
            interaction = interaction,
            itemName = itemName,
            itemUrl = itemURL,
            brand = HolidayType.Flight.bradNameForAnalytics,
            pageNameSub = "your_trip_essentials_tab",
            pageReference = pageReference.ifEmpty { "hpbs_homepage" }
            ,
            pageName = pageName,
            pageNameSubSub = getTripEssentialViewModel().getSubHPBSChildPages(subPageName),
            leadTime = AnalyticsUtils.getLeadTime(
                bookingStoredTime = getTripEssentialViewModel().latestBookingData?.bookingStoredTime,
                departTimeMillis = getTripEssentialViewModel().latestBookingData?.departTimeMillis
            ),
            bookingRef = getTripEssentialViewModel().latestBookingData?.bookingReference.toString(),
            bookingType = getTripEssentialViewModel().getJourneyType(),
            LoungeCTAText = ctaText,
            goalCompletion = goalCompletion
        )

    }
}
