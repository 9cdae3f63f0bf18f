/*
 * Renders one ListItemCard per phrase, passing each card the phrase text along with the same click
 * handler, header and action. The cards sit 12 dp apart, aligned to the start, in a full-width
 * column with 24 dp of bottom padding.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.ui_homescreen.ui.compose_screens.ListItemCard

/**
 * Content of an AnimatedVisibility that shows the list of phrases as cards in a column.
 */
class PhraseListContent(
    private val phrases: List<LanguageTranslatorConfig.Phrase>?,
    private val onPhraseClick: (String) -> Unit,
    private val header: String,
    private val onAction: () -> Unit
) {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null list leaves the column empty instead of failing.
            phrases?.forEach { phrase ->
                ListItemCard(phrase.text.toString(), onPhraseClick, header, onAction)
            }
        }
    }
}
