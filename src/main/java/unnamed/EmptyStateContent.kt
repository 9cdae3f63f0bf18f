/*
 * Renders a title and message as an empty state, centred in a box that fills the available space
 * with extra top padding. The compact flag chooses the column width. Inside the column, content is
 * stacked from the top and aligned to the start edge.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.components.emptyState.Jet2EmptyState

class EmptyStateContent(
    private val compact: Boolean,
    private val title: String,
    private val message: String
) {
    @Composable
    operator fun invoke(stackModifier: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 32.dp, top = 40.dp, end = 32.dp, bottom = 32.dp),
            contentAlignment = Alignment.Center
        ) {
            // When compact is set and the box is wider than 343 dp, the box's centre alignment
            // places the fixed-width column in the middle. When it is not set, the column fills
            // the box and the centring has no visible effect.
            Column(
                modifier = Modifier.then(
                    if (compact) Modifier.width(343.dp)
                    else Modifier.fillMaxSize()
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The empty state is also told to arrange its own content from the top, matching
                // the column.
                Jet2EmptyState(
                    title,
                    message,
                    verticalArrangement = Arrangement.Top
                )
            }
        }
    }
}
