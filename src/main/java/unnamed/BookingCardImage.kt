/*
 * Shows an image loaded by Glide from a URL inside a column, with a localized content description.
 * The fillBounds flag picks how the image fits its bounds.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

class BookingCardImage(
    private val imageUrl: String,
    private val fillBounds: Boolean
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun ColumnScope.invoke() {
        GlideImage(
            model = imageUrl,
            contentDescription = stringResource(id = com.callarix.block_sprinklr.R.string.image),
            contentScale = if (fillBounds) ContentScale.FillBounds else ContentScale.Crop
        )
    }
}
