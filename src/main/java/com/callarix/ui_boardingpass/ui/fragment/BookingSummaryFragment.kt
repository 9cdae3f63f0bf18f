/*
 * Shows the user's saved bookings as a list, where each row can open documents, boarding passes or
 * booking management, or be removed from the device. The bookings come from the view model's
 * booking list LiveData. Once a list arrives, stored boarding passes are fetched and merged into
 * it, either as pass counts on matching rows or as extra rows of their own. Row taps arrive
 * through the adapter's listener callbacks, which set the provider's current booking and then
 * either post an EventBus event or navigate. Removal first asks for confirmation, then clears the
 * booking's stored data and finishes the activity once no bookings remain. Analytics events are
 * sent along the way.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.app.Activity
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.callarix.airship.utils.AirshipTagManager
import com.callarix.base.utils.Utility
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.RemoveBookingToastConfig
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.toSingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.utils.BookingFileUtil
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.databinding.FragmentBookingSummaryBinding
import com.callarix.ui_boardingpass.ui.adapter.BookingAdapter
import com.callarix.ui_boardingpass.utils.UserEvent
import com.callarix.ui_boardingpass.viewmodel.BookingsViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import unnamed.BookingDeleteConfirmListener
import unnamed.BookingSelectionClickListener
import unnamed.BookingSummaryDialogListener
import unnamed.CheckBookingClickListener
import unnamed.DismissClickListener
import unnamed.DismissDialogListener
import unnamed.ExistingBookingClickListener
import unnamed.UrlJoiner

/**
 * Hilt-injected fragment that also serves as the row listener for its BookingAdapter, so every row
 * tap comes back to one of the overrides below.
 */
@AndroidEntryPoint
class BookingSummaryFragment :
    Hilt_BookingSummaryFragment<BookingsViewModel, FragmentBookingSummaryBinding>(),
    BookingAdapter.BookingListener {

    /**
     * Injected by Hilt before onViewCreated runs, so the analytics senders can use it from any
     * click handler.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Created in onViewCreated with the screen type, so rows can differ per screen; the observers
     * use it to redraw the list.
     */
    private lateinit var bookingAdapter: BookingAdapter
    /**
     * Read from the "screen type" argument; it picks the title text, the empty-state styling and
     * the adapter's row mode.
     */
    private var screenType: String = ""
    private lateinit var busyDialog: BusyDialog
    /**
     * Comes from the "has_app_kill_switch" argument and defaults to false;
     * onViewHolidayOfflineClick checks it before opening downloaded holiday documents.
     */
    private var hasAppKillSwitch: Boolean = false
    /**
     * Holds the latest emission of the view model's booking list; removeBooking looks the tapped
     * item up in it.
     */
    private var bookingList: ArrayList<SingleAppBooking>? = null
    /**
     * Set when the user confirms a removal, and keeps the removed booking's holiday name.
     */
    private var removeBookingToastConfig: RemoveBookingToastConfig? = null


    /**
     * Gives "saved" only when the view model reports a pass count above zero for this booking. A
     * null booking, a null count or a count of 0 all give "not_saved". It suspends, so callers run
     * it inside lifecycleScope.
     */
    private suspend fun getBoardingPassSavedStatus(bookingData: SingleAppBooking?): String {
        val boardingPassCount =
            bookingData?.let { bookingsViewModel.getBoardingPassCountFromBookingReference(it) }
        return if (boardingPassCount != null && boardingPassCount > 0) {
            "saved"
        } else {
            "not_saved"
        }
    }

    /**
     * bookingNumber is 1-based, because callers pass adapter position + 1. The total sent is the
     * size of BookingProvider.allBooking, not of the adapter's list.
     */
    private fun sendViewBookingClickAnalytics(
        bookingData: SingleAppBooking?,
        bookingNumber: Int,
        boardingPassSaved: String
    ) {
        val whenToShowBooking = "your_holiday_starts_here"
        // A Flight booking whose configured state string is "your_holiday_starts_here" is reported
        // as "your_trip_starts_here". Any other TravelImminent booking is reported as
        // "your_holiday_starts_here", and every other case as an empty string.
        val whenToShowBooking1 =
            if (bookingData?.holidayType == HolidayType.Flight && bookingData.getBookingStateInConfigString() == whenToShowBooking) "your_trip_starts_here" else if (bookingData?.bookingState == BookingState.TravelImminent) whenToShowBooking else ""

        // If the booking or its holiday type is null, the brand name chain is null, and Kotlin's
        // nullable toString turns it into the text "null".
        firebaseAnalyticsHelper.sendViewBookingAnalytics(
            "page_view",
            "page_redirect",
            "click",
            "view_booking",
            bookingData?.holidayType?.bradNameForAnalytics.toString(),
            whenToShowBooking1,
            "null",
            "your_bookings",
            "hpbs",
            boardingPassSaved,
            BookingProvider.allBooking.size,
            bookingNumber
        )
    }


    /**
     * Sends one step of the removal flow: the link click, the confirmation impression, or the
     * cancel or continue tap. The same position and saved-status values are sent for each step.
     */
    fun sendRemoveBookingAnalytics(
        bookingData: SingleAppBooking?,
        bookingNumber: Int,
        userEvent: UserEvent,
        boardingPassSaved: String
    ) {
        val whenToShowBooking = "your_holiday_starts_here"

        var eventName = ""
        var actionName = ""
        // Only these four events set a name and action. Any other UserEvent sends both as empty
        // strings.
        when (userEvent) {
            UserEvent.REMOVE_BOOKING_LINK_CLICK -> {
                eventName = "remove_this_booking_from_the_app"
                actionName = "click"

            }

            UserEvent.ARE_YOU_SURE_POP_UP_SHOWN -> {
                eventName = "are_you_sure?"
                actionName = "impression"
            }

            UserEvent.CANCEL_CLICK_ON_POP_UP -> {
                eventName = "cancel"
                actionName = "click"
            }

            UserEvent.CONTINUE_CLICK_ON_POP_UP -> {
                eventName = "continue"
                actionName = "click"
            }

            else -> {}
        }
        val whenToShowBooking1 =
            if (bookingData?.holidayType == HolidayType.Flight && bookingData.getBookingStateInConfigString() == whenToShowBooking) "your_trip_starts_here" else if (bookingData?.bookingState == BookingState.TravelImminent) whenToShowBooking else ""
        firebaseAnalyticsHelper.sendRemoveBookingLinkAndPopUpCTAClickAnalytics(
            "booking_remove",
            "your_bookings",
            actionName,
            eventName,
            bookingData?.holidayType?.bradNameForAnalytics.toString(),
            whenToShowBooking1,
            "null",
            "your_bookings",
            "bookings_tab",
            boardingPassSaved,
            BookingProvider.allBooking.size,
            bookingNumber
        )
    }

    /**
     * The base fragment takes its view model from here. The viewModels() delegate below creates it
     * lazily and scopes it to this fragment.
     */
    override fun getViewModel(): BaseViewModel = bookingsViewModel
    val bookingsViewModel: BookingsViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_booking_summary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the view model and view lifecycle owner, so layout expressions update with
        // LiveData.
        viewBinding?.apply {
            executePendingBindings()
            viewModel = bookingsViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        val bookingList: List<SingleAppBooking?> = BookingProvider.allBooking

        // The empty-state text shows only when the provider holds no bookings. The documents and
        // boarding-pass screens below make it visible anyway and use it as a description.
        if (bookingList.isNotEmpty()) {
            viewBinding?.tvEmptyDesc?.visibility =
                View.GONE
        } else {
            viewBinding?.tvEmptyDesc?.visibility = View.VISIBLE
        }

        // The key contains a space. The same "screen type" key is used in the bundle built in
        // onViewDocumentsOfflineClick.
        screenType = arguments?.getString("screen type", "") ?: ""
        arguments?.getString("showViewDocs", "")
        arguments?.getString("page_ref", "")
        // Comparing with true turns missing arguments or a missing key into false.
        hasAppKillSwitch = arguments?.getBoolean("has_app_kill_switch", false) == true

        // The !! throws if the binding isn't inflated yet. The busy dialog wraps the included
        // indicator views that the showLoader observer toggles.
        val busyDialogBinding =
            viewBinding!!.busyDialog
        busyDialog = BusyDialog(
            busyDialogBinding.busyIndicator,
            busyDialogBinding.pulseProgressBar
        )
        bookingAdapter = BookingAdapter(screenType, layoutInflater, this)
        viewBinding?.rvBookings?.adapter = bookingAdapter
        bookingsViewModel.getConfig()

        // For these three screen types the description sits under the title. setMargins takes
        // pixels, so -12 moves it up 12 px. The font and a 17sp size, converted to pixels, are set
        // in code.
        if (screenType == "showViewDocs" || screenType == "showBoardingPasses" || screenType == "showViewHolidayDocs") {
            viewBinding?.tvEmptyDesc?.let {
                val marginParams =
                    it.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.setMargins(0, -12, 0, 0)
                it.layoutParams = marginParams
            }

            viewBinding?.tvEmptyDesc?.visibility = View.VISIBLE
            viewBinding?.tvEmptyDesc?.typeface =
                ResourcesCompat.getFont(
                    requireContext(),
                    com.callarix.block_widget.R.font.open_sans_semibold
                )
            viewBinding?.tvEmptyDesc?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_17sp)
            )
        }

        // Any other screen type keeps the title and description set in the layout.
        when(screenType) {
            "showBoardingPasses" -> {
                viewBinding?.tvEmptyDesc?.text =
                    getString(R.string.view_boarding_pass_desc)
                viewBinding?.tvTitle?.text =
                    getString(R.string.boarding_passes_title)
            }

            "showViewDocs" -> {
                viewBinding?.tvEmptyDesc?.text =
                    getString(R.string.view_all_docs_in_all_bookings)
                viewBinding?.tvTitle?.text =
                    getString(R.string.view_all_docs_title)
            }

            "showViewHolidayDocs" -> {
                viewBinding?.tvEmptyDesc?.text =
                    getString(R.string.view_all_docs_in_all_bookings)
                viewBinding?.tvTitle?.text =
                    getString(R.string.view_holiday_docs_title)
            }
        }

        bookingsViewModel.getBookingData()

        // Each emission is stored, drawn, and then triggers a boarding-pass fetch. The pass
        // observer uses the fragment itself as lifecycle owner, and mergeBoardingPasses removes it
        // after its first delivery, so each list emission gets one merge.
        bookingsViewModel.bookingList
            .observe(
                viewLifecycleOwner
            ) {
                this@BookingSummaryFragment.bookingList = it
                bookingAdapter.updateData(it)
                bookingsViewModel.fetchBoardingPasses()
                bookingsViewModel.boardingPasses.observe(this, ::mergeBoardingPasses)
            }

        // The busy indicator follows the view model's loading flag, showing on true and hiding on
        // false.
        bookingsViewModel.showLoader.observe(
            viewLifecycleOwner
        ) {
            if (it) busyDialog.show() else busyDialog.dismiss()
        }

        bookingsViewModel.flightErrorLiveData.observe(
            viewLifecycleOwner
        ) {
        }

        bookingsViewModel.holidayErrorLiveData.observe(
            viewLifecycleOwner
        ) {
        }


        // onConfigurationChanged reads the orientation from the activity's resources, not from its
        // argument. A blank Configuration therefore still applies the tablet width cap when the
        // view is first created.
        onConfigurationChanged(Configuration())
        AdobeEventHelper.sendScreenEvent("your_bookings")

        bookingsViewModel.checklist
            .observe(
                viewLifecycleOwner
            ) {
            }
    }

    /**
     * Runs once: each stored pass gives its listed booking (matched on the trimmed reference) its pass count; a pass
     * whose booking is not listed is added as a row of its own. The list is drawn again only when passes arrived.
     */
    private fun mergeBoardingPasses(passes: List<BoardingPassData>?) {
        // Removing the observer first keeps a later pass emission from merging into the list
        // again, which would add duplicate rows.
        bookingsViewModel.boardingPasses.removeObservers(this)
        if (passes.isNullOrEmpty()) return
        passes.forEach { pass ->
            val existing = bookingsViewModel.bookingList.value?.firstOrNull { it.bookingReference?.trim() == pass.bookingId.trim() }
            if (existing == null) {
                // The LiveData value is changed in place, which notifies no observers. That is why
                // the adapter is given the list again after the loop.
                bookingsViewModel.bookingList.value?.add(pass.toSingleAppBooking().apply {
                    viewType = "non booking list view"
                    boardingPassCount = bookingsViewModel.getBoardingPassCount(pass)
                })
            } else {
                existing.boardingPassCount = bookingsViewModel.getBoardingPassCount(pass)
            }
        }
        bookingsViewModel.bookingList.value?.let { bookingAdapter.updateData(it) }
    }

    /**
     * Runs the booking check at once. The analytics go in a main-thread coroutine because the
     * saved-status lookup suspends, and the 0-based position is sent as 1-based.
     */
    override fun onManageBookingClick(bookingData: SingleAppBooking?, position: Int) {
        bookingsViewModel.checkBooking(bookingData)
        lifecycleScope.launch(Dispatchers.Main) {
            val boardingPassSaved = getBoardingPassSavedStatus(bookingData)
            sendViewBookingClickAnalytics(bookingData, position + 1, boardingPassSaved)
        }
    }

    /**
     * The current booking and the posted holiday name both come from the provider's record for the
     * reference, not from the tapped row object. An unknown reference gives a null holiday name.
     */
    override fun onViewDocumentsClick(bookingData: SingleAppBooking?) {
        BookingProvider.setCurrentBooking(
            BookingProvider.getBookingByBookingReference(
                bookingData?.bookingReference
            )
        )

        EventBus.getDefault()
            .post(
                SharedEvents.OpenUsefulDocuments(
                    BookingProvider.getBookingByBookingReference(
                        bookingData?.bookingReference
                    )?.holidayType?.holidayName
                )
            )

    }

    /**
     * Opens the travel documents screen in its "showViewDocs" mode, with the current booking
     * already set in the provider.
     */
    override fun onViewDocumentsOfflineClick(bookingData: SingleAppBooking?) {
        BookingProvider.setCurrentBooking(
            BookingProvider.getBookingByBookingReference(
                bookingData?.bookingReference
            )
        )
        val bundle = Bundle()
        bundle.putString(
            "screen type",
            "showViewDocs"
        )
        findNavController().navigate(
            R.id.travelDocumentFragment2, bundle
        )

    }

    override fun onViewHolidayOnlineClick(
        bookingData: SingleAppBooking?,
        showDownloadedDoc: Boolean
    ) {
        BookingProvider.setCurrentBooking(
            BookingProvider.getBookingByBookingReference(
                bookingData?.bookingReference
            )
        )

        // The flag picks the event: downloaded holiday documents, or the online holiday documents.
        if (showDownloadedDoc) {
            EventBus.getDefault()
                .post(
                    SharedEvents.OpenHolidayDownloadedDocuments(
                        bookingData?.holidayType?.holidayName
                    )
                )
        } else {
            EventBus.getDefault()
                .post(
                    SharedEvents.OpenHolidayDocuments(
                        bookingData?.holidayType?.holidayName
                    )
                )
        }
    }

    override fun onViewHolidayOfflineClick(
        bookingData: SingleAppBooking?,
        holidayDocCount: Int
    ) {
        if (holidayDocCount < 1 && hasAppKillSwitch) {
            Utils.customAlertDialog(
                context,
                getString(R.string.app_kill_switch_prompt_msg),
                getString(R.string.app_kill_switch_prompt_title),
                getString(R.string.ok),
                null,
                DismissDialogListener()
            )
        } else {
            BookingProvider.setCurrentBooking(
                BookingProvider.getBookingByBookingReference(
                    bookingData?.bookingReference
                )
            )
            val bundle = Bundle()
            bundle.putString(
                "screen type",
                "showViewHolidayDocs"
            )

            findNavController().navigate(Uri.parse("app://DownloadedDocumentsFragment"))
        }
    }

    /**
     * Posts the login URL, made from the holiday base URL plus the login path, with the booking
     * reference. The holiday type is worked out only when holiday booking data exists, through
     * BookingProvider's getHolidayType extension brought into scope by with.
     */
    fun redirectToMMBAutoLogin(bookingData: SingleAppBooking?) {
        EventBus.getDefault()
            .post(
                SharedEvents.OpenMMBAutoLogin(
                    UrlJoiner.join(
                        CommonConstants.HOLIDAY_BASE_URL,
                        "/client/scapi/ManageBookingAppLogin/login"
                    ),
                    bookingData?.bookingReference,
                    bookingData?.holidayBookingData?.let {
                        with(BookingProvider) { it.getHolidayType() }
                    }
                )
            )
    }


    override fun onResume() {
        super.onResume()
        Handler(
            Looper.getMainLooper()
        ).postDelayed({
        }, 50)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val context = requireContext()

        // Phones and portrait tablets keep the layout's width. Landscape tablets get the smaller
        // of the screen width and the max_landscape_width dimension; for example, 2000 px against
        // 1200 px gives 1200 px.
        if (Utils.isTablet(context)) {
            val screenOrientation =
                activity?.getResources()?.configuration?.orientation
            if (screenOrientation == 2) {
                // Cap the bookings list width on tablets in landscape
                val deviceMaxWidth =
                    Utility.screenWidthForLandScape(activity as Activity)

                val defaultMaxWidth =
                    resources.getDimensionPixelSize(com.callarix.block_widget.R.dimen.max_landscape_width)

                val maxWidth =
                    deviceMaxWidth.coerceAtMost(defaultMaxWidth)

                val layoutParams: ViewGroup.LayoutParams? =
                    viewBinding?.rvBookings?.layoutParams
                layoutParams?.width = maxWidth
                viewBinding?.rvBookings?.layoutParams = layoutParams
            }
        }
    }



    override fun onViewBoardingPassesOfflineClick(bookingData: SingleAppBooking?) {
        // The offline path posts the boarding-pass event only when the booking has a reference.
        // The online handler below posts it even when fields are null.
        bookingData?.bookingReference?.let {
            SharedEvents.OpenSingleAppBoardingPass(
                bookingData.boardingPassCount,
                it,
                bookingData.holidayType,
                bookingData.isTradeBooking
            )
        }?.let {
            EventBus.getDefault()
                .post(
                   it
                )
        }
    }

    override fun onViewBoardingPassesClick(bookingData: SingleAppBooking?) {
        EventBus.getDefault()
            .post(
                SharedEvents.OpenSingleAppBoardingPass(
                    bookingData?.boardingPassCount,
                    bookingData?.bookingReference,
                    bookingData?.holidayType,
                    bookingData?.isTradeBooking
                )
            )
    }

    /**
     * The link-click and confirmation-impression analytics run in a coroutine, while the
     * confirmation dialog is shown at once. Continue removes the booking and Cancel only sends
     * analytics.
     */
    override fun onRemove(bookingData: SingleAppBooking?, position: Int) {
        // The dialog listeners read this variable when tapped. A tap sees the status once the
        // coroutine has set it, and the empty string before that.
        var boardingPassSaved =""
        lifecycleScope.launch(Dispatchers.Main) {
            boardingPassSaved = getBoardingPassSavedStatus(bookingData)
            sendRemoveBookingAnalytics(
                bookingData,
                position + 1,
                UserEvent.REMOVE_BOOKING_LINK_CLICK,
                boardingPassSaved
            )

            sendRemoveBookingAnalytics(
                bookingData,
                position + 1, UserEvent.ARE_YOU_SURE_POP_UP_SHOWN,
                boardingPassSaved
            )
        }
        Utils.customAlertDialog(
            requireContext(),
            getString(R.string.booking_remove_message),
            getString(R.string.booking_remove_dialog_title),
            getString(R.string.text_continue),
            getString(R.string.cancel), object: DismissDialogListener(){
                override fun onPositiveButtonClicked() {
                    super.onPositiveButtonClicked()
                    sendRemoveBookingAnalytics(
                        bookingData,
                        position + 1,
                        UserEvent.CONTINUE_CLICK_ON_POP_UP,
                        boardingPassSaved
                    )
                    removeBookingToastConfig =
                        RemoveBookingToastConfig(
                            bookingData?.holidayType?.holidayName
                        )
                    // Any exception thrown while removing is printed and does not end the app.
                    try {
                        removeBooking(bookingData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            object: DismissDialogListener(){
                override fun onNegativeButtonClicked() {
                    super.onNegativeButtonClicked()
                    sendRemoveBookingAnalytics(
                        bookingData,
                        position + 1,
                        UserEvent.CANCEL_CLICK_ON_POP_UP,
                        boardingPassSaved
                    )
                }
            }
        )
    }

    /**
     * Clears the shared booking pref. It then watches the removal result, deletes the booking
     * through the view model and its stored file, resets the holiday document count, and drops the
     * audience tag that matches the trade flag.
     */
    fun removeBooking(bookingItem: SingleAppBooking?) {
        SharedPrefUtils.remove("js_booking_data")
        // The !! throws if no booking list has been received yet. That exception reaches the
        // try/catch in onRemove.
        val bookingPosition = bookingList?.indexOf(bookingItem)!!
        // The observer is registered before the removal call so it sees the result. After that
        // result, an empty provider list finishes the activity.
        bookingsViewModel.removeBooking.observe(
            viewLifecycleOwner
        ) { _: Boolean? ->
            if (BookingProvider.allBooking.isEmpty()) {
                requireActivity().finish()
            }
        }
        bookingsViewModel.removeBookingData(bookingItem)
        BookingFileUtil.removeBookingFile(bookingItem?.bookingReference)
        SharedPrefUtils.putPref("pref_holiday_doc_count", 0)

        if (bookingItem?.isTradeBooking == true) {
            AirshipTagManager.removeTag("Trade Bookers")
        } else {
            AirshipTagManager.removeTag("Direct Bookers")
        }
    }

    /**
     * Okay goes to BookingDeleteConfirmListener with this fragment and the booking. The contact
     * button goes to BookingSelectionClickListener, which gets the discuss-booking flag.
     */
    private fun showBookingCancelledDialog(
        bookingData: SingleAppBooking?,
        isShowDiscussBooking: Boolean
    ) {
        Jet2AlertDialog.showErrorDialog(
            requireContext(),
            getString(R.string.booking_cancelled),
            getString(
                R.string.booking_cancelled_desc,
                bookingData?.destination
            ),
            getString(com.callarix.block_common_utils.R.string.okay),
            getString(R.string.booking_contact),
            BookingDeleteConfirmListener(this, bookingData),
            BookingSelectionClickListener(bookingData, isShowDiscussBooking)
        )

    }

    /**
     * Has a single Okay button, with no secondary action.
     */
    private fun showPayPendingDialog(bookingData: SingleAppBooking?) {

        Jet2AlertDialog.showErrorDialog(
            requireContext(),
            getString(R.string.booking_cancelled),
            getString(
                R.string.booking_cancelled_pay_pending_desc,
                bookingData?.destination,
            ),
            getString(com.callarix.block_common_utils.R.string.okay),
            null,
            BookingSummaryDialogListener(this, bookingData),
            null
        )

    }

    /**
     * Maps a status and an error token to a dialog. Status 500 shows a dialog only for the four
     * tokens listed, and 404 only for "<BOOKING_NOT_FOUND>"; other combinations show nothing. Any
     * other code, including a null status, gets the try-again dialog, whose button checks the
     * booking again.
     */
    private fun handleBookingError(
        isShowDiscussBooking: Boolean,
        statusCode: Int?,
        bookingError: String?,
        bookingData: SingleAppBooking?
    ) {
        when (statusCode) {
            // A 500 with a null token, or with a token not listed here, shows no dialog.
            500 -> if (bookingError != null) {

                when (bookingError) {
                    "<BOOKING_MMB_RESTRICTED>" -> Jet2AlertDialog.showErrorDialog(
                        requireContext(),
                        getString(R.string.booking_restricted_title),
                        getString(
                            R.string.booking_restricted_desc,
                            bookingData?.destination
                        ),
                        getString(R.string.not_now),
                        getString(R.string.booking_contact),
                        DismissClickListener(),
                        ExistingBookingClickListener(bookingData, isShowDiscussBooking)
                    )

                    "<BOOKING_CANCELED_PAYMENT_PENDING>" -> showPayPendingDialog(
                        bookingData
                    )

                    "<BOOKING_CANCELLED>" -> showBookingCancelledDialog(
                        bookingData,
                        isShowDiscussBooking
                    )

                    "<UNHANDLED_EXCEPTION>" -> {
                        showUnexpectedErrorDialog(
                            bookingData,
                            getString(R.string.broken_holiday_booking_message),
                            isShowDiscussBooking
                        )
                    }
                }
            }

            // Codes 1 and 3 show the same dialog as the "<BOOKING_CANCELLED>" token.
            1, 3 -> {
                showBookingCancelledDialog(bookingData, isShowDiscussBooking)
            }

            404 -> if ("<BOOKING_NOT_FOUND>" == bookingError) {
                showUnexpectedErrorDialog(
                    bookingData,
                    getString(R.string.booking_unexpected_desc),
                    isShowDiscussBooking
                )
            }

            401 -> showUnexpectedErrorDialog(
                bookingData,
                getString(R.string.booking_unexpected_desc),
                isShowDiscussBooking
            )

            // Unlike the other error dialogs, this one puts contact as the first button and "not
            // now" as the second.
            2, 12 -> Jet2AlertDialog.showErrorDialog(
                requireContext(),
                getString(R.string.booking_unexpected_title),
                getString(R.string.broken_holiday_booking_message),
                getString(R.string.booking_contact),
                getString(R.string.not_now),
                BookingSelectionClickListener(bookingData, isShowDiscussBooking),
                DismissClickListener()
            )

            // Code 11 shows the same dialog as the "<BOOKING_CANCELED_PAYMENT_PENDING>" token.
            11 -> showPayPendingDialog(
                bookingData
            )

            else -> Jet2AlertDialog.showErrorDialog(
                requireContext(),
                getString(R.string.booking_unexpected_title),
                getString(R.string.booking_unknown_desc),
                getString(R.string.try_again),
                null,
                CheckBookingClickListener(this, bookingData),
                null
            )
        }
    }

    /**
     * Shared by the unhandled-exception, not-found and 401 cases; only the message changes.
     * Contact goes to ExistingBookingClickListener, and close dismisses.
     */
    private fun showUnexpectedErrorDialog(
        bookingData: SingleAppBooking?,
        errorMsg: String,
        isShowDiscussBooking: Boolean
    ) {
        Jet2AlertDialog.showErrorDialog(
            requireContext(),
            getString(R.string.booking_unexpected_title),
            errorMsg,
            getString(R.string.booking_contact),
            getString(R.string.close),
            ExistingBookingClickListener(bookingData, isShowDiscussBooking),
            DismissClickListener()
        )
    }
}
