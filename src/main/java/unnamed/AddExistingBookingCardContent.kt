/*
 * Renders the card for adding an existing booking: an empty-state heading and subtitle above one
 * secondary button, left-aligned on tablets and centred otherwise. The text comes from the
 * optional card item. Null fields fall back to string resources or fixed English text. On tablets,
 * the button's handler argument is built by BookingsAddActions with onAddBookingClick. On phones,
 * it is built by AddBookingSheetClickHandler with onAddBookingClickFirstServer, the coroutine
 * scope and the bottom-sheet state. Each handler is wrapped in remember, so it is rebuilt only
 * when one of its keys changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.bookings.Item
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import kotlinx.coroutines.CoroutineScope

@Composable
fun AddExistingBookingCardContent(
    myJet2BookingsFragment: MyJet2BookingsFragment,
    addExistingBookingCard: Item?,
    myJet2BookingResponse: MyJet2BookingResponse?,
    onPrimaryAction: (String) -> Unit,
    onSecondaryAction: (String) -> Unit,
    onTertiaryAction: (String) -> Unit,
    onQuatenaryAction: (Boolean) -> Unit,
    onQuinerayAction: (Boolean) -> Unit,
    onSenaryAction: (Int) -> Unit,
    onAddBookingClick: (Boolean) -> Unit,
    onAddBookingClickFirstServer: (CoroutineScope, ModalBottomSheetState) -> Unit,
    coroutineScope: CoroutineScope,
    getMyJet2BottomSheetState: ModalBottomSheetState,
) {
    // This isTablet check, the alignStart flag below and the branch choosing the button layout all
    // use the same test, so alignment and handler always match the device type.
    val alignment = if (myJet2BookingsFragment.isTablet()) {
        Alignment.Start
    } else {
        Alignment.CenterHorizontally
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment
    ) {
        // Heading shown when the response holds no bookings. It falls back to the
        // cant_see_your_booking_title resource when the card or its list title is null.
        val cardContent =
            addExistingBookingCard?.bookingCardList?.title ?: stringResource(
                R.string.cant_see_your_booking_title
            )
        // Heading shown once at least one booking exists.
        val addBookingLabel =
            addExistingBookingCard?.linkBooking?.title ?: stringResource(R.string.add_a_booking_title)
        // Elvis binds tighter than >, so the title test reads (size ?: 0) > 0. A null response
        // gives 0 and cardContent, while three bookings give addBookingLabel.
        Jet2EmptyState(
            title = if (myJet2BookingResponse?.bookingList?.size ?: 0 > 0) addBookingLabel else cardContent,
            subtitle = addExistingBookingCard?.bookingCardList?.description?.plaintext ?: "Add your booking using your booking reference number.",
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp),
            alignStart = myJet2BookingsFragment.isTablet()
        )

        // Tablet branch: the button sits in a start-aligned Row, and fullWidth evaluates to false
        // here.
        if (myJet2BookingsFragment.isTablet()) {
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label becomes an empty string when linkBooking is absent. The remember keys
                // name every value the handler captures, so a new callback or response yields a
                // fresh handler instead of a stale one.
                Jet2Button(
                    addExistingBookingCard?.linkBooking?.addBookingButtonLabel ?: "",
                    remember(
                        myJet2BookingsFragment,
                        onPrimaryAction,
                        onSecondaryAction,
                        onTertiaryAction,
                        onQuatenaryAction,
                        onQuinerayAction,
                        onSenaryAction,
                        myJet2BookingResponse,
                        onAddBookingClick
                    ) {
                        BookingsAddActions(
                            myJet2BookingsFragment,
                            onPrimaryAction,
                            onSecondaryAction,
                            onTertiaryAction,
                            onQuatenaryAction,
                            onQuinerayAction,
                            onSenaryAction,
                            myJet2BookingResponse,
                            onAddBookingClick
                        )
                    },
                    ButtonType.Secondary,
                    false,
                    false,
                    false,
                    trailingIcon = null,
                    leadingIcon = null,
                    buttonState = ButtonState.None,
                    fullWidth = !myJet2BookingsFragment.isTablet()
                )
            }
        } else {
            // Phone branch: a centred Column, where fullWidth evaluates to true because isTablet
            // is false.
            Column(
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // These keys add the scope and sheet state, which only the phone handler receives.
                // onAddBookingClick is not passed on this path.
                Jet2Button(
                    addExistingBookingCard?.linkBooking?.addBookingButtonLabel ?: "",
                    remember(
                        myJet2BookingsFragment,
                        onPrimaryAction,
                        onSecondaryAction,
                        onTertiaryAction,
                        onQuatenaryAction,
                        onQuinerayAction,
                        onSenaryAction,
                        myJet2BookingResponse,
                        onAddBookingClickFirstServer,
                        coroutineScope,
                        getMyJet2BottomSheetState
                    ) {
                        AddBookingSheetClickHandler(
                            myJet2BookingsFragment = myJet2BookingsFragment,
                            onPrimaryAction = onPrimaryAction,
                            onSecondaryAction = onSecondaryAction,
                            onTertiaryAction = onTertiaryAction,
                            onQuatenaryAction = onQuatenaryAction,
                            onQuinerayAction = onQuinerayAction,
                            onSenaryAction = onSenaryAction,
                            myJet2BookingResponse = myJet2BookingResponse,
                            onAddBookingClickFirstServer = onAddBookingClickFirstServer,
                            coroutineScope = coroutineScope,
                            getMyJet2BottomSheetState = getMyJet2BottomSheetState
                        )
                    },
                    ButtonType.Secondary,
                    false,
                    false,
                    false,
                    trailingIcon = null,
                    leadingIcon = null,
                    buttonState = ButtonState.None,
                    fullWidth = !myJet2BookingsFragment.isTablet()
                )
            }
        }
    }
}
