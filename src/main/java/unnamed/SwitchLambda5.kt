/*
 * One function object serves three unrelated single-argument callbacks: kind picks the branch, and
 * first and second carry captured values that each branch casts to the types it expects. Kind 0
 * registers a content observer for the show_password system setting and unregisters it on dispose.
 * Kind 1 writes an accessibility description for a booking. Any other kind delegates a Room write
 * of an ApiResponseEntity. If kind and the argument types disagree, a cast throws
 * ClassCastException.
 */
package unnamed

import android.database.ContentObserver
import android.provider.Settings

import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection

import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.flow_roomdb.dao.SmartSearchDao_SmartSearchOldDB_Impl
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

// Shared body of several single-argument lambdas; kind selects which one runs
class SwitchLambda5(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> registerSettingsObserver(arg)
            1 -> describeBooking(arg)
            else -> writeApiResponse(arg)
        }
    }

    private fun registerSettingsObserver(arg: Any?): Any? {
        val resolver = first as ContentResolverForSecureTextField
        val observer = second as ContentObserver
        val scope = arg as DisposableEffectScope
        // With notifyForDescendants false, only changes to this exact setting URI reach the
        // observer.
        resolver.registerContentObserver(Settings.System.getUriFor("show_password"), false, observer)
        // Returning the DisposableEffectResult pairs each registration with an unregister when the
        // effect leaves composition or restarts.
        return scope.onDispose {
            resolver.unregisterContentObserver(observer)
        }
    }

    private fun describeBooking(arg: Any?): Any? {
        val fragment = first as MyJet2BookingsFragment
        val booking = second as MyJet2Bookings
        val receiver = arg as SemanticsPropertyReceiver
        val bookingDestination = MyJet2BookingsFragment.getDestinationLabel(booking)
        // Spell the reference out character by character for screen readers
        val spacedReference = booking.reference.toCharArray().joinToString(" ") { it.toString() }
        // This is an exact, case-sensitive match, so every other type value reads as a holidays
        // booking.
        val bookingType = if (booking.type == "Jet2") {
            fragment.getString(R.string.jet2_booking)
        } else {
            fragment.getString(R.string.jet2holidays_booking)
        }
        // The result has the shape "<destination> <type> <summary>, Booking ref: A B 1 2".
        receiver.contentDescription = StringBuilder()
            .append(bookingDestination)
            .append(" ")
            .append(bookingType)
            .append(" ")
            .append(MyJet2BookingsFragment.formatBookingSummary(booking))
            .append(", Booking ref: ")
            .append(spacedReference)
            .toString()
        return Unit
    }

    private fun writeApiResponse(arg: Any?): Any? {
        // Every kind other than 0 and 1 lands here, including negative values, and the branch
        // returns whatever the DAO write returns.
        return SmartSearchDao_SmartSearchOldDB_Impl.writeApiResponse(
            first as SmartSearchDao_SmartSearchOldDB_Impl,
            second as ApiResponseEntity,
            arg as SQLiteConnection
        )
    }
}
