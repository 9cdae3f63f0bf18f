/*
 * Builds the screen shown when the app is offline, with entry points to boarding passes, holiday
 * documents and useful documents, plus document-count badges and a status message. onViewCreated
 * reads an optional kill-switch object from the arguments, scans booking folders on disk, and
 * reads saved counts from preferences to decide which buttons, badges and texts appear. Click
 * handlers route to a booking, a boarding pass or the bookings list depending on how many bookings
 * and cached boarding passes exist. File counts accumulate in the shared CarouselProvider.count,
 * so countOfflineFiles resets it before every recount.
 */
package com.callarix.holidays.ui.fragment

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.callarix.base.utils.Utility
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.holidays.R
import com.callarix.holidays.databinding.FragmentOfflineBinding
import com.callarix.holidays.ui.activity.OfflineActivity
import com.callarix.holidays.viewmodel.SplashViewModel
import com.callarix.theme.HolidayType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import unnamed.AppKillSwitchBundles
import unnamed.BundleFactory
import unnamed.DelayedRunnable

@AndroidEntryPoint
class OfflineFragment :
    Hilt_OfflineFragment<SplashViewModel, FragmentOfflineBinding>() {
    /**
     * Scoped to this fragment through the viewModels delegate; getViewModel hands the same
     * instance to the base class, and the layout binds it in onViewCreated.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * Injected by Hilt when the fragment attaches, so it is set before onViewCreated sends the
     * impression event.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun getViewModel(): SplashViewModel = splashViewModel

    /**
     * Set once in onViewCreated from the arguments; the holiday-documents click handler reads it
     * later to pass the flag on to the bookings list.
     */
    private var killSwitchActive = false

    /**
     * The fully qualified class name, sent with every user-action event from this screen.
     */
    private val logTag = OfflineFragment::class.java.name

    override fun getLayoutId(): Int {
        return R.layout.fragment_offline
    }

    /**
     * Portrait or an unknown orientation stretches the main layout to full width. In landscape the
     * width is the smaller of the computed landscape width and max_landscape_width, so a computed
     * 1400 px against a 1000 px limit gives 1000 px. Layout params are reassigned so the view lays
     * out again.
     */
    private fun updateMainLayoutWidth() {
        val orientation = resources.configuration?.orientation
        if (orientation == null || orientation != Configuration.ORIENTATION_LANDSCAPE) {
            val layoutParams = viewBinding?.mainLayout?.layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            viewBinding?.mainLayout?.layoutParams = layoutParams
        } else {
            val width = Utility.screenWidthForLandScapeV2(requireActivity())
                .coerceAtMost(resources.getDimensionPixelSize(com.callarix.ui_homescreen.R.dimen.max_landscape_width))
            val layoutParams =
                viewBinding?.mainLayout?.layoutParams?.apply {
                    this.width = width
                }
            viewBinding?.mainLayout?.layoutParams = layoutParams
        }
    }

    /**
     * Recomputes the width on rotation, because the value set in onViewCreated only fits the
     * orientation at that time.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateMainLayoutWidth()
    }

    override fun onResume() {
        super.onResume()
        (activity as OfflineActivity).setToolbarVisibility(true)

        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(), 10)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            viewModel = splashViewModel
            lifecycleOwner = this@OfflineFragment
            executePendingBindings()
        }
        // API 33 and later read the kill switch through the AppKillSwitchBundles helper; older
        // versions use the deprecated getParcelable with the key "app_kill_switch".
        val appKillSwitch: AppKillSwitch? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { AppKillSwitchBundles.getAppKillSwitch(it) as AppKillSwitch? }
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("app_kill_switch")
        }
        // Null arguments, no parcel, or a false flag all leave the kill switch off.
        killSwitchActive = appKillSwitch?.killSwitch == true

        updateMainLayoutWidth()

        val book = BookingProvider.allBooking
        if (book.isNotEmpty()) {
            // True as soon as one booking has a non-empty download folder and is either a
            // non-trade booking or a trade booking outside PreDeparture. any stops at the first
            // match, so only that booking's files are added to the shared counter. Any exception
            // hides the holiday-documents button.
            val isBooking = try {
                book.any { booking ->
                    val file = File(Utils.getDownloadPath(context, booking.bookingReference))

                    if (file.exists() && !file.list().isNullOrEmpty() && ((booking.isTradeBooking && booking.bookingState != BookingState.PreDeparture) || !booking.isTradeBooking)) {
                        if (file.exists() && !file.list().isNullOrEmpty() && ((booking.isTradeBooking && booking.bookingState != BookingState.PreDeparture) || !booking.isTradeBooking)) {
                            countFilesRecursively(file)
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
                false
            }
            if (isBooking) {
                viewBinding?.btnHolidayDocument?.visibility = View.VISIBLE
            } else {
                viewBinding?.btnHolidayDocument?.visibility = View.GONE
            }
        } else {
            viewBinding?.btnHolidayDocument?.visibility = View.GONE
        }
        splashViewModel.getBoardingPassBadgeCount()
        // Captured by the observers and click handler below. It stays null until the boarding-pass
        // LiveData emits, and the click handler does nothing while it is null.
        var offlineBoardingPassList: List<BoardingPassData>? = null
        splashViewModel.getBoardingPassOffline()
        splashViewModel.allBoardingPassLiveIData.observe(viewLifecycleOwner, {
            offlineBoardingPassList = it
        })
        // Both branches of this observer are empty, so the badge count changes nothing on screen.
        splashViewModel.boardingPassBadgeCount.observe(viewLifecycleOwner, {
            it?.let { badgeCount ->
                if (badgeCount > 0 && offlineBoardingPassList?.isNotEmpty() == true && offlineBoardingPassList?.size == badgeCount) {
                    // Do nothing

                } else if (badgeCount > 0) {
                    // Do nothing
                }
            }
        })

        viewBinding?.btnBoardingPass?.setOnClickListener {
            UserActionHelper.fireUserAction(
                "Touch on Get boarding passes CTA",
                logTag
            )
            offlineBoardingPassList?.let {
                try {
                    // With one booking and one pass, the trimmed, upper-cased booking reference is
                    // compared with the upper-cased pass booking id. For example, "ab12c " and
                    // "AB12C" match and open the pass directly. Any mismatch, including a null
                    // reference, opens the bookings list instead.
                    if (BookingProvider.allBooking.size == 1 && offlineBoardingPassList?.size == 1) {

                        val mainBookingRef =
                            BookingProvider.allBooking[0].bookingReference?.trim()?.toString()?.uppercase()
                        val boardingPassBookingId = offlineBoardingPassList?.get(0)?.bookingId?.uppercase()
                        if (mainBookingRef == boardingPassBookingId) {
                            val bookingId = offlineBoardingPassList?.get(0)?.bookingId
                            val bundle = Bundle().apply {
                                putString("booking_ref", bookingId)
                            }
                            findNavController().navigate(
                                R.id.action_offlineFragment_to_boarding_pass_nav_graph, bundle
                            )
                        } else {
                            val bundle = Bundle().apply {
                                putString("screen type", "showBoardingPasses")
                            }
                            findNavController().navigate(R.id.navigation_bookings, bundle)
                        }
                    } else if (BookingProvider.allBooking.isEmpty() && offlineBoardingPassList?.size == 1

                    ) {
                        val bookingId = offlineBoardingPassList?.get(0)?.bookingId
                        val bundle = Bundle().apply {
                            putString("booking_ref", bookingId)
                        }
                        findNavController().navigate(
                            R.id.action_offlineFragment_to_boarding_pass_nav_graph, bundle
                        )
                    } else if ((BookingProvider.allBooking.isEmpty() || BookingProvider.allBooking.size == 1)
                        && offlineBoardingPassList?.isNullOrEmpty() == true
                    ) {
                        val bundle = Bundle()
                        BookingProvider.allBooking.let {
                            if (it.size == 1) {
                                bundle.run {
                                    putString("CurrentHolidayType", it[0].holidayType.holidayName)
                                    putString("booking_ref", it[0].bookingReference)
                                    putBoolean("Trade_booking", it[0].isTradeBooking)
                                }
                            } else {
                                bundle.putString("CurrentHolidayType", HolidayType.Flight.holidayName)
                            }
                        }
                        val mNavController = findNavController()
                        mNavController.navigate(R.id.noBoardingPassFragment, bundle)
                    } else {
                        // Every other mix, such as several bookings or several passes, lets the
                        // user choose from the bookings list.
                        val bundle = Bundle().apply {
                            putString("screen type", "showBoardingPasses")
                        }
                        findNavController().navigate(R.id.navigation_bookings, bundle)
                    }
                } catch (e: Exception) {
                    Jet2Log.Log.e(e.stackTraceToString())
                }
            }
        }
        viewBinding?.btnHolidayDocument?.setOnClickListener {
            UserActionHelper.fireUserAction(
                "Touch on Holiday documents CTA", logTag
            )
            // With no bookings the tap does nothing. One booking is made current before the deep
            // link, which the downloaded-documents screen depends on. Several bookings open the
            // list with the kill-switch flag attached.
            if (BookingProvider.allBooking.isNotEmpty()) {
                if (BookingProvider.allBooking.size == 1) {
                    BookingProvider.setCurrentBooking(BookingProvider.allBooking[0])
                    findNavController().navigate(Uri.parse("app://DownloadedDocumentsFragment"))
                } else {
                    val bundle =
                        BundleFactory.create("screen type", "showViewHolidayDocs")
                    bundle.putBoolean("has_app_kill_switch", killSwitchActive)
                    findNavController().navigate(R.id.navigation_bookings, bundle)
                }
            }

        }

        // Each call rebuilds the count from zero, so both calls give the same number while the
        // files are unchanged. A zero count hides the badge.
        if (!killSwitchActive && countOfflineFiles() != 0) {
            viewBinding?.tvUsefulDocumentCount?.text =
                countOfflineFiles().toString()
            viewBinding?.tvUsefulDocumentCount?.visibility = View.VISIBLE
        } else {
            viewBinding?.tvUsefulDocumentCount?.visibility = View.GONE
        }

        viewBinding?.btnViewDocument?.setOnClickListener {
            UserActionHelper.fireUserAction(
                "Touch on Useful documents", logTag
            )
            // Mirrors the holiday-documents handler: one booking becomes current and opens travel
            // documents directly; several open the list in showViewDocs mode; none does nothing.
            if (BookingProvider.allBooking.isNotEmpty()) {
                if (BookingProvider.allBooking.size == 1) {
                    BookingProvider.setCurrentBooking(BookingProvider.allBooking[0])
                    val bundle = Bundle().apply {
                        putString("screen type", "showViewDocs")
                    }
                    findNavController().navigate(
                        R.id.action_offlineFragment_to_travelDocumentFragment22,
                        bundle
                    )
                } else {
                    val bundle =
                        BundleFactory.create("screen type", "showViewDocs")
                    findNavController().navigate(R.id.navigation_bookings, bundle)
                }
            }
        }
        // A missing preference reads as 0, which hides the badge, and so does an active kill
        // switch.
        val holidayDocCount = SharedPrefUtils.getPref(
            "pref_holiday_doc_count", 0
        )
        if (holidayDocCount > 0 && !killSwitchActive) {
            viewBinding?.tvHolidaysDocumentCount?.visibility = View.VISIBLE
            viewBinding?.tvHolidaysDocumentCount?.text =
                SharedPrefUtils.getPref(
                    "pref_holiday_doc_count", 0
                ).toString()
        } else {
            viewBinding?.tvHolidaysDocumentCount?.visibility = View.GONE
        }
        // With the kill switch on, useful documents stay reachable only if bookings exist. The
        // subtitle variant depends on whether any saved document count, offline file or cached
        // boarding pass exists. The pass list is read as it stands at this point, and only the
        // observer above fills it.
        if (killSwitchActive) {
            if (BookingProvider.allBooking.isNotEmpty()) {
                viewBinding?.btnViewDocument?.visibility = View.VISIBLE
            } else viewBinding?.btnViewDocument?.visibility = View.GONE
            viewBinding?.tvErrorTitle?.text = appKillSwitch?.killSwitchTitle
            viewBinding?.tvErrorMessage?.text =
                if (SharedPrefUtils.getPref(
                        "pref_holiday_doc_count", 0
                    ) > 0
                    || countOfflineFiles() > 0
                    || offlineBoardingPassList?.isNotEmpty() == true
                ) {
                    appKillSwitch?.killSwitchSubtitleWithDoc
                } else {
                    appKillSwitch?.killSwitchSubtitleWithoutDoc
                }
        }
        // The analytics helper's later parameters (CTA, booking, translator, sub text, referral) have nothing to
        // report on this screen.
        firebaseAnalyticsHelper.sendOfflineModeEvent(
            "Impression", "you_are_currently_offline", null, null, null, false, null, null, null
        )
        // This runs after the kill-switch block and only sets the message when the switch is inactive.
        if (!killSwitchActive && (SharedPrefUtils.getPref("pref_holiday_doc_count", 0) > 0
            || countOfflineFiles() > 0 || !offlineBoardingPassList.isNullOrEmpty())
        ) {
            // Shown when the kill switch is off and at least one kind of offline content exists.
            viewBinding?.tvErrorMessage?.text = getText(R.string.bookings_no_internet_message)
        } else if (!killSwitchActive) {
            // Shown when the kill switch is off and no offline content exists. With the switch on,
            // neither branch runs, so the kill-switch subtitle stays.
            viewBinding?.tvErrorMessage?.text = getText(R.string.no_bookings_no_internet_message)
        }

    }

    /**
     * For each booking, counts the files in its app-private directory named by folderName,
     * including subfolders. For example, two files plus a subfolder holding one file gives 3. The
     * result is the value of the shared counter after all bookings are scanned.
     */
    private fun countOfflineFiles(): Int {
        // The reset is needed because countFilesRecursively only adds to this shared counter,
        // including the call made during the download-folder scan.
        CarouselProvider.count = 0

        // Iterate through each booking in BookingProvider.allBooking and update the count again
        for (booking in BookingProvider.allBooking) {
            val cw = ContextWrapper(ContextProvider.provideContext())
            val directory = cw.getDir(booking.folderName, Context.MODE_PRIVATE)

            if (directory.exists()) {
                countFilesRecursively(directory)
            }
        }
        return CarouselProvider.count
    }

    /**
     * Walks the tree depth-first, adding one per regular file and none for directories. A null
     * listing, returned for a non-directory or an unreadable path, and an empty directory both add
     * nothing.
     */
    private fun countFilesRecursively(directory: File) {
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isDirectory) {
                    countFilesRecursively(file)
                } else {
                    CarouselProvider.count++
                }
            }
        }
    }
}
