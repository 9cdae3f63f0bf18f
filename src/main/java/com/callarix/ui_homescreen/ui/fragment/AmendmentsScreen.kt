package com.callarix.ui_homescreen.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.ui.composables.AmendmentsHeaderUI
import com.callarix.ui_homescreen.ui.composables.AmendmentsUI
import com.callarix.ui_homescreen.viewmodel.AmendmentsViewModel

/**
 * The amendments page as AmendmentsFragment calls it (written from that call): the tree's header with the
 * page title and back action over the tree's amendment cards of the current booking.
 */
@Composable
fun AmendmentsScreen(
    viewModel: AmendmentsViewModel,
    title: String?,
    onBackClick: () -> Unit,
    onItemClick: (HPBSItem) -> Unit
) {
    val booking = BookingProvider.getCurrentBooking()
    val configuration = LocalConfiguration.current
    Column {
        AmendmentsHeaderUI(booking?.holidayType ?: HolidayType.Beach, title.orEmpty(), onBackClick)
        AmendmentsUI(
            viewModel,
            WindowSizeClass.calculateFromSize(DpSize(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)),
            booking,
            onItemClick
        )
    }
}
