/*
 * Lays out a white, full-size column and fills it with a lazy list. The column is padded first by
 * the incoming padding values and then by an inset that depends on the layout. The list's content
 * comes from a remembered builder that gets the items, the model and both callbacks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.model.VpnTroubleshootModel

internal class VpnTroubleshootListLambda(
    private val isExpanded: Boolean,
    private val model: VpnTroubleshootModel,
    private val items: List<Any>,
    private val onAction: (Any?, Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The incoming padding applies first and the inset second. Expanded gives start 24, top 8,
        // end 34 and bottom 0 dp, and otherwise the inset is 16, 0, 16 and 0 dp.
        Column(
            modifier = Modifier
                .background(color = colorResource(R.color.white))
                .fillMaxSize()
                .padding(paddingValues)
                .padding(
                    start = if (isExpanded) 24.dp else 16.dp,
                    top = if (isExpanded) 8.dp else 0.dp,
                    end = if (isExpanded) 34.dp else 16.dp,
                    bottom = 0.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // LazyListScope content, remembered across recompositions
            val lazyContent = remember(items, model, onAction, onItemClick) {
                // Remembered on the list, the model and both callbacks, so the content is rebuilt
                // only when one of them changes. A caller that passes new lambda instances on
                // every composition causes a rebuild each time.
                ScreenContentBuilder(
                    items,
                    model,
                    onAction,
                    onItemClick,
                    1,
                )
            }

            // The remembered builder serves directly as the LazyListScope content lambda.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = lazyContent,
            )
        }
    }
}
