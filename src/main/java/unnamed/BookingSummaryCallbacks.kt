/*
 * Bundles five unrelated callbacks behind one Function1, picked by the kind given at construction:
 * resuming a banner display, filling a booking list screen, reading dependent work ids from a
 * SQLite table, building a throwable through a reflective constructor, and writing a Boolean into
 * Compose state. Both target and value are cast unchecked to the types each branch expects, so a
 * mismatched pair throws ClassCastException. Branches 2 and 3 return a value; the others return
 * Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.sqlite.SQLiteConnection

import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.ui_myjet2_account.compose_ui.setStateValue
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import com.urbanairship.android.layout.analytics.DisplayResult
import com.urbanairship.iam.adapter.banner.BannerDisplayDelegate

import java.lang.reflect.Constructor

import kotlinx.coroutines.internal.ExceptionsConstructorKt

/**
 * Runs one of several callbacks, selected by [kind], against [target].
 */
class BookingSummaryCallbacks(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val delegate = target as BannerDisplayDelegate
                val result = value as DisplayResult
                // displayContinuation is nullable, so when no display is waiting the result is
                // dropped without error.
                delegate.displayContinuation?.resumeWith(Result.success(result))
                return Unit
            }
            1 -> {
                val fragment = target as BookingSummaryFragment
                val bookings = value as ArrayList<SingleAppBooking>?
                if (fragment.screenType == "showViewHolidayDocs" && !bookings.isNullOrEmpty()) {
                    // removeAll changes the list passed in as value, so the caller's list loses
                    // the bookings matched by either predicate.
                    bookings.removeAll(HolidayDocsBookingFilter(0))
                    bookings.removeAll(HolidayDocsExtraBookingFilter(0))
                }
                if (fragment.screenType == "showBoardingPasses" && !bookings.isNullOrEmpty()) {
                    // The boarding pass screen removes bookings with a single predicate instead of
                    // two.
                    bookings.removeAll(BoardingPassBookingFilter(1))
                }
                fragment.bookingList = bookings
                // A null or emptied list is swapped for a fresh empty ArrayList, so bookingList is
                // non-null from here on, which the !! below relies on.
                if (bookings.isNullOrEmpty()) {
                    fragment.bookingList = ArrayList()
                }
                // Tablets get a two-column grid and phones a single column; isTablet true gives
                // spanCount 2.
                val spanCount = if (Utils.isTablet(fragment.requireContext())) 2 else 1
                val layoutManager = GridLayoutManager(fragment.requireContext(), spanCount)
                if (fragment.screenType == "showBoardingPasses") {
                    // Request boarding passes, then observe them
                    fragment.bookingsViewModel.loadBoardingPasses()
                    // The observer is tied to the view lifecycle owner, so it is bound to the
                    // fragment's view rather than the fragment itself.
                    fragment.bookingsViewModel.boardingPasses
                        .observe(fragment.viewLifecycleOwner, Observer(BoardingPassesObserverAction(fragment, 1)))
                    // All RecyclerView setup is skipped when the binding is null.
                    val binding = fragment.viewBinding
                    if (binding != null) {
                        binding.rvBookings.layoutManager = layoutManager
                        binding.rvBookings.itemAnimator = DefaultItemAnimator()
                        binding.rvBookings.setHasFixedSize(true)
                        binding.rvBookings.adapter = fragment.bookingAdapter
                        // Here updateData runs only for a non-empty list, while the other branch
                        // also passes an empty one.
                        if (!fragment.bookingList.isNullOrEmpty()) {
                            fragment.bookingAdapter.updateData(fragment.bookingList!!)
                        }
                    }
                } else {
                    val binding = fragment.viewBinding
                    if (binding != null) {
                        binding.rvBookings.layoutManager = layoutManager
                        binding.rvBookings.itemAnimator = DefaultItemAnimator()
                        binding.rvBookings.setHasFixedSize(true)
                        binding.rvBookings.adapter = fragment.bookingAdapter
                        fragment.bookingAdapter.updateData(fragment.bookingList!!)
                    }
                }
                return Unit
            }
            2 -> {
                val prerequisiteId = target as String
                val connection = value as SQLiteConnection
                // Selects every work_spec_id whose dependency row names the given prerequisite id.
                val statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                return try {
                    // Bind indices start at 1, while getText column indices start at 0.
                    statement.bindText(1, prerequisiteId)
                    val workSpecIds = ArrayList<String>()
                    // step returns false once the rows run out, so no matching rows yields an
                    // empty list.
                    while (statement.step()) {
                        workSpecIds.add(statement.getText(0))
                    }
                    workSpecIds
                } finally {
                    // The statement is closed whether binding or stepping succeeds or throws.
                    statement.close()
                }
            }
            3 -> {
                val constructor = target as Constructor<*>
                val cause = value as Throwable
                ExceptionsConstructorKt.a
                // The constructor receives the cause as its only argument; any reflection
                // exception propagates to the caller.
                return constructor.newInstance(cause) as Throwable
            }
            else -> {
                // Any kind other than 0 to 3 lands here.
                setStateValue(target as MutableState<Boolean>, value as Boolean)
                return Unit
            }
        }
    }
}
