package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/** Clips to a rectangle with corners of [radius]. */
fun Modifier.roundedClip(radius: Dp): Modifier = clip(RoundedCornerShape(radius))
