/*
 * Composable slot that reserves a fixed dp_64 by dp_32 box in the app bar's row but draws nothing
 * inside it. The RowScope receiver is not used.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callarix.block_common_utils.ComposeDimen

// Empty end-aligned row shown in the TopAppBar of LanguageTranslatorUI
class TopAppBarRowContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The arrangement and alignment only take effect once children are added to the empty
        // content block.
        Row(
            modifier = Modifier
                .height(ComposeDimen.dp_32)
                .width(ComposeDimen.dp_64),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
        }
    }
}
