/*
 * Packs five unrelated single-argument callbacks into one Function1, chosen by the kind given at
 * construction. arg holds the captured value and p1 the call's argument, and each branch casts
 * both to the types it expects, so a mismatched pair fails with ClassCastException. Kind 0 sets a
 * semantics content description. Kind 1 hands a display result to a layout display delegate, and
 * kind 2 copies address lines into a state-held address. Kind 3 loads every flight booking row
 * through a SQLite connection, and any other kind passes a MutableState and a Boolean to
 * MyJet2BookingsFragment.setStateValue. Only kind 3 returns data; the others return Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.bookings.PostcodeAddress
import com.callarix.flow_roomdb.dao.FlightBookingDao_Impl
import com.callarix.flow_roomdb.entity.FlightBookingEntity
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import com.urbanairship.android.layout.analytics.DisplayResult
import com.urbanairship.iam.adapter.layout.AirshipLayoutDisplayDelegate
import kotlin.Result

class ActionDispatcher5(
    private val arg: Any,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {


        // The branch is fixed per instance, because kind never changes after construction; the
        // same instance always runs the same branch for every call.
        return when (kind) {
            0 -> {

                (p1 as SemanticsPropertyReceiver).contentDescription = arg as String
                Unit
            }
            1 -> {
                val layoutDisplayDelegate = arg as AirshipLayoutDisplayDelegate
                val result = p1 as DisplayResult
                val continuation = layoutDisplayDelegate.g
                // The delegate's value is resumed only when it is non-null and still active. A
                // result that arrives after it has completed or been cancelled is dropped rather
                // than resumed.
                if (continuation != null && continuation.isActive) {
                    continuation.resumeWith(Result.success(result))
                }
                Unit
            }
            2 -> {
                val postcodeAddress = arg as State<PostcodeAddress?>

                val value2 = p1 as PostcodeAddress

                // The state's value is read again before each field and null-checked each time.
                // When the state holds no address, nothing is copied and the incoming address is
                // ignored. Only lineOne, lineTwo and postTown are copied, and they are written
                // into the existing object rather than a new one.
                val obj2 = postcodeAddress.value
                if (obj2 != null) {
                    obj2.lineOne = value2.lineOne
                }

                val obj3 = postcodeAddress.value
                if (obj3 != null) {
                    obj3.lineTwo = value2.lineTwo
                }

                val obj4 = postcodeAddress.value
                if (obj4 != null) {
                    obj4.postTown = value2.postTown
                }
                Unit
            }
            3 -> {
                val flightBookingDao = arg as FlightBookingDao_Impl

                val connection = p1 as SQLiteConnection

                // Rows come back in ascending departureDateTime order; an empty table yields an
                // empty list.
                val toDate =
                    "SELECT * FROM flight_booking_table ORDER BY departureDateTime"

                val prepare = connection.prepare(toDate)
                try {
                    // Indices are looked up once by column name before any row is stepped. Each
                    // lookup throws if the result set lacks that column, so a renamed column fails
                    // before any row is read.
                    val columnIndexOrThrow =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bookingReference")
                    val columnIndexOrThrow2 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "surName")
                    val columnIndexOrThrow3 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dateOfTravel")
                    val columnIndexOrThrow4 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "scid")
                    val columnIndexOrThrow5 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bookingType")
                    val columnIndexOrThrow6 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lastApiCallTime")
                    val columnIndexOrThrow7 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "passengers")
                    val columnIndexOrThrow8 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "flights")
                    val columnIndexOrThrow9 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "departureDateTime")
                    val columnIndexOrThrow10 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "currencyCode")
                    val columnIndexOrThrow11 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "totalCost")
                    val columnIndexOrThrow12 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bookingStoredTime")
                    val columnIndexOrThrow13 =
                        SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bookingCategory")
                    val arrayList = ArrayList<FlightBookingEntity>()
                    while (prepare.step()) {
                        // bookingReference, surName, dateOfTravel, scid and bookingCategory are
                        // read without an isNull check, while every other column maps SQL NULL to
                        // a Kotlin null.
                        val string = prepare.getText(columnIndexOrThrow)
                        val string2 = prepare.getText(columnIndexOrThrow2)
                        val string3 = prepare.getText(columnIndexOrThrow3)
                        val string4 = prepare.getText(columnIndexOrThrow4)
                        val string5 =
                            if (prepare.isNull(columnIndexOrThrow5)) null else prepare.getText(
                                columnIndexOrThrow5
                            )
                        val valueOf =
                            if (prepare.isNull(columnIndexOrThrow6)) null else prepare.getLong(
                                columnIndexOrThrow6
                            )
                        // Each converter on the DAO receives null when its column is NULL, so the
                        // converter decides what a missing passengers, flights or departure value
                        // becomes.
                        val fromString = flightBookingDao.passengerDetailConverter.fromString(
                            if (prepare.isNull(
                                    columnIndexOrThrow7
                                )
                            ) null else prepare.getText(
                                columnIndexOrThrow7
                            )
                        )

                        val fromString2 = flightBookingDao.flightsBookingDataConverter.fromString(
                            if (prepare.isNull(
                                    columnIndexOrThrow8
                                )
                            ) null else prepare.getText(
                                columnIndexOrThrow8
                            )
                        )
                        val date = flightBookingDao.dateConverter.toDate(
                            if (prepare.isNull(
                                    columnIndexOrThrow9
                                )
                            ) null else prepare.getLong(
                                columnIndexOrThrow9
                            )
                        )
                        arrayList.add(
                            FlightBookingEntity(
                                bookingReference = string,
                                surName = string2,
                                dateOfTravel = string3,
                                scid = string4,
                                bookingType = string5,
                                lastApiCallTime = valueOf,
                                passengers = fromString,
                                flights = fromString2,
                                departureDateTime = date,
                                currencyCode = if (prepare.isNull(columnIndexOrThrow10)) null else prepare.getText(
                                    columnIndexOrThrow10
                                ),
                                totalCost = if (prepare.isNull(columnIndexOrThrow11)) null else prepare.getDouble(
                                    columnIndexOrThrow11
                                ),
                                bookingStoredTime = if (prepare.isNull(columnIndexOrThrow12)) null else prepare.getLong(
                                    columnIndexOrThrow12
                                ),
                                bookingCategory = prepare.getText(columnIndexOrThrow13)
                            )
                        )

                    }
                    // This return leaves invoke directly with the list, and the finally block
                    // still runs first.
                    return arrayList

                } finally {
                    // Closing in finally releases the prepared statement even when a column
                    // lookup, a step or a converter throws.
                    prepare.close()

                }
            }
            else -> {

                // Any kind outside 0 to 3 lands here, not only 4.
                val mutableState4 = arg as MutableState<Boolean>

                val value4 = p1 as Boolean

                MyJet2BookingsFragment.setStateValue(mutableState4, value4)
                Unit
            }
        }
    }
}
