/*
 * Builds the contents of a search bottom sheet in Jetpack Compose. It stacks a destination field,
 * a row with a departure-date field and a nights field, a guests field and a full-width action
 * button. BottomSheetContent reads the field texts from the shared FCPFieldModel state and the
 * error flags from the FCPErrorFieldModel state, then passes both to each SearchItemView with a
 * string tag. A tap on a field calls onSearchItemClick with that tag, so the caller decides what
 * to open for each field. Error messages appear in one of two places: under the destination field
 * itself, or in a single shared banner below the date/nights row.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.FCPErrorFieldModel
import com.callarix.ui_smart_search.model.FCPFieldModel

/**
 * Both State parameters are read through .value during composition, so any change to either model
 * recomposes the sheet. When a model is null, every field shows an empty string and no error is
 * drawn. The destination field passes showError=false, so SearchItemView draws its own inline
 * error under it when toFieldError is true.
 */
@Composable
fun BottomSheetContent(
    searchFieldData: State<FCPFieldModel?>,
    onSearchItemClick: (String) -> Unit,
    handleFindMyHolidayClick: () -> Unit,
    inspirationalNativeFieldErrorData: State<FCPErrorFieldModel?>,
    buttonText: String?
) {
    Column(
        modifier = Modifier.padding(
            start = ComposeDimen.dp_12,
            top = ComposeDimen.dp_28,
            end = ComposeDimen.dp_12
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Custom Drag Handler
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(4.dp)
                .width(32.dp)
                .background(
                    colorResource(R.color.drag_handler_color)
                )
        )

        // To Field
        SearchItemView(
            searchFieldData = searchFieldData,
            title = stringResource(R.string.destination_title_inspirational),
            value = searchFieldData.value?.toField ?: "",
            tag = "to",
            onSearchItemClick = onSearchItemClick,
            errorRes = R.string.please_choose_destination,
            showError = false,
            hasError = inspirationalNativeFieldErrorData.value?.toFieldError
        )

        // Holiday details field set
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Both halves get weight 1f, so the leaving and nights fields split the width left
            // over after the 20dp spacer equally. These two fields pass showError=true, which
            // stops SearchItemView from drawing a per-field error; their errors go to the shared
            // banner below instead.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Leaving Field
                SearchItemView(
                    searchFieldData = searchFieldData,
                    title = stringResource(R.string.leaving_title_inspirational),
                    value = searchFieldData.value?.leavingField ?: "",
                    tag = "leaving",
                    onSearchItemClick = onSearchItemClick,
                    showError = true,
                    hasError = inspirationalNativeFieldErrorData.value?.leavingFieldError
                )
            }

            Spacer(modifier = Modifier.width(ComposeDimen.dp_20))

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Nights Field
                SearchItemView(
                    searchFieldData = searchFieldData,
                    title = stringResource(R.string.nights_title_inspirational),
                    value = searchFieldData.value?.nightsField ?: "",
                    tag = "nights",
                    onSearchItemClick = onSearchItemClick,
                    showError = true,
                    hasError = inspirationalNativeFieldErrorData.value?.nightsFieldError
                )
            }
        }

        // Inline warnings for duration or departure
        if (inspirationalNativeFieldErrorData.value?.leavingFieldError == true ||
            inspirationalNativeFieldErrorData.value?.nightsFieldError == true
        ) {
            // The banner column uses the same background colour as the fields, so it blends into
            // the sheet rather than showing as a separate block.
            Column(
                modifier = Modifier.background(
                    colorResource(R.color.days_of_week_background)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only one message fits here, and the departure-date error takes priority. For
                // example, if leavingFieldError and nightsFieldError are both true, only
                // please_select_departure_date is shown. The duration text appears only when the
                // nights flag alone is set.
                InlineErrorView(
                    messageRes =
                        if (inspirationalNativeFieldErrorData.value?.leavingFieldError == true) {
                            R.string.please_select_departure_date
                        } else {
                            R.string.please_select_duration
                        }
                )
            }
        }

        // Additional Guests Field
        SearchItemView(
            searchFieldData = searchFieldData,
            title = stringResource(R.string.guests_title_inspirational),
            value = searchFieldData.value?.guestField ?: "",
            tag = "guest",
            onSearchItemClick = onSearchItemClick
        )

        // Bottom sheet find my holiday button
        Spacer(modifier = Modifier.height(ComposeDimen.dp_4))
        // The button sits after a 4dp spacer and adds its own 20dp top and 40dp bottom padding, so
        // the gap above it is 24dp in total.
        FindMyHolidayBottomSheetButton(
            handleFindMyHolidayClick = handleFindMyHolidayClick,
            buttonText = buttonText
        )
    }
}

/**
 * Renders a 46dp-high button with rounded corners and no elevation, filled with the theme's
 * holiday colour. The click is forwarded to handleFindMyHolidayClick unchanged. A null buttonText
 * gives an empty label rather than hiding the button.
 */
@Composable
fun FindMyHolidayBottomSheetButton(
    handleFindMyHolidayClick: () -> Unit,
    buttonText: String?
) {
    val buttonColor = colorResource(com.callarix.theme.R.color.find_my_next_holiday_button_holiday)
    val buttonShape = RoundedCornerShape(ComposeDimen.dp_24)
    Button(
        modifier = Modifier
            .padding(top = ComposeDimen.dp_20, bottom = ComposeDimen.dp_40)
            .fillMaxWidth()
            .height(ComposeDimen.dp_46),
        onClick = { handleFindMyHolidayClick() },
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp
        ),
        shape = buttonShape,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = buttonColor
        )
    ) {
        Text(
            modifier = Modifier,
            text = buttonText ?: "",
            color = colorResource(id = R.color.white),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Draws an error block in two rows. The top row holds a small error_frame marker, and the bottom
 * row is a rounded red banner with an error icon and the message text. The message is loaded with
 * stringResource, so messageRes must be a string resource id.
 */
@Composable
fun InlineErrorView(messageRes: Int) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a fillMaxWidth row and SpaceBetween, whichever of the icon and the spacer comes
            // first sits at the start edge. For any message other than please_select_duration, the
            // icon goes first and the marker appears on the left.
            if (messageRes != R.string.please_select_duration) {
                Icon(
                    modifier = Modifier.padding(start = ComposeDimen.dp_12),
                    painter = painterResource(id = R.drawable.error_frame),
                    contentDescription = null,
                    tint = colorResource(id = R.color.error_background_red)
                )
            } else {
                Spacer(modifier = Modifier.width(ComposeDimen.dp_12))
            }
            // This mirrors the check above. For please_select_duration, the spacer goes first and
            // the icon last, so the marker moves to the right edge, below the right-hand nights
            // column.
            if (messageRes == R.string.please_select_duration) {
                Icon(
                    modifier = Modifier.padding(end = ComposeDimen.dp_12),
                    painter = painterResource(id = R.drawable.error_frame),
                    contentDescription = null,
                    tint = colorResource(id = R.color.error_background_red)
                )
            } else {
                Spacer(modifier = Modifier.width(ComposeDimen.dp_12))
            }
        }

        // The banner is shifted up by 0.2dp toward the marker row. The background is drawn with
        // the same 8dp rounded shape that the clip then applies, so the content is cut to the
        // rounded corners.
        Row(
            modifier = Modifier
                .offset(y = (-0.2).dp)
                .background(
                    colorResource(R.color.error_background_red),
                    RoundedCornerShape(ComposeDimen.dp_8)
                )
                .clip(RoundedCornerShape(ComposeDimen.dp_8)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.padding(start = ComposeDimen.dp_12),
                painter = painterResource(id = R.drawable.ic_error_icon),
                contentDescription = null,
                tint = colorResource(id = R.color.error_red)
            )
            // The text fills the rest of the row and has 12dp padding on every side, so the
            // banner's height comes from the text plus 24dp.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ComposeDimen.dp_12),
                text = stringResource(id = messageRes),
                color = colorResource(id = R.color.error_red),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(
                    Font(com.callarix.theme.R.font.open_sans_regular)
                )
            )
        }
    }
}

/**
 * Renders one labelled, tappable search field. The tag does two jobs: it selects the enable rule
 * below, and it is the value passed to onSearchItemClick. The errorRes, showError and hasError
 * parameters control whether a red border and an inline error appear.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchItemView(
    searchFieldData: State<FCPFieldModel?>,
    title: String? = stringResource(R.string.destination_title_inspirational),
    value: String? = "",
    tag: String,
    onSearchItemClick: (String) -> Unit,
    errorRes: Int = R.string.please_choose_destination,
    showError: Boolean = false,
    hasError: Boolean? = false
) {

    // The nights field only announces its title while it still shows its placeholder text
    val contentDesc = when (tag) {
        "nights" -> {
            // For the nights field, when value is anything other than the placeholder, contentDesc
            // is an empty string. The merged description then starts with a space followed by the
            // value.
            if (value == stringResource(R.string.smart_search_night_desc)) title else ""
        }
        else -> {title}
    }
    Column(
        modifier = Modifier
            .padding(top = ComposeDimen.dp_12)
            .background(
                colorResource(R.color.days_of_week_background)
            )
            .semantics(mergeDescendants = true) {
                // mergeDescendants turns the whole column into one accessibility node. Its
                // description is the title followed by the value, and a null in either part
                // becomes empty text.
                contentDescription = "${contentDesc.orEmpty()} ${value.orEmpty()}"
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is passed to clickable together with indication = null, so a tap runs the callback
        // without drawing a ripple.
        val interactionSource = MutableInteractionSource()
        // The check is a case-sensitive substring match on "Choose". A null value gives false,
        // which makes the field enabled.
        val hasChoosePlaceholder = value?.contains("Choose") == true

        // A placeholder field is greyed out until the field before it has been chosen
        val isFieldEnabled = when {
            // The fields form a chain: from, then to, then leaving, then nights. A field still
            // showing a "Choose" placeholder is disabled only while the field before it still
            // equals that field's own placeholder string. For example, the destination field stays
            // grey while fromField equals choose_departure_airport.
            tag == "to" && hasChoosePlaceholder ->
                searchFieldData.value?.fromField != stringResource(R.string.choose_departure_airport)

            // The leaving field is disabled while toField still equals choose_destination_hint.
            tag == "leaving" && hasChoosePlaceholder ->
                searchFieldData.value?.toField != stringResource(R.string.choose_destination_hint)

            // The nights field is disabled while leavingField still equals
            // smart_search_leaving_desc. Any other tag, such as "guest", or any value without
            // "Choose", is always enabled.
            tag == "nights" && hasChoosePlaceholder ->
                searchFieldData.value?.leavingField != stringResource(R.string.smart_search_leaving_desc)

            else -> true
        }
        // Disabling only changes the colour of the title and value text. The card below stays
        // clickable whatever this flag is.
        val textColor = if (isFieldEnabled) {
            R.color.menu_txt_grey
        } else {
            R.color.fcp_smart_search_disable_field
        }

        Text(
            modifier =
                Modifier
                    .padding(start = 2.dp)
                    .semantics {
                        // The title is hidden from accessibility services because the merged
                        // description on the parent already includes it, so it would otherwise be
                        // read twice.
                        invisibleToUser()
                    },
            text = title ?: "",
            style = TextStyle(
                color = colorResource(id = textColor),
                fontSize = ComposeDimen.sp_16,
                fontFamily = FontFamily(
                    Font(com.callarix.theme.R.font.open_sans_semibold)
                ),
                textAlign = TextAlign.Center
            )
        )

        // The modifier order matters here. padding(top = 8) comes after height(55), so the
        // outlined card gets 47dp, and clickable comes after the padding, so the 8dp gap above the
        // card does not respond to taps.
        OutlinedCard(
            modifier = Modifier
                .height(ComposeDimen.dp_55)
                .fillMaxWidth()
                .padding(top = ComposeDimen.dp_8)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onSearchItemClick(tag)
                    },
                )
                .semantics { heading() },
            shape = RoundedCornerShape(ComposeDimen.dp_8),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            ),
            border = BorderStroke(
                ComposeDimen.dp_1,
                colorResource(
                    id = if (hasError == true) {
                        // Only an explicit true turns the border red. Both false and null keep the
                        // normal app-bar border colour.
                        R.color.retry_error_color
                    } else {
                        com.callarix.block_widget.R.color.app_bar_border
                    }
                )
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    modifier = Modifier
                        .padding(start = ComposeDimen.dp_12)
                        .fillMaxWidth(1f),
                    text = value ?: "",
                    style = TextStyle(
                        color = colorResource(id = textColor),
                        fontSize = ComposeDimen.sp_16,
                        fontFamily = FontFamily(
                            Font(com.callarix.theme.R.font.open_sans_semibold)
                        ),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        // An inline error appears only when the caller left showError false and hasError is true.
        // The guests field uses the default hasError=false, so it never shows one.
        if (!showError && hasError == true) {
            InlineErrorView(errorRes)
        }

    }
}
