/*
 * Shows a travel-documents screen whose list of document options is rebuilt from the current
 * booking each time booking, check-in or boarding-pass data arrives. onViewCreated reads the
 * fragment arguments and starts the view model loads, then wires LiveData observers that all end
 * in showBooking. showBooking caches the booking and brand, chooses backgrounds and builds a new
 * UploadDocumentAdapter. The adapter calls back into the NavigationListener methods. These log an
 * analytics page_view and then either navigate within the nav graph or post an EventBus event that
 * opens a web view or a logged-in page.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.model.UploadDocDetails
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.callarix.base.utils.Utility
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentUsefulDocumentBinding
import com.callarix.ui_homescreen.ui.adapter.UploadDocumentAdapter
import com.callarix.ui_homescreen.utils.Constants
import com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.TextConcat as AnalyticsNameBuilder

/**
 * Acts as the adapter's NavigationListener, so each row action in the documents list lands in one
 * of the show or upload callbacks below.
 */
@AndroidEntryPoint
class UsefulDocumentFragment : Hilt_UsefulDocumentFragment<UsefulDocumentViewModel, FragmentUsefulDocumentBinding>(),
    UploadDocumentAdapter.NavigationListener {

    override fun getLayoutId(): Int = R.layout.fragment_useful_document
    /**
     * Assigned only in showBooking, before the adapter exists. The listener callbacks that read it
     * therefore run after it is set.
     */
    lateinit var brand: String

    private val usefulDocumentViewModel: UsefulDocumentViewModel by viewModels()
    private var holidayType: String? = null
    /**
     * Computed in showBooking. It is true on API 33 and above, and below that only when write
     * external storage permission is granted.
     */
    private var boardingPassesPending:Boolean = false

    /**
     * Taken from the arguments and set to an empty string when the key is missing. Empty means the
     * count must be fetched from the view model.
     */
    private var boardingPassCount: String = ""
    /**
     * Becomes true when a count came in the arguments, and is later overwritten by every
     * hasBoardingPasses emission.
     */
    private var hasBoardingPassCount: Boolean = false
    /**
     * The last booking shown. The check-in observer and the navigation callbacks read it, so it
     * stays null until bookingLiveData first delivers a value.
     */
    private var booking: SingleAppBooking? = null
    var isThemeApplied = false

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun getViewModel(): UsefulDocumentViewModel {
        return usefulDocumentViewModel
    }

    /**
     * Rotation on a tablet switches the container between capped and full width, so the width is
     * recomputed on each configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustContainerWidth()
    }

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
        }, 50)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.also {
            it.executePendingBindings()
            it.usefulDocumentViewModel = usefulDocumentViewModel
        }
        // Only when arguments exist are the count and holiday type read. Otherwise
        // boardingPassCount stays empty and the count is requested below.
        if (arguments != null) {
            boardingPassCount = arguments?.getString("boarding_pass_count", "").toString()
            holidayType = arguments?.getString("holiday_type", "")
            // A null holiday type passes null to handleTheme instead of a resolved HolidayType.
            usefulDocumentViewModel.handleTheme(holidayType?.let { holidayType ->
                getHolidayType(holidayType)
            })
        }
        usefulDocumentViewModel.getLatestData()

        usefulDocumentViewModel.getCheckedInStatus()
        // Rebuilds the list with the cached booking when check-in status changes. Before any
        // booking has arrived, showBooking receives null and does nothing.
        usefulDocumentViewModel.isCheckedIn.observe(viewLifecycleOwner, updateUi@{
            showBooking(booking)
        })
        // When no count was passed in, the booking observer is attached only after
        // hasBoardingPasses emits. That way the first list already carries the fetched flag.
        if (boardingPassCount.isEmpty()) {
            usefulDocumentViewModel.getBoardingPassCount()
        } else {
            // A count passed in the arguments is treated as already known, so the booking can be
            // shown straight away.
            hasBoardingPassCount = true
            // This version's booking observer: its compiled body (unnamed/FragmentUiCallback) is showBooking.
            usefulDocumentViewModel.bookingLiveData.observe(viewLifecycleOwner, Observer { showBooking(it) })
        }

        // Body from its compiled form (unnamed/DispatchingFunction2).
        usefulDocumentViewModel.hasBoardingPasses.observe(viewLifecycleOwner, Observer {
            hasBoardingPassCount = it
            // Removing first stops showBooking from running twice per booking on later emissions.
            // Re-observing makes LiveData deliver its current booking again, so the list is
            // redrawn with the new flag.
            usefulDocumentViewModel.bookingLiveData.removeObservers(viewLifecycleOwner)
            usefulDocumentViewModel.bookingLiveData.observe(viewLifecycleOwner, Observer { showBooking(it) })
        })

        // Applies the tablet width on first layout, because onConfigurationChanged only fires on
        // later changes.
        adjustContainerWidth()
    }

    /** The booking observer's body, as in its compiled form (unnamed/FragmentUiCallback): the documents list. */
    private fun showBooking(singleAppBooking: SingleAppBooking?) {
        // A null booking leaves the screen and the cached fields unchanged.
        singleAppBooking?.let { booking ->
            this.booking = booking
            brand = booking.holidayType.brandName
            this.booking?.holidayType?.gradientBackground?.let {
                viewBinding?.useFulDocContainer?.setBackgroundResource(
                    it
                )
            }
            // From API 33 (TIRAMISU) the flag is always true. For example, on API 30 without write
            // permission it is false, and the adapter receives false.
            boardingPassesPending =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    true
                } else {
                    requireContext().let { ctx ->
                        ContextCompat.checkSelfPermission(
                            ctx,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    }
                }
            booking.holidayType.buttonBackground
            viewBinding?.useFulDocContainer?.setBackgroundResource(
                booking.holidayType.gradientBackground
            )

            // Flight bookings get a flight-specific description for the upload row. All other
            // holiday types share the general text.
            fun getDocumentDesc(): Int = if (booking.holidayType == HolidayType.Flight) R.string.upload_documents_desc_for_flight else R.string.upload_documents_desc

            val uploadArr = arrayListOf<UploadDocDetails>()

            // Row order is fixed. A non-Flight booking gets three rows (101, 102, 100), while a
            // Flight booking skips 101 and gets two (102, 100).
            if (booking.holidayType != HolidayType.Flight) {
                uploadArr.add(
                    UploadDocDetails(
                        101,
                        R.string.see_jet2holidays_doc,
                        R.string.jet2holiday_doc_desc,
                        R.string.view_documents
                    )
                )
            }
            uploadArr.add(
                UploadDocDetails(
                    102,
                    R.string.upload_useful_documents,
                    getDocumentDesc(),
                    R.string.view_or_upload_doc
                )
            )
            // The boarding-pass row also carries a check-in time read from shared preferences
            // under check_in_time.
            uploadArr.add(
                UploadDocDetails(
                    100,
                    R.string.get_boarding_passes,
                    R.string.log_in_to_your_booking_desc,
                    R.string.log_in_to_your_booking,
                    checkInTime = SharedPrefUtils.getPref("check_in_time", 28)
                )
            )
            val buttonRoundBackground = booking.holidayType.buttonRoundBackground
            // A new adapter is built on every call instead of updating the old one, so each
            // emission replaces the whole list with the latest flags and check-in state.
            val adapter = UploadDocumentAdapter(
                requireContext(),
                uploadArr,
                this,
                buttonRoundBackground,
                boardingPassCount,
                hasBoardingPassCount,
                boardingPassesPending,
                booking,
                isCheckInStatus = usefulDocumentViewModel.isCheckedIn.value == true
            )
            viewBinding?.savedDocumentRecycler?.let { rv ->
                rv.layoutManager = LinearLayoutManager(requireContext())
                rv.isNestedScrollingEnabled = false
                // Fixed size suits this list, which is replaced wholesale rather than changed item
                // by item.
                rv.setHasFixedSize(true)
                rv.adapter = adapter
            }
        }
    }

    /**
     * Logs the page view from the brand's travel documents page to its boarding passes page, then
     * opens the boarding pass graph.
     */
    override fun showBoardingPasses() {
        firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            AnalyticsNameBuilder.concat(brand, "_travel_documents"),
            AnalyticsNameBuilder.concat(brand, "_boarding_passes"),
            "page_redirect",
            "View boarding passes",
            brand,
            AnalyticsUtils.getHomePageBookedStatus(),
            AnalyticsUtils.isTradeBooking()
        )


        val bundle = Bundle()
        // Passes a null reference if no booking has been shown.
        bundle.putString("booking_ref", booking?.bookingReference)
        findNavController().navigate(
            R.id.action_usefulDocumentFragment_to_boarding_pass_nav_graph, bundle
        )
    }

    override fun showDownloadedDocuments() {

        findNavController().navigate(
            R.id.action_usefulDocumentFragment_to_downloadedDocumentsFragment
        )
    }

    /**
     * Picks the travel-requirements address by holiday type, with a fixed flights page for Flight
     * and the shared constant otherwise. The chosen address goes out as an OpenWebView event for
     * whichever subscriber handles it.
     */
    override fun showModalForLink(url: String, title: String) {
        val host = if (booking?.holidayType is HolidayType.Flight) {
            "https://app.travel.example/en/flights/safe-travel/travel-requirements"
        } else {
            Constants.TRAVEL_REQUIREMENT_URL
        }
        EventBus.getDefault().post(SharedEvents.OpenWebView(host))
    }

    override fun showMyDocuments() {
        firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            AnalyticsNameBuilder.concat(brand, "_travel_documents"),
            Constants.MMB_TRADE_DOCUMENTS,
            "page_redirect",
            "View documents",
            brand,
            AnalyticsUtils.getHomePageBookedStatus(),
            AnalyticsUtils.isTradeBooking()
        )
        // Trade bookings open the trade documents page. Any other booking, including a null one,
        // opens the holiday documents page.
        if (booking?.isTradeBooking == true) {
            EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin(Constants.MMB_TRADE_DOCUMENTS, booking?.bookingReference))
        } else {
            EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin(Constants.MMB_HOLIDAY_DOCUMENTS, booking?.bookingReference))
        }
    }

    override fun showNoBoardingPasses() {
        firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            AnalyticsNameBuilder.concat(brand, "_travel_documents"),
            "/mmb/trade/home",
            "page_redirect",
            "Log in to your booking",
            brand,
            AnalyticsUtils.getHomePageBookedStatus(),
            AnalyticsUtils.isTradeBooking()
        )
        // Flight is checked first, so a Flight booking that is also a trade booking still goes to
        // the flight home URL, with the two extra arguments null and true.
        if (booking?.holidayType is HolidayType.Flight) {
            EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin(BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL, booking?.bookingReference, null, true))
        } else if (booking?.isTradeBooking == true) {
            EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin(Constants.MMB_TRADE_HOME_URL, booking?.bookingReference))
        } else {
            EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin(Constants.MMB_DIRECT_HOME_URL, booking?.bookingReference))
        }
    }

    /**
     * Forwards the holiday type from the original arguments, not from the booking, to the travel
     * document screen.
     */
    override fun uploadCTACallback() {
        firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            AnalyticsNameBuilder.concat(brand, "_travel_documents"),
            AnalyticsNameBuilder.concat(brand, "_travel_documents"),
            "page_redirect",
            "View/upload documents",
            brand,
            AnalyticsUtils.getHomePageBookedStatus(),
            AnalyticsUtils.isTradeBooking()
        )
        val bundle = Bundle()
        bundle.putString("holiday_type", holidayType)
        findNavController().navigate(
            R.id.action_usefulDocumentFragment_to_travelDocumentFragment, bundle
        )
    }

    /**
     * Only tablets are resized. On phones the container keeps the width set by its layout.
     */
    private fun adjustContainerWidth() {
        if (Utils.isTablet(requireContext())) {
            // apply returns the same layout params object, so the when yields the container's
            // params after its width is changed. It yields null if the binding or params are
            // missing.
            val layoutParams = when (activity?.resources?.configuration?.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    val availableWidth = Utility.screenWidthForLandScape(activity as Activity)
                    val maxWidth = resources.getDimensionPixelSize(R.dimen.max_landscape_width)
                    viewBinding?.usefulDocContainer?.layoutParams?.apply {
                        // For example, with 2000 px available in landscape and a 1200 px maximum,
                        // the width becomes 1200 px.
                        width = availableWidth.coerceAtMost(maxWidth) // Constrain to max width
                    }
                }
                else -> {
                    viewBinding?.usefulDocContainer?.layoutParams?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
            // Setting the params again makes the view request a new layout, so the changed width
            // takes effect.
            viewBinding?.usefulDocContainer?.layoutParams = layoutParams
        }
    }

}
