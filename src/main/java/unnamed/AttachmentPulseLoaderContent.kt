/*
 * Renders a Jet2PulseLoader inside a column scope, passing true as its only argument.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.callarix.block_widget.Jet2PulseLoader

class AttachmentPulseLoaderContent {

    @Composable
    operator fun ColumnScope.invoke() {

        Jet2PulseLoader(
            true
        )
    }
}
