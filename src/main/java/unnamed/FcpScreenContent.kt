/*
 * Draws the FCP native screen. It reads config, custom error, field, field-error and busy-dialog
 * data from the fragment's view model and computes a window size class from the host activity. It
 * then passes all of these, with the fragment's click, dropdown and scroll handlers, into
 * FCPComposeMainScreen. Three flows go through collectAsState, so a new value in any of them
 * recomposes this content.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.ui_smart_search.ui.compose_screen.FCPComposeMainScreen
import com.callarix.ui_smart_search.ui.fragment.FCPNativeFragment

class FcpScreenContent(
    private val fragment: FCPNativeFragment,
    private val carouselContent: CarouselContent?,
) {

    @Composable
    operator fun invoke() {
        val viewModel = fragment.fcpNativeViewModel
        val fcpScreenConfig = viewModel.getFcpNativeConfigData().collectAsState().value
        val fcpCustomError = viewModel.getFcpCustomErrorConfigData().collectAsState().value

        val fcpNativeFieldErrorModel = viewModel.getFcpNativeFieldErrorData()
        // requireActivity throws if the fragment is not attached, so this must only run while the
        // fragment has an activity.
        val window = fragment.requireActivity()

        val windowSize = calculateWindowSizeClass(window)

        val fcpNativeFieldData = viewModel.getFcpNativeFieldData()


        val fcpBusyDialogModel = viewModel.getFcpBusyDialogData().collectAsState().value


        FCPComposeMainScreen(
            fcpNativeFieldData.value,
            fcpScreenConfig,
            carouselContent,
            windowSize,
            fragment::onSearchItemClick,
            fragment::onFindMyHolidayClick,
            fragment::onPopupClick,
            fragment::onRecentSearchClick,
            fragment::onDropDownClick,
            fcpNativeFieldErrorModel.value,
            fcpBusyDialogModel,
            fcpCustomError,
            fragment::onFCPKSPScrollEvent
        )
    }
}
