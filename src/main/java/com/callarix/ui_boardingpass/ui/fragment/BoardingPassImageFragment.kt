/*
 * Shows one flight's boarding passes in a ViewPager2, one page per passenger plus a further page
 * after the last passenger, and offers download, share and wallet actions for the selected pass.
 * onViewCreated reads the navigation arguments into fields, builds the adapter, starts offline
 * caching of the passes into a cache folder derived from the booking reference, and observes
 * view-model LiveData. The wallet token response is handed to the Google Pay client, and the busy
 * dialog is dismissed there or on a retry signal. A download click either opens
 * DownloadBoardingPassDialog at once or, when a wallet is available, a bottom sheet whose buttons
 * lead to the file download or to a wallet selection popup whose single-pass choice requests a JWT
 * through addPassToWallet. Most actions also send Firebase analytics events built from the booking
 * looked up by reference, and in landscape the whole layout is rotated by -90 degrees instead of
 * being laid out again.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayApiAvailabilityStatus
import com.google.android.gms.pay.PayClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.callarix.base.utils.Utility
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_common_models.GoogleSamsungWalletConfig
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.getHolidayTypeByBrandName
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.databinding.DownloadBpBottomSheetDialogBinding
import com.callarix.ui_boardingpass.databinding.FragmentBoardingPassImagePagerBinding
import com.callarix.ui_boardingpass.datasource.repo.Resource
import com.callarix.ui_boardingpass.model.FlightDataItem
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassImageAdapter
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException

import javax.inject.Inject
import unnamed.BoardingPassAddAllClickListener
import unnamed.CancelPopupClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt-injected fragment typed by its view model and data-binding class; it is also the adapter's
 * ClickListener, so page buttons call back into onDownloadClick, onShareClick, refreshViewPager,
 * setCacheAvailabilityOfBoardingPasses and showProgressDialog here.
 */
@AndroidEntryPoint
class BoardingPassImageFragment :
    Hilt_BoardingPassImageFragment<BoardingPassViewModel, FragmentBoardingPassImagePagerBinding>(),
    BoardingPassImageAdapter.ClickListener {
    /**
     * Indexed by pager position; a position equal to the list size is the page after the last
     * passenger, which has no passenger of its own.
     */
    internal var passengers: BoardingPassPassengers? = null
    /**
     * Set from the navigation arguments in onViewCreated, where it becomes true only when there
     * are no arguments at all; it picks the page title, the analytics page values and which count
     * is reported.
     */
    private var isOutbound = false
    /**
     * Used both to look up the booking for analytics and to build the cache subfolder, where each
     * '/' becomes '_'.
     */
    internal var bookingReference: String? = null
    internal var flightDataItem: FlightDataItem? = null
    /**
     * Assigned inside viewBinding?.apply in onViewCreated, before cacheBoardingPasses runs,
     * because that method and addPassToWallet call show on it.
     */
    internal lateinit var busyDialog: BusyDialog
    /**
     * Assigned in onViewCreated before the availability query; the walletResponse observer uses it
     * to save the returned JWT.
     */
    private lateinit var walletClient: PayClient
    /**
     * Filled in asynchronously by the availability task, so it stays false until that task
     * succeeds and a download click made before then takes the path without the Google button.
     */
    private var isGoogleWalletAvailable: Boolean = false
    /**
     * Read from the arguments; it is sent as text in the view and download events and as the
     * outbound count in the page-sequence event.
     */
    internal var outBoundCount: Int = 0
    private var inBoundCount: Int = 0
    /**
     * A new sheet is created on every wallet-path download click; bottomSheetCallback and the
     * sheet's download button dismiss it.
     */
    internal var bottomSheetDialog: BottomSheetDialog? = null
    private var isBoardingPassInCache: Boolean = false
    private var surname: String? = null
    /**
     * Kept current by the googleSamsungWalletConfig observer; showWalletOptionsDialog reads its
     * popup texts and falls back to blank text while it is null.
     */
    internal var googleSamsungWalletConfig: GoogleSamsungWalletConfig? = null
    /**
     * Created in onViewCreated once the arguments are read, since it needs the passenger list.
     */
    lateinit var boardingPassAdapter: BoardingPassImageAdapter //adapter

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    var hashSet: HashSet<Int> = HashSet()
    /**
     * Overwritten from the arguments; every analytics method maps it through
     * getHolidayTypeByBrandName to get the brand label.
     */
    private var holidayType: String? = ""
    /**
     * Fragment-scoped view model; getViewModel returns the same instance so the base class and
     * this fragment share one.
     */
    internal val boardingPassViewModel by viewModels<BoardingPassViewModel>()
    /**
     * Passed as the request code to savePassesJwt when a wallet token arrives.
     */
    private val requestCode = 1000
    private var extraLogos: MutableList<Int> = arrayListOf()
    /**
     * Read from the arguments and forwarded only to the share dialog.
     */
    internal var bookingState: String = ""

    /**
     * Requests a wallet JWT for the passenger at position: the view model returns a triple of
     * product id, person id and surname, and the hash input is the surname after
     * Utils.convertToUppercase followed by the person id and then the product id, e.g. converted
     * surname "X", person "42" and product "P1" give "X42P1". The result arrives through the
     * walletResponse observer in onViewCreated, which saves it and dismisses the busy dialog.
     */
    private fun addPassToWallet(
        position: Int,
        isOutbound: Boolean,
    ) {
        try {
            // When passengers is null, null is passed on to the view model.
            val productPersonIdSurname =
                boardingPassViewModel.getProductPersonIdSurname(passengers?.get(position))
            val bpProductID = productPersonIdSurname.first
            val personId = productPersonIdSurname.second
            val lastName = productPersonIdSurname.third
            val md5hash =
                Utils.generateMD5HASH(
                    (lastName?.let { with(Utils) { it.convertToUppercase() } }) + personId + bpProductID,
                )
            // The busy dialog is shown only when a request is really sent, because only the
            // walletResponse and showRetryDialog observers dismiss it.
            if (bpProductID != null && lastName != null && personId != null) {
                busyDialog.show()
                boardingPassViewModel.getJWTForWallet(
                    md5hash,
                    bpProductID,
                    lastName,
                    personId,
                    isOutbound,
                )
            }
        } catch (e: IOException) {
            // Only IOException is caught and logged; any other exception reaches the popup click
            // handler that called this method.
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /**
     * Shared by every sheet built in onDownloadClick; a sheet dragged to hidden or collapsed is
     * dismissed, and since peekHeight is set to 0 a collapsed sheet would otherwise stay open with
     * nothing visible.
     */
    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetDialog?.dismiss()
                    }
                    else -> {}
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_boarding_pass_image_pager
    }

    /**
     * Returns the same instance as boardingPassViewModel so the base class works on the fragment's
     * own view model.
     */
    override fun getViewModel(): BaseViewModel {
        return boardingPassViewModel
    }

    /**
     * Recomputes the rotation, size and padding of the main layout whenever the fragment gets a
     * new configuration, for example after the device turns.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation()
    }

    /**
     * Impression event for the page after the last passenger; onPageSelected passes that page's
     * 1-based position, so with three passengers it sends 4.
     */
    private fun sendHandyInformationImpressionEvent(
        pageValue: String,
        position: Int,
    ) {
        val booking =
            BookingProvider.getBookingByBookingReference(bookingReference)
        val bookingStateForEvent = BookingProvider.getBookingStateForEvent(booking?.bookingState)
        val offersText = getString(R.string.check_out_latest_offers)
        // When holidayType or its brand lookup is null, toString below sends the text "null".
        val holidayOrHolidays =
            holidayType?.let { getHolidayTypeByBrandName(it) }?.bradNameForAnalytics
        firebaseAnalyticsHelper.sendHandyInformationImpressionEvent(
            "file_download_app",
            "boarding_passes",
            "impression",
            offersText,
            holidayOrHolidays.toString(),
            "null",
            "null",
            bookingStateForEvent ?: "null",
            position,
            "null",
            pageValue,
            "boarding_pass_page",
            getString(R.string.check_out_latest_offers),
            "$bookingReference",
        )
    }

    /**
     * Click event for a download choice; position is 0-based here and sent 1-based, and cd67 joins
     * reference, passenger surname and flight id with underscores, a missing part becoming "null",
     * e.g. "<ref>_<lastName>_<flightId>".
     */
    private fun sendDownloadClickAnalytics(
        position: Int,
        action: String,
    ) {
        val fileType = "pdf"
        val cd67 = "${bookingReference}_${passengers?.get(position)?.lastName}_${flightDataItem?.flightId}"
        val booking =
            BookingProvider.getBookingByBookingReference(bookingReference)
        val bookingStateForEvent = BookingProvider.getBookingStateForEvent(booking?.bookingState)
        val holidayOrHolidays =
            holidayType?.let { getHolidayTypeByBrandName(it) }?.bradNameForAnalytics
        firebaseAnalyticsHelper.sendBoardingPassViewDownloadAnalytics(
            "file_download_app",
            "boarding_passes",
            "Click",
            action,
            holidayOrHolidays.toString(),
            fileType,
            cd67,
            bookingStateForEvent ?: "null",
            position + 1,
            "null",
            "boarding_passes",
            "boarding_pass_page",
            "$bookingReference",
            "$outBoundCount",
        )
    }

    /**
     * Sequence event for the arrow buttons; the page value is chosen by direction, and only the
     * matching count is sent while the other is 0, so an outbound page sends (outBoundCount, 0)
     * and an inbound page sends (0, inBoundCount).
     */
    private fun sendPageSequenceAnalytics(
        currentTabIndex: Int,
        currentDirection: String,
        isOutbound: Boolean,
    ) {
        val booking =
            BookingProvider.getBookingByBookingReference(bookingReference)
        val bookingStateForEvent = BookingProvider.getBookingStateForEvent(booking?.bookingState)
        val cd6802: String
        val cd9201: Int
        val cd9202: Int
        if (isOutbound) {
            cd6802 = getString(R.string.going_out_passes_page_value)
            cd9201 = outBoundCount
            cd9202 = 0
        } else {
            cd6802 = getString(R.string.coming_back_passes_page_value)
            cd9201 = 0
            cd9202 = inBoundCount
        }
        val holidayOrHolidays =
            holidayType?.let { getHolidayTypeByBrandName(it) }?.bradNameForAnalytics
        firebaseAnalyticsHelper.sendBoardingPassSequenceClickAnalytics(
            "file_download_app",
            "boarding_passes",
            "Click",
            currentDirection,
            holidayOrHolidays.toString(),
            "null",
            "null",
            bookingStateForEvent ?: "null",
            currentTabIndex,
            "null",
            cd6802,
            "boarding_pass_page",
            "$bookingReference",
            cd6802,
            cd9201,
            cd9202,
        )
    }

    /**
     * Page impression sent from onStart and when the download sheet opens; the label is the view
     * model's page title for the current direction and the position is always 0.
     */
    private fun sendPageViewAnalytics(action: String) {
        val booking =
            BookingProvider.getBookingByBookingReference(bookingReference)
        val bookingStateForEvent = BookingProvider.getBookingStateForEvent(booking?.bookingState)
        val eventLabel = boardingPassViewModel.getPageTitle(isOutbound)
        val holidayOrHolidays =
            holidayType?.let { getHolidayTypeByBrandName(it) }?.bradNameForAnalytics
        firebaseAnalyticsHelper.sendBoardingPassViewDownloadAnalytics(
            "file_download_app",
            "boarding_passes",
            "impression",
            action,
            holidayOrHolidays.toString(),
            "null",
            "null",
            bookingStateForEvent ?: "null",
            0,
            "null",
            eventLabel,
            "boarding_pass_page",
            "$bookingReference",
            "$outBoundCount",
        )
    }

    /**
     * Used by the wallet popup for its impression and click events; spaces in the label become
     * underscores, so "Add next boarding pass" is sent as "Add_next_boarding_pass".
     */
    internal fun sendViewDownloadAnalytics(
        eventLabel: String,
        eventAction: String,
    ) {
        val booking =
            BookingProvider.getBookingByBookingReference(bookingReference)
        val bookingStateForEvent = BookingProvider.getBookingStateForEvent(booking?.bookingState)
        // The booking is looked up a second time here only to check whether it has a holiday type.
        val booking2 =
            BookingProvider.getBookingByBookingReference(bookingReference)
        // Without a holiday type on the booking, the brand label depends on whether the reference
        // contains '/', which picks one of two fixed labels; otherwise the label comes from this
        // fragment's holidayType field.
        val cd10 =
            if (booking2?.holidayType == null) {
                if (bookingReference?.contains("/") == true) "Jet2holidays" else "Jet2Flights"
            } else {
                "${holidayType?.let { getHolidayTypeByBrandName(it) }?.bradNameForAnalytics}"
            }

        firebaseAnalyticsHelper.sendBoardingPassViewDownloadAnalytics(
            "file_download_app",
            "boarding_passes",
            eventAction,
            eventLabel.replace(" ", "_"),
            cd10,
            "null",
            "null",
            bookingStateForEvent,
            0,
            boardingPassViewModel.getBookingType(bookingReference),
            "boarding_passes",
            "boarding_pass_page",
            "$bookingReference",
            "$outBoundCount",
        )
    }

    /**
     * Entry point for a page's download button; the multi-pass hash for all passengers is
     * requested first, then the UI branch depends on whether any wallet is available.
     */
    override fun onDownloadClick(position: Int) {
        boardingPassViewModel.getMultiBPHash(passengers)

        // With neither the Google flag from the availability task nor the isSamsungWalletAvailable
        // preference set, the file download dialog opens directly.
        if (!isGoogleWalletAvailable && !SharedPrefUtils.getPref("isSamsungWalletAvailable", false)) {
            val dialog = DownloadBoardingPassDialog()
            // The same arguments are built again for the sheet's download button below; the two
            // bundles need to stay in step.
            val bundle =
                Bundle().apply {
                    putParcelable("passengers", passengers)
                    putParcelable("flightDataItem", flightDataItem)
                    putString("bookingRef", bookingReference)
                    putString("surname", surname)
                    putBoolean("outbound", isOutbound)
                    putInt("position", position)
                    putString("selectedPassCount", "")
                    putString("remainingPassCount", "")
                    putInt("outBoundCount", 0)
                    putInt("inBoundCount", 0)
                    putString("pageRef", "")
                    putString("holidayType", holidayType)
                }
            dialog.arguments = bundle
            sendDownloadClickAnalytics(position, "Download")
            dialog.show(parentFragmentManager, "DownloadBoardingPassDialog")
        } else {
            // Inflated with no parent and attached through setContentView, so the sheet's layout
            // parameters come from the dialog's container.
            bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
            val binding: DownloadBpBottomSheetDialogBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.download_bp_bottom_sheet_dialog,
                    null,
                    false,
                )

            bottomSheetDialog?.setContentView(binding.root)

            binding.executePendingBindings()
            bottomSheetDialog?.setContentView(binding.root)
            binding.cardView.setBackgroundResource(R.drawable.bottom_sheet_bg)
            // Resolved at once on the next line; the design_bottom_sheet container exists only
            // after setContentView, which is why both calls come first.
            val bottomSheetBehavior by lazy {
                BottomSheetBehavior.from(
                    bottomSheetDialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout,
                )
            }
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

            // Runs once, after the first layout, then removes itself; it expands the sheet fully
            // and sets peekHeight to 0 so that any collapse leaves no visible part and the
            // callback dismisses it.
            binding.root.viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val bottomSheet =
                            (bottomSheetDialog as BottomSheetDialog)
                                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                        val behavior = BottomSheetBehavior.from(bottomSheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.peekHeight = 0
                    }
                },
            )
            bottomSheetDialog?.setCanceledOnTouchOutside(true)

            // This branch is reached only when at least one wallet is available, so at least one
            // wallet button is visible; the page-view action names which wallets are offered.
            if (!SharedPrefUtils.getPref("isSamsungWalletAvailable", false)) {
                binding.btnSamsungWallet.visibility = View.GONE
                sendPageViewAnalytics("add_to_google_wallet")
            } else {
                binding.btnSamsungWallet.visibility = View.VISIBLE
                sendPageViewAnalytics("add_to_google/samsung_wallet")
            }
            if (!isGoogleWalletAvailable) {
                binding.btnGoogleWallet.visibility = View.GONE
            } else {
                binding.btnGoogleWallet.visibility = View.VISIBLE
            }
            // Same dialog and arguments as the no-wallet path, but with a different analytics
            // action, and it also closes the sheet.
            binding.btnDownloadBP.setOnClickListener {
                val dialog = DownloadBoardingPassDialog()
                val bundle =
                    Bundle().apply {
                        putParcelable("passengers", passengers)
                        putParcelable("flightDataItem", flightDataItem)
                        putString("bookingRef", bookingReference)
                        putString("surname", surname)
                        putBoolean("outbound", isOutbound)
                        putInt("position", position)
                        putString("selectedPassCount", "")
                        putString("remainingPassCount", "")
                        putInt("outBoundCount", 0)
                        putInt("inBoundCount", 0)
                        putString("pageRef", "")
                        putString("holidayType", holidayType)
                    }
                dialog.arguments = bundle
                sendDownloadClickAnalytics(position, "download_to_your_files")
                dialog.show(parentFragmentManager, "DownloadBoardingPassDialog")
                bottomSheetDialog?.dismiss()
            }
            // Both wallet buttons open the same selection popup for the clicked page and
            // direction.
            binding.btnSamsungWallet.setOnClickListener {
                showWalletOptionsDialog(position, isOutbound)
            }

            binding.btnGoogleWallet.setOnClickListener {
                showWalletOptionsDialog(position, isOutbound)
            }

            bottomSheetDialog?.setCancelable(true)
            bottomSheetDialog?.show()
            // Sent after the sheet is shown, with the same action as the no-wallet path.
            sendDownloadClickAnalytics(position, "Download")
        }
    }

    /**
     * Used by the back arrow and by the back-press callback.
     */
    private fun closeFragment() {
        findNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
        }, 50)
    }

    /**
     * The share dialog gets no passenger list or position; position is used only for the 1-based
     * analytics index.
     */
    override fun onShareClick(position: Int) {
        val dialog = ShareBoardingPassDialog()
        val bundle =
            Bundle().apply {
                putParcelable("flightDataItem", flightDataItem)
                putString("bookingRef", bookingReference)
                putString("surname", surname)
                putString("holidayType", holidayType)
                putString("selectedPassCount", "")
                putString("remainingPassCount", "")
                putInt("outBoundCount", 0)
                putInt("inBoundCount", 0)
                putString("bookingState", bookingState)
                putString("pageRef", "")
            }

        dialog.arguments = bundle
        val booking =
            BookingProvider.getBookingByBookingReference(bookingReference)
        val bookingStateForEvent = BookingProvider.getBookingStateForEvent(booking?.bookingState)
        val holidayOrHolidays =
            holidayType?.let { getHolidayTypeByBrandName(it) }?.bradNameForAnalytics
        firebaseAnalyticsHelper.sendBoardingPassShareAnalytics(
            "share_interaction",
            "boarding_passes_share",
            "Click",
            "share_boarding_passes",
            "$holidayOrHolidays",
            bookingStateForEvent ?: "null",
            position + 1,
            "null",
            "boarding_passes",
            "boarding_pass_page",
            "$bookingReference",
        )
        dialog.show(parentFragmentManager, "ShareBoardingPassDialog")
    }

    /**
     * Runs on each start, so returning to the screen sends the screen name and the page impression
     * again.
     */
    override fun onStart() {
        super.onStart()
        firebaseAnalyticsHelper.sendScreenName(requireActivity(), "Mobile Boarding Passes - bookings pager")
        sendPageViewAnalytics("boarding_passes")
    }

    /**
     * Order matters here: the busy dialog is set before cacheBoardingPasses shows it, arguments
     * are read before the adapter is built from them, and walletClient is assigned before the
     * availability query and before any wallet response can arrive.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            executePendingBindings()
            this.viewModel = boardingPassViewModel
            // Inside apply, busyDialog means the binding's view holding busyIndicator and
            // pulseProgressBar, so the fragment's field is named through the explicit qualifier.
            this@BoardingPassImageFragment.busyDialog =
                BusyDialog(busyDialog.busyIndicator, busyDialog.pulseProgressBar)
        }
        // Registered with enabled set to false, so it does not take over back presses unless it is
        // enabled later.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            closeFragment()
        }
        updateLayoutForOrientation()

        viewBinding?.ivBack?.setOnClickListener {
            closeFragment()
        }

        // Each argument is parsed from a fresh fromBundle call; all stay null when there are no
        // arguments.
        passengers = arguments?.let { BoardingPassImageFragmentArgs.fromBundle(it).passengers }
        flightDataItem = arguments?.let { BoardingPassImageFragmentArgs.fromBundle(it).flightDataItem }
        isOutbound = arguments?.let { BoardingPassImageFragmentArgs.fromBundle(it).outbound } ?: true
        bookingReference = arguments?.let { BoardingPassImageFragmentArgs.fromBundle(it).bookingRef }
        surname = arguments?.let { BoardingPassImageFragmentArgs.fromBundle(it).surname }
        holidayType = arguments?.let { BoardingPassImageFragmentArgs.fromBundle(it).holidayType }
        arguments?.let {
            outBoundCount = BoardingPassImageFragmentArgs.fromBundle(it).outBoundCount
            inBoundCount = BoardingPassImageFragmentArgs.fromBundle(it).inBoundCount
            bookingState = BoardingPassImageFragmentArgs.fromBundle(it).bookingState
        }
        boardingPassAdapter =
            BoardingPassImageAdapter(requireContext(), passengers, this@BoardingPassImageFragment)
        boardingPassAdapter.setViewModel(boardingPassViewModel)
        boardingPassAdapter.setFlightId(flightDataItem?.flightId)

        // Relative path under the app cache, e.g. reference "AB/12" gives "boarding_pass/AB_12";
        // the adapter is given the same path below.
        val downloadPath =
            "boarding_pass/" + bookingReference?.replace("/", "_")

        cacheBoardingPasses(downloadPath)
        boardingPassViewModel.googleSamsungWalletConfig.observe(viewLifecycleOwner) { data ->
            googleSamsungWalletConfig = data
        }

        boardingPassViewModel.downloadedPass.observe(viewLifecycleOwner) {
        }
        // A success with a non-empty token starts the Google Pay save flow; anything else shows a
        // generic toast, and the busy dialog is dismissed in both cases.
        boardingPassViewModel.walletResponse.observe(viewLifecycleOwner) { walletToken ->
            val jwt = (walletToken as? Resource.Success)?.response?.token
            if (jwt != null && jwt.isNotEmpty()) {
                walletClient.savePassesJwt(jwt, requireActivity(), requestCode)
            } else {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.something_went_wrong),
                )
            }
            busyDialog.dismiss()
        }

        // A retry signal also closes the busy dialog opened by caching or by a wallet request.
        boardingPassViewModel.showRetryDialog.observe(viewLifecycleOwner) {
            busyDialog.dismiss()
        }
        boardingPassViewModel.coverDownload.observe(viewLifecycleOwner) {
        }
        // The path is set before the adapter is attached to the pager.
        boardingPassAdapter.setDownloadedFilePath(downloadPath)
        viewBinding?.vpBoardingPasImage?.adapter = boardingPassAdapter
        viewBinding?.tabScroller?.visibility = View.VISIBLE
        // Pay.getClient needs a context; the availability query is asynchronous, so
        // isGoogleWalletAvailable changes only when the task succeeds.
        walletClient = context?.let { Pay.getClient(it) }!!
        // Request type 2: saving passes
        walletClient
            .getPayApiAvailabilityStatus(2)
            .addOnSuccessListener { status ->
                isGoogleWalletAvailable = status == PayApiAvailabilityStatus.AVAILABLE
            }.addOnFailureListener {
                // Launched in lifecycleScope, so the toast is dropped if the fragment is destroyed
                // during the 200 ms wait.
                lifecycleScope.launch {
                    delay(200)
                    Utils.showToast(requireContext(), it.message)
                }
            }

        // Wallet availability is fetched on every view creation, while the feature config is
        // requested only when the LiveData has no value yet, which avoids asking again when the
        // view model survived.
        boardingPassViewModel.fetchCanUseSamsungWalletApi()
        if (boardingPassViewModel.googleSamsungWalletConfig.value == null) {
            boardingPassViewModel.getFeatureConfigData()
        }

        if (isOutbound) {
            viewBinding?.pageTitle?.text = getString(R.string.going_out_passes)
            viewBinding?.pageTitle?.contentDescription = getString(R.string.going_out_passes)
        } else {
            viewBinding?.pageTitle?.text = getString(R.string.coming_back_passes)
            viewBinding?.pageTitle?.contentDescription = getString(R.string.coming_back_passes)
        }

        // Three cases keep the arrows and titles in step with the page: the first page, the page
        // one past the last passenger, and any page in between; with three passengers, positions 0
        // to 2 show "passenger n of 3" and position 3 shows the handy information title.
        viewBinding?.vpBoardingPasImage?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With a single passenger, position 0 is both first and last passenger, and
                    // the right arrow stays enabled because one more page follows.
                    if (position == 0) {
                        viewBinding?.btnLeftIndicator?.isEnabled = false
                        viewBinding?.btnLeftIndicator?.contentDescription = getString(R.string.left_button)
                        viewBinding?.btnRightIndicator?.isEnabled = true
                        viewBinding?.btnRightIndicator?.contentDescription = getString(R.string.right_button_next_pax)
                        viewBinding?.txtTabTitle?.text =
                            getString(R.string.passenger_template, position + 1, passengers?.size)
                        viewBinding?.txtPassengerName?.text =
                            getString(
                                R.string.passenger_name,
                                passengers?.get(position)?.firstName,
                                passengers?.get(position)?.lastName,
                            )
                    } else if (passengers != null && position == passengers!!.size) {
                        // Reached when position equals passengers.size, the page after the last
                        // passenger; the right arrow is disabled and the name line is cleared.
                        viewBinding?.btnLeftIndicator?.isEnabled = true
                        viewBinding?.btnLeftIndicator?.contentDescription = getString(R.string.left_button_previous_pax)
                        viewBinding?.btnRightIndicator?.isEnabled = false
                        viewBinding?.btnRightIndicator?.contentDescription = getString(R.string.right_button)
                        viewBinding?.txtTabTitle?.text =
                            getString(R.string.handy_information)
                        viewBinding?.txtPassengerName?.text = ""

                        val outboundInbound =
                            if (isOutbound) {
                                getString(R.string.going_out_passes_page_value)
                            } else {
                                getString(R.string.coming_back_passes_page_value)
                            }
                        // passengers.size + 1 is the 1-based index of this page.
                        sendHandyInformationImpressionEvent(
                            outboundInbound,
                            passengers?.size?.plus(1) ?: 0,
                        )
                    } else {
                        // Middle pages enable both arrows and show the passenger at this index.
                        viewBinding?.btnLeftIndicator?.isEnabled = true
                        viewBinding?.btnLeftIndicator?.contentDescription = getString(R.string.left_button_previous_pax)
                        viewBinding?.btnRightIndicator?.isEnabled = true
                        viewBinding?.btnRightIndicator?.contentDescription = getString(R.string.right_button_next_pax)
                        viewBinding?.txtTabTitle?.text =
                            getString(R.string.passenger_template, position + 1, passengers?.size)
                        viewBinding?.txtPassengerName?.text =
                            getString(
                                R.string.passenger_name,
                                passengers?.get(position)?.firstName,
                                passengers?.get(position)?.lastName,
                            )
                    }
                }
            },
        )

        // Does nothing on the first page; the event reports the 0-based index before the move.
        viewBinding?.btnLeftIndicator?.setOnClickListener {
            if (viewBinding?.vpBoardingPasImage?.currentItem ?: 0 > 0) {
                val currentTabIndex = viewBinding?.vpBoardingPasImage?.currentItem ?: 0
                val currentDirection = getString(R.string.left_arrow)
                sendPageSequenceAnalytics(currentTabIndex, currentDirection, isOutbound)
                viewBinding?.vpBoardingPasImage?.setCurrentItem(
                    (viewBinding?.vpBoardingPasImage?.currentItem ?: 1) - 1,
                    true,
                )
            }
        }

        // The event is sent even on the last page, with currentItem + 1, while the page moves only
        // when another page follows.
        viewBinding?.btnRightIndicator?.setOnClickListener {
            val currentItem = viewBinding?.vpBoardingPasImage?.currentItem ?: 0
            val totalItems = viewBinding?.vpBoardingPasImage?.adapter?.itemCount ?: 0
            val currentDirection = getString(R.string.right_arrow)
            sendPageSequenceAnalytics(currentItem + 1, currentDirection, isOutbound)
            if (currentItem < totalItems - 1) {
                viewBinding?.vpBoardingPasImage?.setCurrentItem(currentItem + 1, true)
            }
        }
        // Runs on the main thread; each passenger's extraDetailsText, null for a null entry, is
        // handed to the adapter, and a null passenger list gives an empty list. An exception
        // leaves the adapter's data unchanged.
        lifecycleScope.launch {
            try {
                val fetchedPassengers = passengers?.map {
                    it?.extraDetailsText
                } ?: emptyList()
                withContext(Dispatchers.Main) {
                    boardingPassAdapter.updateData(fetchedPassengers.toMutableList())
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Called by the adapter; it resets the arrows and titles to the first passenger but does not
     * change the pager's current item.
     */
    override fun refreshViewPager() {
        viewBinding?.btnLeftIndicator?.isEnabled = false
        viewBinding?.btnRightIndicator?.isEnabled = true
        viewBinding?.txtTabTitle?.text = getString(R.string.passenger_template, 1, passengers?.size)
        viewBinding?.txtPassengerName?.text =
            getString(
                R.string.passenger_name,
                passengers?.get(0)?.firstName,
                passengers?.get(0)?.lastName,
            )
    }

    /**
     * Called by the adapter to report whether the passes are already cached.
     */
    override fun setCacheAvailabilityOfBoardingPasses(isCached: Boolean) {
        isBoardingPassInCache = isCached
    }

    /**
     * Lets the adapter show or hide the fragment's busy dialog.
     */
    override fun showProgressDialog(showBusy: Boolean) {
        if (showBusy) {
            busyDialog.show()
        } else {
            busyDialog.dismiss()
        }
    }

    /**
     * Only when the is_connected preference is true: the busy dialog is shown, the cache folder is
     * created if missing and the view model downloads the passes into it. When the stored cache
     * time is not recent by DateUtils.isLastApiCallRecent with 5, Glide's disk cache is cleared on
     * the IO dispatcher, as Glide requires that call off the main thread, in the view model's
     * scope so it is not tied to this view.
     */
    private fun cacheBoardingPasses(downloadPath: String) {
        if (SharedPrefUtils.getPref("is_connected", false)) {
            busyDialog.show()
            val cachedPath = File(requireContext().cacheDir, downloadPath)
            if (!cachedPath.exists()) {
                cachedPath.mkdirs()
            }
            boardingPassViewModel.downloadPassesOffline(
                cachedPath,
                passengers,
                flightDataItem?.flightId,
            )
            // When no time is stored, the current time is used as the default.
            val lastCallTimeStamp = SharedPrefUtils.getPref("boarding_pass_cache_time", System.currentTimeMillis())
            if (!DateUtils.isLastApiCallRecent(lastCallTimeStamp, 5)) {
                val appContext = requireContext().applicationContext
                boardingPassViewModel.viewModelScope.launch(Dispatchers.IO) {
                    Glide.get(appContext).clearDiskCache()
                }
            }
        }
    }

    /**
     * In landscape the layout keeps a portrait shape and is rotated: its width becomes the
     * landscape screen height minus the bar heights and its height the portrait width, with both
     * pivots at half that width; e.g. a 2400 px height and 200 px of bars give width 2200 and
     * pivot (1100, 1100).
     */
    private fun updateLayoutForOrientation() {
        when (activity?.resources?.configuration?.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                val layoutParams = viewBinding?.mainLayout?.layoutParams
                val diagonalScreenSize = Utility.screenWidthForPortrait(activity as Activity)
                val desiredScreenHeight = Utility.getScreenHeightInLandscape(activity as Activity)
                layoutParams?.width =
                    desiredScreenHeight - getStatusAndNavBarHeight()
                layoutParams?.height = diagonalScreenSize
                viewBinding?.mainLayout?.layoutParams = layoutParams
                viewBinding?.mainLayout?.pivotX =
                    ((desiredScreenHeight - getStatusAndNavBarHeight()) / 2).toFloat()
                viewBinding?.mainLayout?.pivotY =
                    ((desiredScreenHeight - getStatusAndNavBarHeight()) / 2).toFloat()
                viewBinding?.mainLayout?.setPadding(
                    (getBottomInsetHeight() / 2),
                    0,
                    0,
                    0,
                )
                viewBinding?.mainLayout?.rotation = -90f
            }
            else -> {
                // Portrait resets size, rotation and padding, putting the navigation-bar inset at
                // the bottom instead of on the left as in landscape.
                val layoutParams = viewBinding?.mainLayout?.layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                viewBinding?.mainLayout?.setPadding(0, 0, 0, getBottomInsetHeight())
                viewBinding?.mainLayout?.rotation = 0f
            }
        }
    }

    /**
     * Reads the navigation-bar bottom inset from the activity's mainLayout view; it returns 0 when
     * that view or its insets are missing, and also on API level UPSIDE_DOWN_CAKE or lower, so
     * only newer releases get this padding.
     */
    private fun getBottomInsetHeight(): Int {
        val mainLayout = requireActivity().window.decorView.findViewById<View>(R.id.mainLayout)
        val rootWindowInsets = mainLayout?.let { ViewCompat.getRootWindowInsets(it) }
        val systemBarInsets = rootWindowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())
        val height = if (rootWindowInsets != null && systemBarInsets != null) systemBarInsets.bottom else 0
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) height else 0
    }

    /**
     * Looks up the status-bar and navigation-bar dimension identifiers by names kept in string
     * resources; each missing one falls back to 24 dp rounded up, e.g. density 2.75 gives 66 px
     * each and 132 px in all.
     */
    private fun getStatusAndNavBarHeight(): Int {
        val resources: Resources = requireActivity().resources

        // Get the height of the status bar
        val statusBarHeightId =
            resources.getIdentifier(
                getString(R.string.statusBarHeight),
                getString(R.string.dimen),
                getString(R.string.android),
            )
        val statusBarHeight =
            if (statusBarHeightId > 0) {
                resources.getDimensionPixelSize(statusBarHeightId)
            } else {
                // If the resource is not found, fallback to a default value
                val defaultStatusBarHeightDp = 24 // Default height in dp
                Math.ceil((defaultStatusBarHeightDp * resources.displayMetrics.density).toDouble()).toInt()
            }

        // Get the height of the navigation bar
        val navigationBarHeightId =
            resources.getIdentifier(
                getString(R.string.navBarHeight),
                getString(R.string.dimen),
                getString(R.string.android),
            )
        val navigationBarHeight =
            if (navigationBarHeightId > 0) {
                resources.getDimensionPixelSize(navigationBarHeightId)
            } else {
                // If the resource is not found, fallback to a default value
                val defaultNavigationBarHeightDp = 24 // Default height in dp
                Math
                    .ceil((defaultNavigationBarHeightDp * resources.displayMetrics.density).toDouble())
                    .toInt()
            }

        return statusBarHeight + navigationBarHeight
    }

    /**
     * The popup shows the config texts, blank while the config is not loaded; the single-pass
     * choice sends its click event and requests a JWT for the page that was clicked, while the
     * add-all and cancel listeners receive this fragment and work through its internal members.
     */
    private fun showWalletOptionsDialog(
        position: Int,
        isOutbound: Boolean,
    ) {
        // The impression label is the header text, empty when the config is not loaded.
        val headerText = googleSamsungWalletConfig?.popupHeaderText ?: ""

        // Analytics for the popup impression
        sendViewDownloadAnalytics(headerText, "Impression")
        Jet2AlertDialog.showSelectionDialogForBP(
            requireContext(),
            googleSamsungWalletConfig?.popupHeaderText ?: "",
            googleSamsungWalletConfig?.popupHeaderSubText ?: "",
            googleSamsungWalletConfig?.popupAddAllButtonText ?: "",
            googleSamsungWalletConfig?.popupAddSingleButtonText ?: "",
            googleSamsungWalletConfig?.popupCancelButtonText ?: "",
            // Add all (the compiled BoardingPassAddAllClickListener) asks for every passenger's passes in one token.
            BoardingPassAddAllClickListener(this, isOutbound),
            { _, _ ->
                sendViewDownloadAnalytics("Add next boarding pass", "Click Add Single boarding pass")
                // position is the page index from the download click, so it has to be a valid
                // passenger index.
                addPassToWallet(position, isOutbound)
            },
            // Cancel (the compiled CancelPopupClickListener) also closes the download sheet.
            CancelPopupClickListener(this),
            false,
            null,
            false,
        )
    }
}
