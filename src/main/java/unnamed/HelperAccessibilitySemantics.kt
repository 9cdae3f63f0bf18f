/*
 * Builds a Modifier that replaces all child semantics with one content description: the view
 * model's accessibility text for the open hours of the chosen service center.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.CustomerHelper
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel

fun HelperAccessibilitySemantics(
    helper: CustomerHelper?,
    serviceCenterIndex: Int,
    viewModel: CustomerHelperViewModel
): Modifier {
    return Modifier.clearAndSetSemantics {
        contentDescription = viewModel.formatOpenHoursForAccessibility(
            helper?.serviceCenters?.get(serviceCenterIndex)?.openHours ?: ""
        )
    }
}
