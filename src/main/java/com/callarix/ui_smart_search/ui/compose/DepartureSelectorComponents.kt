/*
 * Compose pieces for a departure-airport picker: a branded header with a close control, a "find
 * nearest" link row, a footer with a search button, and a checkable airport row that can show a
 * distance. The header, footer and airport row each pick a holiday type. It is 1 when useUkHoliday
 * is true, and otherwise SearchDataManager.currentHolidayType. They pass it to getHolidayType for
 * their colors. None of them holds selection state: DepartureRow reads isSelected from the caller
 * and reports the flipped value through onCheckedChange, so the caller must store it for the row
 * to change.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.theme.R
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.model.DepartureListItemType
import com.callarix.ui_smart_search.provider.SearchDataManager

import java.text.DecimalFormat

@Composable
fun SearchHeader(useUkHoliday: Boolean, onClose: () -> Unit) {
    // When useUkHoliday is true the value 1 is forced over whatever SearchDataManager holds; the
    // footer and airport row repeat this rule, so all three resolve the same type.
    val currentHolidayType = if (useUkHoliday) 1 else SearchDataManager.currentHolidayType

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(colorResource(getHolidayType(currentHolidayType).brandColor))
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Only holiday type 2 gets the string resource; every other type, including the forced 1,
        // shows the hard-coded English title.
        Text(
            text = if (currentHolidayType == 2) stringResource(com.callarix.ui_smart_search.R.string.choose_departure_airport) else "Choose departure airports",
            color = Color.White,
            fontSize = 21.sp,
            fontFamily = FontFamily(Font(R.font.open_sans_semibold))
        )
        // Because clickable and background come before padding, the whole 36dp square is tappable
        // and filled with the shadow color, and the 8dp padding only shrinks the drawn cross.
        Icon(
            painter = painterResource(com.callarix.ui_smart_search.R.drawable.white_cross_close),
            contentDescription = "Close",
            tint = Color.White,
            modifier = Modifier
                .size(36.dp)
                .clickable(onClick = onClose)
                .background(colorResource(getHolidayType(currentHolidayType).shadow))
                .padding(8.dp)
        )
    }
}

@Composable
fun FindNearestRow(onClick: () -> Unit) {
    // Padding comes before clickable, so the start and vertical insets lie outside the tap area;
    // indication = null removes the ripple, and the remembered interaction source keeps one
    // instance across recompositions.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 36.dp, top = 10.dp, bottom = 10.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
    ) {
        Icon(
            painter = painterResource(com.callarix.ui_smart_search.R.drawable.ic_find_nearest_location_blue),
            contentDescription = "Location",
            tint = colorResource(com.callarix.ui_smart_search.R.color.date_text_color),
            modifier = Modifier.size(width = 10.dp, height = 14.dp)
        )
        // This 17dp spacer plus the label's 8dp start padding leaves 25dp between icon and text.
        Spacer(Modifier.width(17.dp))
        Text(
            text = stringResource(com.callarix.ui_smart_search.R.string.find_nearest),
            color = colorResource(com.callarix.ui_smart_search.R.color.date_text_color),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.open_sans_regular)),
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

@Composable
fun SearchFooter(useUkHoliday: Boolean, onDone: () -> Unit) {
    val currentHolidayType = if (useUkHoliday) 1 else SearchDataManager.currentHolidayType
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(Color.White)
    ) {
        Divider(
            color = colorResource(com.callarix.ui_smart_search.R.color.recent_item_border_color),
            thickness = 2.dp,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
        )
        // A Box stacks children in order, so the shadow block declared first is drawn under the
        // button; both use the same 150x55 size and 4dp corners so only the offset strip shows.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp)
        ) {
            // Offset block drawn behind the button as its drop shadow
            Box(
                modifier = Modifier
                    .width(150.dp)
                    .height(55.dp)
                    .offset(y = 4.dp)
                    .background(
                        colorResource(getHolidayType(currentHolidayType).buttonBackgroundColor),
                        RoundedCornerShape(4.dp)
                    )
            )
            // The button fill and the shadow block use the same buttonBackgroundColor, so the
            // shadow is visible only through its 4dp downward offset.
            Button(
                onClick = onDone,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(getHolidayType(currentHolidayType).buttonBackgroundColor)
                ),
                modifier = Modifier
                    .width(150.dp)
                    .height(55.dp)
            ) {
                // The label is a literal, not a string resource, so it does not follow the device
                // language.
                Text("SEARCH", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

@Composable
fun DepartureRow(
    useUkHoliday: Boolean,
    data: DepartureData,
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val currentHolidayType = if (useUkHoliday) 1 else SearchDataManager.currentHolidayType
    // Holiday type 4 switches the tick, text and highlight colors to the _ie set; every other
    // type, including the forced 1, gets the green set.
    val checkColor = if (currentHolidayType == 4) colorResource(R.color.checkbox_ie) else colorResource(R.color.checkbox_green)
    val checkBackgroundColor = if (currentHolidayType == 4) colorResource(R.color.check_ie_background) else colorResource(R.color.check_green_background)
    val borderColor = colorResource(com.callarix.ui_smart_search.R.color.recent_item_border_color)
    val textColor = colorResource(com.callarix.ui_smart_search.R.color.semi_black)

    Column {
        // Padding precedes background and border, so the selected highlight and outline are inset
        // 12dp from each side; tapping anywhere calls onCheckedChange(!isSelected) and leaves the
        // actual toggle to the caller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .padding(horizontal = 12.dp)
                .background(if (isSelected) checkBackgroundColor else Color.Transparent)
                .border(1.dp, if (isSelected) checkColor else Color.Transparent)
                .clickable { onCheckedChange(!isSelected) }
                .semantics {
                    // The row carries one merged description: its selected state plus the name and
                    // code as text, while the child text and tick clear their own semantics so a
                    // screen reader announces the airport once.
                    contentDescription = if (isSelected) "Selected" else "Unselected"
                    text = AnnotatedString(data.airportName + " (${data.airportCode})")
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box has its own clickable with the same toggle, so a tap on it is consumed here
            // rather than by the row; either path yields a single onCheckedChange(!isSelected).
            Box(
                modifier = Modifier
                    .padding(12.dp)
                    .size(19.dp, 20.dp)
                    .border(1.dp, if (isSelected) checkColor else borderColor)
                    .background(Color.White)
                    .clickable { onCheckedChange(!isSelected) },
                contentAlignment = Alignment.Center
            ) {
                if (isSelected) {
                    // The tick drawable comes from a different module's resources than the rest of
                    // this file.
                    Icon(
                        painter = painterResource(com.callarix.holidays.ui_myjet2_account.R.drawable.tick),
                        contentDescription = "Checked",
                        modifier = Modifier
                            .size(11.dp, 11.dp)
                            .clearAndSetSemantics { },
                        tint = checkColor
                    )
                }
            }


            Text(
                text = "${data.airportName} (${data.airportCode})",
                fontSize = 16.sp,
                modifier = Modifier.clearAndSetSemantics { },
                color = if (isSelected) checkColor else textColor,
                fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                lineHeight = 21.sp
            )

            when {
                // A NORMAL_LIST_ITEM with miles of -1 shows no distance column at all; any other
                // item type with -1 still draws the column, with an empty distance string and the
                // location icon.
                data.itemType == DepartureListItemType.NORMAL_LIST_ITEM && data.miles == -1f -> {}
                else -> {

                    val milesString = when {
                        data.miles == -1f -> ""
                        data.miles < 1 -> {
                            // The pattern "#.#" has no required integer digit and rounds to one
                            // decimal, so 0.46 formats as ".5", and 0.04 rounds to zero, which the
                            // check below replaces with the literal "0".
                            val miles = DecimalFormat("#.#").format(data.miles)
                            // The formatted value may use a locale decimal separator
                            if (miles.toFloatOrNull() == 0f) {
                                // LocalContext.current is read during composition; the mile
                                // resource takes a string argument here.
                                LocalContext.current.getString(com.callarix.ui_smart_search.R.string.mile, "0")
                            } else {
                                LocalContext.current.getString(com.callarix.ui_smart_search.R.string.mile, miles)
                            }
                        }
                        else -> LocalContext.current.getString(com.callarix.ui_smart_search.R.string.miles, data.miles.toInt())
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The weighted spacer takes the leftover width, pushing the distance and
                        // icon to the row's end.
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = milesString,
                            fontSize = 14.sp,
                            color = if (isSelected) checkColor else textColor,
                            fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                            lineHeight = 21.sp
                        )
                        // For normal items the icon is kept but fully transparent, so it still
                        // takes its size and 8dp/12dp padding and the distance text lines up with
                        // rows where the icon is visible.
                        Icon(
                            painter = painterResource(R.drawable.ic_find_nearest_location_gray),
                            contentDescription = "",
                            tint = if (isSelected) checkColor else textColor,
                            modifier = Modifier
                                .padding(start = 8.dp, end = 12.dp)
                                .alpha(if (data.itemType == DepartureListItemType.NORMAL_LIST_ITEM) 0.0f else 1.0f)
                        )
                    }
                }
            }
        }
        // Only unselected rows get the divider; a selected row is marked off by its own border
        // instead.
        if (!isSelected) {
            Divider(
                color = borderColor,
                thickness = 1.dp,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}
