/*
 * Puts two unrelated Function3 bodies behind kind, with captured holding the object each needs.
 * Kind 0 is a composable body: p2 is the Composer and p3 the changed flags, and it either draws
 * the translator call-to-action title with the open_sans_bold font or skips its group. Other kinds
 * treat p1 and p2 as selection start and end, and p3 as whether the range refers to untransformed
 * text. They return a Boolean telling whether the request was accepted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.math.max
import kotlin.math.min

/**
 * Function3 whose work is picked by [kind]:
 * 0 is the button content that shows the translator CTA title,
 * any other value applies a selection to the text field of the captured
 * [TextFieldDecoratorModifierNode] and returns whether it was accepted.
 */
class TextItemOrSelectionLambda(
    val captured: Any,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns Unit for kind 0 and a Boolean for any other kind.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 -> { // button content with the translator CTA title
                val config = captured as LanguageTranslatorConfig
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument traces like this: changed 16 gives 16 and false, so the group
                // may be skipped; changed 0 gives 0 and true, so it runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1441945705, changed, -1,
                            "com.callarix.ui_homescreen.ui.compose_screens.LanguageDownloadPageTabletUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LanguageTranslatorUI.kt:748)"
                        )
                    }
                    // A null CTA or a null title renders as empty text.
                    val title = config.translatorCTA?.title?.toString().orEmpty()
                    val fontSize = ComposeDimen.sp_16
                    val fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_bold))
                    Text(
                        text = title,
                        fontSize = fontSize,
                        fontFamily = fontFamily,
                        fontWeight = FontWeight(600)
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted Text as it was.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> { // selects the given range in the untransformed or visual text
                val decoratorNode = captured as TextFieldDecoratorModifierNode
                val start = p1 as Int
                val end = p2 as Int
                val isContentSelectionAdjustment = p3 as Boolean
                // p3 picks which text the indexes refer to, and both the bounds check and the
                // current selection use that same text.
                val textFieldCharSequence = if (isContentSelectionAdjustment) {
                    decoratorNode.a.untransformedText
                } else {
                    decoratorNode.a.visualText
                }
                var handled = false
                val currentSelection = textFieldCharSequence.selection
                // When decoratorNode.e is false, nothing changes and false is returned.
                if (decoratorNode.e) {
                    // Both ends must lie in 0..length, and reversed ranges pass: start 5 and end 2
                    // on a 10-character text pass, since min is 2 and max is 5.
                    if (min(start, end) >= 0 && max(start, end) <= textFieldCharSequence.length) {
                        if (start != currentSelection.start || end != currentSelection.end) {
                            val newSelection = TextRange(start, end)
                            // A collapsed range, or any request on untransformed text, sets the
                            // toolbar state to None; a non-empty visual range sets it to
                            // Selection.
                            if (isContentSelectionAdjustment || start == end) {
                                decoratorNode.c.updateTextToolbarState(TextToolbarState.None)
                            } else {
                                decoratorNode.c.updateTextToolbarState(TextToolbarState.Selection)
                            }
                            if (isContentSelectionAdjustment) {
                                decoratorNode.a.selectUntransformedCharsIn(newSelection)
                            } else {
                                decoratorNode.a.selectCharsIn(newSelection)
                            }
                        }
                        // Set for every in-bounds request, including one equal to the current
                        // selection, which changes nothing.
                        handled = true
                    }
                }
                handled
            }
        }
    }
}
