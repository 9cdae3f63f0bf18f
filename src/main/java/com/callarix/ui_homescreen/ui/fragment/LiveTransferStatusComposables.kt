package com.callarix.ui_homescreen.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel

@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The screen's top bar: back action, title and subtitle. */
@Composable
fun LiveTransferStatusToolBar(title: String, subtitle: String, onClickBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp)) {
        IconButton(onClick = onClickBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        Column { Text(title); Text(subtitle) }
    }
}

/** Lays out the live status: the configured texts, the pick-up of the response (or the unavailable text) and its actions. */
@Composable
fun LiveTransferContainer(
    viewModel: LiveTransferViewModel,
    isTablet: Boolean,
    liveTransferResponse: MutableState<LiveTransferResponse?>,
    liveTransferConfig: State<TransfersConfiguration?>,
    onBookFlightClick: () -> Unit,
    onCloseClick: () -> Unit,
    sendAnalytics: (String, String, String, String) -> Unit,
    onNumberClick: (String?, LiveTransferAnalyticsData) -> Unit,
    onOpenMap: (Pair<Double, Double>, LiveTransferAnalyticsData?) -> Unit,
) {
    val status = liveTransferConfig.value?.liveTransferStatus
    val data = viewModel.liveTransferAnalyticsData.value
    val pickup = liveTransferResponse.value?.pickup
    Column(Modifier.fillMaxWidth().padding(horizontal = if (isTablet) 48.dp else 12.dp).verticalScroll(rememberScrollState())) {
        status?.headerText?.let { Text(it) }
        status?.lastUpdatedText?.let { Text(it) }
        if (pickup == null) {
            status?.trackingInformationUnavailable?.let { info ->
                info.text?.let { Text(it) }
                info.subText?.let { Text(it) }
            }
        } else {
            Text(listOfNotNull(status?.pickupLabel, pickup.hotelName, pickup.expectedPickupTime).joinToString(" "))
            val lat = pickup.location?.latitude
            val lng = pickup.location?.longitude
            if (lat != null && lng != null) TextButton(onClick = { onOpenMap(lat to lng, data) }) { Text(stringResource(R.string.view_map_available)) }
        }
        TextButton(onClick = onBookFlightClick) {
            Text(stringResource(R.string.live_transfer_book_flight))
        }
        TextButton(onClick = onCloseClick) { Text(stringResource(R.string.close)) }
    }
}
