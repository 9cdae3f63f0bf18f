/*
 * Shows a "get in touch" screen whose contact buttons depend on the user's latest booking and
 * theme. When the view is created it reads its arguments, asks the contact view model to load the
 * latest booking, picks a holiday type from the booking provider and observes two LiveData
 * streams: the button list and the latest booking. When a booking result arrives,
 * contactButtonsHandler works out the booking state, trade flag and theme, and loadData rebuilds
 * the adapter from the view model's button list. Button taps send analytics and then post
 * OpenContactNavigation events on the default EventBus. Page names are written to shared
 * preferences on resume and pause.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.base.utils.Utility
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ContactSingleappLayoutBinding
import com.callarix.holidays.ui.adapter.ContactUsSingleAppAdapter
import com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel
import com.callarix.theme.HolidayType
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import unnamed.ResumeAnalyticsRunnable
import javax.inject.Inject

/**
 * Implements the adapter's click listener, so taps on adapter rows come back through
 * openContactFragment.
 */
@AndroidEntryPoint
class ContactUsSingleAppFragment :
    Hilt_ContactUsSingleAppFragment<ContactUsSingleAppViewModel, ContactSingleappLayoutBinding>(),
    ContactUsSingleAppAdapter.HolidayButtonsClickListener {

    private val contactViewModel by viewModels<ContactUsSingleAppViewModel>()
    private val bookingProviderViewModel by viewModels<BookingProviderViewModel>()
    private lateinit var adapter: ContactUsSingleAppAdapter
    /**
     * Stays NoBookState until a latest booking is observed, so the first setContactButtons call
     * always gets the default.
     */
    var bookingState: BookingState = BookingState.NoBookState
    /**
     * Starts from the "contactus_theme" argument and is replaced in contactButtonsHandler; the
     * value "flight" makes that handler skip the booking data.
     */
    var themeName: String = ""
    private var bookingData: BookingData? = null
    /**
     * Nullable because it takes isTradeBooking from bookingData, which can be null.
     */
    private var contactButtonsFlag: Boolean? = false
    var fromHPBS: Boolean = false
    var pageReferral: String = ""
    var holidayType: HolidayType? = HolidayType.Global
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    override fun getLayoutId(): Int {
        return R.layout.contact_singleapp_layout
    }

    override fun getViewModel(): BaseViewModel {
        return contactViewModel
    }

    /**
     * Records this page as the last one visited before the fragment pauses.
     */
    override fun onPause() {
        SharedPrefUtils.putPref(
            "last_page_name",
            "get_in_touch"
        )
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let {
            it.viewModel = contactViewModel
            it.lifecycleOwner = this
        }

        // Sized before any data loads, and again from onConfigurationChanged, so the width follows
        // rotation.
        updateLayoutWidth()
        themeName = arguments?.getString(
            "contactus_theme", ""
        ) ?: ""

        fromHPBS = arguments?.getBoolean("fromHPBS", false) == true
        // A missing key gives the string "false", not an empty string; only null arguments give
        // "".
        pageReferral = arguments?.getString("page_referral", "false") ?: ""

        // The flag is true only when the booking provider has no current booking.
        contactViewModel.loadLatestBooking(bookingProviderViewModel.getCurrentBooking()==null)
        // The current booking wins, then the first of all bookings, then Global. For example, with
        // no current booking and bookings [Flight, Global] the type is Flight. A current booking
        // whose holidayType is null leaves the type null.
        holidayType = if (bookingProviderViewModel.getCurrentBooking()!=null)
            bookingProviderViewModel.getCurrentBooking()?.holidayType
        else if (!bookingProviderViewModel.getAllBooking().isNullOrEmpty())
            bookingProviderViewModel.getAllBooking()?.first()?.holidayType
        else HolidayType.Global
        contactViewModel.handleTheme(holidayType)
        viewBinding?.let {
            it.tvHolidaySubTitle?.text = HtmlCompat.fromHtml(
                getString(R.string.a_package_holiday_booking_sub_title),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        // Builds a fresh adapter each time a non-empty list is emitted.
        contactViewModel.contactButtonList.observe(
            viewLifecycleOwner,
            Observer(
                ::uxButtonObserver
            )
        )
        viewBinding?.let { viewBinding ->
            viewBinding.btnFlightBtnBooking.setOnClickListener {
                // Disabling the button for 500 ms stops rapid repeat taps from posting duplicate
                // navigation events.
                viewBinding.btnFlightBtnBooking.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    viewBinding.btnFlightBtnBooking.isEnabled = true
                }, 500)
                bookingClick()
            }
            viewBinding.btnFlightBtnExisting.setOnClickListener {
                // The alert is hidden in the view model, and the adapter is redrawn so its rows
                // reflect the change.
                contactViewModel.hideAlert()
                adapter.notifyDataSetChanged()
            }
            viewBinding.btnFlightBtnContacting.setOnClickListener{
                viewBinding?.btnFlightBtnContacting?.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    viewBinding?.btnFlightBtnContacting?.isEnabled = true
                }, 500) // I am using 500 milliseconds delay
                openContactFragment(viewBinding.btnFlightBtnContacting.text.toString())
            }
        }
        contactViewModel.latestBooking.observe(viewLifecycleOwner, Observer(
            ::contactButtonsHandler))

        // Runs once with the default state and theme; loadData repeats the button setup after the
        // booking observer fires.
        contactViewModel.getAppConfigData()
        contactViewModel.setContactButtons(
            contactButtonsFlag,
            themeName,
            bookingState
        )
    }


    /**
     * The analytics label depends only on whether the type is Flight. The event always carries
     * fromHPBS true, whatever the argument said.
     */
    private fun bookingClick(){
        if(holidayType == HolidayType.Flight){
            sendContactAnalytics("Book_a_Flight", true)
        }else{
            sendContactAnalytics("Book_a_package_Holiday", true)
        }
        postContactNavigation(
            databaseRecordId = getString(R.string.next_holiday_db_id),
            contactCasualName = getString(R.string.flow_start),
            fromHPBS = true
        )
    }
    override fun openContactFragment(title: String) {
        sendContactAnalytics(title, false)
        postContactNavigation(title)
    }
    /**
     * Uses the fragment's themeName and fromHPBS at the moment of the tap, so it reflects any
     * update made by contactButtonsHandler.
     */
    private fun postContactNavigation(title: String) {
        EventBus.getDefault().post(
            SharedEvents.OpenContactNavigation(
                title,
                themeName,
                fromHPBS
            )
        )
    }

    /**
     * Passes the record id and casual name in the positions the title and theme take in the other
     * overload.
     */
    private fun postContactNavigation(databaseRecordId: String, contactCasualName: String, fromHPBS: Boolean){
        EventBus.getDefault().post(
            SharedEvents.OpenContactNavigation(
                databaseRecordId,
                contactCasualName,
                fromHPBS
            ))
    }


    /**
     * Spaces become underscores, so "Call Us" is sent as "Call_Us". The brand value is inverted
     * between the two paths. From the CTA, Flight sends the flight brand and anything else sends
     * Global. From a list button, Flight sends Global and anything else sends its own brand. A
     * null type sends the string "null" there, because toString is called on null.
     */
    private fun sendContactAnalytics(title: String, fromCta : Boolean) {
        firebaseAnalyticsHelper.sendContactSingleAppClickAnalytics(
            title.replace(
                " ",
                "_"
            ),
            "null",
            "NA",
            "get_in_touch",
            title.replace(
                " ",
                "_"
            ),
            if(fromCta){
                when(holidayType){
                    HolidayType.Flight -> holidayType?.bradNameForAnalytics.toString()
                    else->{HolidayType.Global.bradNameForAnalytics}
                }
            }else{
                when(holidayType){
                    HolidayType.Flight->HolidayType.Global.bradNameForAnalytics
                    else->holidayType?.bradNameForAnalytics.toString()
                }
            },
            null
        )
    }

    /**
     * In landscape the parent takes the screen width capped at max_landscape_width, and both cards
     * get the fixed tab width. Otherwise the parent fills its container and the cards wrap their
     * content.
     */
    private fun updateLayoutWidth() {
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val screenWidth = Utility.screenWidthForLandScape(activity as Activity).coerceAtMost(
                resources.getDimensionPixelSize(com.callarix.block_widget.R.dimen.max_landscape_width)
            )
            viewBinding?.clParentLayout?.layoutParams?.width = screenWidth
            viewBinding?.cardHoliday?.layoutParams?.width =
                resources.getDimensionPixelSize(R.dimen.landscape_tab_width)
            viewBinding?.cardFlight?.layoutParams?.width =
                resources.getDimensionPixelSize(R.dimen.landscape_tab_width)
        } else {
            viewBinding?.clParentLayout?.layoutParams?.width =
                ViewGroup.LayoutParams.MATCH_PARENT

            viewBinding?.cardHoliday?.layoutParams?.width =
                ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinding?.cardFlight?.layoutParams?.width =
                ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }


    /**
     * Contact Us button list observer
     */
    private fun uxButtonObserver(
        uxButtonList: ArrayList<String>
    ) {
        // An empty list is ignored, so any adapter already attached stays in place.
        if (uxButtonList.isNotEmpty()) {
            adapter = ContactUsSingleAppAdapter(uxButtonList, this)
            viewBinding?.rvContactUsHolidayButton?.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = adapter
            }
        }
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "get_in_touch")
        // The resume analytics runnable runs 50 ms after resume on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(ResumeAnalyticsRunnable(), 50)
    }

    /**
     * With a booking and a theme other than "flight", the state, trade flag and theme come from
     * holidayBookingData. The state changes only when getBookingState returns non-null, and the
     * theme becomes "" when no holiday type matches. With the flight theme the defaults are
     * forced. The impression event is sent only when a booking exists. A null booking resets all
     * three values.
     */
    private fun contactButtonsHandler(latestBooking: SingleAppBooking? = null) {
        latestBooking?.let { booking ->
            if (themeName != "flight") {
                bookingData = booking.holidayBookingData
                bookingData?.getBookingState()?.let { bookingState = it }
                contactButtonsFlag = bookingData?.isTradeBooking
                themeName = bookingData?.let { bookingProviderViewModel.getHolidayType(it)?.themeName } ?: ""
            } else {
                bookingState = BookingState.NoBookState
                contactButtonsFlag = false
            }
            firebaseAnalyticsHelper.sendContactSingleAppImpressionAnalytics(
                "get_in_touch", "impression", holidayType?.bradNameForAnalytics ?: "", "get_in_touch", pageReferral
            )
        } ?: run {
            bookingState = BookingState.NoBookState
            contactButtonsFlag = false
            themeName = ""
        }
        contactViewModel.getAppConfigData()
        loadData()
    }

    /**
     * The button setup has to run before glueAdapter reads getHolidayButtonsList. This adapter is
     * built from the holiday type instead of a button list.
     */
    private fun loadData() {
        contactViewModel.setContactButtons(
            contactButtonsFlag,
            themeName,
            bookingState
        )
        adapter = ContactUsSingleAppAdapter(this, holidayType)
        glueAdapter(adapter)
    }

    private fun glueAdapter(adapter: ContactUsSingleAppAdapter) {
        // When the view model has no button list, nothing is attached and the recycler view keeps
        // its previous adapter.
        contactViewModel.getHolidayButtonsList()?.let { list ->
            val layoutManager = LinearLayoutManager(requireContext())
            viewBinding?.rvContactUsHolidayButton?.layoutManager = layoutManager
            viewBinding?.rvContactUsHolidayButton?.adapter = adapter
            adapter.setContactItemList(list)
            adapter.notifyDataSetChanged()
        }
    }

}
