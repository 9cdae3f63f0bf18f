package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.callarix.block_common_models.bookings.BookingsRequestAccessModel
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.holidays.ui_myjet2_account.R

// Written from RequestAccessUI's calls: the top bar with the page title and a close button (no analytics), and the
// body drawn by RequestAccessContent2.
@Composable
fun RequestAccessContent(model: BookingsRequestAccessModel?, backClick: (Boolean) -> Unit) {
    TopAppBar(
        title = {
            Jet2Text(
                text = model?.data?.myJet2RequestAccessPageByPath?.item?.pageTitle ?: stringResource(id = R.string.request_access),
                style = LocalTypography.current.bodyLarge
            )
        },
        navigationIcon = {
            IconButton(onClick = { backClick(false) }) {
                Icon(Icons.Filled.Close, stringResource(com.callarix.block_widget.R.string.close_btn))
            }
        },
        backgroundColor = Color.White,
        elevation = ComposeDimen.dp_0,
    )
}

@Composable
fun RequestAccessBody(
    tabletView: Boolean,
    model: BookingsRequestAccessModel?,
    isApiSuccess: MutableState<Boolean>,
    responseCode: Int,
    backClick: (Boolean) -> Unit,
    callBookingAccessReq: () -> Unit,
    setResponseCode: () -> Unit,
    activity: FragmentActivity,
    focusRequester: FocusRequester,
    fillInGaps: MutableState<Boolean>,
    showAlertPopUp: MutableState<Boolean>
) {
    RequestAccessContent2(
        tabletView, model, isApiSuccess, responseCode, backClick, callBookingAccessReq, setResponseCode,
        activity, focusRequester, fillInGaps, showAlertPopUp
    ).invoke(PaddingValues())
}

/** Once the request is recorded the button returns to the bookings; before, it hides the third-party warning, shows
 * the loading button, clears the last response code and sends the request. */
class ReturnClickHandler(
    private val submittedState: MutableState<Boolean>,
    private val onResult: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val onReturn: () -> Unit,
    private val showThirdPartyAlert: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (submittedState.value) {
            onResult(true)
        } else {
            showThirdPartyAlert.value = false
            isLoading.value = true
            onReturn()
            onDismiss()
        }
    }
}

// The tablet button does what the phone button does.
typealias RetryClickHandler = ReturnClickHandler

/** The loading button ignores clicks. */
class LoadingClickHandler : () -> Unit {
    override fun invoke() {}
}
