/*
 * Renders the cancel label of the override-reasons screen as single-line semibold text, written as
 * a RowScope extension so it can only be called inside a Row-scoped lambda such as a button's
 * content.
 */
package com.callarix.ui_dorvotia.compose_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R

class CancelButtonText(private val config: DorvotiaConfig) {
  @Composable
  fun RowScope.Content() {
    // A null overrideReasonsScreen or cancelButton falls back to an empty string, so the Text
    // still renders, just without a label.
    val cancel = config.overrideReasonsScreen?.cancelButton ?: ""
    // Labels longer than one line at 14sp are cut with an ellipsis.
    Text(
      text = cancel,
      style = TextStyle(
        fontSize = ComposeDimen.sp_14,
        fontFamily = FontFamily(Font(R.font.open_sans_semibold))
      ),
      maxLines = 1,
      overflow = TextOverflow.Ellipsis
    )
  }
}
