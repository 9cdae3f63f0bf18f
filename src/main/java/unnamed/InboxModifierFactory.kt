package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils

/**
 * A composed modifier that applies width/padding
 * based on whether the device is a tablet or phone.
 */
public fun Modifier.enableInboxModifier(): Modifier = composed {
    // composed is needed because LocalContext can only be read during composition. Tablets get a
    // fixed 520 dp width instead of full width; both keep 12 dp padding.
    if (Utils.isTablet(LocalContext.current)) {
        Modifier
            .width(ComposeDimen.dp_520)
            .padding(ComposeDimen.dp_12)
    } else {
        Modifier
            .fillMaxWidth()
            .padding(ComposeDimen.dp_12)
    }
}
