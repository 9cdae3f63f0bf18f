/*
 * Builds the offline home screen as a Compose view and handles what its taps lead to. onCreateView
 * asks OfflineViewModel for the latest booking, boarding passes, config and badge count. It scans
 * the downloaded files on disk and reads stored counts into plain fields, then hands those fields
 * and this class's method references to OfflineDataComposable. The handy-link, magazine, warning
 * and translator callbacks send analytics through sendOfflineModeEvent or the helper, then
 * navigate or open DocumentViewerActivity. The booking list in BookingProvider and the file
 * counter in CarouselProvider are shared objects read and written here.
 */
package com.callarix.holidays.ui.fragment

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.holidays.R
import com.callarix.holidays.ui.activity.OfflineActivity
import com.callarix.holidays.ui.viewmodel.OfflineViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Hilt-injected fragment that holds the offline screen's snapshot state and routes its user
 * actions to navigation, the document viewer and analytics.
 */
@AndroidEntryPoint
class OfflineFragmentV2 : Hilt_OfflineFragmentV2() {

    /**
     * Hilt fills this during attach, so every analytics path below can use it from onCreate
     * onward.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    private val offlineViewModel: OfflineViewModel by viewModels()
    private val languageViewModel: LanguageTranslatorViewModel by viewModels()
    /**
     * Reassigned on every composition from the view model's state. Until the first composition it
     * is null, and then handleMagazineClick finds no tag to match.
     */
    private var offlineModeConfig: OfflineModeConfig? = null
    /**
     * Filled only by the boarding-pass observer, so a "Boarding passes" tap before that observer
     * fires returns after its analytics.
     */
    private var boardingPasses: List<BoardingPassData>? = null

    /**
     * Dispatches on the exact link title, and any other title does nothing. Each branch fires its
     * user action and analytics event before it looks at BookingProvider.allBooking to choose a
     * destination.
     */
    private fun handyLinkNavigation(title: String?) {
        if (title == null) return
        when (title) {
            "Holiday documents" -> {
                UserActionHelper.fireUserAction("Touch on Holiday documents CTA", title)
                sendOfflineModeEvent("Click","handylinks", "holiday_documents_pdf", "holiday_documents")
                // No bookings means nothing to open, so the tap only records analytics.
                when {
                    BookingProvider.allBooking.isEmpty() -> {}
                    // A single booking is made current first, because the deep-linked documents
                    // screen works from the current booking rather than from arguments.
                    BookingProvider.allBooking.size == 1 -> {
                        BookingProvider.setCurrentBooking(BookingProvider.allBooking[0])
                        val directions = Uri.parse("app://DownloadedDocumentsFragment")
                        findNavController().navigate(directions)
                    }
                    else -> {
                        val bundle = bundleOf("screen type" to "showViewHolidayDocs")
                        findNavController().navigate(R.id.navigation_bookings,bundle)
                    }
                }
            }
            "Useful documents" -> {
                UserActionHelper.fireUserAction("Touch on Useful documents", title)
                sendOfflineModeEvent("Click", "handylinks", "useful_documents", "useful_documents")
                if (BookingProvider.allBooking.isEmpty()) return
                // Same booking-count split as holiday documents, but one booking goes through a
                // direct navigation action carrying "showViewDocs".
                if (BookingProvider.allBooking.size == 1) {
                    BookingProvider.setCurrentBooking(BookingProvider.allBooking[0])
                    val bundle = Bundle()
                    bundle.putString("screen type", "showViewDocs")
                    findNavController().navigate(R.id.action_offlineFragment_to_travelDocumentFragment22,bundle)
                } else {
                    val bundle = bundleOf("screen type" to "showViewDocs")
                    findNavController().navigate(R.id.navigation_bookings,bundle)
                }
            }

            "Boarding passes" -> {
                UserActionHelper.fireUserAction("Touch on Get boarding passes CTA", title)
                sendOfflineModeEvent("Click","handylinks","boarding_passes","boarding_passes")
                val boardingPassData = boardingPasses ?: return
                try {
                    // The order of the cases matters. For example, one booking "ab12 " and one
                    // pass "AB12" match after trimming and upper-casing, so the pass screen opens
                    // with the pass's own id. Two bookings and any passes fall to the bookings
                    // list.
                    when {
                        BookingProvider.allBooking.size == 1 && boardingPassData.size == 1 -> {
                            if (BookingProvider.allBooking[0].bookingReference?.trim()?.uppercase() ==
                                boardingPassData[0].bookingId.uppercase()) {
                                val bundle = Bundle()
                                bundle.putString("booking_ref", boardingPassData[0].bookingId)
                                findNavController().navigate(R.id.action_offlineFragment_to_boarding_pass_nav_graph,bundle)
                            } else {
                                val bundle = Bundle()
                                bundle.putString("screen type", "showBoardingPasses")
                                findNavController().navigate(R.id.navigation_bookings,bundle)
                            }
                        }
                        // With no stored booking but exactly one pass, the pass itself is enough
                        // to open its screen.
                        BookingProvider.allBooking.isEmpty() && boardingPassData.size == 1 -> {
                            val bundle = Bundle()
                            bundle.putString("booking_ref", boardingPassData[0].bookingId)
                            findNavController().navigate(R.id.action_offlineFragment_to_boarding_pass_nav_graph,bundle)
                        }
                        (BookingProvider.allBooking.isEmpty() || BookingProvider.allBooking.size == 1) &&
                                boardingPassData.isEmpty() -> {
                            val bundle = Bundle()
                            if (BookingProvider.allBooking.size == 1) {
                                bundle.putString("CurrentHolidayType", BookingProvider.allBooking[0].holidayType.holidayName)
                                bundle.putString("booking_ref", BookingProvider.allBooking[0].bookingReference)
                                bundle.putBoolean("Trade_booking", BookingProvider.allBooking[0].isTradeBooking)
                            } else {
                                bundle.putString("CurrentHolidayType", HolidayType.Flight.holidayName)
                            }
                            findNavController().navigate(R.id.noBoardingPassFragment, bundle)
                        }
                        else -> {
                            val bundle = Bundle()
                            bundle.putString("screen type", "showBoardingPasses")
                            findNavController().navigate(R.id.navigation_bookings, bundle)
                        }
                    }
                } catch (e: Exception) {
                    Jet2Log.Log.e(e.stackTraceToString())
                }
            }
        }
    }

    /**
     * Depth-first walk that adds one to the shared CarouselProvider.count for each non-directory
     * entry. It never resets the counter. For example, a folder holding a.pdf and sub/ with two
     * images adds 3. A null listing from an unreadable path or a non-directory adds nothing.
     */
    private fun countFilesRecursively(dir: File) {
        dir.listFiles()?.takeIf { it.isNotEmpty() }?.forEach { file ->
            if (file.isDirectory) {
                countFilesRecursively(file)
            } else {
                CarouselProvider.count++
            }
        }
    }

    /**
     * These values are passed to the composable at each composition. They are filled in
     * onCreateView and by the two observers.
     */
    private var boardingPassBadgeCount: Int = 0
    private var holidayDocCount: Int = 0
    private var hasDownloadedDocuments = false
    private var hasBookings = false
    private var hasDownloadedFiles = false
    private var downloadedFileCount: Int = 0
    private var wasCreated: Boolean = false
    private var hasBoardingPassFlag: Boolean = false
    /**
     * Stored from each composition, so it holds the most recent size class computed for the
     * activity.
     */
    private var windowSizeClass: WindowSizeClass? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wasCreated = true
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
        }
    }

    /**
     * The order is: request data from the view model, compute the disk and preference flags,
     * register observers, then return the Compose host. Observers use viewLifecycleOwner, so they
     * detach when this view is destroyed.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept for the analytics calls, which take its booking reference or null when there is no
        // booking.
        bookingData = offlineViewModel.getLatestBookingForOfflineMode()
        offlineViewModel.getBoardingPassOffline()
        offlineViewModel.getOfflineModeV2Config()
        // Scans whatever BookingProvider holds at this moment. Its counter increments are later
        // discarded, because countDownloadedFiles resets the counter.
        hasDownloadedDocuments = getPdfAndImagesSizeAvailable(BookingProvider.allBooking)
        offlineViewModel.updateBoardingPassBadgeCount()
        // The stored count replaces the field only when it is positive. Otherwise the field keeps
        // its prior value, which starts at 0.
        if (SharedPrefUtils.getPref(
                "pref_holiday_doc_count",
                0
            ) > 0
        ) {
            holidayDocCount = SharedPrefUtils.getPref(
                "pref_holiday_doc_count",
                0
            )
        }
        if (!BookingProvider.allBooking.isNullOrEmpty()) {
            hasBookings = true
        }
        // Each call restarts the shared counter and rescans every booking's private directory. A
        // nonzero total such as 4 sets the flag and stores 4, and zero leaves the flag false.
        if (countDownloadedFiles() != 0) {
            downloadedFileCount = countDownloadedFiles()
            hasDownloadedFiles = true
        } else {
            hasBookings = !BookingProvider.allBooking.isNullOrEmpty()
            hasDownloadedFiles = false
        }
        // The list is stored for handyLinkNavigation. The flag is true only for a non-null,
        // non-empty list.
        offlineViewModel.allBoardingPassLiveIData.observe(viewLifecycleOwner,
            Observer<List<BoardingPassData?>?> { boardingPasses: List<BoardingPassData?>? ->
                this.boardingPasses = boardingPasses as MutableList<BoardingPassData>?
                hasBoardingPassFlag = boardingPasses != null && boardingPasses.isNotEmpty()
            }
        )
        // A null count is ignored, so the last known badge value stays.
        offlineViewModel.boardingPassBadgeCount
            .observe(viewLifecycleOwner, (Observer<Int?> { count: Int? ->
                if (count != null) {
                    boardingPassBadgeCount = count
                }
            }))
        return ComposeView(requireContext()).apply {
            setContent {
                // Derived from the activity's current window metrics, so it follows resizes and
                // rotations when recomposed.
                val sizeClass = calculateWindowSizeClass(requireActivity())
                windowSizeClass = sizeClass
                // handleMagazineClick reads the magazines' tags and versions from this field.
                offlineModeConfig = offlineViewModel.offlineModeConfigData.collectAsState().value
                // remember keeps the flag across recompositions, and it starts false so the footer
                // stays hidden until the impression is sent.
                var isFooterVisible by remember { mutableStateOf(false) }

                // The footer impression is sent once, then the footer is shown
                LaunchedEffect(Unit) {
                    sendFooterImpressionEvent()
                    isFooterVisible = true
                }

                // Receives the current field values plus method references, so taps inside the
                // composable come back to this fragment's handlers.
                OfflineDataComposable(
                    windowSizeClass = sizeClass,
                    hasBoardingPassFlag = hasBoardingPassFlag,
                    boardingPassBadgeCount = boardingPassBadgeCount,
                    hasDownloadedDocuments = hasDownloadedDocuments,
                    holidayDocCount = holidayDocCount,
                    hasBookings = hasBookings,
                    hasDownloadedFiles = hasDownloadedFiles,
                    downloadedFileCount = downloadedFileCount,
                    offlineModeConfig = offlineModeConfig,
                    offlineViewModel = offlineViewModel,
                    languageTranslatorViewModel = languageViewModel,
                    translatorHelper = translatorHelper,
                    isFooterVisible = isFooterVisible,
                    onMagazineClick = ::handleMagazineClick,
                    handyLinkNavigation = ::handyLinkNavigation,
                    onWarningClick = ::onWarningClick,
                    onTranslatorClick = ::onTranslatorClick
                )
            }
        }
    }

    /**
     * When the fragment is detached the activity is null and the toolbar call is skipped.
     */
    override fun onResume() {
        super.onResume()
        val activity =
            activity as OfflineActivity?
        if (activity != null) {
            activity.setToolbarVisibility(true)
        }
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
        }, 10L)
    }

    /**
     * Fixed footer impression with no label or action. The booking reference comes from
     * bookingData and is null when no booking was found.
     */
    private fun sendFooterImpressionEvent() {
        firebaseAnalyticsHelper.sendOfflineModeEvent(
            "Impression",
            "you_are_currently_offline_footer_banner",
            null,
            null,
            bookingData?.bookingReference,
            false, null, null, bookingData
        )
    }

    /**
     * Returns true at the first booking whose download folder exists and is non-empty and that
     * qualifies: non-trade bookings always qualify, trade bookings only outside PreDeparture. For
     * example, a trade PreDeparture booking with files is skipped, and a later non-trade booking
     * with files returns true. Only that folder's files are counted.
     */
    private fun getPdfAndImagesSizeAvailable(bookings: List<SingleAppBooking>): Boolean {
        var isAvailable = false
        // An empty list answers false without touching the file system.
        if (bookings.isEmpty()) return false
        try {
            for (booking in bookings) {
                val folder = File(Utils.getDownloadPath(context, booking.bookingReference))
                if (folder.exists() && folder.list() != null
                    && folder.list()!!.isNotEmpty()
                    && (booking.isTradeBooking
                            && booking.bookingState != BookingState.PreDeparture
                            || !booking.isTradeBooking)) {
                    isAvailable = true
                    countFilesRecursively(folder)
                    break
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
        return isAvailable
    }

    /**
     * Resets the shared counter to 0 and then counts files under each booking's private directory
     * named by folderName. Context.getDir creates a missing directory, so a new booking adds zero
     * rather than failing.
     */
    private fun countDownloadedFiles(): Int {
        CarouselProvider.count = 0
        BookingProvider.allBooking.forEach { booking ->
            val directory = ContextWrapper(ContextProvider.provideContext())
                .getDir(booking.folderName, Context.MODE_PRIVATE)
            if (directory.exists()) {
                countFilesRecursively(directory)
            }
        }
        return CarouselProvider.count
    }
    /**
     * Passed through to the composable along with the translator view model.
     */
    private val translatorHelper: TranslatorHelper = TranslatorHelper()
    /**
     * Source of the booking reference and booking object attached to every analytics event sent
     * from this screen.
     */
    var bookingData: SingleAppBooking? = null
    private var screenName: String = ""
    /**
     * Records a tap on the offline warning at position "alert_message", with no label or action.
     */
    private fun onWarningClick() {
        sendOfflineModeEvent(
            "Click",
            "alert_message", null, null
        )
    }

    /**
     * The position is the screenName field with "_translator" appended. Spaces in the text become
     * underscores, so "Learn Spanish" becomes "Learn_Spanish". It goes in the seventh argument and
     * "offline_homepage" in the eighth, which are slots the local wrapper leaves null. The method
     * then opens the language screen.
     */
    private fun onTranslatorClick(eventAction: String) {
        val screenName: String = screenName + "_translator"
        val eventLabel: String = eventAction.replace(" ", "_")
        firebaseAnalyticsHelper.sendOfflineModeEvent(
            "Click", screenName,
            "language_translator", null, bookingData?.bookingReference,
            false, eventLabel, "offline_homepage", bookingData)
        val bundle = Bundle()
        findNavController().navigate(R.id.action_offlineFragment_to_language, bundle)
    }

    /**
     * Opens a local file in the viewer with spaces stripped from the title, so "Shop Menu" becomes
     * "ShopMenu". The path is passed as given. REORDER_TO_FRONT brings an existing viewer instance
     * forward instead of stacking a new one.
     */
    private fun openDocumentViewer(title: String, path: String) {
        val intent = Intent(requireContext(), DocumentViewerActivity::class.java)
        intent.putExtra(
            "title",
            title.replace(" ", "")
        )
        intent.putExtra("color", com.callarix.theme.R.color.flight)
        intent.putExtra("local", true)
        intent.putExtra(
            "local_file",
            path
        )
        intent.putExtra("is_offline", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Matches the tapped url against the three tags in offlineModeConfig, and the first equal tag
     * wins. Null tags never match a url, so nothing happens before config arrives. The file path
     * is the folder plus tag plus version, for example "shop" with version 5 gives
     * ".../shop_magazine_file/shop5".
     */
    private fun handleMagazineClick(title: String, url: String) {
        val jet2ShopVersion = offlineModeConfig?.jet2Shop?.jet2ShopVersion
        val jet2MenuBelfastVersion = offlineModeConfig?.jet2MenuBelfast?.jet2MenuBelfastVersion
        val jet2MenuUkVersion = offlineModeConfig?.jet2MenuUK?.jet2MenuUkVersion
        val shopMediaTag = offlineModeConfig?.jet2Shop?.jet2ShopTag
        val menuBelfastMedia = offlineModeConfig?.jet2MenuBelfast?.belfastMenuTag
        val menyUkMediaTag = offlineModeConfig?.jet2MenuUK?.ukMenuTag
        when (url) {
            shopMediaTag -> {
                sendOfflineModeEvent(
                    event = "Click",
                    eventPosition = "tiles",
                    eventLabel = "jet2_shop_pdf",
                    eventAction = "jet2_shop_tile"
                )
                // The updated flag is read from the view model's current value, while the tag and
                // version come from the field cached at the last composition, so both sources are
                // used together.
                when {
                    offlineViewModel.offlineModeConfigData
                        .value?.jet2Shop?.isShopMagazineVersionUpdated == true -> {
                        openDocumentViewer(
                            title,
                            "magazine_file/shop_magazine_file/" + shopMediaTag + jet2ShopVersion
                        )
                    }

                    else -> {
                        // When the config does not mark a newer version, the version saved in
                        // preferences is used instead. A missing preference gives 0, producing a
                        // path ending in the tag followed by 0.
                        val jet2ShopPdfVersion =
                            SharedPrefUtils.getPref(
                                "jet2_shop_pdf_version",
                                0
                            )
                        openDocumentViewer(
                            title,
                            "magazine_file/shop_magazine_file/" + shopMediaTag + jet2ShopPdfVersion
                        )
                    }
                }
            }

            // Same flow as the shop tile, using the Belfast menu folder, its updated flag and its
            // own preference key.
            menuBelfastMedia -> {
                sendOfflineModeEvent(
                    event = "Click",
                    eventPosition = "tiles",
                    eventLabel = "jet2_belfast_menu_pdf",
                    eventAction = "jet2_menu_tile"
                )
                when {
                    offlineViewModel.offlineModeConfigData
                        .value?.jet2MenuBelfast?.isBelfastMenuMagazineVersionUpdated == true -> {
                        openDocumentViewer(
                            title,
                            "magazine_file/belfast_menu_file/" + menuBelfastMedia + jet2MenuBelfastVersion
                        )
                    }

                    else -> {
                        val jet2MenuBelfastPdfVersion =
                            SharedPrefUtils.getPref(
                                "jet2_belfast_menu_pdf_version",
                                0
                            )
                        openDocumentViewer(
                            title,
                            "magazine_file/belfast_menu_file/" + menuBelfastMedia + jet2MenuBelfastPdfVersion
                        )
                    }
                }
            }

            // Same flow again for the UK menu tag, folder, updated flag and preference key.
            menyUkMediaTag -> {
                sendOfflineModeEvent(
                    event = "Click",
                    eventPosition = "tiles",
                    eventLabel = "jet2_menu_pdf",
                    eventAction = "jet2_menu_tile"
                )
                when {
                    offlineViewModel.offlineModeConfigData
                        .value?.jet2MenuUK?.isUKMenuMagazineVersionUpdated == true -> {
                        openDocumentViewer(
                            title,
                            "magazine_file/uk_menu_file/" + menyUkMediaTag + jet2MenuUkVersion
                        )
                    }

                    else -> {
                        val jet2MenuPdfVersion =
                            SharedPrefUtils.getPref(
                                "jet2_menu_pdf_version",
                                0
                            )
                        openDocumentViewer(
                            title,
                            "magazine_file/uk_menu_file/" + menyUkMediaTag + jet2MenuPdfVersion
                        )
                    }
                }
            }
        }
    }

    /**
     * Shared wrapper for click events from handy links, tiles and the warning. It fills in the
     * booking reference and booking from bookingData, passes false, and leaves the two extra slots
     * null.
     */
    private fun sendOfflineModeEvent(
        event: String,
        eventPosition: String, eventLabel: String?, eventAction: String?
    ) {
        firebaseAnalyticsHelper
            .sendOfflineModeEvent(
                event,
                eventPosition, eventLabel, eventAction,
                bookingData?.bookingReference, false,
                null, null,
                bookingData
            )
    }
}
