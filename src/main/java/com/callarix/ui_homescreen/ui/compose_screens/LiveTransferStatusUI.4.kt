package com.callarix.ui_homescreen.ui.compose_screens

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel
import kotlinx.coroutines.launch

@Composable
fun LiveTransferUnavailableUI(
    configuration: TransfersConfiguration?,
    onNumberClick: (String, LiveTransferAnalyticsData) -> Unit,
    analyticsData: LiveTransferAnalyticsData?,
    sendLiveTransferStatusEvent: (action: String, category: String, label: String?, interactionType: String?,) -> Unit,
    isFetchSuccessful: Boolean,
    updatedIsLiveTransferPageVisited: (Boolean) -> Unit
) {

    Card(
        Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(
                    ComposeDimen.dp_1,
                    colorResource(id = R.color.correct_error_information_border_color)
                ),
                shape = RoundedCornerShape(ComposeDimen.dp_16)
            )
            .padding(),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.error_information_background_color)
        ),
        shape = RoundedCornerShape(8.dp)
    ) {
        TrackingUnavailableContent(
            configuration = configuration,
            liveTransferAnalyticsData = analyticsData,
            onNumberClick = onNumberClick
        )
    }
    // These calls run during composition, so they repeat on every recomposition while
    // isFetchSuccessful is false, not just on the first display.
    if (!isFetchSuccessful) {
        sendLiveTransferStatusEvent(
            "Impression",
            "live_transfer_status",
            "",
            "trouble_fetching_live_transfer_info"
        )
        updatedIsLiveTransferPageVisited(true)
    }
    // This runs on every composition, whether or not the fetch succeeded. The same object is
    // handed to TrackingUnavailableContent, so anything it reports afterwards carries this status.
    analyticsData?.transferStatus = "trouble_fetching_live_transfer_info"
}

/**
 * The Scaffold's inner padding is not applied, so LiveTransferContent is not inset by the top or
 * bottom bar.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MobileUI(
    configuration: TransfersConfiguration?,
    response: LiveTransferResponse?,
    pickUpWindowData: String,
    liveTransferViewModel: LiveTransferViewModel,
    delayPickUpWindowData: String,
    liveTransferAvailableResponse: LiveTransferAvailableResponse?,
    onNumberClick: (String, LiveTransferAnalyticsData) -> Unit,
    isCompact: Boolean,
    onRefreshClick: () -> Unit,
    sendLiveTransferStatusEvent: (action: String, category: String, label: String?, interactionType: String?,) -> Unit,
    analyticsData: LiveTransferAnalyticsData?,
    isDelayed: Boolean,
    updatedIsLiveTransferPageVisited: (Boolean) -> Unit,
    isPickupEnabled: Boolean,
    openMapForTransferLocation: (Pair<Double, Double>, LiveTransferAnalyticsData) -> Unit,
) {
    Scaffold(
        topBar = {
            AppBar()
        },
        bottomBar = {
            BottomBar()
        }
    ) {
        LiveTransferContent(
            configuration,
            analyticsData,
            liveTransferAvailableResponse,
            response,
            liveTransferViewModel,
            pickUpWindowData,
            delayPickUpWindowData,
            onRefreshClick,
            updatedIsLiveTransferPageVisited,
            onNumberClick,
            openMapForTransferLocation,
            sendLiveTransferStatusEvent,
            isCompact,
            isDelayed,
            isPickupEnabled
        )
    }
}

@Composable
fun RotatingIcon(onRefreshClick: () -> Unit) {
    // Create an Animatable for rotation
    val rotation = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    Image(
        painter = painterResource(id = R.drawable.ic_refresh_button),
        contentDescription = stringResource(id = R.string.accessibility_refresh_icon),
        modifier = Modifier
            .padding(
                start = 12.dp,
                top = ComposeDimen.dp_24,
                bottom = ComposeDimen.dp_24
            )
            .clickable(
                onClick = remember(coroutineScope, rotation, onRefreshClick) {
                    {
                        // Each tap starts a new coroutine. A newer animateTo cancels the running
                        // one, whose coroutine then stops before calling onRefreshClick, so rapid
                        // taps trigger a single refresh.
                        coroutineScope.launch {
                            rotation.animateTo(
                                targetValue = 360f,
                                animationSpec = tween(
                                    durationMillis = 1000,
                                    easing = LinearEasing
                                )
                            )
                            // Refresh fires only after the full 1000 ms turn has finished.
                            onRefreshClick()
                            // A turn of 360 degrees looks the same as 0, so snapping back shows no
                            // jump and lets the next tap spin a full turn again.
                            rotation.snapTo(0f) // Reset rotation
                        }
                    }
                }
            )
            .graphicsLayer(remember(rotation) {
                {
                    // Reading the value inside the layer block defers it to the draw phase, so
                    // animation frames redraw the image without recomposing it.
                    rotationZ = rotation.value
                }
            }),
        alignment = Alignment.CenterEnd,
    )
}
