/*
 * Renders the body of a request-access screen: a scrolling column of description text and alert
 * banners chosen by statusCode, then one primary button at the bottom. Each text comes from the
 * optional content model and falls back to a string resource when any link in its null-safe chain
 * is null. The composable writes to the caller's submittedState and isLoading MutableStates during
 * composition. Those values then pick the button label and whether the phone button shows a
 * loading state. Click handling goes to handler objects built from the same states and callbacks.
 */
package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.callarix.block_common_models.bookings.BookingsRequestAccessModel
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.TabletBottomCTA

/**
 * Takes its inputs as constructor values so that invoke can be called like a composable function.
 * The three MutableState fields are shared with the caller and with the click handlers, so a
 * change made by any one of them is seen by all.
 */
class RequestAccessContent2(
    val constrainWidth: Boolean,
    val requestAccessModel: BookingsRequestAccessModel?,
    val submittedState: MutableState<Boolean>,
    val statusCode: Int,
    val onResult: (Boolean) -> Unit,
    val onDismiss: () -> Unit,
    val onReturn: () -> Unit,
    val activity: FragmentActivity,
    val focusRequester: FocusRequester,
    val showThirdPartyAlert: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>
) {
    /**
     * Stacks a scrolling content column above a button area inside an outer Column, so the two
     * parts share the available height.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column {
            // isTablet is read from a resource, so it follows the device configuration rather than
            // any state held here.
            val isTablet = booleanResource(id = R.bool.isTablet)
            // Chooses one of three layouts. A tablet with constrainWidth gets a fixed width of
            // 778dp. Any other tablet fills the width. A phone fills the width and also takes a
            // weight.
            Column(
                modifier = if (isTablet && constrainWidth) {
                    Modifier
                        .padding(top = 32.dp, start = 32.dp, end = 32.dp)
                        .width(778.dp)
                        .verticalScroll(rememberScrollState())
                } else if (isTablet) {
                    Modifier
                        .padding(top = 32.dp, start = 32.dp, end = 32.dp)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                } else {
                    // weight(1f) makes this column take the height the outer Column has left after
                    // placing the button area, so the button stays at the bottom while the text
                    // scrolls. Weight comes before verticalScroll so the scroll container gets a
                    // bounded height.
                    Modifier
                        .padding(vertical = 24.dp, horizontal = 16.dp)
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Falls back to request_access_desc when the model, data, page, item, pageSubText
                // or plaintext is null. The style replaces bodyLarge's font with a regular 16sp
                // face on a 24sp line height.
                Jet2Text(
                    text = requestAccessModel?.data?.myJet2RequestAccessPageByPath?.item?.pageSubText?.plaintext
                        ?: stringResource(id = R.string.request_access_desc),
                    style = LocalTypography.current.bodyLarge.copy(fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    fontWeight = FontWeight(400),
                    fontSize = 16.sp,
                    lineHeight = 24.sp),
                    color = ColorTokens.slateBase
                )

                // The third-party warning needs both the caller's showThirdPartyAlert flag and the
                // is_third_party_booking preference. The preference is read with false as its
                // default, so an unset preference hides the warning.
                if (showThirdPartyAlert.value) {
                    if (SharedPrefUtils.getPref("is_third_party_booking", false)) {
                        val thirdPartyDescription =
                            requestAccessModel?.data?.myJet2RequestAccessPageByPath?.item?.warningBookingViaThirdPartyMessage?.plaintext
                                ?: stringResource(id = R.string.request_access_third_party_info_message)
                        // The gap above each alert follows ResourceUtils.isTablet: 24dp on
                        // tablets, 16dp on phones.
                        Spacer(modifier = Modifier.height(if (ResourceUtils.isTablet) 24.dp else 16.dp))
                        // The alert row carries focusRequester and is focusable, so the caller can
                        // request focus on the alert once it is shown.
                        Row(
                            modifier = Modifier.focusRequester(focusRequester).focusable(true)
                                .semantics {
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Jet2Alert(
                                null,
                                message = thirdPartyDescription,
                                alertType = AlertType.WarningAlert
                            )
                        }
                    }
                }
                // A 200 status shows the success alert and sets submittedState to true, which
                // switches the button below from the request label to the return label.
                if (statusCode == 200) {
                    val successDescription =
                        requestAccessModel?.data?.myJet2RequestAccessPageByPath?.item?.successVerificationMessage?.plaintext
                            ?: stringResource(id = R.string.request_access_success_desc)
                    submittedState.value = true
                    Spacer(modifier = Modifier.height(if (ResourceUtils.isTablet) 24.dp else 16.dp))
                    Row(
                        modifier = Modifier.focusRequester(focusRequester).focusable(true)
                            .semantics {
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Jet2Alert(
                            null,
                            message = successDescription,
                            alertType = AlertType.SuccessAlert
                        )
                    }
                }
                // Statuses 409, 429 and 500 all show the critical alert, and any other status
                // shows no status alert at all. For 500 the description stays errorOccurredMessage
                // and submittedState is left as it was, so the button can still offer the request
                // again.
                if (statusCode == 409 || statusCode == 429 || statusCode == 500) {
                    var description =
                        requestAccessModel?.data?.myJet2RequestAccessPageByPath?.item?.errorOccurredMessage?.plaintext
                            ?: stringResource(id = R.string.request_access_failure)
                    val tooManyRequestError =
                        requestAccessModel?.data?.myJet2RequestAccessPageByPath?.item?.errorRequestAlreadySentMessage?.plaintext
                            ?: stringResource(id = R.string.request_access_wait_failure)
                    // Here 409 or 429 counts as a request already sent: submittedState becomes
                    // true and the already-sent text replaces the general error. For example, 429
                    // shows errorRequestAlreadySentMessage above the return label.
                    if (statusCode == 409 || statusCode == 429) {
                        submittedState.value = true
                        description = tooManyRequestError
                    }
                    Spacer(modifier = Modifier.height(if (ResourceUtils.isTablet) 24.dp else 16.dp))
                    Row(
                        modifier = Modifier.focusRequester(focusRequester).focusable(true)
                            .semantics {
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Jet2Alert(
                            null,
                            message = description,
                            alertType = AlertType.CriticalAlert
                        )
                    }
                }
            }
            // Both button labels are read from the model's item directly, without plaintext, and
            // each falls back to its own string resource.
            val requestButtonText =
                requestAccessModel?.data?.myJet2RequestAccessPageByPath?.item?.requestAccessButtonLabel
                    ?: stringResource(id = R.string.request_access)
            var returnButtonText =
                requestAccessModel?.data?.myJet2RequestAccessPageByPath?.item?.returnToBookingsButtonLabel
                    ?: stringResource(id = R.string.request_access_return_button_text)
            // One button serves both actions. It shows the request label until submittedState is
            // true, and the return label after a 200, 409 or 429, or after the state was already
            // set earlier.
            if (!submittedState.value) {
                returnButtonText = requestButtonText
            }
            // Tablets place the button in TabletBottomCTA. Phones draw it inline, padded above the
            // system bar inset.
            if (booleanResource(id = R.bool.isTablet)) {
                // A non-zero statusCode means a response is present, so the loading flag is
                // cleared before the button reads it. With statusCode 0, isLoading keeps whatever
                // the caller or a handler last set.
                if (statusCode != 0) {
                    isLoading.value = false
                }
                TabletBottomCTA(
                    returnButtonText,
                    isLoading.value,
                    remember(onResult, onDismiss, onReturn) {
                        RetryClickHandler(
                            submittedState,
                            onResult,
                            onDismiss,
                            onReturn,
                            showThirdPartyAlert,
                            isLoading
                        )
                    }
                )
            } else {
                // Reads the system bar insets from the activity's decor view. getRootWindowInsets
                // returns null when the view is not attached, and the bottom inset then falls back
                // to 0.
                val insets: Insets? = ViewCompat.getRootWindowInsets(activity.window.decorView)
                    ?.getInsets(WindowInsetsCompat.Type.systemBars())
                // Converts the inset from pixels to dp using the current density. For example,
                // 126px at a density of 3.0 gives 42dp.
                val bottomInset = with(LocalDensity.current) { (insets?.bottom ?: 0).toDp() }
                // The two bottom paddings add together, so the button sits 24dp above the system
                // bar inset.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(bottom = bottomInset)
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                ) {
                    // Clears loading on any non-zero statusCode before the branch below reads
                    // isLoading, the same rule the tablet path applies.
                    if (statusCode != 0) {
                        isLoading.value = false
                    }
                    // While loading, the button shows ButtonState.Loading with a handler
                    // remembered once with no keys. Otherwise the full-width button gets a return
                    // handler keyed on the three callbacks, like the tablet handler.
                    if (isLoading.value) {
                        Jet2Button(
                            label = returnButtonText,
                            onClick = remember { LoadingClickHandler() },
                            buttonType = ButtonType.Primary,
                            hasTrailingIcon = false,
                            hasLeadingIcon = false,
                            iconOnly = false,
                            buttonState = ButtonState.Loading
                        )
                    } else {
                        Jet2Button(
                            label = returnButtonText,
                            onClick = remember(onResult, onDismiss, onReturn) {
                                ReturnClickHandler(
                                    submittedState,
                                    onResult,
                                    onDismiss,
                                    onReturn,
                                    showThirdPartyAlert,
                                    isLoading
                                )
                            },
                            buttonType = ButtonType.Primary,
                            hasTrailingIcon = false,
                            hasLeadingIcon = false,
                            iconOnly = false,
                            buttonState = ButtonState.None,
                            fullWidth = true
                        )
                    }
                }
            }
        }
    }
}
