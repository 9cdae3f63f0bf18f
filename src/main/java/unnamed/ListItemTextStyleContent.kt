/*
 * Stores a Material3 list item's content lambda with its color and typography token, so it can be
 * invoked again with a Composer; invoking forwards them to ListItemKt's ProvideTextStyleFromToken
 * accessor.
 */
package unnamed

import androidx.compose.material3.ListItemKt
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ListItemTextStyleContent(
    private val color: Long,
    private val tokens: TypographyKeyTokens,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags, with the lowest bit set, go
        // through updateChangedFlags instead.
        ListItemKt.`_access$ProvideTextStyleFromToken_3J_VO9M`(
            color,
            tokens,
            content,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
