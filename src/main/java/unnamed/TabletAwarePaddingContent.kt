/*
 * Composable callable whose return depends on kind. Kind 0 emits a label and returns Unit, and any
 * other kind returns a Modifier chosen by device type, so callers must cast the Any? result to
 * match their kind.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils

// Kind 0 is the TimePicker's "Cancel" button label; otherwise the scroll box modifier, narrower on tablets
class TabletAwarePaddingContent(val kind: Int) {
    @Composable
    operator fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> Text("Cancel")
        else -> if (Utils.isTablet(LocalContext.current)) {
            // Tablets get a fixed dp_520 width with dp_12 padding on every side.
            Modifier.width(ComposeDimen.dp_520).padding(ComposeDimen.dp_12)
        } else {
            // Phones fill the width, padding start, top and end, with bottom left at zero.
            Modifier
                .fillMaxWidth()
                .padding(
                    start = ComposeDimen.dp_24,
                    top = ComposeDimen.dp_6,
                    end = ComposeDimen.dp_24
                )
        }
    }
}
