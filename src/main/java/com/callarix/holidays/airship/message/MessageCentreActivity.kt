/*
 * Runs an inbox screen whose UI is driven by a navigation helper and by sticky EventBus events.
 * onCreate requests the inbox config, inflates the layout, checks the OS minimum from app config
 * and registers for events. onPostCreate then builds the navigation graph and applies any deep
 * link. onSharedEvent routes each event: it launches the sign-in web view for a result, forwards
 * to booking pages and finishes, or opens a bottom-sheet popup. showBookingPopup rebuilds that
 * popup on every call, and two one-shot flags, set by the click handlers before they re-show it,
 * pick which of its three panels is visible.
 */
package com.callarix.holidays.airship.message

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.callarix.airship.analytics.InboxAnalyticsImpl
import com.callarix.airship.navigation.MultiNavigationHelper
import com.callarix.airship.utils.Utility
import com.callarix.base.activities.checkOSRetire
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ActivityMessageCentreBinding
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.holidays.utils.MainAnalyticsUtils
import com.callarix.holidays.utils.MainUtils
import com.callarix.holidays.viewmodel.MainViewModel
import com.callarix.holidays.viewmodel.MessageCenterViewModel
import com.callarix.ui_homescreen.databinding.BottomSheetDialogBinding
import com.callarix.ui_homescreen.ui.activity.RetireOSActivity
import com.urbanairship.google.PlayServicesUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MyJet2InboxConfigObserver

/**
 * Holds popup state across re-shows: the current dialog, its binding and the two panel flags all
 * belong to this activity instance.
 */
@AndroidEntryPoint
class MessageCentreActivity : Hilt_MessageCentreActivity() {
    /**
     * Created in onPostCreate, so until then the safe calls in onNewIntent and elsewhere do
     * nothing.
     */
    private var multiNavigationHelper: MultiNavigationHelper? = null
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Replaced by a new dialog on every showBookingPopup call; only the most recent one is
     * referenced here.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Always the binding of the latest popup; DismissMyJet2LoaderOnInbox acts on this instance, so
     * it has no effect when no popup has been built.
     */
    private var bottomSheetBinding: BottomSheetDialogBinding? = null
    /**
     * One-shot flag set by onBookingDetailsClicked and cleared by showBookingPopup when it shows
     * the booking-reference panel.
     */
    private var isDirectionalPopupVisible = false
    /**
     * One-shot flag set by onSignInClicked and cleared by showBookingPopup when it shows the
     * sign-in panel; checked only when the booking-reference flag is false.
     */
    private var isSignInDialogVisible = false
    private val dateKey = "LAST_MC_SENT_DATE"
    private val viewModel: MessageCenterViewModel by viewModels()
    private lateinit var messageCentreBinding: ActivityMessageCentreBinding
    private val bookingViewModel: BookingProviderViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Evaluated once when the activity object is constructed and reused by both directional-popup
     * click events.
     */
    private val homePageBookedStatus = AnalyticsUtils.getHomePageBookedStatus()

    private val inboxAnalytics = InboxAnalyticsImpl()

    /**
     * Reads the stored inbox preference, defaulting to enabled when it was never written, and maps
     * it to the label sent in inbox analytics.
     */
    private fun getInboxSettingState(): String {
        return if (SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) "inbox_on"
        else "inbox_off"
    }

    /**
     * Defaults to logged out when the preference is absent; the value is written by
     * myJet2LoginLauncher.
     */
    private fun getMyJet2LoginState(): String {
        return if (SharedPrefUtils.getPref(
                "is_my_jet2_user_logged_in",
                false
            )
        ) "myjet2_logged_in"
        else "myjet2_not_logged_in"
    }

    /**
     * Registered as a field initializer, so it is in place before the activity starts, as the
     * Activity Result API requires. OK and CANCELED both post the same sticky close event and
     * differ only in the stored login flag; any other result code changes nothing.
     */
    private val myJet2LoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)
                    EventBus.getDefault().postSticky(SharedEvents.CloseMyJet2WebPage(false))
                }

                RESULT_CANCELED -> {
                    SharedPrefUtils.putPref("is_my_jet2_user_logged_in", false)
                    EventBus.getDefault().postSticky(SharedEvents.CloseMyJet2WebPage(false))
                }
            }
        }
    /**
     * Dismisses the dialog when the sheet reaches collapsed as well as hidden, so a dragged-down
     * sheet never stays in a peek state.
     */
    var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN)
                bottomSheetDialog?.dismiss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Builds a fresh dialog and binding, fills their texts from the view model, picks the visible
     * panel from the flags, wires the buttons and shows the dialog. The click handlers dismiss and
     * call this again with a flag set, which is how the popup moves between panels.
     */
    private fun showBookingPopup(context: Context, pageName: String?) {

        bottomSheetDialog = BottomSheetDialog(
            context, com.callarix.ui_homescreen.R.style.BottomSheetDialogStyle
        )
        val layoutInflater = context.getSystemService(
            LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        this.bottomSheetBinding = BottomSheetDialogBinding.inflate(layoutInflater, null, false)
        bottomSheetBinding?.root?.let { this.bottomSheetDialog?.setContentView(it) }

        bottomSheetBinding?.cardView?.setBackgroundResource(com.callarix.ui_homescreen.R.drawable.bottom_sheet_bg)
        // The lazy value is forced on the next line; the !! depends on the dialog being assigned
        // just above.
        val bottomSheetBehavior by lazy { bottomSheetDialog!!.behavior }
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // Removes itself on the first layout pass so it runs once. By then the sheet container
        // exists, so it can be forced fully expanded with a zero peek height.
        bottomSheetBinding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                bottomSheetBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                val bottomSheetDialog = this@MessageCentreActivity.bottomSheetDialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                ) as FrameLayout
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
            }
        })

        // Underscore-joined copies of the popup texts, kept for analytics. Each stays empty until
        // the observer below delivers content.
        var mmbDirectionalTitle = ""
        var lblBookingRefLayoutTitleTxt = ""
        var btnSignInOrRegisterTxt = ""
        var btnToBookingRefPopupTxt = ""
        var bookingReferenceDailogCTAText = ""
        var validationBookingDataMessage = ""

        // When the view model already holds content and the activity is at least started, LiveData
        // delivers it during this call, so the analytics strings are filled before the impression
        // events below. Otherwise they are still empty when those events fire.
        viewModel.mmbDirectionalPopupContent.observe(this@MessageCentreActivity) {
            it?.apply {
                bottomSheetBinding?.lblBottomDirectionalTitle?.text = it.title
                bottomSheetBinding?.txtDescription?.text = it.description
                bottomSheetBinding?.lblBottomDirectionalTitle?.contentDescription = it.title
                // For example, a title of "Manage my booking" becomes "Manage_my_booking"; a null
                // title gives an empty string.
                mmbDirectionalTitle = it.title?.replace(" ","_").orEmpty()
                bottomSheetBinding?.btnSignInOrRegister?.text = it.ctaSignInTitle
                bottomSheetBinding?.btnSignInOrRegister?.contentDescription = it.ctaSignInTitle
                btnSignInOrRegisterTxt = it.ctaSignInTitle?.replace(" ","_").orEmpty()
                bottomSheetBinding?.btnToBookingRefPopup?.text = it.ctaEnterIndividualBookingTitle
                bottomSheetBinding?.btnToBookingRefPopup?.contentDescription =
                    it.ctaEnterIndividualBookingTitle
                btnToBookingRefPopupTxt = it.ctaEnterIndividualBookingTitle?.replace(" ","_").orEmpty()
                bottomSheetBinding?.tvFromError?.text = it.validationOfBookingMsg
                bottomSheetBinding?.tvFromError?.contentDescription =
                    it.validationOfBookingMsg
                validationBookingDataMessage = it.validationOfBookingMsg?.replace(" ","_").orEmpty()
                // Null header fields keep the layout's default text. The matching analytics string
                // is still set, to an empty string.
                if (it.mainTitleHeader != null) {
                bottomSheetBinding?.lblBookingRefLayoutTitle?.text = it.mainTitleHeader
                     bottomSheetBinding?.lblBookingRefLayoutTitle?.contentDescription =
                         (it.mainTitleHeader)
                 }
                lblBookingRefLayoutTitleTxt = it.mainTitleHeader?.replace(" ","_").orEmpty()

                if (it.subTitleHeader != null)
                 {
                    bottomSheetBinding?.lblBookingRefTitle?.text = it.subTitleHeader
                    bottomSheetBinding?.lblBookingRefTitle?.contentDescription=it.subTitleHeader
                 }

                if (it.descriptionMessage != null)
                {
                    bottomSheetBinding?.lblBookingRefMsg?.text = it.descriptionMessage
                    bottomSheetBinding?.lblBookingRefMsg?.contentDescription = it.descriptionMessage
                }

                if (it.ctaContinue != null) {
                    bottomSheetBinding?.btnBookingRefContinue?.text = it.ctaContinue
                    bottomSheetBinding?.btnBookingRefContinue?.contentDescription = it.ctaContinue
                }
                bookingReferenceDailogCTAText = it.ctaContinue?.replace(" ","_").orEmpty()
            }

        }

        // The booking-reference flag takes precedence over the sign-in flag. Both are reset here,
        // so the next plain show returns to the directional panel.
        if (isDirectionalPopupVisible) {
            isDirectionalPopupVisible = false
            bottomSheetBinding?.layoutDirectionalMain?.visibility = View.GONE
            bottomSheetBinding?.layoutBookingRef?.visibility = View.VISIBLE
            bottomSheetBinding?.layoutSignInRegister?.visibility = View.GONE
            // The page name is fixed to "homepage" here, whatever pageName was passed.
            MainAnalyticsUtils.mmbPopupTrackEvent("homepage", lblBookingRefLayoutTitleTxt, "Impression", "null")  // Impression of mmb pop up

        } else if (isSignInDialogVisible) {
            isSignInDialogVisible = false
            bottomSheetBinding?.layoutDirectionalMain?.visibility = View.GONE
            bottomSheetBinding?.layoutBookingRef?.visibility = View.GONE
            bottomSheetBinding?.layoutSignInRegister?.visibility = View.VISIBLE
            // The loader is started before authentication begins and stays visible until a
            // DismissMyJet2LoaderOnInbox event hides it.
            bottomSheetBinding?.busyDialog?.visibility = View.VISIBLE
            bottomSheetBinding?.busyDialog?.resume()
            bottomSheetBinding?.let { MainUtils.handleAuthentication(it, "inbox") }
            MainAnalyticsUtils.mmbPopupTrackEvent("homepage", "sign_up", "Impression","null")// Impression of mmb pop up
        } else {
            bottomSheetBinding?.layoutDirectionalMain?.visibility = View.VISIBLE
            bottomSheetBinding?.layoutBookingRef?.visibility = View.GONE
            bottomSheetBinding?.layoutSignInRegister?.visibility = View.GONE
            MainAnalyticsUtils.mmbPopupTrackEvent(pageName, mmbDirectionalTitle, "Impression", "null")// Impression of mmb pop up
        }
        bottomSheetBinding?.btnToBookingRefPopup?.setOnClickListener {
            onBookingDetailsClicked(context)
        }
        bottomSheetBinding?.btnSignInOrRegister?.setOnClickListener {
            onSignInClicked(context)
        }
        bottomSheetBinding?.etBookingRef?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
            // count is the number of characters just inserted. Any pure deletion, such as
            // backspacing "AB" to "A", shows the error, and any insertion hides it.
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                if (count == 0)
                    bottomSheetBinding?.clBookingRefError?.let { MainUtils.showError(it) }
                else
                    bottomSheetBinding?.clBookingRefError?.let { MainUtils.hideError(it) }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        // Kotlin captures these locals by reference, so the click sends whatever values the
        // observer has written by the time of the tap.
        bottomSheetBinding?.btnBookingRefContinue?.setOnClickListener {
            onBookingRefContinue(pageName, bookingReferenceDailogCTAText, validationBookingDataMessage)
        }
        // Lets back and outside taps dismiss the sheet, in addition to the drag handling in
        // bottomSheetCallback.
        this.bottomSheetDialog?.setCancelable(true)
        this.bottomSheetDialog?.show()
    }

    /**
     * Posted as sticky so the home screen receives OpenHome even if it registers after this
     * activity finishes.
     */
    override fun onBackPressed() {
        Utility.currentSelectedChip = "all" // reset everytime back clicked
        EventBus.getDefault().postSticky(SharedEvents.OpenHome)
        finish()
    }

    /**
     * The config is requested before the layout is inflated, and the observer is attached right
     * after, so the result reaches MyJet2InboxConfigObserver whenever it arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        AdobeEventHelper.sendScreenEvent("inbox")
// fetch latest config before showing the UI
        viewModel.getInboxConfig()

// register observer
        viewModel.myJet2InboxConfigData.observe(this, MyJet2InboxConfigObserver(this))


        messageCentreBinding = ActivityMessageCentreBinding.inflate(layoutInflater)
        setContentView(messageCentreBinding.root)

        // Runs the suspending app-config fetch in the activity's lifecycle scope. If the OS check
        // fails, it starts the retire screen and closes this one.
        lifecycleScope.launch {
            viewModel.getAppConfig().let { config ->
                checkOSRetire(
                    config.androidMinSdkVersion, {
                        startActivity(Intent(this@MessageCentreActivity, RetireOSActivity::class.java))
                        finish()
                    }) {
                }
            }
        }

        // The guard matters because EventBus throws if the same subscriber registers twice.
        // Registering delivers any pending sticky events at once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Records this screen as the last page before unregistering from events.
        SharedPrefUtils.putPref("last_page_name", "Inbox")
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Handles deep links for intents delivered while this activity is already running.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        multiNavigationHelper?.deepLink(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Built here rather than in onCreate, so the content view holding navHostContainer has
        // already been set.
        multiNavigationHelper =
            MultiNavigationHelper.newHelper(
                R.id.navHostContainer,
                supportFragmentManager,
                R.id.inbox,
                R.navigation.nav_inbox
            )

        multiNavigationHelper?.currentNavController?.observe(this) {

        }

        // first time only
        if (savedInstanceState == null) {
            // A null state means first creation only, so a recreated activity does not replay the
            // launch deep link.
            multiNavigationHelper?.deepLink(intent)
        }
    }

    /**
     * Re-checks the kill switch and records the current page on every resume. Play Services errors
     * are handled only when the store is available.
     */
    override fun onResume() {
        super.onResume()
        getAppKillSwitchRemoteConfig();
        SharedPrefUtils.putPref("current_page_name", "Inbox")
        if (PlayServicesUtils.isGooglePlayStoreAvailable(this)) PlayServicesUtils.handleAnyPlayServicesError(
            this
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores 0 under dateKey each time state is saved.
        outState.putLong(dateKey, 0)
    }

    /**
     * Sticky and on the main thread, so events posted before registration are delivered once
     * registration happens in onCreate. Most branches remove their sticky event so a later
     * registration does not replay it.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSharedEvent(event: SharedEvents?) {
        when (event) {
            is SharedEvents.MyJet2LoginJourney -> {
                // Removed before launching, so a later registration cannot start the login flow a
                // second time.
                EventBus.getDefault().removeStickyEvent(event)
                SharedPrefUtils.putPref("from_inbox_to_sign_in", true)
                SharedPrefUtils.putPref("to_myjet2_activity_from_inbox", true)
                myJet2LoginLauncher.launch(Intent(this, MyJet2WebViewActivity::class.java))

            }

            is SharedEvents.OpenMyJet2OfferList ->{
                val offersUrl = event.offersUrl
                // A null offers URL leaves the event without effect.
                if (offersUrl != null) {
                    val bundle: Bundle? =
                        ActivityOptionsCompat.makeCustomAnimation(
                            this,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        ).toBundle()
                    val intent = Intent(this, MyJet2WebViewActivity::class.java)
                    intent.putExtra("deeplink", offersUrl)
                    intent.putExtra("is_from_confirmation_page", false)
                    startActivity(intent, bundle)
                }
            }

            is SharedEvents.ShowDirectionalPopupOnInbox -> {
                // Three routes: a logged-in user goes to the bookings page; otherwise stored
                // bookings open the booking summary; with neither, the directional popup is shown
                // on this screen.
                val isUserLoggedIn = SharedPrefUtils.getPref(
                    "is_my_jet2_user_logged_in",
                    false
                )
                // show my jet2 holidays native booking summary page if the user is logged in
                if (isUserLoggedIn) {
                    // The config flag chooses between the native bookings screen and the web
                    // booking page; both are told the request came from "inbox".
                    if (MyJet2ConfigProvider.getIsShowNativeMyjet2Bookings())
                        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2Bookings("inbox"))
                    else
                        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2BookingPage("inbox"))
                    SharedPrefUtils.putPref("myjet2_native_booking_page", true)
                    SharedPrefUtils.putPref("myjet2_page_referral", "inbox")
                    SharedPrefUtils.putPref("INBOX_PAGE_REFERRAL", "myjet2_bookings_page")
                    inboxAnalytics.inboxAnalyticLinkEvent(
                        clickText = Utility.buttonClickText.toString().replace(" ", "_"),
                        page = "inbox_detail",
                        label = Utility.currentFilterLabel.toString(),
                        action = "link_click",
                        inboxStatus = getInboxSettingState(),
                        myjet2Status = getMyJet2LoginState(),
                        pageRedirect = "myjet2_bookings_page",
                        brand = AnalyticsUtils.currentFilterSelectBrand(Utility.currentFilterLabel.toString())
                    )
                    finish()
                }
                // check if there any bookings added in the application
                else {
                    // A null list and an empty list both count as no bookings; comparing to true
                    // turns the nullable result into a plain Boolean.
                    val hasBookings = bookingViewModel.getAllBooking()?.isNullOrEmpty()?.not() == true

                    if (hasBookings) {
                        inboxAnalytics.inboxAnalyticLinkEvent(
                            clickText = Utility.buttonClickText.toString().replace(" ", "_"),
                            page = "inbox_detail",
                            label = Utility.currentFilterLabel.toString(),
                            action = "link_click",
                            inboxStatus = getInboxSettingState(),
                            myjet2Status = getMyJet2LoginState(),
                            pageRedirect = "your_booking_page",
                            brand = AnalyticsUtils.currentFilterSelectBrand(Utility.currentFilterLabel.toString())
                        )
                        // The tab is activated before the summary is requested; both events are
                        // sticky, so they survive this activity finishing.
                        EventBus.getDefault().postSticky(SharedEvents.SetNavTabActive(3))
                        EventBus.getDefault().postSticky(SharedEvents.OpenBookingSummary)
                        finish()
                    }
                    // if there are not bookings show the directional pop up
                    else {
                        // Passes a null page name, so the directional panel's impression event is
                        // logged with no page.
                        showBookingPopup(this, null)
                        inboxAnalytics.inboxAnalyticLinkEvent(
                            clickText = Utility.buttonClickText.toString().replace(" ", "_"),
                            page = "inbox_detail",
                            label = Utility.currentFilterLabel.toString(),
                            action = "link_click",
                            inboxStatus = getInboxSettingState(),
                            myjet2Status = getMyJet2LoginState(),
                            pageRedirect = "directional_popup",
                            brand = AnalyticsUtils.currentFilterSelectBrand(Utility.currentFilterLabel.toString())
                        )
                    }
                }
            }

            is SharedEvents.DismissMyJet2LoaderOnInbox -> {
                // Hides every part of the loader that the sign-in panel showed. With no popup
                // built, these safe calls do nothing.
                EventBus.getDefault().removeStickyEvent(event)
                bottomSheetBinding?.busyDialog?.pause()
                bottomSheetBinding?.busyDialog?.visibility = View.GONE
                bottomSheetBinding?.lblLoading?.visibility = View.GONE
                bottomSheetBinding?.busyDialogLy?.visibility = View.GONE
            }

            is SharedEvents.OpenMyJet2ABookingPageFromInbox -> {
                // Uses the same routing as the logged-in branch of ShowDirectionalPopupOnInbox but
                // sends no analytics and does not set INBOX_PAGE_REFERRAL.
                EventBus.getDefault().removeStickyEvent(event)
                if (MyJet2ConfigProvider.getIsShowNativeMyjet2Bookings())
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2Bookings("inbox"))
                else
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2BookingPage("inbox"))
                SharedPrefUtils.putPref("myjet2_native_booking_page", true)
                SharedPrefUtils.putPref("myjet2_page_referral", "inbox")
                finish()
            }
            is SharedEvents.OpenHomeFromMessageCenterActivity -> {
                // Hands navigation to the home screen through a sticky event before closing.
                EventBus.getDefault().removeStickyEvent(event)
                EventBus.getDefault().postSticky(SharedEvents.OpenHome)
                finish()

            }
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so on first launch the config is requested twice, once here and
        // once in onCreate.
        viewModel.getInboxConfig()
    }
    /**
     * Delegates up navigation to the helper's current navigation controller.
     */
    override fun onSupportNavigateUp() = multiNavigationHelper?.navigateUp()!!
    /**
     * Sets the flag before dismissing and re-showing, so the rebuilt popup opens directly on the
     * booking-reference panel.
     */
    private fun onBookingDetailsClicked(context: Context) {
        isDirectionalPopupVisible = true
        bottomSheetDialog?.dismiss()
        firebaseAnalyticsHelper.sendDirectionalPopTrackEvent(
            event = "directional_popup",
            category = "inbox_popup",
            action = "click",
            label = "enter_individual_booking_details",
            brand = Utility.brandOFFilter.toString(),
            page = "inbox",
            pageReferral = "inbox",
            bookedStatus = homePageBookedStatus
        )
        showBookingPopup(context, "homepage")
    }

    /**
     * Marks that the web sign-in is being reached from the inbox, then re-shows the popup on the
     * sign-in panel, whose loader and authentication start in showBookingPopup.
     */
    private fun onSignInClicked(context: Context) {
        SharedPrefUtils.putPref("to_myjet2_activity_from_inbox", true)
        isSignInDialogVisible = true
        bottomSheetDialog?.dismiss()
        firebaseAnalyticsHelper.sendDirectionalPopTrackEvent(
            event = "directional_popup",
            category = "inbox_popup",
            action = "click",
            label = "sign_in_or_create_account",
            brand = Utility.brandOFFilter.toString(),
            page = "inbox",
            pageReferral = "inbox",
            bookedStatus = homePageBookedStatus
        )
        showBookingPopup(context, "homepage")
    }

    /**
     * Validates the entered booking reference. Empty input shows the error and logs a click and an
     * error impression. Non-empty input finishes this activity and posts a sticky request to open
     * booking management.
     */
    private fun onBookingRefContinue(pageName: String?, bookingReferenceDailogCTAText :String, validationBookingDataMessage : String){

        if (bottomSheetBinding?.etBookingRef?.text.toString().isEmpty()) {
            bottomSheetBinding?.clBookingRefError?.let { MainUtils.showError(it) } // to show error
            MainAnalyticsUtils.mmbPopupTrackEvent(pageName,bookingReferenceDailogCTAText , "Click", validationBookingDataMessage)  // click of continue  in mmb pop up
            MainAnalyticsUtils.mmbPopupTrackEvent(pageName, validationBookingDataMessage, "Impression", "null")  // Impression of  error msg in mmb pop up
        } else {
            // finish only schedules destruction, so the binding's views can still be read in the
            // steps below.
            finish() // finish the current activity
            //start the booking ref page
            val openMMBwithBookingRef =
                if (bottomSheetBinding?.etBookingRef?.text.toString().contains("/")) {
                    SharedEvents.OpenMMBwithBookingRef(
                        canOpen = true,
                        isLastName = false,
                        bookingRef = bottomSheetBinding?.etBookingRef?.text.toString(),
                        openLoader = true
                    )
                } else {
                    SharedEvents.OpenMMBwithBookingRef(
                        canOpen = true,
                        isLastName = true,
                        bookingRef = bottomSheetBinding?.etBookingRef?.text.toString(),
                        openLoader = true
                    )
                }
            // Sticky, so the receiver gets the request even after this activity has gone.
            EventBus.getDefault().postSticky(openMMBwithBookingRef)
            // Logs the raw entered reference as the fourth value, where the error path logs the
            // validation message.
            MainAnalyticsUtils.mmbPopupTrackEvent(pageName,bookingReferenceDailogCTAText , "Click", bottomSheetBinding?.etBookingRef?.text.toString())
            bottomSheetDialog?.dismiss()
        }
    }
}
