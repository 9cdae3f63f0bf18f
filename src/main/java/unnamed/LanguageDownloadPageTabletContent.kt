/*
 * Renders the tablet language download page as a 550 dp column centred in a box that fills the
 * screen. The column scrolls vertically. It holds a 335 dp header card built by
 * TranslatorHeaderCardContent from the config and title. Below the card comes a fixed-height lazy
 * list of the config's items, shown only when that list exists.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R

/**
 * Tablet layout of the language download page: a bordered header card followed by
 * the list of translator items, centred in a scrollable column.
 */
class LanguageDownloadPageTabletContent(
    val translatorConfig: LanguageTranslatorConfig,
    val screenTitle: String,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        padding: PaddingValues,
    ) {
        // The box fills the screen less ComposeDimen.dp_12 at the top and dp_82 at the bottom, and
        // centres the column on both axes.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = ComposeDimen.dp_12,
                    bottom = ComposeDimen.dp_82,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Because the bottom padding comes after verticalScroll, it pads the scrolling
            // content, so dp_82 of empty space scrolls into view after the list.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(550.dp)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        bottom = ComposeDimen.dp_82,
                    ),
            ) {
                // The horizontal padding follows fillMaxWidth, so the card's border and background
                // are inset by dp_12 on each side within the column width.
                Card(
                    modifier = Modifier
                        .height(335.dp)
                        .fillMaxWidth()
                        .padding(
                            start = ComposeDimen.dp_12,
                            end = ComposeDimen.dp_12,
                        ),
                    shape = RoundedCornerShape(ComposeDimen.dp_16),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = ComposeDimen.dp_1,
                    ),
                    border = BorderStroke(
                        ComposeDimen.dp_1,
                        colorResource(id = R.color.app_bar_border),
                    ),
                    content = TranslatorHeaderCardContent(translatorConfig, screenTitle),
                )
                // When listItems is null, no lazy list is emitted and the column holds only the
                // header card.
                translatorConfig.listItems?.let {
                    // A LazyColumn nested in a verticalScroll parent needs a bounded height, or
                    // Compose throws on the infinite constraint, and the fixed dp_500 height gives
                    // it one. The content lambda is remembered with the list as key, so it is
                    // rebuilt only when the list changes by equality.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(ComposeDimen.dp_500)
                            .padding(
                                start = ComposeDimen.dp_12,
                                end = ComposeDimen.dp_12,
                            ),
                        content = remember(it) { LazyListItemsContent(it, 3) },
                    )
                }
            }
        }
    }
}
