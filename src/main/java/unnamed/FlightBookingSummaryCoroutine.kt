/*
 * Fetches the booking summary through mainInteractor, passing generateMD5HASH of the converted
 * client code, booking reference and email joined in that order, then the converted code,
 * reference and email themselves.
 */
package unnamed

import com.callarix.block_common_utils.Utils
import com.callarix.holidays.viewmodel.MainViewModel

internal suspend fun flightBookingSummary(
    mVm: MainViewModel,
    clientCode: String,
    flightBookingRef: String,
    email: String,
) = mVm.mainInteractor.getFlightBookingSummary(
    with(Utils) { Utils.generateMD5HASH(clientCode.convertToUppercase() + flightBookingRef + email) },
    with(Utils) { clientCode.convertToUppercase() },
    flightBookingRef,
    email,
)
