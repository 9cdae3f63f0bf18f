/*
 * Holds a Glide resolvable size and a Compose Modifier together as one value.
 */
package unnamed

import androidx.compose.ui.Modifier
import com.bumptech.glide.integration.ktx.ResolvableGlideSize

data class SizeAndModifier(val size: ResolvableGlideSize, val modifier: Modifier)
