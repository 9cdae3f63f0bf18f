/*
 * Chooses one of two jobs by the mode fixed at construction. Mode 0 copies the three address lines
 * of a picked postcode address into the address held in a Compose state. Any other mode converts a
 * dp value to pixels using the captured context.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State
import com.callarix.block_common_models.bookings.PostcodeAddress
import com.urbanairship.android.layout.util.LayoutUtils

/* Lambda */ class AddressCopyOrDpLambda(private val captured: Any?, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (mode) {
        0 -> {
            val addressState = captured as State<PostcodeAddress?>
            val address = it as PostcodeAddress
            // Each assignment uses a safe call, so when the state holds null nothing is copied and
            // the result is still Unit.
            addressState.value?.lineOne = address.lineOne
            addressState.value?.lineTwo = address.lineTwo
            addressState.value?.postTown = address.postTown
            Unit
        }
        else -> LayoutUtils.dpToPx((captured as Context?)!!, it as Int)
    }
}
