/*
 * Shows one troubleshooting entry in a lazy list as a column aligned to the top and start. The
 * column holds the model's title and description.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.callarix.ui_homescreen.model.VpnTroubleshootModel
import com.callarix.ui_homescreen.ui.compose_screens.DisplayTitleAndDescription

class VpnTroubleshootItem(private val model: VpnTroubleshootModel) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both strings are read directly from the model given at construction, so the item
            // changes only if a new model is passed in.
            DisplayTitleAndDescription(model.title, model.description)
        }
    }
}
