/*
 * Fetches a friends-and-family count with a bearer token and stores it in the view model's state,
 * logging any exception instead of rethrowing it.
 */
package unnamed

import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

class FriendFamilyCountLoader(
    val viewModel: MyJet2AccountViewModel,
    val token: String
) {
    suspend fun load() {
        try {
            val count = viewModel.api.getFriendFamilyDetailsData("Bearer $token")
            // The count is written only after the call returns, so a failure leaves the previous
            // value untouched.
            viewModel.friendFamilyCount.value = count
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }
}
