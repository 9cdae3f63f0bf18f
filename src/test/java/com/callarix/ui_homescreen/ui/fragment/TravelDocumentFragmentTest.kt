/*
 * Tests the travel documents fragment. The first case hosts it alone with a booking whose folder
 * already holds one file, reads the adapter's rows and opens the PDF. The other two run the whole
 * app against a test backend. They drive it through an EventBus event, the file sheet, the system
 * picker result and the upload modal, and one also turns the device while the sheet is open. The
 * app-level cases poll with runTasksUntil between steps, because each screen appears only after
 * queued tasks run. Each one ends in finally by stopping the activity and closing the backend.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendBooking
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.model.DocData
import com.callarix.ui_homescreen.ui.adapter.TravelDocumentAdapter
import com.callarix.ui_homescreen.viewmodel.TravelDocumentViewModel
import io.mockk.every
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.TravelDocumentClickListener
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class TravelDocumentFragmentTest {

    // The travel documents page lists each passenger's saved files from the booking's folder, and a
    // tap on a PDF opens it in the document viewer.
    @Test
    fun listsSavedDocumentsAndOpensAPdf() {
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        // Files sit in the app-private directory named after the booking's folder, in one
        // subfolder per passenger named from the first and last names joined without a space.
        val folder = File(host.getDir("ABC123", Context.MODE_PRIVATE), "AnnWhitfield").apply { mkdirs() }
        // Only the file's name and extension matter to the list, not its contents.
        File(folder, "passport.pdf").writeText("pdf")
        // folderName must match the directory name passed to getDir above, or the page finds no
        // files.
        val booking = SingleAppBooking("ABC123", holidayType = HolidayType.Beach, folderName = "ABC123",
            passenger = listOf(Passenger(title = "Mrs", firstName = "Ann", lastName = "Whitfield")))
        host.extraInjectors += TravelDocumentFragment_GeneratedInjector::class.java
        // The repository mock is relaxed, and only currentBooking is stubbed to return this
        // booking.
        host.viewModels[TravelDocumentViewModel::class.java] = TravelDocumentViewModel(mockk(relaxed = true) { every { currentBooking } returns booking })
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content,
            TravelDocumentFragment().apply { arguments = bundleOf("holiday_type" to "beach") }).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val adapter = host.findViewById<RecyclerView>(R.id.rvViewDoc).adapter as TravelDocumentAdapter
        // The expected rows are a type-1 header with the passenger's full title and name, then a
        // type-2 file row. In the file row, "passport.pdf" is split into the base name "passport"
        // and the extension "pdf", next to the subfolder name and the full path.
        assertEquals(listOf(DocData(1, "Mrs Ann Whitfield"), DocData(2, "AnnWhitfield", "passport", "pdf", folder.path + "/passport.pdf")), adapter.list)
        // Because a file is already listed, the choose button offers to upload another one.
        assertEquals("Upload another document", host.findViewById<Button>(R.id.btnChoose).text.toString())
        // Position 1 is the file row, not the header at 0; clicking it should start the viewer.
        TravelDocumentClickListener(adapter, 1).onClick(host.findViewById(R.id.rvViewDoc))
        // nextStartedActivity takes the intent the host recorded when the viewer was started.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(DocumentViewerActivity::class.java.name, opened.component?.className)
        // The viewer receives the full local path of the tapped file in its "local_file" extra.
        assertEquals(folder.path + "/passport.pdf", opened.getStringExtra("local_file"))
    }

    // From the main screen with a stored booking: the documents page's "Browse" asks the picker for documents, and
    // the PDF it hands back is uploaded for the passenger the upload modal preselects and listed on the page.
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
        instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aPdfChosenWithBrowseIsUploadedAndListed() {
        val backend = TestBackend()
        val screen = startMainActivity(backend)
        try {
            // visible() attaches the activity's window, so views get laid out and can be clicked.
            val main = screen.visible().get()
            // storeBackendBooking returns the saved booking, which is then made the current
            // booking that the documents page reads.
            BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
            // Posting this event is how the main screen is made to open the documents page.
            EventBus.getDefault().post(SharedEvents.OpenUsefulDocuments("Beach"))
            runTasksUntil { (shownPage(main) as? TravelDocumentFragment)?.view != null }
            val documents = shownPage(main) as TravelDocumentFragment
            documents.requireView().findViewById<View>(R.id.btnChoose).performClick()
            // The sheet is looked up by its TAG in the page's parent fragment manager once its
            // view exists.
            runTasksUntil { documents.parentFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.TAG)?.view != null }
            val sheet = documents.parentFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.TAG)!!
            findViewWithText(sheet.requireView(), "Browse")!!.performClick()
            // peek leaves the request in place; the next line then takes it.
            runTasksUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
            val picker = shadowOf(main).nextStartedActivityForResult.intent
            // The picker must list PDF among its EXTRA_MIME_TYPES.
            assertTrue("application/pdf" in picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!)

            // A small file with a PDF header is written to the cache directory and returned to the
            // activity as a file URI with RESULT_OK.
            val pdf = File(main.cacheDir, "passport.pdf").apply { writeText("%PDF-1.4") }
            shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
            // The upload modal is found by the page's FILE_UPLOAD tag once its view exists.
            runTasksUntil { (documents.parentFragmentManager.findFragmentByTag(documents.FILE_UPLOAD) as? FileUploadModal)?.view != null }
            val modal = documents.parentFragmentManager.findFragmentByTag(documents.FILE_UPLOAD) as FileUploadModal
            // the preselected passenger is reported once the modal is laid out
            runTasksUntil(3) { false }
            modal.requireView().findViewById<View>(R.id.btnUpload).performClick()
            // runTasksUntil reports whether the condition was met, so the assertion fails if the
            // file name never shows on the page.
            assertTrue(runTasksUntil { findViewWithText(documents.requireView(), "passport.pdf") != null })
        } finally {
            screen.pause().stop()
            backend.close()
        }
    }

    // The device turned while the documents page's file sheet is open: the sheet is shown again, and its "Browse"
    // still asks the picker for documents.
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
        instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun theFileSheetStillBrowsesAfterTheDeviceTurns() {
        val backend = TestBackend()
        val screen = startMainActivity(backend)
        // Takes the activity as a parameter because recreate produces a new MainActivity, and any
        // page or sheet found on the old one is stale.
        val sheet = { main: MainActivity -> (shownPage(main) as? TravelDocumentFragment)?.parentFragmentManager?.findFragmentByTag(CustomBottomSheetDialogFragment.TAG) }
        try {
            // screen.get() is called again at each step rather than holding one activity reference
            // across the recreation.
            BookingProvider.setCurrentBooking(storeBackendBooking(screen.visible().get(), "HX4821", "Whitfield", "1984-03-09"))
            EventBus.getDefault().post(SharedEvents.OpenUsefulDocuments("Beach"))
            runTasksUntil { (shownPage(screen.get()) as? TravelDocumentFragment)?.view != null }
            shownPage(screen.get())!!.requireView().findViewById<View>(R.id.btnChoose).performClick()
            runTasksUntil { sheet(screen.get())?.view != null }
            // recreate destroys the activity and builds a new one, as a device rotation would.
            // From here on, only main is used.
            val main = screen.recreate().get()
            // The sheet must be restored by the new activity's fragment manager, not shown again
            // by the test.
            assertTrue(runTasksUntil { sheet(main)?.view != null })
            findViewWithText(sheet(main)!!.requireView(), "Browse")!!.performClick()
            assertTrue(runTasksUntil { shadowOf(main).peekNextStartedActivityForResult() != null })
        } finally {
            screen.pause().stop()
            backend.close()
        }
    }
}
