/*
 * Groups four one-argument callbacks chosen by kind, each casting first and p1 to the types it
 * needs. Kind 0 forwards an IME action to runAction. Kind 1 handles the outcome of a booking
 * delete request on the bookings fragment, and kind 2 stores a Boolean into a MutableState. Any
 * other kind computes the visible text bounds and passes them to translateRootToDestination with
 * the given layout coordinates.
 */
package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.ImeAction
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import retrofit2.Response

class FragmentStateLambda(private val first: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (first as LegacyTextFieldState).q.runAction(p1 as ImeAction)
        1 -> {
                val fragment = first as MyJet2BookingsFragment

                // p1 pairs the booking number, which must be a String, with a Retrofit response
                // that may be null.
                val (bookingNumber, response) = p1 as Pair<*, Response<*>?>
                // The access flag is cleared first, so it resets even when there is no response to
                // handle.
                fragment.accessRequested.value = false
                if (response != null) {
                    // errorBody()?.string() consumes the error body stream, so it cannot be read
                    // again afterwards. The first argument is always false from this path.
                    fragment.handleDeleteBookingResult(
                        false,
                        response.code(),
                        response.errorBody()?.string(),
                        bookingNumber as String
                    )
                }
                Unit
            }
        2 -> {
                (first as MutableState<Boolean>).value = p1 as Boolean
                Unit
            }
        else -> {
                val value = first as TextFieldCoreModifierNode
                val rect = (p1 as LayoutCoordinates).let {
                    // Missing bounds fall back to Rect.Zero rather than failing.
                    value.e.derivedVisibleContentBounds ?: Rect.Zero
                }
                // Missing text layout coordinates make error() throw IllegalStateException with
                // this message.
                translateRootToDestination(
                    rect,
                    value.c_3.textLayoutNodeCoordinates ?: error("Required value was null."),
                    p1
                )
            }
    }


}
