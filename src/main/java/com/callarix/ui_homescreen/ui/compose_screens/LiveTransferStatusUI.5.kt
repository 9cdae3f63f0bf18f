package com.callarix.ui_homescreen.ui.compose_screens

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel

/**
 * The Scaffold content lambda never reads the inner padding it is given, so this suppression keeps
 * lint from flagging that unused parameter.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun TabletUI(
    configuration: TransfersConfiguration?,
    response: LiveTransferResponse?,
    pickUpWindowData: String,
    liveTransferViewModel: LiveTransferViewModel,
    delayPickUpWindowData: String,
    response1: LiveTransferAvailableResponse?,
    onNumberClick: (String, LiveTransferAnalyticsData) -> Unit,
    isPickupVisible: Boolean,
    onRefreshClick: () -> Unit,
    sendLiveTransferStatusEvent: (String, String, String, String) -> Unit,
    analyticsData: LiveTransferAnalyticsData?,
    isPickupEnabled: Boolean,
    updatedIsLiveTransferPageVisited: (Boolean) -> Unit,
    isRefreshing: Boolean,
    openMapForTransferLocation: (Pair<Double, Double>, LiveTransferAnalyticsData) -> Unit
) {
    // Tablet layout with the live transfer title in both the top bar and the bottom menu, and the
    // transfer details in the content slot.
    Scaffold(
        topBar = {
            LiveTransferTabletTopAppBar(
                title = TransfersConst.LIVE_TRANSFER_TITLE
            )
        },
        bottomBar = {
            TabletLiveTransferBottomMenu(
                title = TransfersConst.LIVE_TRANSFER_TITLE,
                menuIcon = R.drawable.live_transfer_menuicon,
                bottomNavigationHamburgerMenu = { }
            )
        },
        content = {
            LiveTransferTabletContent(
                configuration,
                analyticsData,
                response1,
                response,
                liveTransferViewModel,
                pickUpWindowData,
                delayPickUpWindowData,
                onRefreshClick,
                updatedIsLiveTransferPageVisited,
                onNumberClick,
                openMapForTransferLocation,
                sendLiveTransferStatusEvent,
                isPickupVisible,
                isPickupEnabled,
                isRefreshing
            )

        }
    )

}

/**
 * Opt-in is required because invisibleToUser is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TransfersNotAvailableBefore30MinUI(configuration: TransfersConfiguration?) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(
                    ComposeDimen.dp_1,
                    colorResource(id = R.color.amendments_error_border_color)
                ),
                RoundedCornerShape(ComposeDimen.dp_16)
            )
            .padding(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.amendments_error_back_color)
        )
    ) {

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp, 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative. Tint Unspecified keeps the drawable's own colours, and
                // the empty description plus invisibleToUser keep screen readers from announcing
                // it.
                Icon(
                    Icons.Outlined.Info,
                    contentDescription = "",
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .semantics {
                            this.contentDescription = ""
                            this.heading()
                            this.invisibleToUser()
                        }
                        .size(24.dp)
                        .padding(end = 0.dp),
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    modifier = Modifier.padding(0.dp,0.dp,4.dp,0.dp),
                    text = configuration?.countDownInfoText.orDefaultString(TransfersConst.TRANSFERS_INFO_TEXT),
                    color = colorResource(id = R.color.tt_subtitle_color),textAlign = TextAlign.Left,
                    style = TextStyle(
                        fontFamily = InterBoldFontFamily,
                        fontSize = dimensionResource(R.dimen.font_size_middle).value.sp,
                        letterSpacing = 0.sp,
                        lineHeight = 20.sp
                    )
                )
            }



    }
}

/**
 * Opt-in is needed for invisibleToUser, which this card uses on its icons and body text.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TransfersNotificationUI(
    title: String?,
    subtitle: String? = "",
    isDelayed: Boolean? = false,
    isBold: Boolean? = false,
    text: String? = "",
    onNumberClick: (String, LiveTransferAnalyticsData) -> Unit,
    analyticsData: LiveTransferAnalyticsData?,
    isPickedUp: Boolean? = false
) {
    // mergeDescendants is false, and the body text and the "delayed" label both remove themselves
    // from semantics. A screen reader therefore hears only "title subtitle", with null parts given
    // the orDefaultString default.
    Card(modifier = Modifier
        .semantics(mergeDescendants = false) {
        contentDescription = title.orDefaultString() + " " + subtitle.orDefaultString()
    }
        .fillMaxWidth()
        .border(
            BorderStroke(
                ComposeDimen.dp_1, if ((isDelayed) == true)
                    colorResource(id = R.color.live_transfer_notification_delayed_border)
                else if (isBold == true || isPickedUp == true)
                    colorResource(id = R.color.live_transfer_notification_picked_up_border)
                else
                    colorResource(id = R.color.amendments_error_border_color)
            ),
            RoundedCornerShape(ComposeDimen.dp_16)
        )
        .padding(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = if ((isDelayed) == true)
                colorResource(id = R.color.live_transfer_notification_delayed_content)
            else if (isBold == true || isPickedUp == true)
                colorResource(id = R.color.live_transfer_notification_picked_up_content)
            else
                colorResource(id = R.color.amendments_error_back_color)
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 12.dp)
        ) {
            // Box stacks its children rather than laying them out in sequence. The call button at
            // CenterEnd shares space with the text row, and the Spacer below only sets a minimum
            // height.
            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                        .padding(end = 12.dp)
                        .align(Alignment.CenterStart)
                ) {
                    // The leading info icon appears only in the bold or picked-up state, the same
                    // condition that can show the call button.
                    if (isBold == true || isPickedUp == true)
                        Icon(
                            Icons.Outlined.Info,
                            contentDescription = "",
                            tint = Color.Unspecified,
                            modifier = Modifier
                                .semantics {
                                    this.contentDescription = ""
                                    this.heading()
                                    this.invisibleToUser()
                                }
                                .size(24.dp)
                                .padding(end = 0.dp),
                        )
                    Column {
                        Box(
                            modifier = Modifier.fillMaxWidth()
                        )
                        {
                            Row(
                                modifier = Modifier.align(Alignment.CenterStart)
                            )
                            {

                                Text(
                                    title.orDefaultString(),
                                    style = TextStyle(
                                        fontFamily = putmanFontFamily,
                                        fontWeight = FontWeight.Medium,
                                        fontSize = dimensionResource(R.dimen.font_size_extra_extra_mid_large).value.sp,
                                        letterSpacing = 0.sp,
                                        lineHeight = 18.sp
                                    ),
                                    color = colorResource(R.color.tr_subtitle_text_color),
                                    modifier = Modifier.wrapContentWidth()
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    subtitle.orDefaultString(),
                                    style = TextStyle(
                                        fontFamily = putmanFontFamily,
                                        fontWeight = FontWeight.Medium,
                                        fontSize = dimensionResource(R.dimen.font_size_extra_extra_mid_large).value.sp,
                                        letterSpacing = 0.sp,
                                        lineHeight = 18.sp
                                    ),
                                    color = colorResource(R.color.tr_subtitle_text_color),
                                    modifier = Modifier.wrapContentWidth()
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(4.dp))
                        // This same text is handed to onNumberClick when the call button is
                        // pressed. It is hidden from accessibility here because the card's
                        // description covers the announcement.
                        Text(
                            text.orDefaultString(),
                            style = TextStyle(
                                fontFamily = InterBoldFontFamily,
                                fontSize = dimensionResource(R.dimen.font_size_middle).value.sp,
                                letterSpacing = 0.sp,
                                lineHeight = 20.sp
                            ),
                            color = colorResource(R.color.tt_subtitle_color),
                            modifier = Modifier.wrapContentWidth().semantics { invisibleToUser() }
                        )
                    }
                    // The trailing "delayed" badge is shown only when isDelayed is true. It can
                    // appear alongside the leading icon if isBold or isPickedUp is also true.
                    if ((isDelayed) == true)
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(start = 12.dp)
                        ) {
                            Icon(
                                Icons.Outlined.Info,
                                contentDescription = "",
                                tint = Color.Unspecified,
                                modifier = Modifier
                                    .semantics {
                                        this.contentDescription = ""
                                        this.heading()
                                        this.invisibleToUser()
                                    }
                                    .size(24.dp)
                                    .padding(end = 0.dp),
                            )
                            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dimen_5)))
                            // clearAndSetSemantics removes the label from accessibility. maxLines
                            // = 1 keeps the badge to a single line beside the text.
                            Text(
                                stringResource(R.string.delayed),
                                style = TextStyle(
                                    fontFamily = putmanFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    fontSize = dimensionResource(R.dimen.font_size_extra_extra_mid_large).value.sp,
                                    letterSpacing = 0.sp,
                                    lineHeight = 16.sp
                                ),
                                modifier = Modifier.clearAndSetSemantics { },
                                color = colorResource(R.color.black),
                                textAlign = TextAlign.Left,
                                maxLines = 1,
                            )
                        }

                }
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_10)))
                // The call button needs both the bold or picked-up state and a user who is not
                // logged in to myJet2. Otherwise nothing is drawn in this slot.
                if (isBold == true || isPickedUp == true)
                    if (!UserInfoSingelton.isMyJet2UserLoggedIn)
                        Row(
                            modifier = Modifier
                                .padding(0.dp, 0.dp, 0.dp, 4.dp)
                                .align(Alignment.CenterEnd),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // defaultMinSize of 1dp replaces Material's larger default minimum, so
                            // the button wraps its content up to the 150dp cap. The corner radius
                            // is 4dp in edge-to-edge mode, and 300dp otherwise, which gives a pill
                            // shape.
                            Button(
                                modifier = Modifier
                                    .semantics {
                                        this.contentDescription = "Call Now"
                                        this.heading()
                                    }
                                    .defaultMinSize(
                                        minWidth = ComposeDimen.dp_1,
                                        minHeight = ComposeDimen.dp_1
                                    )
                                    .widthIn(max = 150.dp)
                                    .wrapContentWidth(),
                                onClick = {
                                    analyticsData?.let { onNumberClick(text.orDefaultString(), it) }
                                },
                                border = BorderStroke(
                                    ComposeDimen.dp_1,
                                    colorResource(id = R.color.self_manage_btn)
                                ),
                                shape = RoundedCornerShape(
                                    if (UIConst.isEdgeToEdge) 4.dp else 300.dp
                                ),
                                contentPadding = PaddingValues(12.dp, 8.dp),
                                colors = ButtonColors(
                                    colorResource(id = R.color.live_transfer_btn_background),
                                    Color.Black,
                                    Color.Unspecified,
                                    Color.Unspecified
                                ),
                                interactionSource = remember { MutableInteractionSource() }
                            ) {
                                Text(
                                    text = stringResource(R.string.call_now),
                                    fontFamily = putmanFontFamily,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = dimensionResource(R.dimen.font_size_extra_extra_extra_mid_large).value.sp,
                                    letterSpacing = 0.sp,
                                    lineHeight = 16.sp,
                                    textAlign = TextAlign.Center,
                                    color = colorResource(id = R.color.black),
                                    modifier = Modifier
                                        .wrapContentSize(Alignment.Center)
                                        .clip(RoundedCornerShape(ComposeDimen.dp_100))

                                )
                            }

                        }
            }
        }
    }
}
