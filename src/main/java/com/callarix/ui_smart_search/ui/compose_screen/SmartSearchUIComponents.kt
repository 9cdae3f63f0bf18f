/*
 * Builds Compose pieces for a search form: a filter chip, a holiday button, a recent-search pill,
 * a return/one-way toggle pair and labelled search fields. Every piece reports taps through a
 * caller-supplied onSearchItemClick callback with a fixed string key, or with the lowercased label
 * for search fields, so one handler can route them all. The only internal state is the remembered
 * selection pair in ReturnAndOneWayButton, which is kept in step with the caller's isReturnJourney
 * flag by a LaunchedEffect. SearchItemView reads SmartSearchUIState to decide whether a field is
 * greyed out and builds one merged accessibility description for it.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.SmartSearchUIState
import com.callarix.ui_smart_search.ui.compose.InlineErrorView
import unnamed.FilterChipContent
import unnamed.FindMyHolidayButtonContent
import unnamed.ReturnAndOneWayButtonContent
import unnamed.ReturnButtonContent
import unnamed.SearchItemContent
import unnamed.SelectedStateLambda
import unnamed.StateDescriptionSetter
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Draws a 45dp card whose content comes from FilterChipContent(title). The clickable passes a null
 * indication, so a tap shows no ripple or press feedback. A new interaction source is created on
 * each composition, and the lint warning for that is suppressed.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun ChooseFilterView(
    modifier: Modifier,
    title: String,
    onSearchItemClick: (String) -> Unit,
) {
    Card(
        modifier = modifier
            .height(45.dp)
            .clickable(
                indication = null,
                interactionSource = MutableInteractionSource(),
            ) {
                // The fixed key "search_filter" is what lets the shared callback tell this tap
                // apart from the other views.
                onSearchItemClick("search_filter")
            },
        shape = RoundedCornerShape(ComposeDimen.dp_8),
        colors =
        CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.choose_filter_back_color),
        ),
        content = {
            with(FilterChipContent(title)) { invoke() }
        },
    )
}

/**
 * The background colour is a resource id looked up through getHolidayType(holidayTypeId), so the
 * button's colour follows the holiday type. Zero default elevation keeps it flat. A tap reports
 * "find_my_holiday".
 */
@Composable
fun FindMyHolidayButton(
    modifier: Modifier,
    onSearchItemClick: (String) -> Unit,
    holidayTypeId: Int,
) {
    Button(
        modifier = modifier.height(48.dp),
        elevation =
        ButtonDefaults.elevation(
            defaultElevation = 0.dp,
        ),
        shape = RoundedCornerShape(20.dp),
        onClick = { onSearchItemClick("find_my_holiday") },
        colors =
        ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(id = getHolidayType(holidayTypeId).HPBSMMBButtonColor),
        ),
        content = {
            FindMyHolidayButtonContent(holidayTypeId)
        },
    )
}

/**
 * The pill text is the localized label, a space, then the count: with a count of 3 it reads as the
 * label followed by " 3".
 */
@Composable
fun RecentSearchView(
    modifier: Modifier,
    recentSearchCount: Int,
    onSearchItemClick: (String) -> Unit,
) {
    // The clickable comes after the padding, so only the inner text area reacts to taps. The 10dp
    // and 5dp padding ring inside the white border does not.
    Text(
        modifier =
        modifier
            .border(
                border =
                BorderStroke(
                    ComposeDimen.dp_1,
                    color = colorResource(id = com.callarix.theme.R.color.white),
                ),
                shape = RoundedCornerShape(32.dp),
            )
            .padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 5.dp)
            .clickable { onSearchItemClick("recent_search") },
        text = "${stringResource(R.string.smart_recent_search)} $recentSearchCount",
        style =
        TextStyle(
            color = colorResource(id = com.callarix.theme.R.color.white),
            fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
        ),
    )
}

// Return and one way buttons
@Composable
fun ReturnAndOneWayButton(
    isReturnJourney: Boolean,
    onSearchItemClick: (String) -> Unit,
) {
    // Each state is destructured into a value and a setter. The pair starts with return selected,
    // and the effect below may change that on the first frame.
    val (returnSelected, setReturnSelected) = remember { mutableStateOf(true) }
    val (oneWaySelected, setOneWaySelected) = remember { mutableStateOf(false) }

    // Runs on first composition and again whenever isReturnJourney changes. On first composition
    // with isReturnJourney false, the initial return selection flips to one way.
    LaunchedEffect(isReturnJourney) {
        // If isReturnJourney is true and return is not selected, return is selected and one way is
        // cleared. If it is false and one way is not selected, the reverse happens. Otherwise
        // nothing changes, so taps made since the flag last changed are kept.
        if (!returnSelected && isReturnJourney) {
            setReturnSelected(true)
            setOneWaySelected(false)
        } else if (!oneWaySelected && !isReturnJourney) {
            setReturnSelected(false)
            setOneWaySelected(true)
        }
    }
    // The two buttons share the row equally through weight(1f) and sit 12dp apart.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(bottom = 3.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Tapping flips this button and always clears one way, so a second tap leaves neither
        // selected. Its semantics come from StateDescriptionSetter(returnSelected) applied to the
        // semantics receiver. The border is drawn only while it is selected.
        androidx.compose.material3.Button(
            shape = RoundedCornerShape(8.dp),
            modifier =
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .semantics { StateDescriptionSetter(returnSelected)(this) },
            onClick = {
                setReturnSelected(!returnSelected)
                setOneWaySelected(false)
                onSearchItemClick("return_flight")
            },
            border = if (returnSelected) BorderStroke(1.dp, color = colorResource(id = R.color.flight_return_way_border_color)) else null,
            colors =
            androidx.compose.material3.ButtonDefaults.buttonColors(
                containerColor =
                colorResource(
                    id =
                    if (returnSelected) {
                        // The selected button uses this background, and the unselected one falls
                        // back to white.
                        R.color.smart_search_ksp_bg
                    } else {
                        com.callarix.theme.R.color.white
                    },
                ),
            ),
            content = {
                with(ReturnButtonContent(returnSelected)) { Content() }
            },
        )

        // Mirrors the return button, driven by oneWaySelected. It clears return on each tap and
        // reports "one_way_flight", with semantics from SelectedStateLambda.
        androidx.compose.material3.Button(
            shape = RoundedCornerShape(8.dp),
            modifier =
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .semantics { SelectedStateLambda(oneWaySelected)(this) },
            onClick = {
                setOneWaySelected(!oneWaySelected)
                setReturnSelected(false)
                onSearchItemClick("one_way_flight")
            },
            border = if (oneWaySelected) BorderStroke(1.dp, color = colorResource(id = R.color.flight_return_way_border_color)) else null,
            colors =
            androidx.compose.material3.ButtonDefaults.buttonColors(
                containerColor =
                colorResource(
                    id =
                    if (oneWaySelected) {
                        R.color.smart_search_ksp_bg
                    } else {
                        com.callarix.theme.R.color.white
                    },
                ),
            ),
            content = {
                with(ReturnAndOneWayButtonContent(oneWaySelected)) { Content() }
            },
        )
    }
}

/**
 * Shows a white label above a 45dp card, plus an optional inline error below. The Column merges
 * its descendants into one accessibility node carrying stateDescription. The label's own semantics
 * are cleared and the card is hidden from accessibility, so only that merged description is
 * announced.
 */
@Composable
fun SearchItemView(
    marginTop: Dp,
    smartSearchUIState: SmartSearchUIState?,
    modifier: Modifier,
    icon: Painter,
    label: String,
    hint: String,
    errorText: Int = 0,
    hasError: Boolean? = false,
    selected: Boolean = false,
    onSearchItemClick: (String) -> Unit,
    panelIndex: Int,
) {
    // A field is disabled only while its own hint contains "Choose" and the field it depends on
    // still contains "Choose". For example, label "Nights", hint "Choose", and a leavingField
    // containing "Choose" gives true. A null state, a null field or an unlisted label gives false.
    val isDisabled = hint.contains("Choose") &&
        smartSearchUIState?.let {
            when (label.lowercase()) {
                "to" -> smartSearchUIState.fromField?.contains("Choose")
                "leaving" -> smartSearchUIState.toField?.contains("Choose")
                "travel date" -> smartSearchUIState.toField?.contains("Choose")
                "travel dates" -> smartSearchUIState.toField?.contains("Choose")
                "nights" -> smartSearchUIState.leavingField?.contains("Choose")
                else -> false
            } ?: false
        } ?: false

    // When disabled, each label maps to its own string resource, and "to" uses a separate string
    // when panelIndex is 0. When enabled, "nights" is read as the hint alone, and other fields as
    // "label, hint", such as "To, Paris".
    val stateDescription =
        if (isDisabled) {
            when (label.lowercase()) {
                "leaving" -> stringResource(R.string.leaving_panel_disabled_accessibility)
                "to" -> {
                    if (panelIndex != 0) {
                        stringResource(
                            R.string.to_panel_disabled_accessibility,
                        )
                    } else {
                        stringResource(id = R.string.to_flight_panel_to_field_disabled_accessibility)
                    }
                }

                "travel date" -> stringResource(R.string.to_flight_travel_date_disabled_accessibility)
                "travel dates" -> stringResource(R.string.to_flight_travel_dates_disabled_accessibility)
                "nights" -> stringResource(R.string.nights_panel_disabled_accessibility)
                else -> ""
            }
        } else if (label.lowercase() == "nights") {
            hint
        } else {
            "$label, $hint"
        }

    // Half alpha is how the disabled state shows on screen.
    Column(
        modifier =
        Modifier
            .graphicsLayer(alpha = if (isDisabled) 0.5f else 1f)
            .padding(top = marginTop)
            .semantics(mergeDescendants = true) { contentDescription = stateDescription },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.clearAndSetSemantics {},
            text = label,
            style =
            TextStyle(
                color = colorResource(id = com.callarix.theme.R.color.white),
                fontSize = ComposeDimen.sp_16,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
            ),
        )
        // A tap reports the lowercased label, so "Travel Dates" becomes "travel dates", matching
        // the keys compared above. The border switches to the error colour only when hasError is
        // exactly true; a null counts as no error.
        Card(
            modifier =
            modifier
                .padding(top = 4.dp)
                .height(45.dp)
                .semantics { invisibleToUser() },
            onClick = { onSearchItemClick(label.lowercase()) },
            shape = RoundedCornerShape(ComposeDimen.dp_8),
            colors =
            CardDefaults.cardColors(
                containerColor = colorResource(id = com.callarix.theme.R.color.white),
            ),
            border =
            BorderStroke(
                ComposeDimen.dp_1,
                if (hasError == true) {
                    colorResource(id = R.color.search_field_error_border_color)
                } else {
                    colorResource(id = com.callarix.block_widget.R.color.app_bar_border)
                },
            ),
            content = {
                with(
                    SearchItemContent(
                        icon,
                        hint,
                        selected,
                        hint.contains("Choose"),
                        label,
                        onSearchItemClick,
                    ),
                ) { invoke() }
            },
        )
    }
    // The error view is emitted after the Column into the caller's layout. It appears only when
    // there is an error and a non-zero string resource id for it, so 0 means no message.
    if (hasError == true && errorText != 0) {
        InlineErrorView(errorText)
    }
}
