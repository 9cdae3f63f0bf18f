/*
 * Draws one passenger's row on the bag check-in screen with Jetpack Compose: a name line, a
 * baggage status line and a select button. The row's colours, the button's enabled state and the
 * button's height come from the passenger's counts and from the fragment's view model check-in
 * status. After the row is drawn, the code reads shared static state on BagCheckedInFragment and
 * DorvotiaActivity. If the passenger API flag is set, it clears the flag and navigates to the
 * weigh-your-bag step for the selected passenger. That step only happens when that flag was set
 * before this card recomposes.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.fragment.NavHostFragment
import com.callarix.dorvotia.R
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import com.callarix.ui_dorvotia.utils.DorvotiaUtils
import com.callarix.ui_dorvotia.utils.ComposeFont

/**
 * allBagsTagged and isBagCheckInStep choose which branch builds the baggage label. passengerIndex
 * is zero-based and is only used for the button's label.
 */
class PassengerCardContent2(
    private val passenger: Passenger,
    private val fragment: BagCheckedInFragment,
    private val allBagsTagged: Boolean,
    private val isBagCheckInStep: Boolean,
    private val passengerIndex: Int,
) {

    /**
     * Because this is an invoke operator, callers draw the card by calling the instance like a
     * function. The view model's bag check-in status is queried again for every colour and for the
     * enabled state, so all of them use the value current at composition.
     */
    @Composable
    operator fun invoke() {
        run {
            // The row is at least 60dp and at most 150dp high. Inside it, the label column has
            // weight 1 and the button area has weight 0.4, so the space splits about 71% to 29%.
            // The button's own width limits then apply on top of that split.
            Row(
                modifier = Modifier
                    .heightIn(min = ComposeDimen.dp_60, max = ComposeDimen.dp_150)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            start = ComposeDimen.dp_0,
                            top = ComposeDimen.dp_0,
                            end = ComposeDimen.dp_0,
                            bottom = ComposeDimen.dp_0,
                        )
                        .weight(1f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Title, first name and last name are passed to the formatter with
                    // single-space separators between them.
                    val passengerNameLabel = PassengerNameFormatter.concat(
                        passenger.title,
                        " ",
                        passenger.firstName,
                        " ",
                        passenger.lastName,
                    )
                    // The name is kept to one line and is cut with an ellipsis when too long. Its
                    // colour is single_app until the view model reports the passenger's bags as
                    // checked in, and background_select_btn after that.
                    Text(
                        text = passengerNameLabel,
                        modifier = Modifier
                            .run {
                                padding(
                                    start = ComposeDimen.dp_12,
                                    top = ComposeDimen.dp_0,
                                    end = ComposeDimen.dp_0,
                                    bottom = ComposeDimen.dp_0,
                                )
                            }
                            .wrapContentSize()
                            .semantics(
                                mergeDescendants = false,
                                properties = remember(passenger) { PassengerSemanticsAction(passenger, 0) },
                            ),
                        color = if (!fragment.getDorvoTiaViewModel().isPassengerBagCheckedIn(passenger)) colorResource(com.callarix.theme.R.color.single_app) else colorResource(R.color.background_select_btn),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = ComposeFont.openSansFont,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    val totalBags = passenger.totalBagsCount
                    val multipleBagsCheckedIn = passenger.multipleBagCheckedCount
                    val tagged = passenger.isIEBaggageTagged
                    // Both allowances come from the view model as decimals and are converted to
                    // Int before they are put into the format strings. baggageAllowance is used
                    // for the first bag and ieAllowance only for the second bag's line.
                    val baggageAllowance = DorvotiaUtils.decimalToInt(fragment.getDorvoTiaViewModel().getPassengerBagAllowanceBrandWise()).toInt()
                    val ieAllowance = DorvotiaUtils.decimalToInt(fragment.getDorvoTiaViewModel().getAdditionalBaggageIEAllowance()).toInt()
                    // Outside the bag check-in step, the label describes overall status. Inside
                    // it, only one or two bags get detailed text, and any other count falls back
                    // to the plain baggage string.
                    val baggageCountLabel = when {
                        !isBagCheckInStep -> {
                            when {
                                // This branch comes first, so a passenger with zero bags always
                                // shows no_baggage_allowance, even if they are not checked in.
                                totalBags == 0 -> stringResource(R.string.no_baggage_allowance)
                                !passenger.checkedIn -> stringResource(R.string.baggage_not_available, totalBags, baggageAllowance)
                                // When not all bags are tagged, the label shows complete if every
                                // tag has been printed, or a partial count if some bags are
                                // checked. For example, 3 bags with 2 checked gives
                                // baggage_multiple(2, 3, allowance), while 0 checked gives the
                                // plain baggage string. When allBagsTagged is true, the else
                                // branch always shows complete.
                                !allBagsTagged -> {
                                    if (passenger.bagTagPrintedCount == totalBags) {
                                        stringResource(R.string.bag_tag_complete_copy, totalBags)
                                    } else if (multipleBagsCheckedIn in 1 until totalBags) {
                                        stringResource(R.string.baggage_multiple, multipleBagsCheckedIn, totalBags, baggageAllowance)
                                    } else {
                                        stringResource(R.string.baggage, totalBags, baggageAllowance)
                                    }
                                }

                                else -> stringResource(R.string.bag_tag_complete_copy, totalBags)
                            }
                        }

                        // A single bag counts as tagged only when its checked count is exactly 1
                        // and the IE tagged flag is set. Any other combination shows the untagged
                        // text.
                        totalBags == 1 -> {
                            if (multipleBagsCheckedIn == 1 && tagged) {
                                stringResource(R.string.single_bag_tagged, 1, baggageAllowance)
                            } else {
                                stringResource(R.string.single_bag_untagged, 1, baggageAllowance)
                            }
                        }

                        // Two bags give two lines: the first line uses baggageAllowance and the
                        // second uses ieAllowance. With 1 bag checked, the tagged format goes on
                        // the first line when the flag is set and on the second line when it is
                        // not. With 0 checked, both lines are untagged, and any count other than
                        // 0, 1 or 2 falls back to the plain string.
                        totalBags == 2 -> {
                            if (multipleBagsCheckedIn == 2) {
                                stringResource(R.string.bag_tag_complete_copy, totalBags)
                            } else if (multipleBagsCheckedIn == 1 && tagged) {
                                stringResource(R.string.bag_line_tagged_format, 1, baggageAllowance) + "\n" +
                                    stringResource(R.string.bag_line_format, 1, ieAllowance)
                            } else if (multipleBagsCheckedIn == 1 && !tagged) {
                                stringResource(R.string.bag_line_format, 1, baggageAllowance) + "\n" +
                                    stringResource(R.string.bag_line_tagged_format, 1, ieAllowance)
                            } else if (multipleBagsCheckedIn == 0) {
                                stringResource(R.string.bag_line_format, 1, baggageAllowance) + "\n" +
                                    stringResource(R.string.bag_line_format, 1, ieAllowance)
                            } else {
                                stringResource(R.string.baggage, totalBags, baggageAllowance)
                            }
                        }

                        else -> stringResource(R.string.baggage, totalBags, baggageAllowance)
                    }
                    // The status text uses the same colour rule as the name. Its semantics object
                    // is remembered and rebuilt whenever the fragment, the passenger or the label
                    // text changes.
                    Text(
                        text = baggageCountLabel,
                        modifier = Modifier
                            .run {
                                padding(
                                    start = ComposeDimen.dp_12,
                                    top = ComposeDimen.dp_0,
                                    end = ComposeDimen.dp_0,
                                    bottom = ComposeDimen.dp_0,
                                )
                            }
                            .semantics(
                                mergeDescendants = false,
                                properties = remember(fragment, passenger, baggageCountLabel) {
                                    PassengerBagSemantics(fragment, passenger, baggageCountLabel, allBagsTagged)
                                },
                            ),
                        color = if (!fragment.getDorvoTiaViewModel().isPassengerBagCheckedIn(passenger)) colorResource(com.callarix.theme.R.color.single_app) else colorResource(R.color.background_select_btn),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = ComposeFont.openSansFont,
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.4f),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.End,
                ) {
                    // The index is shown one-based, so passengerIndex 0 becomes 1 in
                    // select_passenger_value.
                    val buttonLabel = stringResource(R.string.select_passenger_value, passengerIndex + 1)
                    // The button is enabled only when the passenger is checked in, has at least
                    // one bag, and is not yet bag-checked-in according to the view model.
                    Button(
                        onClick = remember(passenger, fragment, buttonLabel) {
                            PassengerSelectClickAction(passenger, fragment, buttonLabel)
                        },
                        modifier = Modifier
                            .then(
                                if (isBagCheckInStep && passenger.totalBagsCount > 1 &&
                                    passenger.totalBagsCount != passenger.multipleBagCheckedCount
                                ) {
                                    // The taller 80dp minimum applies during the bag step when
                                    // there is more than one bag and not all are checked. For
                                    // example, 2 bags with 1 checked gets 80dp, but 2 bags with 2
                                    // checked drops back to 60dp.
                                    Modifier.heightIn(min = ComposeDimen.dp_80, max = ComposeDimen.dp_100)
                                } else {
                                    Modifier.heightIn(min = ComposeDimen.dp_60, max = ComposeDimen.dp_100)
                                },
                            )
                            .widthIn(min = ComposeDimen.dp_80, max = ComposeDimen.dp_110)
                            .padding(
                                start = ComposeDimen.dp_0,
                                top = ComposeDimen.dp_0,
                                end = ComposeDimen.dp_0,
                                bottom = ComposeDimen.dp_0,
                            ),
                        enabled = passenger.checkedIn && !fragment.getDorvoTiaViewModel().isPassengerBagCheckedIn(passenger) && passenger.totalBagsCount > 0,
                        shape = RectangleShape,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = if (passenger.totalBagsCount != 0 && passenger.checkedIn) {
                                // This enabled colour applies only to passengers with bags who are
                                // checked in. Everyone else gets not_available__btn_color.
                                if (!fragment.getDorvoTiaViewModel().isPassengerBagCheckedIn(passenger)) {
                                    colorResource(R.color.passenger_select_btn_bg)
                                } else {
                                    colorResource(R.color.background_select_btn)
                                }
                            } else {
                                colorResource(R.color.not_available__btn_color)
                            },
                            disabledBackgroundColor = if (passenger.totalBagsCount != 0 &&
                                fragment.getDorvoTiaViewModel().isPassengerBagCheckedIn(passenger)
                            ) {
                                // When disabled, the button shows the selected colour if the
                                // passenger has bags that are already checked in. Otherwise, such
                                // as zero bags or not checked in, it shows the not-available
                                // colour.
                                colorResource(R.color.background_select_btn)
                            } else {
                                colorResource(R.color.not_available__btn_color)
                            },
                        ),
                        contentPadding = PaddingValues(
                            start = ComposeDimen.dp_0,
                            top = ComposeDimen.dp_0,
                            end = ComposeDimen.dp_0,
                            bottom = ComposeDimen.dp_0,
                        ),
                    ) {
                        // The button draws no label of its own; all of its content comes from
                        // PassengerButtonContent. Content padding is zero.
                        PassengerButtonContent(passenger)
                    }
                }
            }
            // Once the passenger API call has succeeded, continue to the weigh-your-bag step
            // for a passenger that still has untagged bags.
            if (BagCheckedInFragment.isPassengerAPISuccess) {
                // The flag is cleared before navigating. Without this, every later recomposition,
                // or the next card in the list, would navigate again, because the flag is a static
                // shared by all cards.
                BagCheckedInFragment.isPassengerAPISuccess = false
                val selectedPassenger = BagCheckedInFragment.selectedPassenger
                if (selectedPassenger != null) {
                    // Navigation happens only while bags remain. For example, 1 of 3 checked
                    // navigates, while 3 of 3 just clears the flag and stays on this screen.
                    if (selectedPassenger.multipleBagCheckedCount < selectedPassenger.totalBagsCount) {
                        val bundle = Bundle()
                        bundle.putInt("bag_checkin_step", 1)
                        bundle.putParcelable("passenger", selectedPassenger)
                        // The bundle receives the previous value of atLeastOneBagCheckedIn, and
                        // only then is the static set to true. Swapping these two lines would
                        // always pass true.
                        bundle.putBoolean("atleast_one_bag_tagged", DorvotiaActivity.atLeastOneBagCheckedIn)
                        DorvotiaActivity.atLeastOneBagCheckedIn = true
                        bundle.putInt("multiple_bags", selectedPassenger.multipleBagCheckedCount)
                        // The destination reads the step number, the passenger, the tagged flag,
                        // the current checked count and the referral string from this bundle under
                        // these exact keys.
                        bundle.putString("page_referral", "bag_checkin")
                        // The nav controller is looked up from the parent fragment, so
                        // requireParentFragment throws IllegalStateException if
                        // BagCheckedInFragment has no parent.
                        NavHostFragment.findNavController(fragment.requireParentFragment())
                            .navigate(R.id.action_bagcheckin_to_weighYourBag, bundle)
                    }
                }
            }
        }
    }
}
