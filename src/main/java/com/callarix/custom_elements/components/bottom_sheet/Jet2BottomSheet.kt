/*
 * Wraps caller content in a closable panel with a heading: phones get a Material 3 modal bottom
 * sheet and tablets get a centered dialog, chosen by `isTablet`. Both containers draw the same
 * header row and place `content` in a vertically scrolling column. Each fires
 * `sendImpressionEvent` once every time it enters composition. Neither container ever changes
 * `isVisible`, so the sheet or dialog only goes away when the caller's `closeClick` or
 * `onDismissRequest` turns it off.
 */
package com.callarix.custom_elements.components.bottom_sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens

import kotlinx.coroutines.launch

/**
 * Dispatches to the phone or tablet container. `showDragHandle` and `sheetState` are passed only
 * to the phone branch.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Jet2BottomSheet(
    description: String? = null,
    isTablet: Boolean,
    showDescription: Boolean = true,
    showDragHandle: Boolean = true,
    onDismissRequest: () -> Unit,
    isVisible: Boolean,
    closeClick: () -> Unit,
    sendImpressionEvent: () -> Unit,
    content: @Composable () -> Unit,
) {
    // With `skipPartiallyExpanded` false, tall content can rest half-expanded before the user
    // drags it fully open.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    // The two branches are different call sites, so flipping `isTablet` while shown discards state
    // remembered inside the container, such as scroll position.
    if (isTablet) {
        BottomSheetContainerTablet(
            description = description,
            showDescription = showDescription,
            onDismissRequest = onDismissRequest,
            isVisible = isVisible,
            closeClick = closeClick,
            content = content,
            sendImpressionEvent = sendImpressionEvent
        )
    } else {
        BottomSheetContainerMobile(
            description = description,
            showDescription = showDescription,
            onDismissRequest = onDismissRequest,
            content = content,
            isVisible = isVisible,
            closeClick = closeClick,
            showDragHandle = showDragHandle,
            sheetState = sheetState,
            sendImpressionEvent = sendImpressionEvent
        )
    }
}

/**
 * Phone variant built on `ModalBottomSheet`. Swipe-down and scrim taps reach `onDismissRequest`,
 * while the header's close button goes through `closeClick` after the hide animation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContainerMobile(
    description: String? = null,
    showDescription: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
    showDragHandle: Boolean,
    sheetState: SheetState,
    isVisible: Boolean,
    closeClick: () -> Unit,
    sendImpressionEvent: () -> Unit
) {
    // The click handler is not a coroutine, so this composition-bound scope is needed to call the
    // suspending `sheetState.hide()`.
    val scope = rememberCoroutineScope()
    // Remembered outside the `isVisible` check, so the body's scroll position survives hiding and
    // reshowing as long as this composable stays composed.
    val scrollState = rememberScrollState()
    val contentDesc = LocalContext.current.getString(R.string.close)
    // When false, the whole sheet leaves composition, which also ends the impression effect below
    // so it can fire again on the next show.
    if (isVisible) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = Modifier.safeDrawingPadding(),
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            containerColor = ColorTokens.white,
            scrimColor = Color(0xB30F1729),
            dragHandle = {
                if (showDragHandle) {
                    // Visible handle: a 32×4 dp rounded bar with 10/6 dp padding around it.
                    Surface(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                        shape = RoundedCornerShape(3.dp),
                        color = ColorTokens.stoneBase,
                    ) {
                        Box(modifier = Modifier.size(width = 32.dp, height = 4.dp))
                    }
                } else {
                    // Without a handle, a blank 4 dp full-width strip still sits above the header,
                    // so content does not start flush with the rounded top edge.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(4.dp)
                    )
                }
            }
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
            ) {
                // The description carries `weight(1f)` and takes all leftover width, which pins
                // the close button to the right. When the description is hidden, the `Spacer` with
                // the same weight does that job.
                Row(modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth()) {
                    if (showDescription) {
                        Jet2Text(
                            description ?: "",
                            modifier = Modifier
                                .padding(top = 5.dp)
                                .weight(1f),
                            style = localTypography.current.title4.copy(
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.open_sans_regular,
                                    )
                                )
                            )
                        )
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // A 34 dp circular touch target around a 16 dp icon, centered vertically
                    // against the description text.
                    Surface(
                        modifier = Modifier
                            .size(34.dp)
                            .align(Alignment.CenterVertically),
                        shape = CircleShape,
                        color = ColorTokens.stoneLight
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable {
                                    // The sheet animates closed first, and `closeClick` runs only
                                    // afterwards. `invokeOnCompletion` fires whether `hide()`
                                    // finishes or is cancelled, for example if this scope is torn
                                    // down, so `closeClick` still runs in that case.
                                    scope
                                        .launch { sheetState.hide() }
                                        .invokeOnCompletion {
                                            closeClick()
                                        }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                tint = ColorTokens.black,
                                painter = painterResource(id = R.drawable.ic_dialog_cross),
                                contentDescription = contentDesc
                            )
                        }
                    }
                }
                // Only this column scrolls, so the header row stays fixed at the top while long
                // content moves beneath it.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)) {
                    content()
                }
            }
            // This sits inside the sheet's content lambda and is keyed on Unit, so it runs once
            // each time the sheet is shown.
            LaunchedEffect(Unit) {
                sendImpressionEvent()
            }
        }
    }
}

/**
 * Tablet variant built on a platform `Dialog`. Back presses and outside taps reach
 * `onDismissRequest`, and the close button calls `closeClick` at once, with no hide animation.
 */
@Composable
fun BottomSheetContainerTablet(
    description: String? = null,
    showDescription: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
    isVisible: Boolean,
    closeClick: () -> Unit,
    sendImpressionEvent: () -> Unit
) {
    if (isVisible) {
        // Unlike the phone variant, this state is remembered inside the `isVisible` block, so each
        // opening starts scrolled to the top.
        val scrollState = rememberScrollState()
        val configuration = LocalConfiguration.current
        // Reads the current configuration's screen height in dp to bound the dialog.
        val screenHeight = configuration.screenHeightDp.dp
        val contentDesc = LocalContext.current.getString(R.string.close)
        Dialog(
            onDismissRequest = onDismissRequest
        ) {
            // Height is capped at 75% of the screen; on an 800 dp tall screen that is 600 dp, and
            // anything taller scrolls in the body. The background is applied before the padding,
            // so the 24 dp inset lies inside the white rounded card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = screenHeight * 0.75f)
                    .background(ColorTokens.white, RoundedCornerShape(16.dp))
                    .padding(24.dp)
            ) {
                Row(modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth()) {
                    if (showDescription) {
                        // Same header as the phone sheet: weighted description, or a weighted
                        // spacer when hidden, keeps the close button at the right.
                        Jet2Text(
                            description ?: "",
                            modifier = Modifier
                                .padding(top = 5.dp)
                                .weight(1f),
                            style = localTypography.current.title4.copy(
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.open_sans_regular,
                                    )
                                )
                            )
                        )
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Surface(
                        modifier = Modifier
                            .size(34.dp)
                            .align(Alignment.CenterVertically),
                        shape = CircleShape,
                        color = ColorTokens.stoneLight
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable { closeClick() },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                tint = ColorTokens.black,
                                painter = painterResource(id = R.drawable.ic_dialog_cross),
                                contentDescription = contentDesc
                            )
                        }
                    }
                }
                // Scrolls within the height cap set on the outer column, beneath the fixed header.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                ) {
                    content()
                }
            }
            // Keyed on Unit, so it runs once each time the dialog is shown, not on every
            // recomposition of its content.
            LaunchedEffect(Unit) {
                sendImpressionEvent()
            }
        }
    }
}
