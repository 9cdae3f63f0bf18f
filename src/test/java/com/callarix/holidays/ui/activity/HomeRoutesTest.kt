package com.callarix.holidays.ui.activity

import android.net.Uri
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.Flight
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_doc_reader.ui.fragment.PdfViewerFragment
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment
import com.callarix.ui_homescreen.ui.fragment.DownloadedDocumentsFragment
import com.callarix.ui_homescreen.ui.fragment.FeedbackPageFragment
import com.callarix.ui_homescreen.ui.fragment.TravelDocumentFragment
import com.callarix.ui_webviewkit.ui.fragment.Jet2WebViewFragment
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.ShadowFirebaseAnalytics
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.TestBackend
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.viewsUnder
import com.callarix.holidays.nextScreen
import com.callarix.holidays.signIn
import com.callarix.holidays.rowTexts
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.connectNetwork
import com.callarix.holidays.storeConsent
import com.callarix.holidays.storeAppConfig
import com.callarix.holidays.storeHomeConfig
import com.callarix.holidays.shownPage
import com.callarix.holidays.storeBackendBooking
import com.callarix.holidays.waitUntil
import com.callarix.holidays.ui.fragment.OffersFragment
import com.callarix.holidays.ui.fragment.InboxMessageListFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountPageFragment
import com.callarix.base.utils.PrivacyValues
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1
import com.callarix.ui_homescreen.ui.fragment.AmendmentsFragment
import com.callarix.ui_homescreen.ui.fragment.BookedExperienceFragment
import com.callarix.ui_homescreen.ui.fragment.CarHireFragment
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitFragment
import com.callarix.ui_homescreen.ui.fragment.EssentialFragment
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.callarix.ui_homescreen.ui.activity.PromoOfferModelActivity
import com.callarix.ui_homescreen.ui.activity.ShareHolidayHPBSActivity
import com.callarix.ui_homescreen.ui.activity.HowItWorkActivity
import com.callarix.ui_homescreen.ui.fragment.CustomBottomSheetDialogFragment
import com.callarix.ui_homescreen.ui.fragment.HolidayPassengersFragment
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.callarix.ui_homescreen.ui.fragment.InResortSupportFragment
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment
import com.callarix.ui_homescreen.ui.fragment.LanguageFragment
import com.callarix.ui_homescreen.ui.fragment.LanguageTranslatorFragment
import com.callarix.ui_homescreen.ui.fragment.LiveTransferStatusFragment
import com.callarix.ui_homescreen.ui.fragment.PaymentFragment
import com.callarix.ui_homescreen.ui.fragment.RFCIFragment
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment
import java.io.File
import com.callarix.ui_homescreen.databinding.CarHireFragmentBinding
import com.callarix.ui_homescreen.databinding.EssentialsItemBinding
import com.callarix.ui_homescreen.databinding.FragmentHotelBinding
import com.callarix.ui_homescreen.databinding.FragmentRfciBinding
import com.callarix.ui_homescreen.databinding.FragmentYourHolidayBinding
import com.callarix.ui_homescreen.ui.fragment.HotelFragment
import com.callarix.ui_homescreen.ui.fragment.YourHolidayFragment
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import android.Manifest
import com.callarix.block_common_utils.ReminderReceiver
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.provider.Settings
import androidx.compose.ui.text.AnnotatedString
import org.joda.time.DateTime
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlarmManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import com.callarix.ui_homescreen.utils.setDownloadFailed
import com.callarix.ui_homescreen.utils.setDownloadStarted
import com.callarix.ui_homescreen.utils.setDownloadPermissionAllowed
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import android.content.DialogInterface
import android.os.Environment
import org.robolectric.shadows.ShadowStatFs

// The booked-state home and the pages its tiles open, routed by the main screen from the events their posters post,
// on the booking the app stores from the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeRoutesTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
        org.joda.time.DateTimeUtils.setCurrentMillisSystem()
    }

    /** Posts as the poster does and returns the page shown (busy indicators pulse, so the looper runs what is due only). */
    private fun open(event: Any): Any? {
        EventBus.getDefault().post(event)
        runDue()
        return shown()
    }

    private fun runDue() {
        val looper = shadowOf(Looper.getMainLooper())
        var tasks = 0
        while (!looper.isIdle && tasks++ < 500) looper.runOneTask()
    }

    private fun shown() = shownPage(screen.get())

    private fun destination() = screen.get().navController.currentDestination!!.id

    private fun argument(key: String) = com.callarix.holidays.argument(screen.get(), key)

    /**
     * The shown home's own language check is done: its page holds the resort's language [code], which its translator
     * tile reads, and [language] is stored. Each open of the home runs its own check on the IO dispatcher and stores
     * the language before its page gets the code, so the stored language alone may come from an earlier open's check;
     * and under Robolectric every stored preference is a synchronous, synced file write, so a check can take as long
     * as the config fetch.
     */
    private fun resortLanguageFound(drawn: ComposeScreen, language: String, code: String) = drawn.settle(200) {
        (shown() as? HPBSFragment)?.viewModel?.destinationLanguageCode?.value == code &&
            SharedPrefUtils.getPref("destination_language", "") == language
    }

    @Test
    fun aChosenBookingOpensItsBookedStateHome() {
        screen = startMainActivity(backend)
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))

        // The bookings tab's holiday booking.
        val home = open(SharedEvents.OpenHolidayHomePanel(false, "_Bookings")) as HPBSFragment
        assertEquals(R.id.navigation_home, destination())
        assertEquals("_Bookings", home.pageReferral)
        assertEquals("HX4821", home.bookingData?.bookingReference)
        assertTrue(main.binding.navView.menu.findItem(R.id.navigation_bookings).isChecked)

        // All bookings trade: the home tab.
        open(SharedEvents.OpenHolidayHomePanel(true, "_Homepage"))
        assertEquals(R.id.navigation_home, destination())
        assertEquals(true, argument("trade_booking"))

        // A flight booking; and the checklist's way back from a notification.
        assertEquals("_Homepage", (open(SharedEvents.OpenFlightHomePanel("_Homepage")) as HPBSFragment).pageReferral)
        assertEquals("holiday_checklist", (open(SharedEvents.NavigateToHolidayHPBS("holiday_checklist")) as HPBSFragment).pageReferral)
    }

    @Test
    fun theBookedHomesShareIconSharesTheHolidayCountdown() {
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        val booking = storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09")
        BookingProvider.setCurrentBooking(booking)
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Homepage"))
        val drawn = ComposeScreen(main)
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Share" in drawn.labels() })
        // The home is drawn once, so its share icon shows one time.
        assertEquals(drawn.labels().toString(), 1, drawn.labels().count { it == "Share" })

        // The share icon: the share page with the days left to departure.
        drawn.press("Share")
        val share = shadowOf(main).nextStartedActivity
        assertEquals(ShareHolidayHPBSActivity::class.java.name, share.component!!.className)
        val days = (booking.departTimeMillis!! - System.currentTimeMillis()) / 86_400_000
        assertEquals(days.toInt(), share.getIntExtra("days", -1))
        // The booking header: the countdown in days to the booking's departure.
        assertTrue(drawn.labels().toString(), "${booking.daysToGo} days to go" in drawn.labels())
    }

    @Test
    fun theBookedHomesPromoCardOpensItsOfferModal() {
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        backend.signIn()
        // The home config (with the booked home's promo offers) as the app fetches it.
        storeHomeConfig(main)
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Homepage"))
        val drawn = ComposeScreen(main)
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Save on your next holiday" in drawn.labels() })

        // The beach booking's pre-departure offer card: its modal with the offer, its terms link and its call to action.
        drawn.press("Save on your next holiday")
        val modal = nextScreen(main).visible()
        assertTrue(modal.get() is PromoOfferModelActivity)
        val page = modal.get().window.decorView
        listOf("Your next holiday", "Save £60pp", "Book your next holiday by 31 March with code SUN60.", "Search holidays")
            .forEach { assertTrue(it, findViewWithText(page, it)?.isShown == true) }
        modal.pause().stop().destroy()
    }

    @Test
    fun theHomesTilesOpenTheirPages() {
        screen = startMainActivity(backend)
        val main = screen.get()
        val booking = storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09")
        BookingProvider.setCurrentBooking(booking)

        assertTrue(open(SharedEvents.OpenInteractiveChecklist()) is InteractiveChecklistFragment)
        assertTrue(open(SharedEvents.OpenLanguageTranslatorBottomSheet(false)) is LanguageTranslatorFragment)
    }

    // The main screen's app bar as each page asks: the booked home's Back, logo and account icon; none over the
    // amendments page; the booked home's again once back; its Back then leads home, where Inbox shows instead of Back.
    @Test
    fun theAppBarShowsAsEachPageAsks() {
        val drawn = bookedHome("HX4821", "Whitfield", "1984-03-09")
        val bar = screen.get().binding
        val icons = { listOf(bar.clAppBar, bar.backView, bar.inboxView, bar.myJet2View).map { it.isShown } }
        assertEquals(listOf(true, true, false, true), icons())
        EventBus.getDefault().post(SharedEvents.OpenAmendmentsFragment("hpbs_homepage"))
        assertTrue(drawn.settle(50) { shown() is AmendmentsFragment })
        assertFalse(bar.clAppBar.isShown)
        screen.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(drawn.settle(50) { shown() is HPBSFragment })
        assertEquals(listOf(true, true, false, true), icons())
        bar.backView.performClick()
        assertTrue(icons().toString(), runTasksUntil { icons() == listOf(true, false, true, true) })
    }

    // The home's app bar: Inbox (consent given) opens the inbox, the account icon the account page, which hides the
    // app bar and the tabs; back home through the account's hub, the home shows both again.
    @Test
    fun theAppBarsInboxAndAccountIconOpenTheInboxAndTheAccount() {
        screen = startMainActivity(backend).visible()
        val bar = screen.get().binding
        SharedPrefUtils.putPref("airship_consent_given", PrivacyValues.POSITIVE_CONSENT.ordinal)
        bar.inboxView.performClick()
        runDue()
        assertTrue(shown() is InboxMessageListFragment)
        screen.get().onBackPressedDispatcher.onBackPressed()
        bar.myJet2View.performClick()
        assertTrue(runTasksUntil { shown() is MyJet2AccountPageFragment && !bar.navView.isShown })
        repeat(2) { screen.get().onBackPressedDispatcher.onBackPressed(); runDue() }
        assertTrue(runTasksUntil { bar.clAppBar.isShown && bar.navView.isShown })
    }

    /**
     * The booked home of the stand-in's booking [reference] on the window, once its page has stored the booked-state
     * configs (the pages its tiles open read them); the screen as drawn.
     */
    private fun bookedHome(reference: String, surname: String, birthDate: String): ComposeScreen {
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, reference, surname, birthDate))
        val drawn = ComposeScreen(main)
        val home = open(SharedEvents.OpenHolidayHomePanel(false, "_Homepage")) as HPBSFragment
        assertTrue(drawn.settle(100) { home.hpbsViewModel.hpbsConfigCallDone.value })
        return drawn
    }

    @Test
    fun thePaymentTileShowsTheBookingsAmountsAndItsButtonOpensThePayment() {
        val drawn = bookedHome("HX4821", "Whitfield", "1984-03-09")

        // Home's payment tile: the page draws the amounts of the booking's summary from the stand-in.
        EventBus.getDefault().post(SharedEvents.OpenPayment)
        assertTrue(drawn.settle(50) { shown() is PaymentFragment })
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "€600.00 paid" in drawn.labels() })
        assertTrue(drawn.labels().toString(), drawn.labels().containsAll(listOf("Payments page title", "€2480.00", "€1880.00 left to pay")))

        // Its payment button: the manage-booking page at the configured balance payment, for the booking.
        drawn.press("Payment button title")
        assertTrue(drawn.settle(50) { destination() == R.id.navigation_mmb_login })
        assertEquals(CommonConstants.HOLIDAY_BASE_URL + "/mmb/direct/balance/payment", argument("redirect_url"))
        assertEquals("HX4821" to true, argument("booking_ref") to argument("is from native payment"))
    }

    @Test
    fun theAmendmentsTileListsTheConfiguredAmendmentsAndOpensOne() {
        val drawn = bookedHome("HX4821", "Whitfield", "1984-03-09")

        // Home's amendments tile: the page lists the amendments configured for a holiday before departure.
        EventBus.getDefault().post(SharedEvents.OpenAmendmentsFragment("hpbs_homepage"))
        assertTrue(drawn.settle(50) { shown() is AmendmentsFragment })
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Change your hotel" in drawn.labels() })
        assertTrue(drawn.labels().toString(), drawn.labels().containsAll(listOf("Holiday amendments", "Add essentials", "Make a payment")))

        // A web amendment: the manage-booking page at its amendment, for the booking.
        drawn.press("Change your hotel")
        assertTrue(drawn.settle(50) { destination() == R.id.navigation_mmb_login })
        assertEquals(CommonConstants.HOLIDAY_BASE_URL + "/mmb/direct/amend/accommodation", argument("redirect_url"))
        assertEquals("HX4821", argument("booking_ref"))
    }

    @Test
    fun theInResortSupportTileShowsItsTouchPointsAndTheHelplineOpensContact() {
        val drawn = bookedHome("HX4821", "Whitfield", "1984-03-09")

        // Home's in-resort tile: the page shows the feature config's touch points for the booking's brand.
        EventBus.getDefault().post(SharedEvents.OpenInResortSupport())
        assertTrue(drawn.settle(50) { shown() is InResortSupportFragment })
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Get in touch" in drawn.labels() })
        assertTrue(drawn.labels().toString(), drawn.labels().containsAll(listOf("In-resort support",
            "Help while you're away, from our team in resort.", "In-resort FAQs", "Answers to common questions", "Our 24/7 helpline")))

        // The helpline touch point: the contact page at the in-resort helpline.
        drawn.press("Get in touch")
        assertTrue(drawn.settle(50) { destination() == R.id.contactUsHolidayNavigationFragment })
        assertEquals("In resort 24/7 customer helpline", argument("contactus_nav"))
    }

    @Test
    fun theExperiencesTileListsTheBookedExcursions() {
        val drawn = bookedHome("HE5907", "Blackwood", "1987-06-19")

        // Home's experiences tile: the booking's excursions, a card per excursion with a ticket per passenger.
        EventBus.getDefault().post(SharedEvents.OpenBookedExperience("hpbs_homepage", "HE5907"))
        assertTrue(drawn.settle(50) { shown() is BookedExperienceFragment })
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Footer card title" in drawn.labels() })
        assertTrue(drawn.labels().toString(), drawn.labels().containsAll(listOf("Teide cable car", "16 Sep 2027 | 3 tickets",
            "Siam Park", "18 Sep 2027 | 3 tickets")))

        // "Add another experience": the configured experiences site in the browser, for the booking's dates.
        drawn.press("Add another exp cta text")
        assertTrue(drawn.settle(30) { shadowOf(screen.get()).peekNextStartedActivity() != null })
        val site = shadowOf(screen.get()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, site.action)
        assertTrue(site.dataString, site.dataString!!.startsWith("http://127.0.0.1/add-another-exp-url?"))
        assertTrue(site.dataString, "utm_source=hpbs_homepage" in site.dataString!!)
    }

    @Test
    fun theCheckInTipsPageShowsTheConfiguredTips() {
        screen = startMainActivity(backend)
        // The feature config the launcher keeps before the main screen.
        storeAppConfig(screen.get())
        BookingProvider.setCurrentBooking(storeBackendBooking(screen.get(), "HX4821", "Whitfield", "1984-03-09"))

        // Home's check-in tile: the page shows the feature config's check-in tips and its video.
        val page = open(SharedEvents.OpenRFCI) as RFCIFragment
        val view = { page.viewBinding as FragmentRfciBinding }
        assertTrue(runTasksUntil { view().txtRFCITitle.text.toString() == "Title" })
        assertEquals("Description", view().txtDescription.text.toString())
        assertEquals("Model title", view().txtCheckIn.text.toString())
        assertEquals("How works description", view().txtHowItWorks.text.toString())
        assertEquals(View.VISIBLE, view().youtubeRFCIVideoView.visibility)
        assertFalse(view().progressLayout.busyIndicator.visibility == View.VISIBLE)
    }

    @Test
    fun theDocumentsOpenFromHomeAndTheBookingsTab() {
        screen = startMainActivity(backend)
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))

        assertTrue(open(SharedEvents.OpenUsefulDocuments("Beach")) is TravelDocumentFragment)
        assertEquals("Beach", argument("holiday_type"))
        assertTrue(open(SharedEvents.OpenHolidayDownloadedDocuments("Beach")) is DownloadedDocumentsFragment)
        assertEquals(R.id.downloadedDocumentsFragment2, destination())

        open(SharedEvents.OpenAllUsefulDocuments("showViewDocs"))
        assertEquals(R.id.navigation_bookings to "showViewDocs", destination() to argument("screen type"))
        open(SharedEvents.OpenAllHolidayDocuments("showViewHolidayDocs"))
        assertEquals("showViewHolidayDocs", argument("screen type"))
        // The bookings tab's downloaded documents, by their deep link.
        main.navController.navigate(Uri.parse(CommonConstants.NAV_HOLIDAY_DOCUMENTS_DEEPLINK))
        assertEquals(R.id.downloadedDocumentsFragment2, destination())

        // The booking's documents online: the manage-booking page for the booking.
        assertTrue(open(SharedEvents.OpenHolidayDocuments("Beach")) is WebViewFragment)
        assertEquals("HX4821", argument("booking_ref"))
        assertEquals(com.callarix.ui_homescreen.utils.Constants.MMB_HOLIDAY_DOCUMENTS, argument("redirect_url"))
    }

    @Test
    fun theDocumentsPageShowsHowItWorksAndTheFileChooser() {
        screen = startMainActivity(backend)
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
        val documents = open(SharedEvents.OpenUsefulDocuments("Beach")) as TravelDocumentFragment

        // "How it works": its page lists the six steps (the first with its travel requirements button), the choose-file
        // step with its bold fragments.
        findViewWithText(documents.requireView(), "How it works")!!.performClick()
        val steps = nextScreen(main)
        assertTrue(steps.get() is HowItWorkActivity)
        val list = steps.get().findViewById<RecyclerView>(com.callarix.ui_homescreen.R.id.howItWorksRecycler)
        @Suppress("UNCHECKED_CAST") val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val bound = (0 until rows.itemCount).map { rows.createViewHolder(list, rows.getItemViewType(it)).also { row -> rows.bindViewHolder(row, it) }.itemView }
        listOf("Check your travel requirements", "Check travel requirements", "Go to choose file", "Accept permissions", "Choose passenger", "Upload the document", "View or edit")
            .forEach { title -> assertTrue(title, bound.any { findViewWithText(it, title) != null }) }
        steps.pause().stop().destroy()

        // "Choose file": the sheet offers a picture, an image from the gallery or a file.
        documents.requireView().findViewById<View>(com.callarix.ui_homescreen.R.id.btnChoose).performClick()
        runDue()
        val sheet = documents.parentFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.TAG)!!
        listOf("Take picture", "Upload image", "Browse").forEach { assertTrue(it, findViewWithText(sheet.requireView(), it) != null) }

        // "Take picture" on a device with a camera app: the page asks for the camera and photos; allowed, the camera
        // opens with a file of the app's, shared through its file provider, for the picture.
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } })
        findViewWithText(sheet.requireView(), "Take picture")!!.performClick()
        runDue()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        shadowOf(main.application).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        runDue()
        val camera = generateSequence { shadowOf(main.application).nextStartedActivity }.first { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // The camera writes the picture through that address, into the file the page keeps for it (a stream of the
        // descriptor's own: Robolectric can't close the descriptor under the JVM's module rules).
        val output = main.contentResolver.openFileDescriptor(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!, "w")!!
        java.io.FileOutputStream(output.fileDescriptor).use { it.write(ByteArray(3)) }
        assertEquals(3L, File(documents.currentPhotoPath).length())
    }

    @Test
    fun aStoredBoardingPassOpensFromYourTripsPassengers() {
        screen = startMainActivity(backend)
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))

        // The manage-booking page hands over the booking's pass; the trip's passengers ask for it.
        open(SharedEvents.SetBoardingPass(BoardingPassData("HX4821", "Whitfield", "1984-03-09", arrayListOf(Flight("PMI", "Palma",
            "2030-06-01T12:00", "LBA", "Leeds Bradford", "2030-06-01T09:30", "LS123", emptyList()))), actionFrom = 1))
        waitUntil(idle = false) { runBlocking { main.mainViewModel.mainInteractor.getBoardingPassDataByBookingReference("HX4821") } != null }
        EventBus.getDefault().post(SharedEvents.OpenBoardingPassFromPassenger("HX4821"))
        val end = System.currentTimeMillis() + 5000
        while (main.navController.currentDestination!!.id == R.id.homeFragment && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            runDue()
        }
        assertEquals(com.callarix.ui_boardingpass.R.id.boardingPassPagerFragment, destination())
        assertEquals("HX4821", argument("booking_ref"))
        assertTrue(shown() is BoardingPassPagerFragment)

        // The pass's passenger locator form: the manage-booking page with its redirect.
        open(SharedEvents.OpenPLF("/mmb/direct/plf", "HX4821"))
        assertEquals(R.id.navigation_mmb_login to "/mmb/direct/plf", destination() to argument("redirect_url"))
    }

    @Test
    fun yourTripsBoardingPassLinkOpensTheStoredPasses() {
        screen = startMainActivity(backend)
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
        val opened = { id: Int -> runTasksUntil { main.navController.currentDestination!!.id == id } }

        // The trip's passengers post their boarding pass link; with no pass stored, the booking's no-pass page.
        EventBus.getDefault().post(SharedEvents.OpenBoardingPass(emptyList(), true))
        assertTrue(opened(com.callarix.ui_boardingpass.R.id.noBoardingPassFragment))
        assertEquals("HX4821", argument("booking_ref"))

        // The manage-booking page hands over the booking's pass: the link opens it.
        EventBus.getDefault().post(SharedEvents.SetBoardingPass(BoardingPassData("HX4821", "Whitfield", "1984-03-09",
            arrayListOf(Flight("PMI", "Palma", "2030-06-01T12:00", "LBA", "Leeds Bradford", "2030-06-01T09:30", "LS123", emptyList()))),
            actionFrom = 1))
        runTasksUntil { runBlocking { main.mainViewModel.mainInteractor.getBoardingPassDataByBookingReference("HX4821") } != null }
        EventBus.getDefault().post(SharedEvents.OpenBoardingPass(emptyList(), true))
        assertTrue(opened(com.callarix.ui_boardingpass.R.id.boardingPassPagerFragment))
        assertEquals("HX4821", argument("booking_ref"))
        runTasksUntil { shown() is BoardingPassPagerFragment }
        // The empty page the flow passes through is not left behind it.
        assertTrue(main.navController.currentBackStack.value.none { it.destination.id == R.id.emptyFragment })
    }

    @Test
    fun theSideMenusAddPassengerDetailsListsTheBookingsPassengers() {
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
        // The booking's home, whose page reads the booked-state configs (the passengers tab's among them).
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
        assertTrue(ComposeScreen(main).settle(200) { SharedPrefUtils.getPref("hpbs_config_call", false) })

        // Its side menu posts sticky over the stopped main screen.
        screen.pause().stop()
        EventBus.getDefault().postSticky(SharedEvents.NativeEvent(SideMenuItem(action = "native", tag = "add_passenger_details"), "HX4821", 0))
        screen.restart().resume()
        assertTrue(runTasksUntil { shown() is HolidayPassengersFragment })
        assertEquals(R.id.holidayPassengersFragment, destination())
        val list = (shown() as HolidayPassengersFragment).requireView().findViewById<RecyclerView>(
            com.callarix.ui_homescreen.R.id.rvHolidayPassenger)
        // The page's list holds the booking's passengers, a row each.
        assertTrue(runTasksUntil(20) { list.adapter?.itemCount == 3 })
        val names = rowTexts(list, com.callarix.ui_homescreen.R.id.tvPassengerName)
        assertEquals(listOf("Mr Alan Whitfield", "Mrs Grace Whitfield", "Mstr Tom Whitfield"), names)
    }

    @Test
    fun theBookedHomesPassengersTileOpensThePassengersPage() {
        screen = startMainActivity(backend)
        BookingProvider.setCurrentBooking(storeBackendBooking(screen.get(), "HX4821", "Whitfield", "1984-03-09"))

        // The booked home's passengers tile for a holiday booking.
        assertTrue(open(SharedEvents.OpenHolidaysPassengerFragment) is HolidayPassengersFragment)
        assertEquals(R.id.holidayPassengersFragment, destination())
    }

    @Test
    fun theBookedHomesSharedEventsAndMenus() {
        screen = startMainActivity(backend)
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))

        open(SharedEvents.SetNavTabActive(3))
        assertTrue(main.binding.navView.menu.findItem(R.id.navigation_bookings).isChecked)
        open(SharedEvents.SetTheme(HolidayType.Flight))
        assertEquals(HolidayType.Flight, main.mainViewModel.themeHolidayType.value)
        open(SharedEvents.OpenWebViewFrmHPBSTiles("/en/manage-my-booking", true))
        assertEquals("HX4821" to true, argument("booking_ref") to argument("is_flight_mmb"))

        // The feedback page themes the shell by the booking (a beach holiday).
        val feedback = open(SharedEvents.OpenFeedbackFragment(true))
        assertTrue(feedback is FeedbackPageFragment)
        assertEquals(true, argument("OPEN_SURVEY"))
        assertEquals(HolidayType.Beach, main.mainViewModel.themeHolidayType.value)

        open(SharedEvents.OpenExternalBrowser("https://example.com/safety"))
        assertEquals(Uri.parse("https://example.com/safety"), shadowOf(main).nextStartedActivity.data)
        open(SharedEvents.OpenPreviewImage("/data/voucher.pdf"))
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(DocumentViewerActivity::class.java.name to "/data/voucher.pdf",
            viewer.component!!.className to viewer.getStringExtra("local_file"))
    }

    @Test
    fun theSideMenusTravelDocumentsOpenTheBookingsDocuments() {
        screen = startMainActivity(backend)
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))

        // The side menu posts sticky over the stopped main screen: "travel documents", the booking's documents page
        // for its holiday type.
        screen.pause().stop()
        EventBus.getDefault().postSticky(SharedEvents.NativeEvent(SideMenuItem(action = "native", tag = "travel_documents"), "HX4821", 0))
        screen.restart().resume()
        runTasksUntil { shown() is TravelDocumentFragment }
        assertEquals(R.id.travelDocumentFragment2, destination())
        assertEquals(HolidayType.Beach.holidayName, argument("holiday_type"))
    }

    @Test
    fun aTradeBookingsAgentCardCallsTheAgent() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The booked home's travel agent card: the call dialog; "Call" dials the agent.
        open(SharedEvents.OpenAgentCallDialog("Sunway Travel", "+1612345678"))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Call Sunway Travel" to "+44 1612345678", shadowOf(dialog).title.toString() to shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        runDue()
        assertEquals(Uri.parse("tel:+44 1612345678"), shadowOf(main).nextStartedActivity.data)
    }

    /** The booked home of a booking the backend no longer finds (errorCode 1): it says the booking is cancelled. */
    private fun cancelledBookingDialog(): AlertDialog {
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
        File(backend.data, "bookings/holidays.json").writeText("[]")
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Homepage"))
        val cancelled = main.getString(com.callarix.ui_boardingpass.R.string.booking_cancelled)
        assertTrue(runTasksUntil(30) { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title.toString() == cancelled } == true })
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun aBookingCancelledSinceItWasStoredIsRemovedFromTheBookedHomesDialog() {
        // "OK" removes the booking.
        cancelledBookingDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val bookings = Jet2DB.getInstance(screen.get())!!.bookingDao()
        assertTrue(runTasksUntil(10) { bookings.getBookingDataByBookingReference("HX4821") == null })
    }

    @Test
    fun theCancelledBookingDialogsContactOpensTheBookingsContactPage() {
        // "Contact": the contact page, at an existing booking.
        cancelledBookingDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        runDue()
        assertEquals(R.id.contactUsHolidayNavigationFragment, destination())
        assertEquals("Discuss an existing booking", argument("contactus_nav"))
    }

    @Test
    fun theMenusAndADocumentLinkOpenTheirViewers() {
        screen = startMainActivity(backend)
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))

        // The booked home's shop card: the shop's page over the screen, in the card's brand colours.
        EventBus.getDefault().post(SharedEvents.OpenShopMenu("${backend.baseUrl()}/shop", "Jet2shop", HolidayType.Beach))
        runDue()
        val shop = main.supportFragmentManager.findFragmentByTag("tag") as Jet2WebViewFragment
        assertTrue(shop.dialog!!.isShowing)
        assertEquals("Jet2shop" to HolidayType.Beach.brandColor, shop.binding.tvMagazine.text.toString() to shop.color)
        assertTrue(shadowOf(shop.webview).lastLoadedUrl.startsWith("${backend.baseUrl()}/shop"))
        shop.dismiss()
        runDue()

        // The in-flight menu card: the menu's document in the same page, in the booking's colours.
        val menuUrl = "${backend.baseUrl()}/documents/inflight-menu.pdf"
        EventBus.getDefault().post(SharedEvents.OpenInFlightMenu(menuUrl, "Jet2Menu"))
        runDue()
        val menu = main.supportFragmentManager.findFragmentByTag("tag") as Jet2WebViewFragment
        assertEquals("Jet2Menu" to BookingProvider.getCurrentBooking()!!.holidayType!!.brandColor,
            menu.binding.tvMagazine.text.toString() to menu.color)
        assertTrue(shadowOf(menu.webview).lastLoadedUrl.startsWith(menuUrl))
        menu.dismiss()
        runDue()

        // A document link in a web page: the viewer over the tabs, with the document downloaded.
        val guideUrl = "${backend.baseUrl()}/documents/resort-guide.pdf"
        EventBus.getDefault().post(SharedEvents.LoadPDFFromDeeplink(guideUrl, "resort-guide.pdf", 0, "", false))
        runDue()
        assertEquals(R.id.pdfViewByDeeplink, destination())
        val pdf = shown() as PdfViewerFragment
        assertEquals(guideUrl, pdf.pdfUrl)
        runTasksUntil { pdf.getViewModel().pdfFile.value != null }
        assertArrayEquals(File(backend.data, "documents/resort-guide.pdf").readBytes(), pdf.getViewModel().pdfFile.value!!.readBytes())
    }

    @Test
    fun yourHolidayShowsTheStoredBookingsTabsAndHotel() {
        // Shown on the window (the pager lays its pages out); frames run as the clock moves, so loaders can't keep it busy.
        ShadowChoreographer.setPaused(true)
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))

        // Home's "your holiday" tile: the booking's tabs, the hotel tab first with the booked hotel.
        EventBus.getDefault().post(SharedEvents.OpenYourHoliday(0))
        assertTrue(runTasksUntil(20) { shown() is YourHolidayFragment })
        assertEquals(R.id.yourHolidayFragment, destination())
        val holiday = shown() as YourHolidayFragment
        val tabs = (holiday.viewBinding as FragmentYourHolidayBinding).tabLayoutYourHoliday
        val hotel = { holiday.childFragmentManager.fragments.filterIsInstance<HotelFragment>().firstOrNull()?.viewBinding as FragmentHotelBinding? }
        assertTrue(runTasksUntil(20) { tabs.tabCount > 0 && hotel()?.tvHotelName?.text?.isNotEmpty() == true })
        assertEquals(listOf("Hotel", "Flights", "Transfers", "Essentials"), (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })
        assertEquals("Hotel Praia Dourada", hotel()!!.tvHotelName.text.toString())
        assertEquals("Albufeira, Algarve", hotel()!!.tvResortName.text.toString())
    }

    @Test
    fun theFlightInformationTileOpensYourHolidayOnItsFlightsTab() {
        // Ten days before the booking's outbound flight, when its flights tab shows the boarding passes buttons.
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(DateTime(2027, 6, 2, 12, 0).millis)
        val drawn = bookedHome("HX4821", "Whitfield", "1984-03-09")
        val main = screen.get()
        val config = File(backend.data, "settings/homepage_config.json")
        // The home config as the app fetches it, with the live flight toggle on, then off: the tile opens your holiday
        // on its flights tab (the live one, then the other), and so does Back from the page its "View boarding passes"
        // opens, where each tab can then be chosen; one set of pages each time, and nothing reaches the crash handler.
        listOf(FlightsTabFragment::class.java, FlightsTabFragmentLegacy::class.java).forEach { flights ->
            storeHomeConfig(main)
            assertTrue(drawn.settle(100) { "Flight information" in drawn.labels() })
            drawn.press("Flight information")
            val holiday = { shown() as? YourHolidayFragment }
            repeat(2) { visit ->
                assertTrue(drawn.settle(100) { holiday()?.childFragmentManager?.fragments?.any { flights.isInstance(it) && it.isResumed } == true })
                drawn.settle(10)
                val page = holiday()!!.viewBinding as FragmentYourHolidayBinding
                val tabs = page.tabLayoutYourHoliday
                assertEquals(1 to "Flights", page.viewPagerYourHoliday.currentItem to tabs.getTabAt(tabs.selectedTabPosition)!!.text)
                val pages = holiday()!!.childFragmentManager.fragments.map { it.javaClass }
                assertEquals(pages.distinct(), pages)
                assertEquals(emptyList<String>(), File(main.filesDir, "crash_reports").list().orEmpty().toList())
                if (visit == 0) {
                    val shownHoliday = holiday()!!
                    viewsUnder(page.root).first { it.isShown && (it as? TextView)?.text?.toString() == "View boarding passes" }.performClick()
                    // The manage-booking page, once your holiday's view is gone (Back draws it anew).
                    assertTrue(drawn.settle(50) { destination() == R.id.navigation_mmb_login && shownHoliday.view == null })
                } else (tabs.tabCount - 1 downTo 0).forEach { tabs.getTabAt(it)!!.select(); drawn.settle(3) }
                main.onBackPressedDispatcher.onBackPressed()
            }
            config.writeText(config.readText().replace("\"isLiveFlightEnabled\": true", "\"isLiveFlightEnabled\": false"))
        }
    }

    @Test
    fun theDocumentsPageListsEachFileOnceHoweverOftenItIsShown() {
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        val booking = storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09")
        BookingProvider.setCurrentBooking(booking)
        // Files kept for two of the booking's passengers, in the folders the upload stores them in.
        val folder = main.getDir(booking.folderName, android.content.Context.MODE_PRIVATE)
        File(folder, "GraceWhitfield").apply { mkdirs() }.resolve("Grace passport.jpg").writeBytes(ByteArray(3))
        File(folder, "TomWhitfield").apply { mkdirs() }.resolve("Tom EHIC.pdf").writeText("%PDF-1.4")
        val files = {
            runTasksUntil(1) { false }
            rowTexts((shown() as TravelDocumentFragment).requireView().findViewById(com.callarix.ui_homescreen.R.id.rvViewDoc),
                com.callarix.ui_homescreen.R.id.tvFileName)
        }

        // Opened, left for another app and come back to, left and opened again from the booking: each file once.
        open(SharedEvents.OpenUsefulDocuments("Beach"))
        assertEquals(listOf("Grace passport.jpg", "Tom EHIC.pdf"), files())
        screen.pause().stop()
        screen.restart().resume()
        assertEquals(listOf("Grace passport.jpg", "Tom EHIC.pdf"), files())
        main.onBackPressedDispatcher.onBackPressed()
        BookingProvider.setCurrentBooking(booking)
        open(SharedEvents.OpenUsefulDocuments("Beach"))
        assertEquals(listOf("Grace passport.jpg", "Tom EHIC.pdf"), files())
    }

    @Test
    fun theTranslatorTileOpensTheTranslatorWithItsHandyPhrases() {
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
        // The booking's home, whose page stores the booked-state configs (the translator's among them).
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
        val drawn = ComposeScreen(main)
        assertTrue(drawn.settle(200) { SharedPrefUtils.getPref("hpbs_config_call", false) })
        // Back on the booked home once its configs are stored (the first visit reads the feature config while it is
        // fetched): it finds the language of the booking's resort (Albufeira) in the feature config's destinations.
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
        assertTrue(resortLanguageFound(drawn, "Portuguese", "pt"))

        // The translator tile with the language pack on the device: the translator page.
        EventBus.getDefault().post(SharedEvents.OpenLanguageTranslator)
        assertTrue(drawn.settle(50) { shown() is LanguageFragment })
        assertEquals(R.id.languageFragment, destination())
        // Its handy phrases, a card per category of the configured ones; a card opens onto its phrases.
        assertTrue(drawn.settle(100) { "Greetings" in drawn.labels() })
        // The language pair: English and the destination's language.
        assertTrue(drawn.labels().toString(), drawn.labels().containsAll(listOf("Handy phrases", "Eating out", "English", "Portuguese")))
        assertFalse("Hello" in drawn.labels())
        drawn.node("Greetings").config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(drawn.labels().toString(), drawn.settle(20) { drawn.labels().containsAll(listOf("Hello", "Thank you")) })
        // A phrase goes into the source field, and its translation into the output field.
        drawn.nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && "Hello" in with(drawn) { n.labels() }.joinToString() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val fields = { drawn.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text } }
        assertTrue(fields().toString(), drawn.settle(50) { fields() == listOf("Hello", "Hello") })
    }

    // At a Spanish resort (Alcudia) the translator translates: an English phrase typed in comes back in Spanish, and
    // after the swap a Spanish one comes back in English.
    @Test
    fun theTranslatorTranslatesBetweenEnglishAndTheResortsLanguage() {
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HC3318", "Pemberton", "1981-10-04"))
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
        val drawn = ComposeScreen(main)
        assertTrue(drawn.settle(200) { SharedPrefUtils.getPref("hpbs_config_call", false) })
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
        assertTrue(resortLanguageFound(drawn, "Spanish", "es"))
        EventBus.getDefault().post(SharedEvents.OpenLanguageTranslator)
        assertTrue(drawn.settle(50) { shown() is LanguageFragment })

        val fields = { drawn.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text } }
        drawn.enter("I would like a coffee")
        assertTrue(fields().toString(), drawn.settle(50) { fields() == listOf("I would like a coffee", "Me gustaría un café") })
        drawn.press(drawn.labels().first { it.startsWith("Swap languages") })
        drawn.enter("Quiero una cerveza, por favor")
        assertTrue(fields().toString(), drawn.settle(50) { fields() == listOf("Quiero una cerveza, por favor", "I want a beer, please") })
    }

    @Test
    fun yourHolidaysCarHireTabListsTheBookingsCarHire() {
        ShadowChoreographer.setPaused(true)
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HC3318", "Pemberton", "1981-10-04"))

        // A booking with car hire and no transfers: "your holiday" shows the car hire tab, a row per car hire.
        EventBus.getDefault().post(SharedEvents.OpenYourHoliday(0))
        assertTrue(runTasksUntil(20) { shown() is YourHolidayFragment })
        val holiday = shown() as YourHolidayFragment
        val tabs = (holiday.viewBinding as FragmentYourHolidayBinding).tabLayoutYourHoliday
        assertTrue(runTasksUntil(20) { tabs.tabCount > 0 })
        assertEquals(listOf("Hotel", "Flights", "Car hire", "Essentials"), (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })
        tabs.getTabAt(2)!!.select()
        val carHire = { holiday.childFragmentManager.fragments.filterIsInstance<CarHireFragment>().firstOrNull()?.viewBinding as CarHireFragmentBinding? }
        assertTrue(runTasksUntil(20) { carHire()?.rvCarHire?.adapter?.itemCount == 1 && carHire()!!.rvCarHire.childCount == 1 })
        val row = carHire()!!.rvCarHire.getChildAt(0)
        val text = { id: Int -> row.findViewById<TextView>(id).text.toString() }
        assertEquals("Seat Ibiza or similar", text(com.callarix.ui_homescreen.R.id.txtCarTypeValue))
        assertEquals("Mr Rhys Pemberton", text(com.callarix.ui_homescreen.R.id.txtDriverValue))
        assertEquals("Island Cars", text(com.callarix.ui_homescreen.R.id.txtProviderValue))
        assertTrue(text(com.callarix.ui_homescreen.R.id.txtPickUpValue).contains("Thu 8 Jul 2027"))
    }

    @Test
    fun theHelperVisitsTileLoadsTheBookingsVisits() {
        // The booked hotel's weekly visit falls tomorrow (UTC), once in the page's week whatever the day.
        val schedule = File(backend.data, "resort-visits.json")
        val tomorrow = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1).dayOfWeek.name
        schedule.writeText(schedule.readText().replace("\"day\": \"SUNDAY\"", "\"day\": \"$tomorrow\""))
        // Compose draws only in a window: the screen is made visible, as the user sees it
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HE5907", "Blackwood", "1987-06-19"))

        // Home's customer helper tile: the page asks the stand-in for the booked hotel's visits of the coming week
        // (its visit in the lobby bar).
        val page = open(SharedEvents.OpenCustomerHelperVisits("hpbs_homepage", "HE5907")) as CustomerHelperVisitFragment
        assertTrue(runTasksUntil(30) { page.viewModel.customerHelperVisitData.value != null })
        val visits = page.viewModel.customerHelperVisitData.value!!
        assertEquals(false to 8044, visits.error to visits.hotelId)
        assertEquals(listOf("Dario" to "Lobby bar"), visits.visits!!.map { it.employeeFirstName to it.meetingPoint })
        // The page lists the visit the user sees (its seven-day filter reads the service's UTC times).
        val drawn = ComposeScreen(main)
        assertTrue(drawn.settle(200) { drawn.labels().any { "Dario" in it } })
    }

    @Test
    fun homesSeeAllOffersAndAnOfferCardOpenTheOffersPage() {
        screen = startMainActivity(backend)

        // Home's "see all offers" tile: the offers tab's page.
        assertTrue(open(SharedEvents.OpenOffersForPromoCard()) is OffersFragment)
        assertEquals(R.id.navigation_offers, destination())
        // An in-app offer's card: the offers page at the card's link.
        assertTrue(open(SharedEvents.OpenNativeInAppOffersCard(backend.baseUrl() + "/offers/summer")) is OffersFragment)
        assertEquals(backend.baseUrl() + "/offers/summer", argument("url"))
    }

    @Test
    fun homesSearchHolidaysOpensTheSearchTab() {
        screen = startMainActivity(backend)

        // Home's "search holidays" hero button with no brand panels.
        assertTrue(open(SharedEvents.OpenSearchFromHome("Jet2holidays")) is SmartSearchFragmentV1)
        assertEquals(R.id.navigation_search, destination())
        assertEquals("Jet2holidays", argument("hubName"))
    }

    @Test
    fun theTrackedCoachShowsOnTheLiveTransferPageAndTheTransfersTab() {
        // HE5907's coach collects in 15 minutes: its return flight leaves 3 h 45 from now (the stand-in collects
        // 3 h 30 before it), so the pick-up window is open.
        val collection = org.joda.time.LocalDateTime.now().plusMinutes(15)
        val holidays = File(backend.data, "bookings/holidays.json")
        val all = com.google.gson.JsonParser.parseString(holidays.readText()).asJsonArray
        val inbound = all.map { it.asJsonObject }.first { it["bookingReference"].asString == "HE5907" }["flightSummary"].asJsonObject["inbound"].asJsonObject
        inbound.addProperty("localDepartureDateTime", collection.plusMinutes(210).toString("yyyy-MM-dd'T'HH:mm:ss"))
        holidays.writeText(all.toString())
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        storeBackendBooking(main, "HE5907", "Blackwood", "1987-06-19")
        // (a booking stored by an earlier test may be read first: the one with the return flight above is awaited)
        val returning = collection.plusMinutes(210).toString("yyyy-MM-dd'T'HH:mm:ss")
        assertTrue(runTasksUntil(10) {
            BookingProvider.getBookingByBookingReference("HE5907")?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime == returning
        })
        BookingProvider.setCurrentBooking(BookingProvider.getBookingByBookingReference("HE5907"))
        val drawn = ComposeScreen(main)
        // The booked home first: it loads its settings (the transfers configuration among them).
        val home = open(SharedEvents.OpenHolidayHomePanel(false, "_Homepage")) as HPBSFragment
        assertTrue(drawn.settle(100) { home.hpbsViewModel.hpbsConfigCallDone.value })

        // Home's live transfer tile, posted with the collection day and time: the page shows the tracking header; its
        // refresh asks the stand-in for the coach, which has not set off from the booked hotel yet.
        val day = java.text.SimpleDateFormat("EEE dd MMM yyyy", java.util.Locale.getDefault()).format(collection.toDate())
        EventBus.getDefault().post(SharedEvents.OpenLiveTransferStatus("hpbs_homepage", day, collection.toString("HH:mm")))
        assertTrue(drawn.settle(50) { shown() is LiveTransferStatusFragment })
        val page = shown() as LiveTransferStatusFragment
        assertEquals("HE5907", page.bookingData?.bookingReference)
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Refresh" in drawn.labels() })
        drawn.tap("Refresh")
        assertTrue(drawn.labels().toString(), drawn.settle(600) { drawn.labels().any { "hasn't set off yet" in it } })
        assertTrue(drawn.labels().toString(), drawn.labels().any { "Hotel Roque Adeje" in it })
        screen.get().navController.popBackStack()

        // The transfers tab: the collection time from the stand-in, and the map step to the coach's pick-up.
        EventBus.getDefault().post(SharedEvents.OpenYourHoliday(2))
        assertTrue(runTasksUntil(20) { shown() is YourHolidayFragment })
        val transfers = { (shown() as YourHolidayFragment).childFragmentManager.fragments.filterIsInstance<TransfersFragment>().firstOrNull() }
        val time = { transfers()?.view?.findViewById<TextView>(com.callarix.ui_homescreen.R.id.tvTransfersTimeToAirport)?.text?.toString().orEmpty() }
        assertTrue(runTasksUntil(30) { time().isNotEmpty() })
        assertEquals(collection.toString("HH:mm") + " - " + collection.plusMinutes(30).toString("HH:mm") + " local time", time())
        // "View map", offered once the coach's live status has come: the map step opens the coach's pick-up (the
        // booked hotel) in the device's map app and returns.
        val viewMap = { transfers()!!.requireView().findViewById<View>(com.callarix.ui_homescreen.R.id.tvViewMap) }
        assertTrue(runTasksUntil(30) { viewMap().hasOnClickListeners() })
        assertEquals(View.VISIBLE, transfers()!!.requireView().findViewById<View>(com.callarix.ui_homescreen.R.id.clViewMap).visibility)
        viewMap().performClick()
        assertTrue(runTasksUntil(10) { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals("geo:28.0916,-16.7369?q=28.0916,-16.7369", shadowOf(main).nextStartedActivity.data.toString())
        assertEquals(R.id.yourHolidayFragment, destination())
    }

    @Test
    fun theTransfersCardOpensTheLiveTransferStatus() {
        // HE5907 at noon on its day of return: it flew out a week ago and flies home in 20 minutes.
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(DateTime(2027, 7, 15, 12, 0).millis)
        val now = org.joda.time.LocalDateTime.now()
        val holidays = File(backend.data, "bookings/holidays.json")
        val all = com.google.gson.JsonParser.parseString(holidays.readText()).asJsonArray
        val flights = all.map { it.asJsonObject }.first { it["bookingReference"].asString == "HE5907" }["flightSummary"].asJsonObject
        listOf("outbound" to now.minusDays(7), "inbound" to now.plusMinutes(20)).forEach { (leg, departs) ->
            flights[leg].asJsonObject.addProperty("localDepartureDateTime", departs.toString("yyyy-MM-dd'T'HH:mm:ss"))
            flights[leg].asJsonObject.addProperty("localArrivalDateTime", departs.plusHours(4).toString("yyyy-MM-dd'T'HH:mm:ss"))
        }
        holidays.writeText(all.toString())
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        storeBackendBooking(main, "HE5907", "Blackwood", "1987-06-19")
        assertTrue(runTasksUntil(10) { BookingProvider.getBookingByBookingReference("HE5907")?.bookingState == com.callarix.block_common_models.booking.BookingState.DayOfReturn })
        BookingProvider.setCurrentBooking(BookingProvider.getBookingByBookingReference("HE5907"))
        val drawn = ComposeScreen(main)
        open(SharedEvents.OpenHolidayHomePanel(false, "_Homepage"))

        // The journey home's transfers card: the coach's collection, and the way to its live status.
        assertTrue(drawn.labels().toString(), drawn.settle(200) { "Track your transfer" in drawn.labels() })
        assertTrue(drawn.labels().toString(), "Your journey home" in drawn.labels())
        drawn.press("Track your transfer")
        assertTrue(drawn.settle(50) { shown() is LiveTransferStatusFragment })
        assertEquals("HE5907", (shown() as LiveTransferStatusFragment).bookingData?.bookingReference)
    }

    @Test
    fun theEssentialsExperiencesRowOfABookingInResortOpensItsBookedExperiences() {
        // HE5907 as a villa holiday in resort: it flew out three days ago and flies home in four.
        val now = org.joda.time.LocalDateTime.now()
        val holidays = File(backend.data, "bookings/holidays.json")
        val all = com.google.gson.JsonParser.parseString(holidays.readText()).asJsonArray
        val booking = all.map { it.asJsonObject }.first { it["bookingReference"].asString == "HE5907" }
        booking.addProperty("holidayType", "Villa")
        listOf("outbound" to now.minusDays(3), "inbound" to now.plusDays(4)).forEach { (leg, departs) ->
            val flight = booking["flightSummary"].asJsonObject[leg].asJsonObject
            flight.addProperty("localDepartureDateTime", departs.toString("yyyy-MM-dd'T'HH:mm:ss"))
            flight.addProperty("localArrivalDateTime", departs.plusHours(4).toString("yyyy-MM-dd'T'HH:mm:ss"))
        }
        holidays.writeText(all.toString())
        val drawn = bookedHome("HE5907", "Blackwood", "1987-06-19")

        // The home's transfers tile, then the essentials tab: the configured in-resort experiences with the booked tickets.
        assertTrue(drawn.labels().toString(), drawn.settle(50) { "Transfers" in drawn.labels() })
        drawn.press("Transfers")
        assertTrue(runTasksUntil(20) { shown() is YourHolidayFragment })
        val holiday = shown() as YourHolidayFragment
        val tabs = (holiday.viewBinding as FragmentYourHolidayBinding).tabLayoutYourHoliday
        assertTrue(runTasksUntil(20) { tabs.tabCount == 4 })
        tabs.getTabAt(3)!!.select()
        val list = { holiday.childFragmentManager.fragments.filterIsInstance<EssentialFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(com.callarix.ui_homescreen.R.id.rvEssentialItem) }
        assertTrue(runTasksUntil(20) { list()?.childCount == 1 })
        val row = androidx.databinding.DataBindingUtil.getBinding<EssentialsItemBinding>(list()!!.getChildAt(0))!!
        assertEquals("Experiences", row.tvEssentialTitle.text.toString())
        assertEquals("6 x tickets", row.txtEssentialValue.text.toString())

        // The row opens onto its View/Add, which opens the booking's experiences page.
        row.constraintMain.performClick()
        val opened = { (0 until list()!!.childCount).map { androidx.databinding.DataBindingUtil.getBinding<EssentialsItemBinding>(list()!!.getChildAt(it))!! }
            .firstOrNull { it.lnrInOutBound.visibility == View.VISIBLE } }
        assertTrue(runTasksUntil(10) { opened() != null })
        assertEquals("View/Add", opened()!!.layoutOutbound.btnView.text.toString())
        opened()!!.layoutOutbound.btnView.performClick()
        assertTrue(drawn.settle(50) { shown() is BookedExperienceFragment })
        assertEquals("HE5907" to "your_holiday_essentials_tab", argument("booking_ref") to argument("page_ref"))
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Teide cable car" in drawn.labels() })
    }

    @Test
    fun theChecklistTileOpensTheChecklistPageWithItsConfiguredTexts() {
        val drawn = bookedHome("HX4821", "Whitfield", "1984-03-09")

        // Home's checklist tile of a booking made direct: the checklist page, with the content service's texts.
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Holiday checklist" in drawn.labels() })
        drawn.press("Holiday checklist")
        assertTrue(drawn.settle(50) { shown() is InteractiveChecklistFragment })
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Your holiday checklist" in drawn.labels() })
        assertTrue(drawn.labels().toString(), drawn.labels().containsAll(listOf("Everything to do before you fly.", "Add a new checklist")))
        // The content service's predefined checklist of the booking's brand is listed; it opens on its suggested items.
        assertTrue(drawn.labels().toString(), drawn.settle(50) { "Before you go" in drawn.labels() })
        drawn.press("Before you go")
        assertTrue(drawn.labels().toString(), drawn.settle(50) { drawn.labels().containsAll(listOf("Suggested items", "Documents", "Passport", "Packing", "Adapter")) })
    }

    // The checklist's back (system back as its back arrow) returns to the booked home, which the Home tab shows again.
    @Test
    fun theChecklistsBackReturnsToTheBookedHome() {
        val drawn = checklistPage()
        screen.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(drawn.settle(50) { shown() is HPBSFragment })
        screen.get().binding.navView.selectedItemId = R.id.navigation_bookings
        screen.get().binding.navView.selectedItemId = R.id.homeFragment
        assertTrue(drawn.settle(50) { shown() is HPBSFragment })
    }

    /** Home's checklist tile: the checklist page, with its "Add a new checklist". */
    private fun checklistPage(): ComposeScreen {
        val drawn = bookedHome("HX4821", "Whitfield", "1984-03-09")
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Holiday checklist" in drawn.labels() })
        drawn.press("Holiday checklist")
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Add a new checklist" in drawn.labels() })
        return drawn
    }

    /** Types [text] into the page's text field. */
    private fun ComposeScreen.enter(text: String) {
        settle(10)
        settle(20) { nodes().any { SemanticsActions.SetText in it.config } }
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        settle(3)
    }

    /** Clicks, as accessibility does, the row whose label starts with [text] (the last such row if [last]). */
    private fun ComposeScreen.pressRow(text: String, last: Boolean = false) {
        assertTrue(labels().toString(), shows(text))
        val rows = nodes().filter { n -> n.labels().any { it.startsWith(text) } }
        val row = if (last) rows.last() else rows.first()
        generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle(3)
    }

    /**
     * Whether the page shows a label starting with [text], once the page's change has run (a second: the pages of a
     * change still running stay drawn) and no modal (its text field) is left over it.
     */
    private fun ComposeScreen.shows(text: String): Boolean {
        settle(10)
        return settle(50) { labels().any { it.startsWith(text) } && nodes().none { SemanticsActions.SetText in it.config } }
    }

    /** A new checklist [name] from the checklist page, opened. */
    private fun ComposeScreen.newChecklist(name: String) {
        press("Add a new checklist")
        enter(name)
        press("Done")
        assertTrue(labels().toString(), shows(name))
        press(name)
    }

    // The checklist page shows each change at once: a new checklist, its two new items, a tick, an edit and a delete.
    @Test
    fun theChecklistPageShowsANewChecklistItsItemsATickAnEditAndADeleteAtOnce() {
        val drawn = checklistPage()
        drawn.newChecklist("Ski trip prep")
        for (item in listOf("Wax the skis", "Pack goggles")) {
            drawn.press("Add item")
            drawn.enter(item)
            drawn.press("Done")
            assertTrue(drawn.labels().toString(), drawn.shows("Not completed, $item"))
        }
        drawn.pressRow("Not completed, Wax the skis")
        assertTrue(drawn.labels().toString(), drawn.shows("Selected, Wax the skis"))

        // The checklist's menu, "Edit items", an item: renamed.
        drawn.pressRow("Ski trip prep", last = true)
        drawn.pressInWindows("Edit items")
        drawn.pressRow("Pack goggles")
        drawn.enter("Pack ski goggles")
        drawn.press("Done")
        assertTrue(drawn.labels().toString(), drawn.shows("Not completed, Pack ski goggles"))

        // "Edit items" again, the item's delete: the edit page lists it no more.
        drawn.pressRow("Ski trip prep", last = true)
        drawn.pressInWindows("Edit items")
        drawn.pressRow("Delete item")
        drawn.pressInWindows("Delete")
        assertTrue(drawn.labels().toString(), drawn.settle(50) { "Delete item" !in drawn.labels() })
    }

    // "Set a reminder" on a new item, once the user permits exact alarms in the settings the page opens: the alarm is
    // scheduled, and its notification opens the checklist.
    @Test
    fun aReminderIsScheduledAndItsNotificationOpensTheChecklist() {
        val drawn = checklistPage()
        // Notifications allowed earlier.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        SharedPrefUtils.putPref("is_personalisation_enabled", true)
        drawn.newChecklist("Ski trip prep")
        drawn.press("Add item")
        drawn.enter("Wax the skis")
        drawn.nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        val settings = shadowOf(screen.get()).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, settings.action)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(screen.get()).receiveResult(settings, Activity.RESULT_OK, null)
        drawn.settle(3)
        drawn.press("Done")

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertTrue(runTasksUntil(5) { alarms.peekNextScheduledAlarm() != null })
        val noon = DateTime.now().plusDays(1).withTime(12, 0, 0, 0).millis
        assertEquals(noon, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        // It goes off: the system hands its broadcast to the app's reminder receiver, which posts the notification.
        ReminderReceiver().onReceive(app, shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Wax the skis", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Its tap: the launcher, which opens the main screen on the checklist.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        screen.pause().stop()
        storeConsent()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        connectNetwork(app)
        // its loader's animation shown, as startLauncher shows it
        val loader = splash.activitySplashBinding.lottieView
        runTasksUntil(10) { loader.composition != null }
        loader.drawable?.setVisible(true, false)
        @Suppress("UNCHECKED_CAST")
        screen = nextScreen(splash).visible() as ActivityController<MainActivity>
        val opened = ComposeScreen(screen.get())
        assertTrue(opened.labels().toString(), opened.settle(100) { opened.labels().any { it.startsWith("Not completed, Wax the skis") } })
    }

    // The translator tile of a booking at another resort (Alcudia), without its language pack: the download page for
    // the resort's language, whose download gives the tile the translator.
    @Test
    fun theTranslatorOfABookingAtAnotherResortOffersItsLanguage() {
        setDownloadStarted(false)
        setDownloadFailed(false)
        setDownloadPermissionAllowed(false)
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HC3318", "Pemberton", "1981-10-04"))
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
        val drawn = ComposeScreen(main)
        assertTrue(drawn.settle(200) { SharedPrefUtils.getPref("hpbs_config_call", false) })
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
        assertTrue(resortLanguageFound(drawn, "Spanish", "es"))

        assertTrue(drawn.labels().toString(), drawn.settle(50) { "Translator" in drawn.labels() })
        drawn.press("Translator")
        assertTrue(drawn.settle(50) { shown() is LanguageTranslatorFragment })
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Download language" in drawn.labels() })
        assertTrue(drawn.labels().toString(), "Spanish Translator" in drawn.labels())

        // Download language on a device with room for it (Robolectric reports no free space by itself), allowed when
        // asked: the language pack reaches ML Kit's model manager, and the tile then opens the translator.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000)
        drawn.press("Download language")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val packs = { RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java).result.map { it.language } }
        assertTrue(packs().toString(), drawn.settle(50) { packs() == listOf("es") })
        // The finished download takes the page's loader (its Cancel link) away for the bar's download button.
        assertTrue(drawn.labels().toString(), drawn.settle(20) { "Cancel" !in drawn.labels() && "Download language" in drawn.labels() })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(drawn.labels().toString(), drawn.settle(50) { shown() is HPBSFragment && "Translator" in drawn.labels() })
        drawn.press("Translator")
        assertTrue(drawn.settle(50) { shown() is LanguageFragment })
    }

    // A translator config whose download button has no title: the download page's button shows no text, not "null".
    @Test
    fun theTranslatorsDownloadButtonWithoutATitleShowsNoNull() {
        setDownloadStarted(false)
        setDownloadFailed(false)
        setDownloadPermissionAllowed(false)
        val config = File(backend.data, "settings/hpbs_config_v7.json")
        val json = com.google.gson.JsonParser.parseString(config.readText()).asJsonObject
        json.getAsJsonObject("translation_landing_page").getAsJsonObject("cta").remove("title")
        config.writeText(json.toString())
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HC3318", "Pemberton", "1981-10-04"))
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
        val drawn = ComposeScreen(main)
        assertTrue(drawn.settle(200) { SharedPrefUtils.getPref("hpbs_config_call", false) })
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
        assertTrue(resortLanguageFound(drawn, "Spanish", "es"))

        assertTrue(drawn.labels().toString(), drawn.settle(50) { "Translator" in drawn.labels() })
        drawn.press("Translator")
        assertTrue(drawn.settle(50) { shown() is LanguageTranslatorFragment })
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Spanish Translator" in drawn.labels() })
        drawn.settle(10)
        assertFalse(drawn.labels().toString(), "null" in drawn.labels())
    }

    // Two bookings of one family in resort, in Prague and in Albufeira: each one's translator tile downloads its own
    // resort's language, then opens the translator.
    @Test
    fun eachInResortBookingsTranslatorDownloadsItsOwnLanguage() {
        setDownloadStarted(false)
        setDownloadFailed(false)
        setDownloadPermissionAllowed(false)
        val now = org.joda.time.LocalDateTime.now()
        val holidays = File(backend.data, "bookings/holidays.json")
        val all = com.google.gson.JsonParser.parseString(holidays.readText()).asJsonArray
        for ((model, reference) in listOf("HK7730" to "QV5120", "HX4821" to "QV5121")) {
            val booking = all.map { it.asJsonObject }.first { it["bookingReference"].asString == model }.deepCopy()
            booking.addProperty("bookingReference", reference)
            booking["holidaySummaries"].asJsonArray.map { it.asJsonObject["passenger"].asJsonObject }
                .forEach { it.addProperty("lastName", "Ferreira"); it.addProperty("dateOfBirth", "1990-05-01") }
            listOf("outbound" to now.minusDays(2), "inbound" to now.plusDays(3)).forEach { (leg, departs) ->
                val flight = booking["flightSummary"].asJsonObject[leg].asJsonObject
                flight.addProperty("localDepartureDateTime", departs.toString("yyyy-MM-dd'T'HH:mm:ss"))
                flight.addProperty("localArrivalDateTime", departs.plusHours(3).toString("yyyy-MM-dd'T'HH:mm:ss"))
            }
            all.add(booking)
        }
        holidays.writeText(all.toString())
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        val drawn = ComposeScreen(main)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000)
        val packs = { RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java).result.map { it.language }.toSet() }
        val wanted = mutableSetOf<String>()
        for ((reference, language, code) in listOf(Triple("QV5120", "Czech", "cs"), Triple("QV5121", "Portuguese", "pt"))) {
            BookingProvider.setCurrentBooking(storeBackendBooking(main, reference, "Ferreira", "1990-05-01"))
            EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
            assertTrue(drawn.settle(200) { SharedPrefUtils.getPref("hpbs_config_call", false) })
            EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
            assertTrue(resortLanguageFound(drawn, language, code))
            assertTrue(drawn.labels().toString(), drawn.settle(50) { "Translator" in drawn.labels() })
            drawn.press("Translator")
            assertTrue(drawn.settle(50) { shown() is LanguageTranslatorFragment })
            assertTrue(drawn.labels().toString(), drawn.settle(100) { "Download language" in drawn.labels() })
            assertTrue(drawn.labels().toString(), "$language Translator" in drawn.labels())
            // The download, allowed when first asked: the resort's language pack reaches the model manager.
            drawn.press("Download language")
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            wanted += code
            assertTrue(packs().toString(), drawn.settle(50) { packs() == wanted })
            assertTrue(drawn.labels().toString(), drawn.settle(20) { "Cancel" !in drawn.labels() })
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(drawn.labels().toString(), drawn.settle(50) { shown() is HPBSFragment && "Translator" in drawn.labels() })
            drawn.press("Translator")
            assertTrue(drawn.settle(50) { shown() is LanguageFragment })
            main.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun theFeedbackPageShowsTheConfiguredCards() {
        val drawn = bookedHome("HX4821", "Whitfield", "1984-03-09")
        storeAppConfig(screen.get())

        // Home's feedback tile: the page shows the feature config's feedback cards.
        EventBus.getDefault().post(SharedEvents.OpenFeedbackFragment())
        assertTrue(drawn.settle(50) { shown() is FeedbackPageFragment })
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Leave feedback page title" in drawn.labels() })
        assertTrue(drawn.labels().toString(), drawn.labels().containsAll(listOf("Cardtitle", "Card description", "Button title")))
    }

    // A tap on a booked home's tile reaches the analytics SDK as the tile's click, for the booking.
    @Test
    @Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
    fun aTileTapReachesTheAnalyticsSdk() {
        val drawn = bookedHome("HX4821", "Whitfield", "1984-03-09")
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Holiday checklist" in drawn.labels() })
        ShadowFirebaseAnalytics.events.clear()
        drawn.press("Holiday checklist")
        val events = ShadowFirebaseAnalytics.events.map { (name, params) -> name to params.keySet().associateWith { params.get(it) } }
        assertTrue(events.toString(), events.any { (_, params) -> "HX4821" in params.values && "holiday_checklist" in params.values.toString() })
    }
}
