package com.callarix.custom_elements.components.toast

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Saves an object reference for [content].
 *
 * @param content Content of Jet2Toast
 * @param rowScope receiver scope of [content]
 */
internal class RowContentLambda(private val content: @Composable RowScope.() -> Unit, private val rowScope: RowScope) {
  /**
   * Runs the content with the stored scope as its receiver, so callers need no scope of their own.
   */
  @Composable operator fun invoke() = content(rowScope)
}
