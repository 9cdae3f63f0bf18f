/*
 * Draws an error alert inside a ConstraintLayout scope: an error icon and a colored strip that
 * shows the item's error message in white text. It follows the ConstraintLayout content pattern.
 * It saves the helpers hash, resets the scope, creates fresh refs and tags children with them
 * through layoutId. It then reports when the helpers hash changed during composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.callarix.block_common_models.Item
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.R

internal class SearchCommonComponentContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: Item
) {
    @Composable
    operator fun invoke(
    ) {
        // Captured before the reset so that a change to helpers made during this composition can
        // be detected at the end.
        val savedHelpersHashCode = scope.helpersHashCode
        // Clears earlier refs and helpers so that each recomposition starts from an empty scope.
        scope.reset()
        // Creates two fresh references, which the children below take as their layout ids.
        val (iconRef, alertStrip) = scope.createRefs()

        Icon(
            painter = painterResource(id = R.drawable.ic_error_fcp),
            tint = colorResource(id = R.color.error_strip_color),
            modifier = Modifier
                .padding(start = ComposeDimen.dp_12)
                .layoutId(alertStrip),
            contentDescription = null
        )

        // A null error message becomes an empty string, so the strip still renders, with no text.
        var inValidPassDetailStr = item.errorMsg.orEmpty()


        // Padding comes before background in the chain, so the 6dp top gap stays outside the
        // colored area.
        Box(
            modifier = Modifier
                .layoutId(iconRef)
                .padding(top = ComposeDimen.dp_6)
                .background(colorResource(id = R.color.error_strip_color)),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .layoutId(alertStrip)
                    .fillMaxWidth()
                    .padding(ComposeDimen.dp_10),
                text = inValidPassDetailStr,
                color = Color.White,
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
            )
        }
        // The callback fires only when the helpers hash differs from the value saved before the
        // reset.
        if (scope.helpersHashCode != savedHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
