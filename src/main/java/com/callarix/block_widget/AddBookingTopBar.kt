/*
 * Draws the fixed-height header of the add-booking bottom sheet: a centered title read from the
 * fields model, an empty navigation slot, a close icon at the end, and a thin divider along the
 * bottom edge. Every tap on the close icon first goes to the analytics callback. Only when closing
 * is allowed does the tap then tell the caller and hide the sheet, using the caller's coroutine
 * scope. The caller owns the sheet state and the scope; this composable uses them only inside the
 * click handler.
 */
package com.callarix.block_widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.callarix.block_common_models.bookings.Fields
import com.callarix.block_common_utils.ComposeDimen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own, and the click lambda uses the isClosable value from the latest
 * composition.
 */
@Composable
fun AddBookingTopBar(fields: Fields?, coroutineScope: CoroutineScope, modalSheetState: ModalBottomSheetState, isClosable: Boolean, onCloseClick: (Boolean) -> Unit, sendCloseAnalytics: (Boolean) -> Unit) {
    // The Box lets the Divider be aligned over the bar's bottom edge instead of stacking below it,
    // so the whole header stays dp_56 tall.
    Box(modifier = Modifier
        .height(ComposeDimen.dp_56)
        .fillMaxWidth()) {
        TopAppBar(
            title = {
                Row(
                    Modifier
                        .fillMaxWidth(),
                    Arrangement.Center,
                    Alignment.CenterVertically
                ) {
                    // If fields, addModalTitle or its value is null, the title falls back to an
                    // empty string, so the bar still renders with no text.
                    Text(
                        fields?.addModalTitle?.value ?: "",
                        color = colorResource(id = R.color.pulse_loader_dot_color_dark),
                        fontSize = ComposeDimen.sp_16,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(
                            Font(
                                R.font.open_sans_regular,
                            )
                        ),
                        lineHeight = ComposeDimen.sp_24,
                        style = TextStyle(
                            letterSpacing = ComposeDimen.sp_0
                        )
                    )
                }
            },
            navigationIcon = {
                // left aligned icon
            },
            actions = {
                Row(
                    modifier = Modifier
                        .height(ComposeDimen.dp_32)
                        .width(ComposeDimen.dp_64),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Analytics fire on every tap, even when isClosable is false; in that case the
                    // tap does nothing else and the sheet stays open.
                    IconButton(
                        onClick = {
                            sendCloseAnalytics(isClosable)
                            if (isClosable) {
                                onCloseClick(true)
                                // onCloseClick(true) is called before this launch; hide() is a
                                // suspend function, so it needs a coroutine.
                                coroutineScope.launch {
                                    modalSheetState.hide()
                                }
                            }
                        },
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_cross),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(
                                        ComposeDimen.dp_24, ComposeDimen.dp_24
                                    )
                            )
                        })
                }
            },
            backgroundColor = Color.White,
            elevation = ComposeDimen.dp_0
        )
        // Drawn after the TopAppBar, so it paints over the bar's bottom edge; with the bar's
        // elevation at zero, this line is the only separator.
        Divider(
            modifier = Modifier.align(Alignment.BottomCenter),
            color = colorResource(id = R.color.app_bar_border),
            thickness = ComposeDimen.dp_1
        )
    }
}
