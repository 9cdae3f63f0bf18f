/*
 * Renders the add-booking dialog content. It shows a loader while the fragment's shared
 * busyDialogLoader flag is set, then a top bar, a reference label with an example, a text input
 * and an add button. Caller-owned MutableState holders carry the state: a non-empty textState is
 * shown as the input's error message, and the button raises dialogState and pendingState. The
 * submitted and clearInput flags are acted on during composition, not in click handlers, so their
 * side effects run on every recomposition while those flags stay true. Both paths also reset the
 * static busyDialogLoader flag.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.block_common_models.bookings.Item
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.loader.Jet2CircularProgressIndicator
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.FNFBottomSheetTopBar
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

/**
 * All state holders and callbacks come from the caller, which keeps ownership of them. placeholder
 * is passed as the first argument to Jet2TextInput, to the fragment's submit calls and to the
 * button's non-empty check.
 */
class AddBookingDialogContent(
    val textState: MutableState<String>,
    val dialogState: MutableState<Boolean>,
    val pendingState: MutableState<Boolean>,
    val focusRequester: FocusRequester,
    val item: Item?,
    val fragment: MyJet2BookingsFragment,
    val placeholder: String,
    val defaultText: String,
    val onClose: (Boolean) -> Unit,
    val onToggle: (Boolean) -> Unit,
    val onTextChange: (String) -> Unit,
    val onReset: (Boolean) -> Unit,
    val submitted: Boolean,
    val clearInput: Boolean
) {
    /**
     * Declared as operator invoke so an instance can be called like a composable function from
     * inside another composable scope.
     */
    @Composable
    operator fun invoke() {
        // Main layout column
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Show loading indicator
            if (MyJet2BookingsFragment.busyDialogLoader) {
                // This column sits inside the outer column ahead of the form, so the loader is
                // drawn in addition to the form, not instead of it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Jet2CircularProgressIndicator(stringResource(R.string.loading_message))
                }
            }
            // Top bar
            FNFBottomSheetTopBar(
                item?.linkBooking?.addBookingButtonLabel ?: "",
                0,
                null,
                onClose
            )
            // Content column
            Column(
                modifier = Modifier
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Booking reference label and example
                val label = item?.linkBooking?.bookingRefLabel
                // label and example are read once and reused by both semantics blocks. When both
                // are null, the merged description trims to an empty string, while the visible
                // texts fall back to their defaults.
                val example = item?.linkBooking?.bookingRefExampleText
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true, properties = {
                            contentDescription = "${label.orEmpty()} ${example.orEmpty()}".trim()
                        }),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Falls back to a fixed English label when the item has no link-booking data.
                    Jet2Text(
                        text = label ?: "Booking reference number",
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .fillMaxWidth(),
                        textStyle = localTypography.current.title5
                            .copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight(600),
                                fontFamily =
                                    FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                                letterSpacing = 0.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 20.sp
                            ),
                        color = ColorTokens.slateDark
                    )
                    Jet2Text(
                        text = example ?: "e.g 123456/24H or WSDFG",
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .fillMaxWidth(),
                        textStyle = localTypography.current.bodyNormal
                            .copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                fontFamily =
                                    FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                                letterSpacing = 0.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 20.sp
                            ),
                        color = ColorTokens.slateDark
                    )
                }
                // Text input
                val state = MyJet2BookingsFragment.bookingsModel?.data
                    ?.myJet2BookingsPageByPath?.item
                val errorMap = fragment.buildErrorMessages(state)
                val inputStyle = localTypography.current.bodyLarge
                    .copy(
                        color = ColorTokens.slateBase,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily =
                            FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                        letterSpacing = 0.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    )
                // A non-empty text state holds the error message shown under the input
                val errorText = textState.value
                // Any non-empty textState switches the input to Error: "Invalid" (length 7) gives
                // Error and "" gives Default. The same string is passed below as helperText.
                val inputState = if (textState.value.length > 0) InputState.Error else InputState.Default
                // Each edit first clears dialogState and the error text, so typing removes a shown
                // error. It then forwards the edit. onToggle receives true only for non-empty
                // input, so "" sends false and "AB" sends true.
                Jet2TextInput(
                    placeholder,
                    { text: String ->
                        dialogState.value = false
                        textState.value = ""
                        onToggle(text.isNotEmpty())
                        onTextChange(text)
                    },
                    Modifier
                        .semantics {
                            contentDescription =
                                "${label.orEmpty()} ${example.orEmpty()} ${textState.value}".trim()
                        },
                    inputState = inputState,
                    helperText = errorText,
                    textStyle = inputStyle
                )
                // Clear flags while an error message is shown
                if (textState.value.length > 0) {
                    // These calls sit in the composition body, so they repeat on every
                    // recomposition while an error is shown. The callbacks must tolerate being
                    // called with false many times.
                    onReset(false)
                    onToggle(false)
                }
                // Because submission is handled during composition, the event and the access
                // request are sent again on each recomposition while submitted remains true.
                if (submitted) {
                    // Clears the shared loader flag before handing the reference and
                    // focusRequester to the fragment.
                    MyJet2BookingsFragment.busyDialogLoader = false
                    fragment.sendAddBookingEvent(placeholder)
                    fragment.bookingAccessRequestUI(item, placeholder, focusRequester)
                }
            }
            // Bottom section
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End
            ) {
                // clearInput writes defaultText into textState on every recomposition while the
                // flag is true. Because any non-empty textState is treated as an error, a
                // non-empty defaultText appears as helper text with the input in the Error state.
                if (clearInput) {
                    MyJet2BookingsFragment.busyDialogLoader = false
                    textState.value = defaultText
                }
                // Divider
                Jet2Divider()
                // Add booking button
                Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Falls back to "Add booking" when the item has no button label. The top bar
                    // uses the same field but falls back to "" instead.
                    Jet2Button(
                        text = item?.linkBooking?.addBookingButtonLabel ?: "Add booking",
                        onClick = {
                            if (!submitted && placeholder.isNotEmpty()) {
                                // The click does nothing once submitted is true or when
                                // placeholder is empty. Otherwise it clears any error and raises
                                // dialogState and pendingState for the caller to act on.
                                textState.value = ""
                                dialogState.value = true
                                pendingState.value = true
                            }
                        },
                        buttonType = ButtonType.Primary,
                        hasTrailingIcon = false,
                        hasLeadingIcon = false,
                        iconOnly = false,
                        buttonState = ButtonState.None,
                        showIndicator = false
                    )
                }
            }
        }
    }
}
