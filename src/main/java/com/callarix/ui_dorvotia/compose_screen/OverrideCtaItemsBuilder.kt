/*
 * Adds one lazy list item per override CTA, each drawn by CtaItemContent at its index with the
 * shared selection callback.
 */
package com.callarix.ui_dorvotia.compose_screen

import androidx.compose.foundation.lazy.LazyListScope
import com.callarix.block_common_models.OverrideCtaItem

/** Builds items for a list of override CTA cards. */
class OverrideCtaItemsBuilder(
  private val ctaItems: List<OverrideCtaItem>,
  private val onReasonSelected: (String?) -> Unit
) : (LazyListScope) -> Unit {

  override fun invoke(scope: LazyListScope) {
    with(scope) {
      // No key is given, so items are tracked by position and each index stays within ctaItems.
      items(ctaItems.size) { index ->
        CtaItemContent(ctaItems, onReasonSelected).Content(this, index)
      }
    }
  }
}
