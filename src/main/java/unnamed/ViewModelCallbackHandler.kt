/*
 * Builds a one-argument callback for four kinds: kind 0 sets a semantics content description from
 * the account view model, kind 1 writes a boolean into a state, kind 2 reloads the hub config, and
 * any other kind handles a web modal's response pair.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import retrofit2.Response

/**
 * Callback whose behaviour depends on [kind]: toast semantics, a boolean state update,
 * a hub config reload, or handling of a web modal response.
 */
fun `ViewModelCallbackHandler`(
    target: Any?,
    kind: Int
): (Any?) -> Unit = { arg: Any? ->
    when (kind) {
        0 -> {
            val model = target as MyJet2AccountViewModel
            val receiver = arg as SemanticsPropertyReceiver
            receiver.contentDescription = model.toastContentDescription
        }
        1 -> {
            val state = target as MutableState<Boolean>
            state.value = arg as Boolean
        }
        2 -> {
            val activity = target as MainActivity
            // A null argument counts as false here, so it triggers the non-database config call.
            if ((arg as Boolean?) == true) {
                activity.mainViewModel.callMyJet2HubConfigFromDB()
            } else {
                activity.mainViewModel.callMyJet2HubConfig()
            }
        }
        else -> {
            val fragment = target as MyJet2WebModalFragment
            val pair = arg as Pair<*, *>
            // Progress is hidden even when the pair holds no response, in which case
            // handleResponse is skipped.
            fragment.hideProgress()
            val response = pair.second as Response<*>?
            if (response != null) {
                // The error body is read as a string, which consumes it; the value is null when
                // there is no error body.
                fragment.handleResponse(
                    false,
                    response.code(),
                    response.errorBody()?.string(),
                    pair.first as String?
                )
            }
        }
    }
}
