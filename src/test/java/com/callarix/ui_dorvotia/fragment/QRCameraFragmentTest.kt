/*
 * Checks how the QR camera screen routes a code that the override service rejects. A dynamic proxy
 * stands in for DorvotiaClientAPI: it answers every call with a 404 and records two of the call's
 * arguments. A booking that departs from LBA in three hours is stored, and the view model
 * validates "1234" until its result is Failure. Only then is the fragment attached, holding that
 * view model and a NavHostController whose fragment and dialog navigators are Recorders. After
 * idling, the test checks the recorded query, the destination reached, the result reset to Idle
 * and the arguments handed to the sheet.
 */
package com.callarix.ui_dorvotia.fragment

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.DepartureAirport
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_context_provider.ContextProvider
import com.callarix.dorvotia.R
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.flow_storage.mapper.convertHolidayListAsSingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_dorvotia.api.DorvotiaClientAPI
import com.callarix.ui_dorvotia.di.DorvotiaAPIImpl
import com.callarix.ui_dorvotia.model.QRValidationResult
import com.callarix.holidays.dorvotiaViewModel
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import com.callarix.holidays.waitUntil
import com.callarix.holidays.text

// A sandbox of its own (the package named is only a key): Compose's main-thread dispatcher is kept per sandbox, and
// after another test's screens it no longer runs this screen's effects.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.callarix.ui_dorvotia.fragment.sandbox"])
class QRCameraFragmentTest {
    // Stands for the fragment and dialog navigators: a destination is entered without building its screen.
    class Recorder(private val name: String) : Navigator<NavDestination>() {
        /**
         * The name becomes the destination's navigator name, so it has to match the name the
         * Recorder is registered under.
         */
        override fun createDestination() = NavDestination(name)
    }

    // A QR code that the kiosk-override service doesn't know (404) opens the bottom sheet as invalid.
    @Test
    fun rejectedQrCodeOpensTheBottomSheetAsInvalid() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        val vm = dorvotiaViewModel()
        var query: List<Any?> = emptyList()
        // Arguments at indices 2 and 3 are kept; the assertion below expects them to be ["LBA",
        // "1234"], the departure airport code and the scanned code.
        vm.dorvotiaAPIImpl = DorvotiaAPIImpl(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DorvotiaClientAPI::class.java)) { _, _, args ->
            query = args.toList().subList(2, 4)
            Response.error<Any>(404, "".toResponseBody())
        } as DorvotiaClientAPI)
        // Three hours ahead, so the booking's flight is still to come; both legs use LBA, so the
        // airport code in the query is LBA whichever leg is read.
        val departs = DateTime.now().plusHours(3)
        fun leg(at: DateTime) = FlightData(departureAirport = DepartureAirport(code = "LBA"),
            localDepartureDateTime = at.text(), localArrivalDateTime = at.plusHours(3).text())
        // departTimeMillis is set by hand to the same instant as the outbound departure.
        BookingProvider.setAllBooking(listOf(BookingData(bookingReference = "ABC1",
            flightSummary = FlightSummary(outbound = leg(departs), inbound = leg(departs.plusDays(7))))
            .apply { departTimeMillis = departs.millis }).convertHolidayListAsSingleAppBooking())

        // What the scanner's result callback does with a detected code; the service answers on an IO thread.
        vm.getKioskOverrideValidateData("1234")
        // The Failure result is in place before the fragment exists, so the fragment acts on a
        // result it finds already set.
        waitUntil(idle = false) { vm.qrValidationResult.value is QRValidationResult.Failure }

        // The screen routes on the result it holds.
        val fragment = QRCameraFragment().apply { arguments = Bundle().apply { putParcelable("passenger", Passenger(firstName = "Ann")) } }
        // Replacing the lazy delegate makes the fragment use this view model rather than building
        // its own.
        QRCameraFragment::class.java.getDeclaredField("dorvoTiaViewModel\$delegate").apply { isAccessible = true }.set(fragment, lazyOf(vm))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder("fragment"))
            navigatorProvider.addNavigator("dialog", Recorder("dialog"))
            // The real graph supplies the IDs; starting at qrCameraFragment lets the screen's
            // action to the sheet resolve.
            setGraph(R.navigation.nav_dorvotia)
            navigate(R.id.qrCameraFragment)
        }
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Makes this controller the one found from the fragment's view.
        Navigation.setViewNavController(fragment.requireView(), nav)
        // Runs the fragment's pending effects, which act on the held Failure.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("LBA", "1234"), query)
        assertEquals(R.id.dorvotiaBottomSheetFragment, nav.currentDestination?.id)
        // After routing, the fragment has set the result back to Idle.
        assertEquals(QRValidationResult.Idle, vm.qrValidationResult.value)
        // The default true means this passes only if KEY_IS_VALID was put into the arguments as
        // false.
        assertFalse(nav.currentBackStackEntry!!.arguments!!.getBoolean("KEY_IS_VALID", true))
        // The passenger from the fragment's own arguments is forwarded to the sheet.
        assertEquals("Ann", nav.currentBackStackEntry!!.arguments!!.getParcelable<Passenger>("passenger")?.firstName)
    }
}
