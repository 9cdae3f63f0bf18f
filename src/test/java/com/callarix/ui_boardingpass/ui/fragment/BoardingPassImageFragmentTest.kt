/*
 * Exercises the boarding-pass image screen inside Robolectric. openImageScreen prepares
 * everything: it writes a real PNG into the cache, mocks the use cases behind
 * BoardingPassViewModel, registers the view model and an analytics mock with BoardingPassHost,
 * starts the boarding-pass navigation graph and taps the outbound passes on the pager. The first
 * four tests share this setup and check the shown image, the arguments after a parcel round trip,
 * the PDF download queued in DownloadManager, and the JWTs saved to a mocked Google Pay client.
 * The last test instead starts the whole application against TestBackend. It goes from the web
 * booking page through the bookings tab to the Samsung Wallet sheet.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.app.DownloadManager
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_models.Flight
import com.callarix.block_common_models.GoogleSamsungWalletConfig
import com.callarix.block_common_models.WalletBPAPIResponse
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.BusyDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayApiAvailabilityStatus
import com.google.android.gms.pay.PayClient
import com.google.android.gms.tasks.Tasks
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import io.mockk.mockkStatic
import io.mockk.verify
import java.io.File
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.holidays.waitUntil
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.viewsUnder
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeAppConfig
import com.callarix.holidays.storeBackendBooking
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class BoardingPassImageFragmentTest {
    /** Taps the going-out passes on the pager (boarding pass graph): the image screen opens on the first passenger. */
    private fun openImageScreen(): Pair<BoardingPassHost, NavHostFragment> {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        // Offline is set first, so the image the screen shows has to come from the cache file
        // written next.
        SharedPrefUtils.putPref("is_connected", false)
        // The cache path is boarding_pass, then the booking reference, then the flight id joined
        // with the passenger's lower-cased names. A real 8×8 PNG is written, because the first
        // test waits for an ImageView drawable decoded from it.
        File(app.cacheDir, "boarding_pass/ABC123").mkdirs()
        File(app.cacheDir, "boarding_pass/ABC123/ls1annwhitfield.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Departure is three days ahead, so the flight is well short of the day-after-departure
        // expiry.
        val departs = DateTime(DateTimeZone.UTC).plusDays(3).toString()
        // The PNG URL's query holds P1, the surname and ABC123, the same values the single-pass
        // wallet stub below matches on.
        val ann = BoardingPassPassenger(1, "", "Ann", "Whitfield", "https://example.com/ann.pdf",
            "https://example.com/ann.png?productPersonIds=P1&surname=Whitfield&reference=ABC123", "", "Mrs")
        val flight = Flight("PMI", "Palma", departs, "LBA", "Leeds Bradford", departs, "LS1", listOf(ann))
        val passes = BoardingPassData("ABC123", "Whitfield", null, arrayListOf(flight), localOutboundDepartureTime = "2027-06-01T10:00",
            localOutboundArrivalTime = "2027-06-01T12:30", localInboundDepartureTime = "2027-06-08T13:00", localInboundArrivalTime = "2027-06-08T15:30")
        // The mock is relaxed, so unstubbed calls return defaults. Only three calls are answered:
        // the lookup by ABC123, the single-pass token jwt-1 for P1 and the multi-pass token
        // jwt-all.
        val useCases = mockk<BoardingPassUseCases>(relaxed = true) {
            coEvery { getBoardingPassByBookingRefUseCase.invoke("ABC123") } returns passes
            coEvery { getWalletBPUseCases.invoke(any(), "P1", "ABC123", "Whitfield", any()) } returns WalletBPAPIResponse(token = "jwt-1", responseCode = 200)
            coEvery { getWalletMultiBPUseCases.invoke(any(), any(), any()) } returns WalletBPAPIResponse(token = "jwt-all", responseCode = 200)
        }
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        // The generated injectors for the pager, image fragment and download dialog are added to
        // the host, so those fragments can be created inside it.
        host.extraInjectors += listOf(BoardingPassPagerFragment_GeneratedInjector::class.java, BoardingPassImageFragment_GeneratedInjector::class.java,
            DownloadBoardingPassDialog_GeneratedInjector::class.java)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val viewModel = BoardingPassViewModel(useCases, mockk(relaxed = true), mockk(relaxed = true))
        // The host returns this instance for BoardingPassViewModel, so later tests read the same
        // LiveData the screens observe.
        host.viewModels[BoardingPassViewModel::class.java] = viewModel
        // The graph starts with booking_ref ABC123, the key the mocked lookup answers.
        val nav = NavHostFragment.create(R.navigation.boarding_pass_nav_graph, bundleOf("booking_ref" to "ABC123"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow()
        // The pager needs the loaded list before it can be tapped, so the test polls until the
        // view model has it.
        waitUntil { viewModel.boardingPassList.value != null }
        (nav.childFragmentManager.primaryNavigationFragment as BoardingPassPagerFragment).onButtonClick(0, false, passes)
        // Idling the main looper lets the navigation to the image screen finish before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle()
        return host to nav
    }

    // The pass image screen shows the stored pass image of the first passenger, under "Passenger 1 of 1" and the name.
    @Test
    fun pagerOpensTheStoredPassImage() {
        val (host, nav) = openImageScreen()
        // Index 0 with false leads to the image destination under the outbound "Going out passes"
        // title.
        assertEquals(R.id.boardingPassImageFragment, nav.navController.currentDestination?.id)
        assertEquals("Going out passes", host.findViewById<TextView>(R.id.pageTitle).text.toString())
        assertEquals("Passenger 1 of 1", host.findViewById<TextView>(R.id.txtTabTitle).text.toString())
        assertEquals("Ann Whitfield", host.findViewById<TextView>(R.id.txtPassengerName).text.toString())
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the holder at position 0
        // is the first passenger's page.
        val pages = host.findViewById<ViewPager2>(R.id.vpBoardingPasImage).getChildAt(0) as RecyclerView
        val image = pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.ivBoardingPass)
        // The image is loaded from the cached PNG after binding, so the test polls for a drawable
        // before asserting.
        waitUntil { image.drawable != null }
        assertNotNull(image.drawable)
    }

    // The screen's arguments, parcelled as saved state is, come back with their passenger.
    @Test
    fun imageScreenArgumentsKeepThePassengersThroughAParcel() {
        val (_, nav) = openImageScreen()
        // Writing the arguments bundle into a Parcel and reading it back from position 0 mirrors a
        // saved-state restore. fromBundle then has to rebuild the passenger list from parcelled
        // objects.
        val parcel = android.os.Parcel.obtain()
        parcel.writeBundle(nav.navController.currentBackStackEntry!!.arguments)
        parcel.setDataPosition(0)
        val restored = BoardingPassImageFragmentArgs.fromBundle(parcel.readBundle()!!)
        parcel.recycle()
        assertEquals(listOf("Ann"), restored.passengers.map { it.firstName })
    }

    // Download (no wallet on the device): the download dialog's button queues the passenger's PDF in the downloads.
    @Test
    fun downloadSavesThePassPdf() {
        val (host, nav) = openImageScreen()
        (nav.childFragmentManager.primaryNavigationFragment as BoardingPassImageFragment).onDownloadClick(0)
        // Idling lets the download dialog, added under the tag looked up next, be shown before its
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = nav.childFragmentManager.findFragmentByTag("DownloadBoardingPassDialog") as DownloadBoardingPassDialog
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the click's work reach DownloadManager before the shadow is read.
        shadowOf(Looper.getMainLooper()).idle()

        val downloads = shadowOf(host.getSystemService(DownloadManager::class.java))
        // Exactly one request means the positive button queued a single download.
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        // The title is built from the booking reference, the surname and the dialog's flight id,
        // then .pdf.
        assertEquals("ABC123_Whitfield_${dialog.flightDataItem!!.flightId}.pdf", request.title)
        // The request uses the passenger's PDF URL, not the PNG one.
        assertEquals("https://example.com/ann.pdf", request.uri.toString())
        // The dialog is gone after queuing, so it has dismissed itself.
        assertNull(nav.childFragmentManager.findFragmentByTag("DownloadBoardingPassDialog"))
    }

    // Add to Google Wallet (wallet available): "add this pass" asks the view model for the pass JWT and the
    // token goes to the wallet client's savePassesJwt; "add all" does the same with all passes in one token.
    @Test
    fun walletSavesThePassJwt() {
        // The relaxed client answers AVAILABLE to the status check, so Google Wallet is offered.
        // Its other calls do nothing, which lets savePassesJwt be verified afterwards.
        val wallet = mockk<PayClient>(relaxed = true) {
            every { getPayApiAvailabilityStatus(2) } returns Tasks.forResult(PayApiAvailabilityStatus.AVAILABLE)
        }
        // Pay.getClient returns the mock only inside this block, so openImageScreen runs within
        // it.
        mockkStatic(Pay::class) {
            every { Pay.getClient(any()) } returns wallet
            val (host, nav) = openImageScreen()
            val viewModel = host.viewModels[BoardingPassViewModel::class.java] as BoardingPassViewModel
            // The test waits for the loaded config, then replaces it with one that sets only the
            // single-pass button text.
            waitUntil { viewModel.googleSamsungWalletConfig.value != null }
            viewModel.googleSamsungWalletConfig.value = GoogleSamsungWalletConfig(popupAddSingleButtonText = "Add this pass")
            val screen = nav.childFragmentManager.primaryNavigationFragment as BoardingPassImageFragment
            // The busy indicator's pulse restarts itself endlessly, which never lets the looper idle.
            BoardingPassImageFragment::class.java.getDeclaredField("busyDialog").apply { isAccessible = true }
                .set(screen, mockk<BusyDialog>(relaxed = true))
            // onDownloadClick opens the download sheet for page 0.
            screen.onDownloadClick(0)
            shadowOf(Looper.getMainLooper()).idle()
            // Google Wallet opens a choice dialog. Its negative button is the single-pass choice,
            // which fetches jwt-1 through the stub matching P1, ABC123 and Whitfield.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGoogleWallet).performClick()
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Both saves pass the host activity and the same request code 1000, along with the
            // token.
            verify { wallet.savePassesJwt("jwt-1", host, 1000) }

            // "Add all" closes the download sheet and saves every passenger's passes, in one token.
            screen.onDownloadClick(0)
            shadowOf(Looper.getMainLooper()).idle()
            // This time the positive button, "add all", is pressed, so the multi-pass use case
            // supplies jwt-all.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGoogleWallet).performClick()
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The sheet closes after the add-all flow finishes, so the test polls for that instead
            // of idling once.
            waitUntil { !screen.bottomSheetDialog!!.isShowing }
            verify { wallet.savePassesJwt("jwt-all", host, 1000) }
            assertFalse(screen.bottomSheetDialog!!.isShowing)
        }
    }

    // From the main screen on a Samsung phone, with the stand-in's passes of a stored booking handed over by its
    // manage-booking page: the coming-back passes' download offers Samsung Wallet, whose dialog shows the feature
    // config's texts, and "add all" saves the token the stand-in issues for every passenger's pass.
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
        instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
    /**
     * Lazy loading delays creating the application until first use, which comes after the device
     * model below is set.
     */
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun samsungWalletAddsAllPassesWithTheStandInsToken() {
        // The device model is set before the app starts. The Google status below is NOT_ELIGIBLE,
        // and later assertions expect Samsung Wallet in the sheet and no Google Wallet entry.
        ShadowBuild.setModel("SM-S911B")
        val wallet = mockk<PayClient>(relaxed = true) {
            every { getPayApiAvailabilityStatus(2) } returns Tasks.forResult(PayApiAvailabilityStatus.NOT_ELIGIBLE)
        }
        // TestBackend serves the app's requests and is closed in the finally block, after the
        // activity stops.
        val backend = TestBackend()
        val screen = startMainActivity(backend).visible()
        try {
            mockkStatic(Pay::class) {
                every { Pay.getClient(any()) } returns wallet
                val main = screen.get()
                storeAppConfig(main)
                // Stores a backend booking under reference HX4821 and makes it current, so the
                // booking pages below work on it.
                BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
                // Posting this event opens the web booking page; runTasksUntil then polls until
                // the WebViewFragment has a view.
                EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin(BoardingPassConstants.MMB_DIRECT_HOME_URL, null))
                runTasksUntil { (shownPage(main) as? WebViewFragment)?.view != null }
                val web = shownPage(main)!!.requireView().findViewById<android.webkit.WebView>(com.callarix.ui_webviewkit.R.id.mainWebView)
                // The JSON file has a {backend} placeholder, which is replaced with the running
                // backend's base URL so the pass links resolve against it.
                val passes = File(backend.data, "boarding-passes.json").readText().replace("{backend}", backend.baseUrl())
                (shadowOf(web).getJavascriptInterface(WebViewFragment.JS_WEB_INTERFACE) as WebViewKitInterface)
                    .getBoardingPasses(com.google.gson.JsonParser.parseString(passes).asJsonArray[0].toString())
                // Handing the first array entry to the page's JavaScript bridge stores the passes.
                // The test waits until the database has a row for HX4821.
                runTasksUntil { Jet2DB.getInstance(main)!!.boardingPassDao().getBoardingPassDataByBookingReference("HX4821") != null }

                main.binding.navView.selectedItemId = com.callarix.holidays.R.id.navigation_bookings
                // The bookings tab has to be the current destination before the boarding-pass
                // event is posted.
                runTasksUntil { main.navController.currentDestination?.id == com.callarix.holidays.R.id.navigation_bookings }
                EventBus.getDefault().post(SharedEvents.OpenSingleAppBoardingPass("6", "HX4821", HolidayType.Beach, false))
                // passPage looks the binding up afresh on every call, because the pager's holders
                // appear only after layout and may change.
                val passPage = { ((shownPage(main)?.view?.findViewById<ViewPager2>(R.id.vpBoardingPass)?.getChildAt(0) as? RecyclerView)
                    ?.findViewHolderForAdapterPosition(0) as? com.callarix.ui_boardingpass.ui.adapter.BoardingPassAdapter.ViewHolder)?.binding }
                assertTrue(runTasksUntil { passPage()?.btnInboundBoardingPass?.isShown == true })
                // The inbound button opens the coming-back passes on the image screen.
                passPage()!!.btnInboundBoardingPass.performClick()
                assertTrue(runTasksUntil { (shownPage(main) as? BoardingPassImageFragment)?.view != null })
                val image = shownPage(main) as BoardingPassImageFragment
                // The Samsung availability preference and the wallet config are filled in after
                // the screen opens, so both are polled for.
                assertTrue(runTasksUntil { SharedPrefUtils.getPref("isSamsungWalletAvailable", false) && image.googleSamsungWalletConfig != null })
                val pages = image.requireView().findViewById<ViewPager2>(R.id.vpBoardingPasImage).getChildAt(0) as RecyclerView
                runTasksUntil { pages.findViewHolderForAdapterPosition(0) != null }
                // The download button on the first pass page opens the save sheet.
                pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDownload).performClick()
                runTasksUntil { image.bottomSheetDialog?.isShowing == true }
                // the sheet's title and controls are worded
                val worded = viewsUnder(image.bottomSheetDialog!!.window!!.decorView).filterIsInstance<TextView>().filter { it.isShown }
                // Only text views that are shown are compared, in layout order. There is no Google
                // Wallet entry because its status is NOT_ELIGIBLE.
                assertEquals(listOf("Save your boarding pass", "Add to Samsung Wallet", "Download to your files"), worded.map { it.text.toString() })
                image.bottomSheetDialog!!.findViewById<View>(R.id.btnSamsungWallet)!!.performClick()

                // The latest dialog is the Samsung add choice; each expected text must appear
                // somewhere in its window.
                val choice = ShadowDialog.getLatestDialog() as android.app.AlertDialog
                listOf("Add this passenger's pass, or every pass on this booking.", "Add all passes", "Add this pass", "Cancel")
                    .forEach { assertTrue(it, findViewWithText(choice.window!!.decorView, it) != null) }
                // The positive button is "Add all passes".
                choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                val token = io.mockk.slot<String>()
                // verify throws until the call has happened, so wrapping it in runCatching turns
                // it into a condition runTasksUntil can poll; capture keeps the token.
                assertTrue(runTasksUntil { runCatching { verify { wallet.savePassesJwt(capture(token), main, 1000) } }.isSuccess })
                // A JWT is three base64url segments separated by dots; segment 1 is the claims
                // JSON.
                val claims = String(java.util.Base64.getUrlDecoder().decode(token.captured.split(".")[1]))
                // The claims must name samsung as issuer and contain each of the three passengers
                // with the booking surname, so one token covers every pass.
                assertTrue(claims, "\"iss\":\"samsung\"" in claims && listOf("Alan", "Grace", "Tom").all { "$it Whitfield" in claims })
            }
        } finally {
            // The activity is paused and stopped, then the backend is closed, even when an
            // assertion above fails.
            screen.pause().stop()
            backend.close()
        }
    }
}
