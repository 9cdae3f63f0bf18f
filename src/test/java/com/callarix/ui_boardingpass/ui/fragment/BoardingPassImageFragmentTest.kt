package com.callarix.ui_boardingpass.ui.fragment

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.model.FlightDataItem
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel
import io.mockk.mockk
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class BoardingPassImageFragmentTest {
    // The pass image screen: the stored pass image of the first passenger shows, under "Passenger 1 of 1" and the name.
    @Test
    fun storedPassImageShowsForThePassenger() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        SharedPrefUtils.putPref("is_connected", false)
        File(app.cacheDir, "boarding_pass/ABC123").mkdirs()
        File(app.cacheDir, "boarding_pass/ABC123/ls1annwhitfield.png").outputStream().use {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += BoardingPassImageFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[BoardingPassViewModel::class.java] = BoardingPassViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))
        val passengers = BoardingPassPassengers().apply { add(BoardingPassPassenger(1, "", "Ann", "Whitfield", "", "", "", "Mrs")) }
        val departs = org.joda.time.DateTime(org.joda.time.DateTimeZone.UTC).plusDays(3).toString()
        val flight = FlightDataItem(departureTimeDate = departs, flightId = "LS1", passengers = passengers)
        val fragment = BoardingPassImageFragment().apply {
            arguments = BoardingPassImageFragmentArgs(passengers, flight, "ABC123", "Whitfield", true, "Jet2holidays").toBundle()
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Going out passes", host.findViewById<TextView>(R.id.pageTitle).text.toString())
        assertEquals("Passenger 1 of 1", host.findViewById<TextView>(R.id.txtTabTitle).text.toString())
        assertEquals("Ann Whitfield", host.findViewById<TextView>(R.id.txtPassengerName).text.toString())
        val pages = host.findViewById<ViewPager2>(R.id.vpBoardingPasImage).getChildAt(0) as RecyclerView
        assertEquals(2, pages.adapter?.itemCount)
        val image = pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.ivBoardingPass)
        repeat(100) { if (image.drawable == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertNotNull(image.drawable)
    }
}
