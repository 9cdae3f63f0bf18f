/*
 * Supplies the callable pieces a bag-check screen needs: one composable that draws the outbound
 * flight summary and a passenger list, one callback that writes a visibility flag and a selected
 * index into caller-owned state, and one click handler that passes fixed event arguments to an
 * injected action before delegating to the checklist model's own handler. The composable reads
 * every flight field from the fragment's view model at each composition and shows null fields as
 * empty text. It also recomposes the passenger section whenever the shared passenger state
 * changes. None of the three classes holds mutable data of its own: all changing values live in
 * the MutableState, MutableIntState or model objects passed to their constructors.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavHostController
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import com.callarix.ui_dorvotia.utils.DorvotiaUtils
import com.callarix.ui_dorvotia.utils.ComposeFont
import com.callarix.ui_homescreen.model.HolidayCheckListUiModel

/**
 * Serves only as a namespace. The three classes are nested rather than inner, so each can be built
 * without an instance of this outer class and captures nothing from it.
 */
internal class BagCheckLambda {
    /**
     * Builds the screen body from two sources: flight fields read through the fragment's view
     * model, and the passenger list held in passengerList. The fragment also supplies the
     * per-passenger card composable, so this class depends on it for both data and card rendering.
     */
    class FragmentContentComposableLambda(private val fragment: BagCheckedInFragment,private val passengerList: MutableState<List<Passenger>?>) {
        /**
         * Because invoke is an operator, an instance can be called like a composable function, as
         * content(), from any composable scope.
         */
        @Composable
        operator fun invoke() {
            // The outer column adds padding only below its content, 16dp. Its sections stack top
            // to bottom as title, flight number, route row, divider, passengers heading and cards.
            Column(
                modifier = Modifier.padding(
                    start = ComposeDimen.dp_0,
                    top = ComposeDimen.dp_0,
                    end = ComposeDimen.dp_0,
                    bottom = ComposeDimen.dp_16
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The heading is centred through its own align modifier, even though the column's
                // default horizontal alignment is Start.
                Text(
                    text = stringResource(id = com.callarix.dorvotia.R.string.schedule_flight_details),
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                        start = ComposeDimen.dp_0,
                        top = ComposeDimen.dp_16,
                        end = ComposeDimen.dp_0,
                        bottom = ComposeDimen.dp_0
                    ),
                    color = colorResource(id = com.callarix.theme.R.color.single_app),
                    fontSize = ComposeDimen.sp_18,
                    fontWeight = FontWeight(600),
                    fontFamily = ComposeFont.openSansFont
                )
                // A null flightNumberWithDuration is shown as an empty Text. That Text still takes
                // a line of height plus its 2dp top and 8dp bottom padding, so the space stays
                // reserved when the value is missing.
                Text(
                    text = fragment.getDorvoTiaViewModel().getFlightPassengerData().flightNumberWithDuration?:"",
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                        start = ComposeDimen.dp_0,
                        top = ComposeDimen.dp_2,
                        end = ComposeDimen.dp_0,
                        bottom = ComposeDimen.dp_8
                    ),
                    color = colorResource(id = com.callarix.theme.R.color.single_app),
                    fontSize = ComposeDimen.sp_18,
                    fontFamily = ComposeFont.openSansFont
                )
                // The route row places the departure column, plane icon and arrival column left to
                // right and aligns them at their tops. Because of this, the icon's vertical
                // position comes only from its own top padding.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    // mergeDescendants makes accessibility services announce the station name,
                    // time and date as one item. The first padding acts as an outer margin, 12dp
                    // on each side here. wrapContentSize then sizes the column to its content, and
                    // the second padding adds 5dp by 10dp inside, giving 12 + 5 = 17dp of
                    // horizontal space on each side of the text.
                    Column(
                        modifier = Modifier.semantics(
                            mergeDescendants = true
                        ) {}.padding(
                            start = ComposeDimen.dp_12,
                            top = ComposeDimen.dp_0,
                            end = ComposeDimen.dp_12,
                            bottom = ComposeDimen.dp_12
                        ).wrapContentSize().padding(
                            start = ComposeDimen.dp_5,
                            top = ComposeDimen.dp_10,
                            end = ComposeDimen.dp_5,
                            bottom = ComposeDimen.dp_10
                        ),
                        verticalArrangement = Arrangement.spacedBy(
                            ComposeDimen.dp_0, Alignment.CenterVertically
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The display name is trimmed, and null becomes an empty string, before it
                        // reaches DorvotiaUtils.getSplitFlightDepartureDestinationName, so that
                        // helper never receives null here. The 48dp minimum height reserves room
                        // even for a short name, which helps the time lines in both columns start
                        // level when the names differ in length. At most two lines are shown.
                        Text(
                            text = DorvotiaUtils.getSplitFlightDepartureDestinationName(
                                fragment.getDorvoTiaViewModel().getFlightPassengerData().outDepartureDisplayName?.trim()
                                    .orEmpty()
                            ),
                            modifier = Modifier
                                .padding(
                                    start = ComposeDimen.dp_0,
                                    top = ComposeDimen.dp_0,
                                    end = ComposeDimen.dp_0,
                                    bottom = ComposeDimen.dp_0
                                )
                                .wrapContentWidth()
                                .heightIn(min = ComposeDimen.dp_48),
                            color = colorResource(id = com.callarix.theme.R.color.single_app),
                            fontSize = ComposeDimen.sp_16,
                            fontFamily = ComposeFont.openSansFont,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Visible,
                            softWrap = true,
                            maxLines = 2
                        )
                        // The time is styled larger than the date below it: 21sp, weight 600, in
                        // grey. Its font family is built here from the font resource rather than
                        // taken from ComposeFont. A null value falls back to empty text.
                        Text(
                            text = fragment.getDorvoTiaViewModel().getFlightPassengerData().outBoundDepartureTime?:"",
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                                start = ComposeDimen.dp_0,
                                top = ComposeDimen.dp_2,
                                end = ComposeDimen.dp_0,
                                bottom = ComposeDimen.dp_0
                            ),
                            color = colorResource(id = com.callarix.dorvotia.R.color.grey),
                            fontSize = ComposeDimen.sp_21,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(
                                Font(com.callarix.dorvotia.R.font.opensans_font_family)
                            )
                        )
                        // Shows the departure date in the same colour as the station name; null is
                        // shown as empty text.
                        Text(
                            text = fragment.getDorvoTiaViewModel().getFlightPassengerData().outBoundDepartureDate?:"",
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                                start = ComposeDimen.dp_0,
                                top = ComposeDimen.dp_2,
                                end = ComposeDimen.dp_0,
                                bottom = ComposeDimen.dp_0
                            ),
                            color = colorResource(id = com.callarix.theme.R.color.single_app),
                            fontSize = ComposeDimen.sp_14,
                            fontFamily = ComposeFont.openSansFont
                        )
                    }


                    // The icon is decorative: clearAndSetSemantics with an empty block, together
                    // with a null contentDescription, keeps it out of the accessibility tree. Its
                    // box is 10 + 24 + 10 = 44dp wide and 60 + 24 + 10 = 94dp tall, with the 60dp
                    // top inset pushing it down from the row's top edge.
                    Image(
                        painter = painterResource(
                            id = com.callarix.dorvotia.R.drawable.ic_departure_airplane_blue
                        ),
                        modifier = Modifier
                            .padding(
                                start = ComposeDimen.dp_10,
                                top = ComposeDimen.dp_60,
                                end = ComposeDimen.dp_10,
                                bottom = ComposeDimen.dp_10
                            )
                            .size(ComposeDimen.dp_24)
                            .clearAndSetSemantics {},
                        contentDescription = null
                    )
                    // Follows the same structure as the departure column, but its outer margin has
                    // 0dp at the start and 12dp at the end. The gap to the icon therefore comes
                    // from the icon's 10dp end padding plus this column's 5dp inner padding, 15dp
                    // in total.
                    Column(
                        modifier = Modifier.semantics(
                            mergeDescendants = true
                        ) {}.padding(
                            start = ComposeDimen.dp_0,
                            top = ComposeDimen.dp_0,
                            end = ComposeDimen.dp_12,
                            bottom = ComposeDimen.dp_12
                        ).wrapContentSize().padding(
                            start = ComposeDimen.dp_5,
                            top = ComposeDimen.dp_10,
                            end = ComposeDimen.dp_5,
                            bottom = ComposeDimen.dp_10
                        ),
                        verticalArrangement = Arrangement.spacedBy(
                            ComposeDimen.dp_0, Alignment.CenterVertically
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The arrival name follows the same rules as the departure name: it is
                        // trimmed, null becomes empty, it has a 48dp minimum height and it shows
                        // at most two lines.
                        Text(
                            text = DorvotiaUtils.getSplitFlightDepartureDestinationName(
                                fragment.getDorvoTiaViewModel().getFlightPassengerData().outArrivalDisplayName?.trim().orEmpty()
                            ),
                            modifier = Modifier
                                .padding(
                                    start = ComposeDimen.dp_0,
                                    top = ComposeDimen.dp_0,
                                    end = ComposeDimen.dp_0,
                                    bottom = ComposeDimen.dp_0
                                )
                                .wrapContentWidth()
                                .heightIn(min = ComposeDimen.dp_48),
                            color = colorResource(id = com.callarix.theme.R.color.single_app),
                            fontSize = ComposeDimen.sp_16,
                            fontFamily = ComposeFont.openSansFont,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Visible,
                            softWrap = true,
                            maxLines = 2
                        )
                        // Shows the arrival time, styled like the departure time; null is shown as
                        // empty text.
                        Text(
                            text = fragment.getDorvoTiaViewModel().getFlightPassengerData().outBoundArrivalTime?:"",
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                                start = ComposeDimen.dp_0,
                                top = ComposeDimen.dp_2,
                                end = ComposeDimen.dp_0,
                                bottom = ComposeDimen.dp_0
                            ),
                            color = colorResource(id = com.callarix.dorvotia.R.color.grey),
                            fontSize = ComposeDimen.sp_21,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(
                                Font(com.callarix.dorvotia.R.font.opensans_font_family)
                            )
                        )
                        // Shows the arrival date, styled like the departure date; null is shown as
                        // empty text.
                        Text(
                            text = fragment.getDorvoTiaViewModel().getFlightPassengerData().outBoundArrivalDate?:"",
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                                start = ComposeDimen.dp_0,
                                top = ComposeDimen.dp_2,
                                end = ComposeDimen.dp_0,
                                bottom = ComposeDimen.dp_0
                            ),
                            color = colorResource(id = com.callarix.theme.R.color.single_app),
                            fontSize = ComposeDimen.sp_14,
                            fontFamily = ComposeFont.openSansFont
                        )
                    }
                }
                // A 1dp rule, inset 20dp from both sides, separates the route summary from the
                // passenger section.
                Divider(
                    modifier = Modifier.padding(
                        start = ComposeDimen.dp_20,
                        top = ComposeDimen.dp_0,
                        end = ComposeDimen.dp_20,
                        bottom = ComposeDimen.dp_0
                    ),
                    color = colorResource(id = com.callarix.theme.R.color.flight_gradient_color),
                    thickness = ComposeDimen.dp_1
                )
                // The heading is always drawn, even when passengerList holds null and no cards
                // follow it.
                Text(
                    text = stringResource(id = com.callarix.dorvotia.R.string.passengers),
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                        start = ComposeDimen.dp_0,
                        top = ComposeDimen.dp_12,
                        end = ComposeDimen.dp_0,
                        bottom = ComposeDimen.dp_12
                    ),
                    color = colorResource(id = com.callarix.theme.R.color.pof_dialog_text_color),
                    fontSize = ComposeDimen.sp_16,
                    fontFamily = ComposeFont.openSansFontBold
                )
                // fillMaxSize lets the passenger area take all the space its parent offers below
                // the heading.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Reading passengerList.value here subscribes this composition to the state,
                    // so assigning a new list or null elsewhere recomposes this section. Null
                    // renders nothing below the heading, and an empty list renders an empty
                    // column.
                    if (passengerList.value != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,

                            ) {
                            // Each passenger gets one card from the fragment, with its zero-based
                            // position passed along. For a list of three, PassengerCard is called
                            // with indexes 0, 1 and 2 in list order.
                            passengerList.value!!.forEachIndexed { index, passengers ->
                                fragment.PassengerCard(passengers, index)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapts two caller-owned state holders to a plain two-argument function. This lets the
     * callback be passed wherever a (Boolean, Int) -> Unit is expected, without the caller needing
     * a reference to the state objects.
     */
    class VisibleIndexStateUpdater(private val isVisible: MutableState<Boolean>, private val selectedIndex: MutableIntState) :
        Function2<Boolean, Int, Unit> {
        /**
         * The first argument becomes the visibility flag and the second the selected index. For
         * example, invoke(true, 2) leaves isVisible at true and selectedIndex at 2. Both values
         * are stored exactly as given, with no range check on the index.
         */
        override fun invoke(isTrue: Boolean, imageVisible: Int) {
            // Both writes are made in the same call, so a later recomposition that reads these
            // states sees the flag and the index together.
            isVisible.value = isTrue
            selectedIndex.intValue = imageVisible
        }
    }

    /**
     * Wraps the checklist model's bottomBarAddNewChecklistClick handler, so each click first
     * passes an event to the injected five-argument action. action is public, while data stays
     * private.
     */
    class SnackBarComposable(val action :Function5<String?, String?, String?,  Any?, Any?, Unit>, private val data : HolidayCheckListUiModel) : Function2<NavHostController, String, Unit> {
        /**
         * The navigation controller and checklistId are passed unchanged to the model's handler.
         * This class itself reads only data.brand.
         */
        override fun invoke(navController: NavHostController, checklistId: String){
            // Every argument is fixed except the third. The third is "trip_checklist" only when
            // data.brand exactly equals the single literal checked here, and "holiday_checklist"
            // for every other value, including null. The last two slots are always null.
            action("Click","add_new_checklist",
                if (data.brand == "Jet2.com" ) "trip_checklist" else "holiday_checklist",null, null)
            // This runs after the action call, so the event is passed on before the handler acts.
            // If action throws, the handler is never reached.
            data.bottomBarAddNewChecklistClick.invoke(navController,checklistId)


        }

    }


}
