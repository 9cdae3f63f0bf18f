/*
 * Composable that draws the theme's logo drawable as an image that fills the width, sits centred
 * within a fixed height, and is inset on the start side.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.R

class JetLogoImageComposable {
    @Composable
    operator fun invoke() {
        val painter = painterResource(id = R.drawable.ic_jet2)
        // The start padding comes after fillMaxWidth in the chain, so it shrinks the drawing area
        // inside the full width instead of widening the element.
        Image(
            painter = painter, "Jet2", modifier = Modifier
                .fillMaxWidth()
                .height(ComposeDimen.dp_27)
                .padding(start = ComposeDimen.dp_24), alignment = Alignment.Center
        )
    }
}
