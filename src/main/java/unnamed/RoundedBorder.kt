package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Written from its caller (DialogCardContent): a border of the given width and colour with rounded corners.
fun roundedBorder(cornerRadius: Float, modifier: Modifier, borderWidth: Dp, color: Color): Modifier =
    modifier.border(borderWidth, color, RoundedCornerShape(cornerRadius.dp))

// The receiver form its offers callers use.
fun Modifier.roundedBorder(radius: Float, borderWidth: Dp, borderColor: Color): Modifier =
    roundedBorder(radius, this, borderWidth, borderColor)
