/*
 * Groups six small callbacks chosen by kind: tracking and submitting a kiosk override for a gate
 * string, storing a wallet config, setting Boolean or double state, drawing content under a brush
 * overlay, and placing a Placeable at the origin. Each branch casts target and value unchecked, so
 * a mismatched pair throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable

import com.callarix.block_common_models.GoogleSamsungWalletConfig
import com.callarix.ui_dorvotia.fragment.DorvotiaBottomSheetFragment
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment

import java.util.Locale

/**
 * Runs one of several callbacks, selected by [kind], against [target].
 */
class DorvotiaQrSuccessDismiss(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as DorvotiaBottomSheetFragment
                val gateNo = value as String
                val currScreen_potraitScreenType =
                    gateNo.replace(" ", "_").lowercase(Locale.ROOT)
                fragment.trackClickEvent(
                    currScreen_potraitScreenType,
                    "3_dot_loader_weight_confirmed_printing_bag_tag"
                )
                // The unchanged string is submitted, not the normalized key; a null passenger
                // sends a null id.
                fragment.viewModel.submitKioskOverrideDetails(gateNo, fragment.passenger?.id)
            }
            1 -> {
                val fragment = target as BoardingPassImageFragment
                val config = value as GoogleSamsungWalletConfig?
                if (config != null) {
                    fragment.walletConfig = config
                }
            }
            2 -> {
                val state = target as MutableState<Boolean>
                state.value = value as Boolean
            }
            3 -> {
                val brush = target as Brush
                val scope = value as ContentDrawScope
                // Content is drawn first so the brush rectangle covers it; reversing the calls
                // would hide the overlay beneath the content.
                scope.drawContent()
                scope.drawRect(brush)
            }
            4 -> {
                (target as SnapshotMutableDoubleStateImpl).doubleValue = value as Double
            }
            else -> {
                val placeable = target as Placeable
                with(value as Placeable.PlacementScope) {
                    // placeRelative mirrors x in right-to-left layouts, so offset 0,0 puts the
                    // placeable at the start corner.
                    placeable.placeRelative(0, 0)
                }
            }
        }
    }
}
