package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Written from its caller (OffersItemContent): a background of the given colour with rounded corners.
object RoundedBackgroundModifier {
    fun roundedBackground(cornerRadius: Float, modifier: Modifier, color: Color): Modifier =
        modifier.background(color, RoundedCornerShape(cornerRadius.dp))
}
