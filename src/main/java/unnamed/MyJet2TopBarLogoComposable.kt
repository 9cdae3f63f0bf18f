/*
 * Composable that shows the account logo at the start of a vertically centred row. The image's
 * content description comes from a string resource, so screen readers announce it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callarix.block_widget.R

class MyJet2TopBarLogoComposable {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxWidth makes the image take the whole row width, so the Start arrangement has
            // no spare space to place.
            Image(
                painter = painterResource(id = R.drawable.ic_myjet2),
                contentDescription = stringResource(id = R.string.myjet2_logo_image_text),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
