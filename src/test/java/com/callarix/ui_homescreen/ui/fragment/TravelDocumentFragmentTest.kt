package com.callarix.ui_homescreen.ui.fragment

import android.content.Context
import android.os.Looper
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.model.DocData
import com.callarix.ui_homescreen.ui.adapter.TravelDocumentAdapter
import com.callarix.ui_homescreen.viewmodel.TravelDocumentViewModel
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
        val folder = File(host.getDir("ABC123", Context.MODE_PRIVATE), "AnnWhitfield").apply { mkdirs() }
        File(folder, "passport.pdf").writeText("pdf")
        val booking = SingleAppBooking("ABC123", holidayType = HolidayType.Beach, folderName = "ABC123",
            passenger = listOf(Passenger(title = "Mrs", firstName = "Ann", lastName = "Whitfield")))
        host.extraInjectors += TravelDocumentFragment_GeneratedInjector::class.java
        host.viewModels[TravelDocumentViewModel::class.java] = TravelDocumentViewModel(mockk(relaxed = true) { every { currentBooking } returns booking })
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content,
            TravelDocumentFragment().apply { arguments = bundleOf("holiday_type" to "beach") }).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val adapter = host.findViewById<RecyclerView>(R.id.rvViewDoc).adapter as TravelDocumentAdapter
        assertEquals(listOf(DocData(1, "Mrs Ann Whitfield"), DocData(2, "AnnWhitfield", "passport", "pdf", folder.path + "/passport.pdf")), adapter.list)
        assertEquals("Upload another document", host.findViewById<Button>(R.id.btnChoose).text.toString())
        TravelDocumentClickListener(adapter, 1).onClick(host.findViewById(R.id.rvViewDoc))
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(DocumentViewerActivity::class.java.name, opened.component?.className)
        assertEquals(folder.path + "/passport.pdf", opened.getStringExtra("local_file"))
    }
}
