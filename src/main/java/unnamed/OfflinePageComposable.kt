/*
 * Wraps the offline page content in a full-size column that scrolls with the caller's scrollState.
 * The column is padded at the top by ComposeDimen.dp_230 and drawn on the grey background. Every
 * constructor argument except scrollState goes to OfflinePageContentUI unchanged.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.callarix.block_common_models.Jet2ShopDetails
import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.block_common_models.offlineMode.OfflineDataClass
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.R
import com.callarix.holidays.ui.offline_compose_screen.OfflinePageContentUI
import com.callarix.ui_homescreen.model.HolidayInfoModifiers

/**
 * Holds all inputs so that a single invoke call renders the page; the class keeps no state of its
 * own.
 */
class OfflinePageComposable(
    private val scrollState: ScrollState,
    private val offlineModeConfig: OfflineModeConfig,
    private val shopDetails: Jet2ShopDetails,
    private val holidayInfoModifiers: HolidayInfoModifiers,
    private val contentSlot: @Composable () -> Unit,
    private val singleAppBooking: SingleAppBooking?,
    private val callback: (Boolean) -> Unit,
    private val offlineDataClass: OfflineDataClass?,
    private val refreshStrategy: () -> Unit,
    private val dismissAction: ((Boolean) -> Unit)?,
    private val pageTitle: String?,
    private val showOfflineMode: Boolean,
    private val widthSizeClass: WindowSizeClass
) {
    @Composable
    operator fun invoke() {
        // Modifier order matters: padding after verticalScroll moves with the scrolled content,
        // and background after padding fills only the area below that top padding.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState)
                .padding(top = ComposeDimen.dp_230)
                .background(colorResource(id = R.color.background_grey)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Arguments are positional, so their order must match OfflinePageContentUI's parameter
            // list exactly.
            OfflinePageContentUI(offlineModeConfig, shopDetails, holidayInfoModifiers, contentSlot, singleAppBooking, callback, offlineDataClass, refreshStrategy, dismissAction, pageTitle, showOfflineMode, widthSizeClass)
        }
    }
}
