package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.R
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun getCurrentUpdate(liveFlightUpdate: State<LiveFlightUpdateResponseItem?>) =
    liveFlightUpdate.value

@Composable
fun RefreshIcon(
    icon: String?,
    onRefreshClick: (status: String) -> Unit,
    status: String
) {
    //Start Rotation Animation when clicked
    val start = remember { mutableStateOf(false) }
    // current rotation angle of the icon, reset when the animation stops
    val rotation = remember {
        Animatable(0f)
    }
    LaunchedEffect(start.value) {
        if (start.value) {
            // Launched as a child so the 2000 ms delay runs alongside the rotation instead of
            // after it.
            launch {
                InfiniteRotation(rotation)
            }
            // When start flips back to false, the effect restarts and cancels the previous run,
            // including the launched rotation, and the else branch snaps the angle back to 0.
            delay(2000)
            start.value = false
        } else {
            rotation.snapTo(0f)
        }
    }
    GlideImage(
        model = icon, contentDescription = null, modifier = Modifier
            .size(20.dp)
            .graphicsLayer {
                // Reading the value inside graphicsLayer redraws only the layer on each frame, not
                // the whole composable.
                rotationZ = rotation.value
            }
            .clickable(onClick = remember(onRefreshClick, status) {
                {
                    onRefreshClick(status)
                    // A click while spinning leaves start true, so the effect is not restarted and
                    // the spin is not extended, though onRefreshClick still runs.
                    start.value = true
                }
            })
            .semantics {
                hideFromAccessibility()
            })
}

@Composable
fun RefreshTimerText(lastRefreshedTime: Date?, timerText: String?) {
    val refreshString =
        remember(lastRefreshedTime) {
            lastRefreshedTime?.let {
                DateUtils.formatToLastRefreshedDisplay(it)
            } ?: ""
        }
    // A null lastRefreshedTime renders nothing, timer text included.
    if (refreshString.isNotEmpty()) {
        // The space is added only for non-empty timerText, e.g. "5m" gives "5m ".
        val prefix =
            if (timerText != null && timerText.isNotEmpty()) "$timerText " else timerText ?: ""
        Text(
            text = prefix + stringResource(
                R.string.flight_update_bottomsheet_last_refreshed,
                refreshString
            ),
            modifier = Modifier.padding(vertical = 24.dp),
            style = TextStyle(
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(
                    Font(com.callarix.theme.R.font.open_sans_regular)
                ),
                fontWeight = FontWeight(400),
                color = colorResource(id = R.color.sub_title_text_color),
                textAlign = TextAlign.Center,
            )
        )
    }
}
