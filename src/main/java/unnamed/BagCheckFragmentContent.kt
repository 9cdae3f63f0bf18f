/*
 * Builds the bag check-in screen in Compose from a fragment, its view model and several
 * MutableState holders owned by the caller. A top bar sits above a scrolling card of flight and
 * passenger details. A bottom panel appears once any passenger in passengersListState has a
 * checked bag, and which panel is drawn depends on whether the view model reports every passenger
 * checked in. While choosing the panel, the code writes static flags on BagCheckedInFragment and
 * DorvotiaActivity, and the content padding and the loader read those same flags back. Three
 * popups follow the main column, each composed only while its Boolean state is true, and their
 * button handlers are remembered action objects built from the same fragment and states.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.callarix.dorvotia.R
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import com.callarix.ui_dorvotia.utils.ComposeFont
import com.callarix.ui_dorvotia.utils.ComposeUtils

/**
 * The three dialog states and the passenger list state belong to the caller, and this function
 * never assigns their values. It only reads them and passes the holders on to action objects.
 * allCheckedIn and showOneTimeDialog each gate one alert dialog inside the bottom panel, and their
 * callbacks are handed unchanged to the matching action objects.
 */
@Composable
fun BagCheckFragmentContent(
    bagCheckFragment: BagCheckedInFragment,
    allTaggedDialogState: MutableState<Boolean>,
    passengersListState: MutableState<List<Passenger>?>,
    notTaggedDialogState: MutableState<Boolean>,
    exitDialogState: MutableState<Boolean>,
    allCheckedIn: Boolean,
    noMoreAllowanceCallback: (Boolean) -> Unit,
    showOneTimeDialog: Boolean,
    oneTimeDialogCallback: (Boolean) -> Unit,
    innerPadding: PaddingValues,
) {
    // The view model is fetched from the fragment on every composition and shared by the top bar,
    // the check-in test and every alert dialog below.
    val model = bagCheckFragment.getDorvoTiaViewModel()

    Column(
        modifier = Modifier.padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered with no keys, so one ClearCallback instance is kept for as long as this
        // Column stays in composition. It is passed as the back click handler while showBackButton
        // is false.
        val clearPerformed = remember { ClearCallback(2) }

        // Memoize top bar close action; it is recreated only when the fragment changes
        val closeAction = remember(bagCheckFragment) {
            // Only bagCheckFragment is a key, so the action keeps the four state holders it
            // received on first composition. New holders passed in later with the same fragment
            // would not reach it.
            BagCheckedInCloseAction(
                bagCheckFragment,
                allTaggedDialogState,
                passengersListState,
                notTaggedDialogState,
                exitDialogState
            )
        }

        // Back and close clicks go to the two remembered handlers above, so recompositions hand
        // the bar the same handler instances rather than fresh lambdas.
        ComposeUtils.DorvotiaTopBar(
            showCloseButton = true,
            showBackButton = false,
            onBackClick = clearPerformed,
            onCloseClick = closeAction,
            mFirebaseAnalyticsHelper = bagCheckFragment.firebaseAnalyticsHelper,
            dorvotiaViewModel = model
        )

        // This Box stacks the scrolling content and the bottom panel, with the panel aligned to
        // BottomCenter over the content. The inner Box's bottom padding reads the static flags
        // before they are assigned further down in this function. With visible false the padding
        // is 0. With visible and isAllCheckedIn it is 212, which is 20 more than the 192-high
        // panel. Otherwise it is 133, again 20 more than the 113-high panel.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Start),
            contentAlignment = Alignment.TopStart
        ) {
            // Content area, leaving room at the bottom for the status panel
            Box(
                modifier = Modifier
                    .padding(
                        bottom =
                            if (!BagCheckedInFragment.visible) ComposeDimen.dp_0
                            else if (BagCheckedInFragment.isAllCheckedIn) ComposeDimen.dp_212
                            else ComposeDimen.dp_133
                    )
                    .fillMaxSize()
                    .shadow(elevation = ComposeDimen.dp_4, shape = RectangleShape)
                    .align(Alignment.TopCenter)
                    .background(colorResource(id = com.callarix.block_widget.R.color.selected_grey_background))
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = ComposeDimen.dp_20),
                contentAlignment = Alignment.TopStart
            ) {
                // innerPadding is not applied here, since the outer Column already applies it.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title centres itself with its own align modifier. The card below fills
                    // the width minus 12 on each side, and BagCheckLambda builds its body from the
                    // fragment and the passenger list state.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                start = ComposeDimen.dp_0,
                                top = ComposeDimen.dp_12,
                                end = ComposeDimen.dp_0,
                                bottom = ComposeDimen.dp_0
                            ),
                        text = stringResource(R.string.bag_checked_in),
                        fontSize = ComposeDimen.sp_24,
                        color = colorResource(com.callarix.theme.R.color.single_app),
                        fontWeight = FontWeight(600),
                        fontFamily = ComposeFont.openSansFont,
                    )
                    // The card body draws the flight details above the passenger cards.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ComposeDimen.dp_12,
                                top = ComposeDimen.dp_24,
                                end = ComposeDimen.dp_12,
                                bottom = ComposeDimen.dp_0
                            ),
                        shape = RoundedCornerShape(ComposeDimen.dp_15),
                        border = BorderStroke(
                            ComposeDimen.dp_1,
                            Color.Gray
                        ),
                        elevation = ComposeDimen.dp_1,
                        content = {
                            BagCheckLambda.FragmentContentComposableLambda(bagCheckFragment, passengersListState)()
                        }
                    )
                }
            }

            // The bottom panel is shown once at least one passenger has a checked bag
            BagCheckedInFragment.visible =
                passengersListState.value?.any { it.multipleBagCheckedCount > 0 } == true

            // visible was just set from the passenger list. A null list gives null == true, which
            // is false, and an empty list gives any = false. So the panel appears only when some
            // passenger has multipleBagCheckedCount of at least 1; for example, counts of 0 and 2
            // give true.
            if (BagCheckedInFragment.visible) {
                // The list is read again here, and the null check below keeps
                // isAllPassengersCheckedIn from being called with null.
                val allActivePassengers = passengersListState.value

                // The view model chooses the branch from the whole list. Both branches draw a
                // bottom-aligned panel with different heights, texts and buttons, and they set the
                // three static flags to opposite values.
                if (allActivePassengers != null && model.isAllPassengersCheckedIn(allActivePassengers)) {
                    // All passengers are checked in
                    LaunchedEffect(Unit) {
                        bagCheckFragment.trackImpression(
                            "bag_checkin",
                            "bag_checkin",
                            bagCheckFragment.pageReferral,
                            true
                        )
                    }

                    // atLeastOneBagCheckedIn is true only in the partial branch. It is false
                    // both when every passenger is checked in and when no bag is checked at all.
                    DorvotiaActivity.atLeastOneBagCheckedIn = false

                    // Together with visible, these flags drive the content's bottom padding on the
                    // next composition of this function; true here selects the 212 padding.
                    BagCheckedInFragment.isAllPAXBagTagged = true
                    BagCheckedInFragment.isAllCheckedIn = true

                    // This panel is 192 high and pinned to the bottom of the outer Box. It has the
                    // same shadow and white background as the panel in the other branch.
                    Column(
                        modifier = Modifier
                            .shadow(
                                elevation = ComposeDimen.dp_4,
                                ambientColor = Color(0x40000000),
                                spotColor = Color(0x40000000)
                            )
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(ComposeDimen.dp_192)
                            .background(color = colorResource(R.color.white))
                            .padding(top = ComposeDimen.dp_10),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier.padding(
                                start = ComposeDimen.dp_20,
                                top = ComposeDimen.dp_10,
                                end = ComposeDimen.dp_20,
                                bottom = ComposeDimen.dp_10
                            ),
                            text = stringResource(R.string.successfully_tagged_all_bag),
                            style = TextStyle(
                                color = colorResource(id = R.color.back_text_grey),
                                fontSize = ComposeDimen.sp_16,
                                fontWeight = FontWeight(600),
                                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                                textAlign = TextAlign.Center
                            )
                        )

                        // Keyed on the fragment alone, so the same AllBagsTaggedPrimaryAction
                        // serves every click until the fragment changes.
                        val primaryClick = remember(bagCheckFragment) {
                            AllBagsTaggedPrimaryAction(bagCheckFragment, 0)
                        }
                        // Both buttons in this panel are fixed at 328 by 48 and centred. This one
                        // has the dark blue background with white text, while the one below has a
                        // white background with dark blue text.
                        Button(
                            onClick = primaryClick,
                            modifier = Modifier
                                .padding(
                                    start = ComposeDimen.dp_0,
                                    top = ComposeDimen.dp_0,
                                    end = ComposeDimen.dp_0,
                                    bottom = ComposeDimen.dp_12
                                )
                                .size(ComposeDimen.dp_328, ComposeDimen.dp_48)
                                .align(Alignment.CenterHorizontally),
                            shape = RoundedCornerShape(ComposeDimen.dp_20),
                            border = BorderStroke(
                                ComposeDimen.dp_1,
                                colorResource(id = R.color.button_color)
                            ),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(id = R.color.jet2_dark_blue)
                            )
                        ) {
                            Text(
                                text = stringResource(R.string.go_to_bag_drop),
                                color = Color.White
                            )
                        }

                        // This alert depends on the allCheckedIn parameter, not on the view model
                        // result that chose this branch, so it appears only when both are true.
                        // Its impression is sent once each time the block enters composition.
                        if (allCheckedIn) {
                            LaunchedEffect(Unit) {
                                bagCheckFragment.trackImpression(
                                    "no_more_baggage_allowance",
                                    "no_more_allowance",
                                    bagCheckFragment.pageReferral,
                                    false
                                )
                            }
                            // Remembered with no keys and built with no arguments, so one instance
                            // lasts while this block stays composed.
                            val dismissCallback = remember { NoMoreAllowanceDismissAction() }
                            // noMoreAllowanceCallback is also a key, so a new lambda from the
                            // caller rebuilds the confirm action instead of keeping the old one.
                            val confirmCallback = remember(bagCheckFragment, noMoreAllowanceCallback) {
                                NoMoreAllowanceConfirmAction(bagCheckFragment, noMoreAllowanceCallback)
                            }
                            ComposeUtils.dorvotiaAlertDialog(
                                title = stringResource(R.string.no_more_allowance_title),
                                message = stringResource(R.string.no_more_allowance_msg),
                                positiveText = stringResource(R.string.okay),
                                negativeText = "",
                                onDismiss = dismissCallback,
                                onSuccess = confirmCallback,
                                dorvotiaViewModel = model
                            )
                        }

                        // The secondary action receives the same noMoreAllowanceCallback as the
                        // confirm action above and is rebuilt under the same two keys.
                        val secondaryClick = remember(bagCheckFragment, noMoreAllowanceCallback) {
                            AllBagsTaggedSecondaryAction(bagCheckFragment, noMoreAllowanceCallback, 0)
                        }
                        Button(
                            onClick = secondaryClick,
                            modifier = Modifier
                                .padding(
                                    start = ComposeDimen.dp_0,
                                    top = ComposeDimen.dp_0,
                                    end = ComposeDimen.dp_0,
                                    bottom = ComposeDimen.dp_12
                                )
                                .size(ComposeDimen.dp_328, ComposeDimen.dp_48)
                                .align(Alignment.CenterHorizontally),
                            shape = RoundedCornerShape(ComposeDimen.dp_20),
                            border = BorderStroke(
                                ComposeDimen.dp_1,
                                colorResource(id = R.color.button_color)
                            ),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.White
                            )
                        ) {
                            Text(
                                text = stringResource(R.string.ok_button_text),
                                color = colorResource(id = R.color.jet2_dark_blue)
                            )
                        }
                    }
                } else {
                    // Not all passengers are checked in
                    DorvotiaActivity.atLeastOneBagCheckedIn = true

                    // Setting these false selects the 133 bottom padding on the next composition,
                    // because visible stays true in this branch.
                    BagCheckedInFragment.isAllPAXBagTagged = false
                    BagCheckedInFragment.isAllCheckedIn = false

                    // This panel is 113 high, 79 less than the all-checked panel, and holds one
                    // text and one button.
                    Column(
                        modifier = Modifier
                            .shadow(
                                elevation = ComposeDimen.dp_4,
                                ambientColor = Color(0x40000000),
                                spotColor = Color(0x40000000)
                            )
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(ComposeDimen.dp_113)
                            .background(color = colorResource(R.color.white))
                            .padding(top = ComposeDimen.dp_10),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(
                                    start = ComposeDimen.dp_10,
                                    top = ComposeDimen.dp_10,
                                    end = ComposeDimen.dp_10,
                                    bottom = ComposeDimen.dp_10
                                ),
                            text = stringResource(R.string.finished_tagging_your_luggage),
                            style = TextStyle(
                                color = colorResource(id = R.color.natural_grey),
                                fontSize = ComposeDimen.sp_16,
                                fontWeight = FontWeight(600),
                                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                                textAlign = TextAlign.Center
                            )
                        )

                        // Shown only while the caller passes showOneTimeDialog as true. Its
                        // impression goes out with LaunchedEffect(Unit), so it is sent once per
                        // entry into composition, not on every recomposition.
                        if (showOneTimeDialog) {
                            LaunchedEffect(Unit) {
                                bagCheckFragment.trackImpression(
                                    "are_you_sure_bag_allowance",
                                    "are_you_sure_popup",
                                    bagCheckFragment.pageReferral,
                                    false
                                )
                            }
                            // The strings are resolved in composable scope, as stringResource
                            // requires, and then passed to the dialog as plain text.
                            val title = stringResource(R.string.are_you_sure)
                            val text = stringResource(R.string.it_looks_like)
                            val confirmText = stringResource(R.string.yes_button_text)
                            val dismissText = stringResource(R.string.cancel_label_text)
                            // Both action objects for this dialog get the same fragment,
                            // oneTimeDialogCallback and 0. Both are rebuilt when either key
                            // changes.
                            val dismissCallback = remember(bagCheckFragment, oneTimeDialogCallback) {
                                AreYouSureDismissAction(bagCheckFragment, oneTimeDialogCallback, 0)
                            }
                            val confirmCallback = remember(bagCheckFragment, oneTimeDialogCallback) {
                                AreYouSureConfirmAction(bagCheckFragment, oneTimeDialogCallback, 0)
                            }
                            ComposeUtils.dorvotiaAlertDialog(
                                title = title,
                                message = text,
                                positiveText = confirmText,
                                negativeText = dismissText,
                                onDismiss = dismissCallback,
                                onSuccess = confirmCallback,
                                dorvotiaViewModel = model
                            )
                        }

                        // The button's action also receives oneTimeDialogCallback, the same
                        // callback given to the are-you-sure dialog actions above.
                        val finishedClick = remember(bagCheckFragment, oneTimeDialogCallback) {
                            FinishedTaggingAction(bagCheckFragment, oneTimeDialogCallback, 0)
                        }
                        Button(
                            onClick = finishedClick,
                            modifier = Modifier
                                .padding(
                                    start = ComposeDimen.dp_0,
                                    top = ComposeDimen.dp_0,
                                    end = ComposeDimen.dp_0,
                                    bottom = ComposeDimen.dp_10
                                )
                                .size(ComposeDimen.dp_328, ComposeDimen.dp_48)
                                .align(Alignment.CenterHorizontally),
                            shape = RoundedCornerShape(ComposeDimen.dp_20),
                            border = BorderStroke(
                                ComposeDimen.dp_1,
                                colorResource(id = R.color.button_color)
                            ),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.White
                            )
                        ) {
                            Text(
                                text = stringResource(R.string.dialog_ok_iam_done),
                                color = colorResource(id = R.color.jet2_dark_blue)
                            )
                        }
                    }
                }
            } else {
                // With no checked bag, all three flags are cleared, so the next composition pads
                // the content by 0 and no panel is drawn.
                DorvotiaActivity.atLeastOneBagCheckedIn = false

                BagCheckedInFragment.isAllPAXBagTagged = false
                BagCheckedInFragment.isAllCheckedIn = false
            }
        }
    }

    // Setup visibility of the JET2 loader
    ComposeUtils.Jet2PulseIndicator(
        isBusy = BagCheckedInFragment.busyDialogLoader,
    )

    // The impression event below is sent once each time the exit popup enters composition, not on
    // each recomposition while exitDialogState stays true.
    if (exitDialogState.value) {
        // Impression event for the exit popup
        val firebaseAnalyticsHelper = bagCheckFragment.firebaseAnalyticsHelper
        // A missing airport code or booking reference becomes the text "null", so the event always
        // carries a string in these fields.
        val airportCode = model.getCurrentAirportCodeForAnalytics() ?: "null"
        val bookingRef = model.getCurrentBookingRefForAnalytics() ?: "null"
        // These values are read again on each recomposition while the popup is up, but the
        // LaunchedEffect below keeps the values it captured on its first run.
        val checkedInPerPassengerDetails = model.getCheckedInPerPassengerDetails()
        // With no current passenger the tag count falls back to 0. For example, a null
        // currentPassenger sends multipleBagCheckedInCount = 0.
        val bagTagPrintedCount = BagCheckedInFragment.selectedPassenger?.bagTagPrintedCount ?: 0
        // If this returns null, the event below sends the text "null" as availability.
        val availableBagTagged = model.getAvailableBagTaggedIEPageClick(true)
        // pageReferral is the fixed text bag_checkin here, while the trackImpression calls
        // elsewhere in this function pass bagCheckFragment.pageReferral.
        LaunchedEffect(Unit) {
            firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                "Impression",
                "exit_bag_drop_popup",
                "exit_bag_drop_popup",
                "NULL",
                multipleBagCheckedInCount = bagTagPrintedCount,
                passengerCheckedInDetails = checkedInPerPassengerDetails,
                airportCode = airportCode,
                bookingReference = bookingRef,
                pageReferral = "bag_checkin",
                availability = availableBagTagged ?: "null"
            )
        }

        // This popup shares its title resource and cancel label with the not-tagged popup below;
        // the message and the confirm label differ.
        val title = stringResource(R.string.exit_bag_drop)
        val text = stringResource(R.string.exit_bag_drop_message)
        val confirmText = stringResource(R.string.dialog_yes)
        val dismissText = stringResource(R.string.dialog_cancel)
        // Both handlers get the exitDialogState holder, and both are keyed on the fragment only.
        val dismissCallback = remember(bagCheckFragment) {
            ExitDialogDismissAction(bagCheckFragment, exitDialogState)
        }
        val confirmCallback = remember(bagCheckFragment) {
            ExitDialogConfirmAction(0, bagCheckFragment, exitDialogState)
        }
        ComposeUtils.dorvotiaAlertDialog(
            title = title,
            message = text,
            positiveText = confirmText,
            negativeText = dismissText,
            onDismiss = dismissCallback,
            onSuccess = confirmCallback,
            dorvotiaViewModel = model
        )
    }

    // Exit with tagged passengers dialog
    if (notTaggedDialogState.value) {
        // This trace event is also sent once each time the popup enters composition.
        LaunchedEffect(Unit) {
            // The page name and event name are the same string here. The last argument is false,
            // as in every impression in this function except the all-checked one.
            bagCheckFragment.trackImpression(
                "exit_bag_drop_not_tag_remaining_bags?",
                "exit_bag_drop_not_tag_remaining_bags?",
                bagCheckFragment.pageReferral,
                false
            )
        }

        val title = stringResource(R.string.exit_bag_drop)
        val text = stringResource(R.string.exit_bag_drop_msg_atleast_one_passenger_tagged)
        val confirmText = stringResource(R.string.ok_button_text)
        val dismissText = stringResource(R.string.dialog_cancel)
        // DialogStateAction gets this popup's state holder and 1. With no keys, the first instance
        // built stays for as long as the popup remains composed.
        val dismissCallback = remember { DialogStateAction(notTaggedDialogState, 1) }
        // As with the exit popup, the confirm action gets a 0, the fragment and this popup's own
        // state holder.
        val confirmCallback = remember(bagCheckFragment) {
            NotTaggedDialogConfirmAction(0, bagCheckFragment, notTaggedDialogState)
        }
        ComposeUtils.dorvotiaAlertDialog(
            title = title,
            message = text,
            positiveText = confirmText,
            negativeText = dismissText,
            onDismiss = dismissCallback,
            onSuccess = confirmCallback,
            dorvotiaViewModel = model
        )
    }

    // All bags tagged dialog
    if (allTaggedDialogState.value) {
        // No impression is sent for this popup, unlike the exit and not-tagged popups. Its title
        // reuses the go-to-bag-drop label from the all-checked panel's primary button.
        val title = stringResource(R.string.go_to_bag_drop)
        val text = stringResource(R.string.exit_bag_drop_msg_all_bag_tagged)
        val confirmText = stringResource(R.string.dialog_ok_iam_done)
        val dismissText = stringResource(R.string.dialog_cancel)
        // Both actions take the same 0, fragment and allTaggedDialogState and differ only in
        // class. Each is remembered under the fragment key.
        val dismissCallback = remember(bagCheckFragment) {
            AllTaggedDialogDismissAction(0, bagCheckFragment, allTaggedDialogState)
        }
        val confirmCallback = remember(bagCheckFragment) {
            AllTaggedDialogConfirmAction(0, bagCheckFragment, allTaggedDialogState)
        }
        // The three dialog blocks are separate ifs, so if several of their states are true at
        // once, each composes its own dialog and more than one popup can be in the tree together.
        ComposeUtils.dorvotiaAlertDialog(
            title = title,
            message = text,
            positiveText = confirmText,
            negativeText = dismissText,
            onDismiss = dismissCallback,
            onSuccess = confirmCallback,
            dorvotiaViewModel = model
        )
    }
}
