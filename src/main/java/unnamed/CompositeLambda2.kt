/*
 * Provides one two-argument function object that chooses its work by selector. Branch 0 handles a
 * departure-airport checkbox toggle: it updates the activity's airport codes and names, sends
 * analytics, requests a schedule, may confirm, and writes the shared MutableState last. Any other
 * selector draws a sign-in offer card as composable content. That branch checks whether the
 * composer must run, wraps the body in trace events while tracing, and otherwise skips to the
 * group end. Both branches return Unit.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.callarix.block_common_models.InAppOffers
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.R
import com.callarix.holidays.ui.compose.OfferImageUI
import com.callarix.holidays.ui.compose.noRippleClickable
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1

/**
 * v and searchedResults take different types per selector: the activity and saved state for 0, the
 * offers and click callback otherwise.
 */
@OptIn(ExperimentalGlideComposeApi::class)
class CompositeLambda2(
    val selector: Int,
    val v: Any?,
    val searchedResults: Any?,
) : Function2<Any?, Any?, Any?> {


    /**
     * For selector 0, it is the toggled departure and checked its flag; otherwise they are the
     * composer and the changed bit flags.
     */
    override fun invoke(it: Any?, checked: Any?): Any? {

        return when (selector) {

            0 -> {

                val activity = v as DepartureSelectorActivityV1
                // Holds the selected lowercase airport codes; null is treated as an empty set.
                val savedValue = searchedResults as MutableState<Set<String>?>
                val item = it as DepartureData
                val checked = checked as Boolean

                // Holiday type 2 keeps a single departure airport and confirms it at once
                val isFlights = activity.holidayType == 2
                // Codes are lowercased, so XYZ and xyz toggle the same entry, while names are kept
                // as given.
                val airportCode = item.airportCode.lowercase()
                // Example: with saved {xyz}, checking abc gives {abc} when isFlights and {xyz,
                // abc} otherwise, and unchecking xyz gives an empty set; removing an absent code
                // leaves the set unchanged.
                val newSet = if (checked && isFlights) {
                    setOf(airportCode)
                } else if (checked) {
                    (savedValue.value ?: emptySet()) + airportCode
                } else {
                    (savedValue.value ?: emptySet()) - airportCode
                }

                // toHashSet hands the activity a separate copy, so later edits to its set leave
                // newSet untouched.
                activity.departureAirports = newSet.toHashSet()

                // Names follow the same rule as codes, but add and remove change the activity's
                // existing set in place; only the single-airport case replaces it.
                if (checked && isFlights)
                    activity.departureAirportNames = hashSetOf(item.airportName)
                else if (checked)
                    activity.departureAirportNames.add(item.airportName)
                else
                    activity.departureAirportNames.remove(item.airportName)


                // Sent after departureAirports is set, so the count includes this toggle; a null
                // set counts as 0.
                activity.searchAnalytics.sendEventDeparture(
                    false,
                    item.airportName,
                    item.airportCode,
                    checked,
                    activity.departureAirports?.size ?: 0,
                    false,
                    activity.flexibleSearch,
                    activity.holidayType,
                    item.miles,
                    activity.openedFromInspirational
                )

                // The schedule is requested for the toggled airport whether it was checked or
                // unchecked, using the brand name of the current holiday type.
                activity. departureViewModel.getDepartureSchedule(
                    airportCode,
                    getHolidayType(activity.holidayType).brandName
                )

                // Confirmation comes only for a checked single-airport pick, after codes and names
                // are set; unchecking never confirms.
                if (isFlights && checked) {
                    activity.confirmDeparture()
                }

                // The state is written last, after the activity fields, analytics and schedule
                // request are done.
                savedValue.value = newSet
                Unit

            }

            else -> {
                // offers supplies every image, text and id on the card; onClickListner receives
                // the offer id.
                val offers = v as InAppOffers
                val onClickListner = searchedResults as (Int) -> Unit
                it as Composer
                checked as Int
                // The first argument is true unless the two low bits of checked equal 2, and the
                // second is the lowest bit: checked 2 gives (false, 0), so the composer may skip,
                // while 0 or 3 give true.
                if (it.shouldExecute(checked and 0x3 != 0x2, checked and 0x1)) {
                    // Tracing is checked before and after the body, so each traced run gets a
                    // start and an end, with checked passed as the dirty flags.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            78131296,
                            checked,
                            -1,
                            "com.callarix.holidays.ui.compose.MyJet2SignInSectionUI.<anonymous> (InAppOfferUI.kt:240)"
                        )
                    }
                    // Composable content, run with the composer passed to this function
                    val content: @Composable () -> Unit = {
                        Column(
                            modifier = Modifier.padding(ComposeDimen.dp_16),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Top row: the offer image beside a column holding the logo and the
                            // description.
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // A null sign-in section passes a null image URL.
                                OfferImageUI(offers.myJet2SignInSection?.imageUrl)
                                Column(
                                    modifier = Modifier.padding(start = ComposeDimen.dp_16),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // The logo URL joins the holiday base URL and the logo path,
                                    // and the placeholder shows while loading; the empty merging
                                    // semantics block makes the logo one accessibility node.
                                    GlideImage(
                                        model = Utils.formatUrl(
                                            CommonConstants.HOLIDAY_BASE_URL,
                                            offers.myJet2SignInSection?.myJet2Logo
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .width(ComposeDimen.dp_74)
                                            .height(ComposeDimen.dp_19)
                                            .semantics(mergeDescendants = true) {},
                                        contentScale = ContentScale.FillBounds,
                                        loading = placeholder(R.drawable.ic_in_app_deafult_placeholder)
                                    )
                                    // A missing description shows an empty string, and the empty
                                    // clearAndSetSemantics block hides this text from
                                    // accessibility services.
                                    Text(
                                        text = offers.myJet2SignInSection?.description ?: "",
                                        modifier = Modifier
                                            .padding(top = ComposeDimen.dp_6)
                                            .clearAndSetSemantics {},
                                        style = TextStyle(
                                            color = colorResource(R.color.in_app_offer_subtitle_color),
                                            fontSize = ComposeDimen.sp_14,
                                            fontWeight = FontWeight(400),
                                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                                        ),
                                    )
                                }
                            }
                            // Bottom row holds the full-width sign-in button.
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // Padding comes first in the chain, so the background and click
                                // area start below the top padding.
                                Box(
                                    modifier = Modifier
                                        .padding(top = ComposeDimen.dp_16)
                                        .height(ComposeDimen.dp_45)
                                        .fillMaxWidth()
                                        .background(
                                            color = colorResource(R.color.in_app_offer_button_bg_color),
                                            shape = RoundedCornerShape(if (ResourceUtils.isTablet()) ComposeDimen.dp_20 else ComposeDimen.dp_20)
                                        ).noRippleClickable {
                                            // A missing section or offer id reports -1 to the
                                            // listener.
                                            onClickListner(offers.myJet2SignInSection?.offerId ?: -1)
                                        }, contentAlignment = Alignment.Center
                                ) {
                                    // Button label; absent text shows an empty string.
                                    Text(
                                        text = offers.myJet2SignInSection?.signInButtonText ?: "",
                                        style = TextStyle(
                                            color = colorResource(
                                                R.color.white
                                            ),
                                            fontSize = ComposeDimen.sp_14,
                                            fontWeight = FontWeight(600),
                                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                                            textAlign = TextAlign.Center
                                        ),
                                    )
                                }
                            }
                        }
                    }
                    // The composable lambda is called in its (Composer, Int) form with this
                    // composer and changed flags of 0, so it composes inside the current group.
                    val render = content as (Composer, Int) -> Unit
                    render(it, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the composer may skip, the group's earlier output is kept and no
                    // content is rebuilt.
                    it.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
