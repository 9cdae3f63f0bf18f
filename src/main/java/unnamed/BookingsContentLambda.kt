/*
 * Draws the add-booking screen: a scrolling area with the booking reference label, example and
 * text input, and a button column below it that starts the add. Every value it shows or changes
 * lives in MutableState holders passed in by the caller, so the text handler, the button action
 * and the effects here all read and write the same text, error, loading and flag states. Typing
 * and the button change those states; on recomposition, an error switches loading and busy off,
 * loading sends the add event and shows the access-request UI, and the busy and modal flags fire
 * one-off effects.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.block_common_models.bookings.Item
import com.callarix.block_widget.R
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.InputType
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

/**
 * Nothing is drawn until invoked; the same state holders are handed on to
 * BookingReferenceTextChangeHandler and AddBookingAction, so writes made there are seen here on
 * the next recomposition.
 */
class BookingsContentLambda(
    private val fragment: MyJet2BookingsFragment,
    private val bottomSheetVisible: MutableState<Boolean>,
    private val bottomSheetHeight: MutableIntState,
    private val scrollState: ScrollState,
    private val item: Item,
    private val bookingsModel: BookingsModel,
    private val closeSource: String,
    private val closeScreen: String,
    private val inputFocusRequester: FocusRequester,
    private val inputText: MutableState<String>,
    private val inputError: MutableState<String>,
    private val inputLoading: MutableState<Boolean>,
    private val addModalOpen: MutableState<Boolean>,
    private val busyFlag: MutableState<Boolean>,
    private val initialInputText: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val addModalState: MutableState<Int>,
    private val bookingsState: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {

    // Screen content; a composable lambda is compiled to a function that also takes the composer and change flags
    private val content: @Composable (PaddingValues) -> Unit = {
        val columnHeightDp =
            if (bottomSheetVisible.value &&
                bottomSheetHeight.intValue > 0
            ) {
                // The sheet's int height is used directly as dp, so a visible sheet of height 300
                // gives 300.dp of bottom padding, keeping the content above the sheet.
                bottomSheetHeight.intValue.dp
            } else {
                // A hidden sheet, or a visible one whose height is still 0, leaves no padding.
                0.dp
            }
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(bottom = columnHeightDp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column only the height left after the unweighted button column
            // below, and verticalScroll lets longer content scroll inside that space rather than
            // pushing the button down.
            val scrollModifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxHeight(0.98f)
                .weight(1f)
                .verticalScroll(scrollState)

            Column(
                modifier = scrollModifier
            ) {
                val linkBooking = item.linkBooking
                val bookingRefLabel = linkBooking.bookingRefLabel
                val bookingRefExampleText = linkBooking.bookingRefExampleText

                // clearAndSetSemantics drops the two texts' own semantics and reads them as one
                // phrase; label "Ref" with example "AB1" is spoken as "Ref, example AB1".
                Column(
                    modifier = Modifier.fillMaxWidth().clearAndSetSemantics {
                        contentDescription = "$bookingRefLabel, example $bookingRefExampleText"
                    }
                ) {
                    val text = bookingRefLabel
                    Jet2Text(
                        text,
                        Modifier
                            .padding(bottom = 4.dp)
                            .fillMaxWidth(),
                        LocalTypography.current.title5.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(
                                Font(R.font.open_sans_regular)
                            ),
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        ),
                        ColorTokens.slateDark
                    )
                    val exampleText = bookingRefExampleText
                    Jet2Text(
                        exampleText,
                        Modifier
                            .padding(bottom = 4.dp)
                            .fillMaxWidth(),
                        LocalTypography.current
                            .bodyNormal
                            .copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(
                                    Font(R.font.open_sans_regular)
                                ),
                                letterSpacing = 0.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 20.sp
                            ),
                        ColorTokens.slateBase
                    )
                }

                val inputValue = inputText.value
                val errorMessage = inputError.value
                // Any non-empty error text selects the error style: "" gives Default, "Invalid"
                // gives Error.
                val inputState = if (inputError.value.length <= 0) InputState.Default else InputState.Error
                // An error is announced politely with the field's label and example
                val textInputModifier = Modifier.semantics {
                    if (inputError.value.isNotEmpty()) {
                        liveRegion = LiveRegionMode.Polite
                        contentDescription = "$bookingRefLabel $bookingRefExampleText Error: ${inputError.value}"
                    }
                }

                // The change handler gets the same loading, text and error holders, so changes it
                // makes come back here as inputValue, inputState and errorText on the next pass.
                Jet2TextInput(
                    inputValue,
                    BookingReferenceTextChangeHandler(
                        inputLoading,
                        inputText,
                        inputError,
                        bookingsModel,
                        fragment
                    ),
                    textInputModifier,
                    type = InputType.TEXT,
                    state = inputState,
                    errorText = errorMessage
                )

                // This runs in an effect, so it is sent once each time addModalOpen becomes true;
                // the flag is then cleared for the next close.
                if (addModalOpen.value) {
                    // Keyed on Unit, the effect runs once while this branch stays in composition;
                    // it starts again only after addModalOpen has gone false and back to true.
                    LaunchedEffect(Unit) {
                        fragment.trackGaEvent(
                            "Click",
                            "close",
                            closeSource,
                            "myjet2_add_bookings",
                            "add_booking_modal",
                            "myjet2_bookings_page",
                            closeScreen
                        )
                        addModalOpen.value = false
                    }
                }

                val currentError = inputError.value
                // Any error text ends the busy and loading phases; busyFlag is cleared here before
                // it is checked further down, so an error also keeps the busy effect from starting
                // in this pass.
                if (currentError.length > 0) {
                    busyFlag.value = false
                    MyJet2BookingsFragment.setStateValue(inputLoading, false)
                }

                // While loading, the busy loader is hidden and the add event is sent with the
                // current text, once in an effect; the request-access link is drawn with the
                // entered reference and focus requester.
                if (inputLoading.value) {
                    // The text is read when the effect starts; edits made while loading stays true
                    // do not send the event again.
                    LaunchedEffect(Unit) {
                        MyJet2BookingsFragment.busyDialogLoader = false
                        fragment.sendAddBookingEvent(inputText.value)
                    }
                    // This call sits outside the effect, so it is made on every recomposition
                    // while loading stays true.
                    fragment.bookingAccessRequestUI(
                        item,
                        inputText.value,
                        inputFocusRequester
                    )
                }
            }

            // This sits in the outer column, outside the scroll area, and runs once per entry into
            // the busy state: it hides the busy loader and copies initialInputText into the error
            // text. If that copy is non-empty, the error branch above clears busyFlag on the next
            // pass.
            if (busyFlag.value) {
                LaunchedEffect(Unit) {
                    MyJet2BookingsFragment.busyDialogLoader = false
                    inputError.value = initialInputText.value
                }
            }

            // wrapContentHeight keeps this column only as tall as the button plus its 60.dp bottom
            // padding, leaving the rest of the height to the weighted scroll column.
            val buttonModifier = Modifier
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, bottom = 60.dp)

            Column(
                modifier = buttonModifier
            ) {
                val buttonText = item.linkBooking.addBookingButtonLabel
                val keyboardCtrl = keyboardController
                // The nullable keyboard controller is passed as is, together with the holders the
                // action may change, including sheet visibility, addModalState and the bookings
                // flag.
                val buttonClickHandler = AddBookingAction(
                    fragment,
                    keyboardCtrl,
                    bookingsModel,
                    inputLoading,
                    inputText,
                    bottomSheetVisible,
                    addModalState,
                    inputError,
                    bookingsState
                )
                val buttonStyle = ButtonType.Primary
                val buttonState = ButtonState.None

                // The three false values are positional arguments of Jet2Button; Primary and
                // ButtonState.None are fixed here, so the button's look does not follow loading or
                // error.
                Jet2Button(
                    buttonText,
                    buttonClickHandler,
                    buttonStyle,
                    false,
                    false,
                    false,
                    buttonState = buttonState
                )
            }
        }
    }

    /**
     * Delegating to the stored content lambda lets an instance be passed wherever a composable
     * taking PaddingValues is expected.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) = content(paddingValues)
}
