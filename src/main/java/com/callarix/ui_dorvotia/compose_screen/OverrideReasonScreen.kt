/*
 * Builds the Compose screens of an override-reason flow: a top bar with a close icon, a
 * Scaffold-wrapped error screen, a failure panel with a cancel button, and a success panel that
 * lists reason buttons. The texts read from the config's overrideReasonsScreen section fall back
 * to empty strings when the section or a field is null. Clicks leave these composables in two
 * ways. The top bar reports directly to ClickEventHandler, the QR panels pass cross and cancel
 * clicks to lambdas from the caller, and HPBSCardButton does both. No state is held here; only the
 * config object and the callbacks flow in.
 */
package com.callarix.ui_dorvotia.compose_screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.callarix.dorvotia.R
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.ComposeDimen
import unnamed.DorvotiaErrorContent
import unnamed.OutlinedButtonLabel

/**
 * Fixed-height white bar with a centred title image on the left and a close icon on the right,
 * placed apart by SpaceBetween. It takes no callback, so a close tap can only reach the app
 * through ClickEventHandler.
 */
@Composable
fun DorvotiaErrorTopBar() {
    // The bar's height reuses the bottom navigation bar dimension, so both bars share one height
    // value.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ComposeDimen.bottomNavBarHeight)
            .background(color = Color.White),
        contentAlignment = Alignment.Center
    ) {
        // The row pads all four sides by the same dimension inside the full-width box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ComposeDimen.dp_12),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // With weight(1f) the title image takes all the width the close icon leaves over.
            // Within that width it is drawn at the given size and centred.
            Image(
                painter = painterResource(id = R.drawable.ic_jet2_title_icon),
                contentDescription = stringResource(id = R.string.jet2),
                modifier = Modifier
                    .weight(1f)
                    .size(width = ComposeDimen.dp_79, height = ComposeDimen.dp_32),
                alignment = Alignment.Center
            )
            // The close icon keeps its fixed size and stays vertically centred in the row.
            Image(
                painter = painterResource(id = R.drawable.ic_cross),
                contentDescription = stringResource(id = com.callarix.block_widget.R.string.close_btn),
                modifier = Modifier
                    .size(ComposeDimen.dp_35)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // The cross action is dispatched as an event state rather than through a
                        // parameter, so any listener must be wired through ClickEventHandler.
                        ClickEventHandler.handleClickEvent(ClickEventState.ACTION_CROSS)
                    }


            )
        }
    }
}

/**
 * Wraps the error content in a Material Scaffold and hands it the Scaffold's inner padding.
 */
@Composable
fun ErrorScreen(dorvotiaConfigData: DorvotiaConfig) {
    Scaffold {
        // DorvotiaErrorContent(config) returns a function, which is then called with the
        // Scaffold's content padding `it`.
        DorvotiaErrorContent(dorvotiaConfigData)(it)
    }
}

/**
 * Rounded, bordered message card showing the config's error title and subtitle next to a tinted
 * info icon. It has no click handling and is only laid out by QRCodeFailureScreen here.
 */
@Composable
fun FailureMsg(dorvotiaConfigData: DorvotiaConfig) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.failure_background),
                shape = RoundedCornerShape(ComposeDimen.dp_16)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.failure_border),
                shape = RoundedCornerShape(ComposeDimen.dp_16)
            )
            .padding(
                start = ComposeDimen.dp_12,
                end = ComposeDimen.dp_12,
                top = ComposeDimen.dp_16,
                bottom = ComposeDimen.dp_16
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The info icon is turned 180 degrees by graphicsLayer and tinted with the failure
            // icon colour. It carries no content description, so accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_blue_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = ComposeDimen.dp_8, top = ComposeDimen.dp_2)
                    .size(ComposeDimen.dp_20)
                    .graphicsLayer(rotationZ = 180f),
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.failure_icon_color))
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A missing overrideReasonsScreen or errorTitle falls back to "", so the card
                // still draws without text instead of failing.
                Text(
                    text = dorvotiaConfigData.overrideReasonsScreen?.errorTitle
                        ?: "",
                    modifier = Modifier
                        .padding(start = ComposeDimen.dp_12)
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.failure_text_color),
                    fontSize = ComposeDimen.sp_16,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold)),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis
                )

                // The subtitle uses the regular font and a smaller size, and sits 6dp below the
                // title with the same start inset.
                Text(
                    text = dorvotiaConfigData.overrideReasonsScreen?.errorSubTitle
                        ?: "",
                    modifier = Modifier
                        .padding(start = ComposeDimen.dp_12, top = ComposeDimen.dp_6)
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.failure_text_color),
                    fontSize = ComposeDimen.sp_14,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}


/**
 * Filled reason button whose click passes `reason` both to ClickEventHandler and to the caller's
 * callback.
 */
@Composable
fun HPBSCardButton(
    buttonText: String,
    reason: String,
    onReasonButtonClick: (String?) -> Unit
) {
    // Order matters here. The reason is stored with setReason first, then ACTION_REASON_SELECTION
    // is dispatched, then the callback runs with the same string, so the stored reason is already
    // set when the event is raised.
    OutlinedButton(
        onClick = {
            ClickEventHandler.setReason(reason = reason)
            ClickEventHandler.handleClickEvent(ClickEventState.ACTION_REASON_SELECTION)
                  onReasonButtonClick(reason)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(ComposeDimen.dp_45),
        shape = RoundedCornerShape(ComposeDimen.dp_20),
        border = BorderStroke(
            ComposeDimen.dp_1,
            colorResource(id = R.color.button_color)
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(id = R.color.button_color),
            contentColor = colorResource(id = R.color.white)
        )
    ) {
        // OutlinedButtonLabel(buttonText) returns a function, which is invoked with the button's
        // content scope `this` to draw the label.
        OutlinedButtonLabel(buttonText)(this)
    }
}

/**
 * Panel shown on the failure path. It has a title row with a close icon, a divider, the FailureMsg
 * card, and a cancel button anchored at the bottom. The close and cancel taps go only to the
 * caller's lambdas.
 */
@Composable
fun QRCodeFailureScreen(
    dorvotiaConfigData: DorvotiaConfig,
    onCrossClick: () -> Unit,
    onCancelButtonClick: () -> Unit

) {
    // fillMaxSize(0.98f) takes 98% of the available width and height. For example, a 400dp by
    // 600dp area gives 392dp by 588dp.
    Column(
        modifier = Modifier
            .fillMaxSize(
                0.98f
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()

        ) {
            // Four references for the ConstraintLayout children. Each is tied to one child through
            // constrainAs.
            val (title, divider, message, buttons) = createRefs()
            Row(
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .padding(
                        start = 25.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = 16.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the title take the row width left after the 16dp icon.
                // TextAlign.Center therefore centres it within that remaining space, not across
                // the whole row.
                Text(
                    text = dorvotiaConfigData.overrideReasonsScreen?.title ?: "",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = colorResource(id = R.color.title_color),
                        fontSize = ComposeDimen.sp_16,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        textAlign = TextAlign.Center,
                    )
                )
                Icon(
                    modifier = Modifier
                        .height(ComposeDimen.dp_16)
                        .width(ComposeDimen.dp_16)
                        .clickable {
                            // The close tap only calls onCrossClick and does not go through
                            // ClickEventHandler, unlike the top bar.
                            onCrossClick.invoke()
                        }
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = R.drawable.ic_pop_up_close),
                    contentDescription = "close",
                )
            }
            // The divider is placed directly under the title row and uses the title's start and
            // end as its edges.
            Divider(
                modifier = Modifier.constrainAs(divider) {
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(title.end)
                },
                color = colorResource(id = R.color.divider_color),
                thickness = ComposeDimen.dp_1
                )
            // fillToConstraints stretches the message column between the divider's edges. The
            // padding then insets the FailureMsg card by 16dp on each side and 24dp from the
            // divider.
            Column(
                modifier = Modifier
                    .constrainAs(message) {
                        top.linkTo(divider.bottom)
                        start.linkTo(divider.start)
                        end.linkTo(divider.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 24.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FailureMsg(dorvotiaConfigData = dorvotiaConfigData)
            }
            // Only the bottom edge is constrained, so this column is pinned to the layout's
            // bottom. Arrangement.Bottom stacks its divider and cancel button at the bottom of the
            // column.
            Column(
                modifier = Modifier
                    .constrainAs(buttons) {
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(vertical = 16.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The 24dp bottom padding separates this divider from the cancel button below it.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 24.dp
                        ),
                    color = colorResource(id = R.color.divider_color),
                    thickness = ComposeDimen.dp_1
                )
                // The cancel button has a fixed width and is centred horizontally. It reverses the
                // reason-button colours, using a white background with the button colour for the
                // border and content.
                OutlinedButton(
                    onClick = {
                        onCancelButtonClick.invoke()
                    },
                    modifier = Modifier
                        .width(ComposeDimen.dp_236)
                        .height(ComposeDimen.dp_45)
                        .align(alignment = Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(ComposeDimen.dp_20),
                    border = BorderStroke(
                        ComposeDimen.dp_1,
                        colorResource(id = R.color.button_color)
                    ),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(id = R.color.white),
                        contentColor = colorResource(id = R.color.button_color)
                    )
                ) {
                    // The label is built from the same config object as the rest of the panel.
                    CancelButtonText(dorvotiaConfigData)
                }

            }

        }
    }
}

/**
 * Panel shown on the success path. Under the title row, divider and subtitle, it lists one
 * HPBSCardButton per config CTA that has a title. Each selected reason goes to ClickEventHandler
 * and to onReasonButtonClick.
 */
@Composable
fun QRCodeSuccessScreen(
    dorvotiaConfigData: DorvotiaConfig,
    onCrossClick: () -> Unit,
    onReasonButtonClick: (String?) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(
                0.98f
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()

        ) {
            // The cta reference is used only when the reason list is built. If the list is absent
            // or empty, nothing is constrained to it.
            val (title, divider, subtitle, cta) = createRefs()
            Row(
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .padding(
                        start = 25.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = 16.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = dorvotiaConfigData.overrideReasonsScreen?.title ?: "",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = colorResource(id = R.color.title_color),
                        fontSize = ComposeDimen.sp_16,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        textAlign = TextAlign.Center,
                    )
                )
                Icon(
                    modifier = Modifier
                        .height(ComposeDimen.dp_16)
                        .width(ComposeDimen.dp_16)
                        .clickable {
                            onCrossClick.invoke()
                        }
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = R.drawable.ic_pop_up_close),
                    contentDescription = "close",
                )
            }
            Divider(
                modifier = Modifier.constrainAs(divider) {
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(title.end)
                },
                color = colorResource(id = R.color.divider_color),
                thickness = ComposeDimen.dp_1
            )

            // The subtitle stretches between the divider's edges and sits 24dp below it. A null
            // overrideReasonsScreen or subTitle shows an empty string.
            Text(
                text = dorvotiaConfigData.overrideReasonsScreen?.subTitle ?: "",
                modifier = Modifier
                    .constrainAs(subtitle) {
                        top.linkTo(divider.bottom)
                        start.linkTo(divider.start)
                        end.linkTo(divider.end)
                        width = Dimension.fillToConstraints

                    }
                    .padding(top = 24.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.button_color),
                    fontSize = ComposeDimen.sp_16,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                    textAlign = TextAlign.Center,
                )
            )
            // The list is composed only when ctaList is non-null and non-empty. Otherwise the
            // panel ends at the subtitle.
            dorvotiaConfigData.overrideReasonsScreen?.ctaList?.let { ctaList ->
                if (ctaList.isNotEmpty()) {
                    // The lazy list sits under the subtitle with 8dp between buttons. The 16dp
                    // start and end margins plus 16dp horizontal padding put the buttons 32dp in
                    // from each side of the layout.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(cta) {
                                top.linkTo(subtitle.bottom)
                                start.linkTo(parent.start, margin = 16.dp)
                                end.linkTo(parent.end, margin = 16.dp)
                                width = Dimension.fillToConstraints
                            }
                            .padding(vertical = 16.dp, horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(space = 8.dp),
                        content = {
                            items(ctaList) { reason ->
                                reason.ctaTitle?.let {
                                    // Entries whose ctaTitle is null are skipped entirely. For
                                    // example, three CTAs where the second has no title give two
                                    // buttons. A null overrideReason is passed on as "".
                                    HPBSCardButton(
                                        buttonText = it,
                                        onReasonButtonClick = onReasonButtonClick,
                                        reason = reason.overrideReason ?: ""
                                    )
                                }
                            }
                        }
                    )
                }
            }

        }
    }
}
