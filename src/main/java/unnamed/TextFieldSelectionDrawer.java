/*
 * Draw callback that paints a legacy text field's selection and preview highlights onto the
 * current canvas. On each call it reads the latest layout, highlight ranges, paint and selection
 * colour from the field state. It combines them with the captured value and offset mapping and
 * passes them all to TextFieldDelegate's draw.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionDrawer implements Function1 {
   public final LegacyTextFieldState state;
   public final TextFieldValue value;
   public final OffsetMapping offsetMapping;

   public TextFieldSelectionDrawer(LegacyTextFieldState state, TextFieldValue value, OffsetMapping offsetMapping) {
      this.state = state;
      this.value = value;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final Object invoke(Object p1) {
      DrawScope drawScope = (DrawScope) p1;
      LegacyTextFieldState state = this.state;
      TextLayoutResultProxy textLayoutResultProxy = state.getLayoutResult();
      // If there is no layout result yet, nothing is drawn and the call still returns Unit.
      if (textLayoutResultProxy != null) {
         Canvas canvas = drawScope.getDrawContext().getCanvas();
         TextFieldDelegate.Companion companion = TextFieldDelegate.Companion;
         // The preview ranges and the selection colour are packed into long values and read fresh
         // from state on every draw.
         long selectionPreviewHighlightRange_d9O1mEE = state.getSelectionPreviewHighlightRange_d9O1mEE();
         long deletionPreviewHighlightRange_d9O1mEE = state.getDeletionPreviewHighlightRange_d9O1mEE();
         TextLayoutResult layoutResult = textLayoutResultProxy.getValue();
         Paint highlightPaint = state.getHighlightPaint();
         long selectionBackgroundColor_0d7_KjU = state.getSelectionBackgroundColor_0d7_KjU();
         // The captured offsetMapping maps offsets in the value to positions in the laid-out,
         // possibly transformed, text.
         companion.draw_Q1vqE60$foundation_release(canvas, this.value, selectionPreviewHighlightRange_d9O1mEE,
               deletionPreviewHighlightRange_d9O1mEE, this.offsetMapping, layoutResult, highlightPaint,
               selectionBackgroundColor_0d7_KjU);
      }

      return Unit.INSTANCE;
   }
}
