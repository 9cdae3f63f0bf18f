/*
 * Draws a tappable title dropdown field that shows the current text next to an up or down arrow,
 * with border and label colours chosen from the focus and active flags the caller passes in. A tap
 * reports focus back to the caller, writes an analytics label onto the shared data object, passes
 * that object to the click callback, and then flips a local expanded flag that here only picks the
 * arrow icon. getHighlightModifierForSpinner supplies the outer wrapper: a thick rounded highlight
 * ring with a fixed height when focused, and plain side padding otherwise.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

/**
 * Visual state comes from the caller's flags, not from the field itself: isFocused drives the
 * border and outer highlight, and isActive drives the label colour.
 */
@Composable
fun TitlesSpinner(
    text: String?,
    isActive: Boolean,
    changeIsFocus: (Boolean) -> Unit,
    isFocused: Boolean,
    focusManager: FocusManager,
    titleLabel: String,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    data: PersonalDetailsAnalyticsData?,
) {

    // These hold colour resource ids, not colours, and the blocks below reassign them on every
    // recomposition, so the remembered starting values are replaced straight away.
    val labelColor = remember { mutableIntStateOf(R.color.personal_detail_label_color) }
    val borderColor = remember { mutableIntStateOf(R.color.personal_details_border_color) }
    val focusRequester = remember { FocusRequester() }
    val hasBeenFocused = remember { mutableStateOf(false) }
    // While the caller marks this field focused, whatever currently holds Compose focus is cleared
    // on each composition, so "focused" here is a look driven by isFocused rather than real input
    // focus.
    if (isFocused) {
        focusManager.clearFocus()
        borderColor.intValue = R.color.personal_details_focused_border_color
    } else {
        borderColor.intValue = R.color.personal_details_border_color
    }

    if (isActive) {
        labelColor.intValue = R.color.personal_details_border_color
    } else {
        labelColor.intValue = R.color.personal_detail_label_color
    }

    // Toggled on every tap and kept across recompositions by remember, but not across
    // configuration changes, since it is not saveable state.
    val spinnerExpanded = remember {
        mutableStateOf(false)
    }

    val boxModifier = getHighlightModifierForSpinner(isFocused)

    //shadow box
    Box(
        modifier = boxModifier, contentAlignment = Alignment.TopStart
    ) {
        // spinner base view
        Box(
            modifier = if (isFocused) Modifier.padding(4.dp) else Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The click runs in a fixed order: focus is reported first, then eventListing is set,
            // then the callback fires, then the arrow flips. For example, titleLabel "Title"
            // yields "Title", the separator, then "Spinner-From list".
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clickable(
                        onClick = {
                            changeIsFocus(true)
                            data?.eventListing =
                                "$titleLabel${AnalyticsConstants.valueSeparator}Spinner-From list"
                            data?.let {
                                // The data object is changed before this call, so the callback
                                // receives the new eventListing; when data is null, both the
                                // change and the callback are skipped.
                                handleBasicFieldClickEvent(
                                    data
                                )
                            }
                            spinnerExpanded.value = !spinnerExpanded.value
                        })
                    .border(
                        ComposeDimen.dp_1,
                        colorResource(borderColor.intValue),
                        RoundedCornerShape(ComposeDimen.dp_4)
                    )
                    .onFocusEvent { }
                    .focusRequester(focusRequester)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ComposeDimen.dp_16,
                            top = 10.dp,
                            end = ComposeDimen.dp_16,
                            bottom = 10.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null text is shown as an empty string, so the field keeps its layout with
                    // no value.
                    Text(
                        text = text?: "",
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = colorResource(id = labelColor.intValue),
                        fontSize = ComposeDimen.sp_16,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                        textAlign = TextAlign.Start,
                    )

                    // The up arrow shows while expanded and the down arrow while collapsed; each
                    // tap swaps them.
                    val arrowIcon = if (spinnerExpanded.value) {
                        R.drawable.ic_up_arrow
                    } else {
                        R.drawable.ic_down_arrow
                    }
                    // The tint uses the border colour resource whatever the focus or active state.
                    Icon(
                        painter = painterResource(id = arrowIcon),
                        tint = colorResource(id = R.color.personal_details_border_color),
                        contentDescription = "",
                        modifier = Modifier
                            .width(15.dp)
                            .height(15.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
            }
        }
    }

}

@Composable
fun getHighlightModifierForSpinner(isFocused: Boolean): Modifier {
    // Focused, 12dp of side padding plus the inner box's 4dp padding gives 16dp, matching the
    // unfocused 16dp, so the content stays in the same horizontal place while a 4dp
    // shadow-coloured ring is drawn around it.
    val boxModifier: Modifier = if (isFocused) {
        Modifier
            .padding(
                start = 12.dp,
                end = 12.dp
            )
            .height(50.dp)
            .border(
                ComposeDimen.dp_4,
                colorResource(R.color.personal_details_focused_shadow_color),
                RoundedCornerShape(ComposeDimen.dp_8)
            )
    } else {
        // Unfocused, there is no border or fixed height, so the height comes from the 44dp column
        // inside.
        Modifier
            .padding(
                start = 16.dp,
                end = 16.dp
            )
    }
    // A new Modifier chain is built on every call, so it follows isFocused on each recomposition.
    return boxModifier
}
