/*
 * Draws the body of a language download page as composable content that receives the scaffold
 * padding. The body is a scrollable column holding a bordered card with the translator header.
 * When the config has list items, a fixed-height lazy list of them follows the card. invoke
 * follows the Compose calling convention: it runs the body only when the composer says it must,
 * wraps it in trace events while tracing is active, and otherwise skips the whole group.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen

/**
 * config supplies the header content and the optional list items; languageCode is passed through
 * to the header card.
 */
class LanguageDownloadPageContent3(
    val config: LanguageTranslatorConfig, val languageCode: String
) : Function3<PaddingValues, Composer, Int, Unit> {

    // Page body; run below with the composer that is handed to invoke
    private val pageContent: @Composable () -> Unit = {
        val scrollState: ScrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = scrollState)
                .padding(bottom = ComposeDimen.dp_82),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Card(
                elevation = CardDefaults.cardElevation(
                    defaultElevation = ComposeDimen.dp_1
                ), modifier = Modifier.height(ComposeDimen.dp_350)
                    .fillMaxWidth().padding(start = ComposeDimen.dp_12, end = ComposeDimen.dp_12), shape = RoundedCornerShape(
                    ComposeDimen.dp_16
                ), border = BorderStroke(
                    width = ComposeDimen.dp_1, color = colorResource(
                        id = com.callarix.block_widget.R.color.app_bar_border
                    )
                )
            ) {
                // The header content is built from config and languageCode, then applied inside
                // the card's column scope.
                TranslatorHeaderCardContent(config, languageCode)(this)
            }
            // With null listItems the lazy list is left out entirely, and the column holds only
            // the card.
            config.listItems?.let { listItems ->
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().height(ComposeDimen.dp_500)
                        .padding(start = ComposeDimen.dp_12, end = ComposeDimen.dp_12),
                    content = remember(listItems) { LazyListItemsContent(listItems, 3) }
                )
            }
        }
    }

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // The first argument is true unless bits 0x11 of changed equal 16, and bit 1 tells
        // shouldExecute whether skipping is allowed. For example, changed = 16 gives 16, so the
        // first argument is false and the composer may skip. changed = 17 gives 17, which forces a
        // run.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -177070399, changed, -1,
                    "com.callarix.ui_homescreen.ui.compose_screens.LanguageDownloadPageMobileUI.<anonymous> (LanguageTranslatorUI.kt:230)"
                )
            }
            // A composable lambda is compiled to a (Composer, Int) function
            @Suppress("UNCHECKED_CAST")
            (pageContent as (Composer, Int) -> Unit).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the previous output for this group when the composer allows skipping.
            composer.skipToGroupEnd()
        }
    }
}
