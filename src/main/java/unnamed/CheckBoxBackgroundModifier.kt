/*
 * Builds the modifier for a checkbox row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.callarix.block_common_utils.ComposeDimen

class CheckBoxBackgroundModifier(val selected: Boolean) {

    /**
     * invoke must be composable because colorResource reads resources from the composition.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // An unselected row only fills the width. A selected row also gets a checkbox_green border
        // and a check_green_background fill, and both use the same dp_8 rounded shape so the
        // outline and the fill share their corners.
        return if (!selected) {
            modifier.fillMaxWidth()
        } else modifier.border(
            ComposeDimen.dp_1,
            colorResource(com.callarix.theme.R.color.checkbox_green),
            RoundedCornerShape(ComposeDimen.dp_8)
        ).fillMaxWidth().background(
            colorResource(com.callarix.theme.R.color.check_green_background),
            RoundedCornerShape(ComposeDimen.dp_8)
        )
    }
}
