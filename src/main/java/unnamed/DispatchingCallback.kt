/*
 * Routes one-argument callbacks from several screens and data layers through a single class:
 * caseIndex picks a branch of invoke, target is cast to the type that branch needs, and the invoke
 * argument is cast to that branch's input. The branches merge pending channel mutations into
 * audience overrides, update airport and destination views, keep the first value written to a
 * state, place a layout child, pick a screen from bookings and boarding passes, count rich push
 * rows, close an empty recent-search screen and toggle a busy dialog. A target or argument of the
 * wrong type throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.BoardingPassData
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_smart_search.ui.activity.RecentSearchActivity
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.urbanairship.audience.AudienceOverrides
import com.urbanairship.channel.AttributeMutation
import com.urbanairship.channel.ChannelBatchUpdateManager
import com.urbanairship.channel.SubscriptionListMutation
import com.urbanairship.channel.TagGroupsMutation
import java.util.Locale

/**
 * Single callback class shared by several call sites; [caseIndex] selects which
 * behaviour runs and [target] is the object that behaviour works on.
 */
class DispatchingCallback(
    val caseIndex: Int,
    val target: Any
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Collects all pending channel updates into a single set of audience overrides
            val manager = target as ChannelBatchUpdateManager
            val tags = ArrayList<TagGroupsMutation>()
            val attributes = ArrayList<AttributeMutation>()
            val subscriptions = ArrayList<SubscriptionListMutation>()
            for (update in manager.a()) {
                // Null mutation lists on an update are skipped, and non-null ones are appended in
                // update order.
                update.a?.let { tags.addAll(it) }
                update.b?.let { attributes.addAll(it) }
                update.c?.let { subscriptions.addAll(it) }
            }
            // Each empty list becomes null, so with no pending mutations all three override fields
            // are null.
            AudienceOverrides.Channel(
                tags.ifEmpty { null },
                attributes.ifEmpty { null },
                subscriptions.ifEmpty { null }
            )
        }
        1 -> {
            val activity = target as DepartureActivity
            val airports = p1 as List<String?>
            activity.activityDepartureBinding.rgAirports.visibility = View.VISIBLE
            // The radio group is shown on every call, but the list is replaced only while the UK
            // airports option is checked.
            if (activity.activityDepartureBinding.rbUkAirports.isChecked) {
                activity.showAirportList(airports)
            }
            Unit
        }
        2 -> {
            val fragment = target as FlightsTabFragment
            // If the view binding is null, the safe calls turn the assignment into a no-op.
            val destination = p1 as CharSequence
            (fragment.getViewBinding() as FlightsTabFragmentBinding?)
                ?.outBoundItem
                ?.txtFlightTo
                ?.text = destination
            Unit
        }
        3 -> {
            val state = target as MutableState<String?>
            val value = p1 as String?
            if (state.value == null) {
                state.value = value
            }
            Unit
        }
        4 -> {
            val placeable = target as Placeable
            val scope = p1 as Placeable.PlacementScope
            with(scope) {
                // Places the child at the parent's origin; place can only be called inside the
                // placement scope, which is why the with block is needed.
                placeable.place(0, 0)
            }
            Unit
        }
        5 -> {
            val activity = target as MainActivity
            val boardingPasses = p1 as List<BoardingPassData>
            val provider = BookingProvider
            // The branch depends on booking count N and pass count P: N=1 with P=1 compares
            // references, N=0 with P=1 opens that pass, N=0 with P>1 opens the pass list, N>=2 or
            // any remaining P>=1 takes the welcome-home check, and only N=0 or 1 with P=0 reach
            // the final branch.
            if (provider.getAllBooking().size == 1 && boardingPasses.size == 1) {
                // The saved reference is trimmed and both sides are uppercased with Locale.ROOT,
                // so " ab12 " matches "AB12"; a null saved reference never matches and falls
                // through to the list.
                val savedReference = provider.getAllBooking()[0].bookingReference
                    ?.trim()
                    ?.uppercase(Locale.ROOT)
                val scannedReference = boardingPasses[0].bookingId.uppercase(Locale.ROOT)
                if (savedReference == scannedReference) {
                    activity.mainActivityController.openBoardingPassFlow(boardingPasses[0].bookingId)
                } else {
                    activity.mainActivityController.openAllBoardingPass()
                    activity.navigationAction = "showBoardingPasses"
                }
            } else if (provider.getAllBooking().isEmpty() && boardingPasses.size == 1) {
                activity.mainActivityController.openBoardingPassFlow(boardingPasses[0].bookingId)
            } else if (provider.getAllBooking().isEmpty() && boardingPasses.size > 1) {
                activity.mainActivityController.openAllBoardingPass()
                activity.navigationAction = "showBoardingPasses"
            } else if (!provider.getAllBooking().isEmpty() && provider.getAllBooking().size != 1 ||
                !boardingPasses.isEmpty()
            ) {
                // Bookings are never empty here, because N=0 with P>=1 was handled above and N=0
                // with P=0 fails this test, so index 0 exists.
                if (activity.checkAllBookingsWelcomeHome(provider.getAllBooking())) {
                    val bundle = Bundle()
                    bundle.putString(
                        "CurrentHolidayType",
                        provider.getAllBooking()[0].holidayType.holidayName
                    )
                    bundle.putString("booking_ref", provider.getAllBooking()[0].bookingReference)
                    bundle.putBoolean("Trade_booking", provider.getAllBooking()[0].isTradeBooking)
                    activity.mainActivityController.navigateTo(
                        com.callarix.holidays.R.id.noBoardingPassFragment,
                        bundle
                    )
                } else {
                    activity.mainActivityController.openAllBoardingPass()
                    activity.navigationAction = "showBoardingPasses"
                }
            } else {
                val bundle = Bundle()
                if (provider.getAllBooking().size == 1) {
                    bundle.putString(
                        "CurrentHolidayType",
                        provider.getAllBooking()[0].holidayType.holidayName
                    )
                    bundle.putString("booking_ref", provider.getAllBooking()[0].bookingReference)
                    bundle.putBoolean("Trade_booking", provider.getAllBooking()[0].isTradeBooking)
                } else {
                    // With no booking, the no-pass screen gets the Flight holiday type and no
                    // booking reference.
                    bundle.putString("CurrentHolidayType", HolidayType.Flight.holidayName)
                }
                activity.mainActivityController.navigateTo(
                    com.callarix.holidays.R.id.noBoardingPassFragment,
                    bundle
                )
            }
            Unit
        }
        6 -> {
            val timestamp = target as String
            val connection = p1 as SQLiteConnection
            // Counts rows that are not deleted and whose expiration is null or not before the
            // bound timestamp, with both sides compared through SQLite datetime().
            val statement = connection.prepare(
                "SELECT COUNT(*) FROM richpush WHERE (expiration_timestamp IS NULL OR datetime(expiration_timestamp) >= datetime(?)) AND deleted = 0"
            )
            try {
                statement.bindText(1, timestamp)
                // A query that yields no row gives 0, and the finally block closes the statement
                // even if binding or stepping throws.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        7 -> {
            val activity = target as RecentSearchActivity
            // An empty list returns RESULT_OK with a boolean extra keyed by a string resource and
            // finishes, yet the adapter is still updated afterwards.
            if (activity.viewModel.getRecentViewList().isEmpty()) {
                val intent = Intent()
                intent.putExtra(
                    activity.getString(com.callarix.ui_smart_search.R.string.no_recent_searches),
                    true
                )
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            activity.recentSearchAdapter.updateSearchDataAdapter(activity.viewModel.getRecentViewList())
            Unit
        }
        else -> {
            // Reached by any caseIndex other than 0 to 7; true shows the dialog and false
            // dismisses it.
            val fragment = target as WebViewFragment
            if (p1 as Boolean) {
                fragment.busyDialog!!.show()
            } else {
                fragment.busyDialog!!.dismiss()
            }
            Unit
        }
    }
}
