/*
 * Draws one CTA card for the item at a list index, passing its title, override reason and the
 * selection callback to HPBSCardButton.
 */
package com.callarix.ui_dorvotia.compose_screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.callarix.block_common_models.OverrideCtaItem

/** Content block for one CTA item. */
class CtaItemContent(
  private val ctaItems: List<OverrideCtaItem>,
  private val onReasonSelected: (String?) -> Unit
) {
  @Composable
  fun Content(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope, index: Int) {
    // The index must lie within ctaItems or the lookup throws; a null title or reason becomes an
    // empty string.
    val title = ctaItems[index].ctaTitle ?: ""
    val reason = ctaItems[index].overrideReason ?: ""
    HPBSCardButton(title, reason, onReasonSelected)
  }
}
