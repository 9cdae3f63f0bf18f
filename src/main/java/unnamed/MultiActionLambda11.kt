/*
 * Runs one of several small callbacks chosen by kind, and each case casts payload and input to the
 * types it needs. The cases are an Airship ready notice, merging boarding passes into a fragment's
 * booking list, hiding a sheet, rewrapping a Throwable, setting a duration content description,
 * copying an automation schedule and building a LazyListState. Any kind other than 0 to 5 takes
 * the last case.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.toSingleAppBooking
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import com.urbanairship.Airship
import com.urbanairship.automation.AutomationSchedule
import com.urbanairship.iam.InAppMessage
import com.urbanairship.json.JsonValue
import java.lang.reflect.Constructor

class MultiActionLambda11 (val payload: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when(kind) {
        0 -> { (payload as Airship.OnReadyCallback).onAirshipReady(input as Airship); Unit }
        // Observers are removed first, so later emissions of boardingPasses no longer reach this
        // fragment.
        1 -> { val fragment = (payload as BookingSummaryFragment); val bookings = input as List<*>?
                    fragment.bookingsViewModel.boardingPasses.removeObservers(fragment)
                    // A null or empty list changes nothing beyond removing the observers.
                    if (!bookings.isNullOrEmpty()) {
                        bookings.forEach { pass ->
                            val newBooking = (pass as BoardingPassData).toSingleAppBooking()
                            var existing: SingleAppBooking? = null

                            val list = fragment.bookingsViewModel.bookingList.value

                            if (list != null) {
                                for (oldBooking in list) {
                                    // References are compared after trimming, so "AB12 " matches
                                    // "AB12". Two null references also match, and the first match
                                    // wins.
                                    if (oldBooking.bookingReference?.trim() == newBooking.bookingReference?.trim()) {
                                        existing = oldBooking
                                        break
                                    }
                                }
                            }

                            val boardingPassesCount =
                                fragment.bookingsViewModel.getBoardingPassCount(pass as BoardingPassData)

                            // A new booking gets the non-list view type and is appended to the
                            // live list, and if the list value is null the add is skipped. An
                            // existing booking only has its pass count refreshed.
                            if (existing == null) {
                                newBooking.viewType = "non booking list view"
                                newBooking.boardingPassCount = boardingPassesCount
                                fragment.bookingsViewModel.bookingList.value?.add(newBooking)
                            } else {
                                existing!!.boardingPassCount = boardingPassesCount
                            }
                        }
                        // The adapter is refreshed once, after every pass has been merged.
                        fragment.bookingsViewModel.bookingList.value?.let { fragment.bookingAdapter.updateData(it) }
                    }
                    Unit };
        2 -> { val m = (payload as PersonalDetailsViewModel); m.hideSheet(); Unit }
        3 -> { val c = (payload as Constructor<*>); val e = input as Throwable
                    // Builds a Throwable of the constructor's type that carries the same message
                    // and keeps the original as its cause.
                    val created = c.newInstance(e.message) as Throwable
                    created.initCause(e)
                    created }
        // A null payload becomes the text "null" through toString.
        4 -> { val durationStr = (payload as String?); (input as SemanticsPropertyReceiver).contentDescription =
                    "duration ${DateUtils.getFlightDurationAccessibility(durationStr.toString())}"; Unit }
        5 -> { val data = (payload as JsonValue); val local = input as AutomationSchedule
                    val updated = local.copyWith(associatedData = data)
                    val scheduleData = updated.data
                    if (scheduleData is AutomationSchedule.ScheduleData.InAppMessageData) {
                        // The copied schedule's in-app message is marked as coming from remote
                        // data.
                        scheduleData.message.source = InAppMessage.Source.REMOTE_DATA
                    }
                    updated }
        else -> { val loadType = (payload as LazyListPrefetchStrategy); val positions = input as List<*>
                    // The first two list entries become the first visible item index and its
                    // scroll offset, and a shorter list throws.
                    LazyListState((positions[0] as Number).toInt(), (positions[1] as Number).toInt(), loadType) }
    }
}
