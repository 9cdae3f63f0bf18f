/*
 * Function1 that commits the captured text into a TextFieldBuffer and then places the cursor. The
 * text replaces the composition range if there is one, else the current selection, both through
 * imeReplace; the cursor is then set from the selection start that results.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CommitTextCommand2 implements Function1 {
    public final int cursorOffset;
    public final String text;

    public CommitTextCommand2(String text, int cursorOffset) {
        this.text = text;
        this.cursorOffset = cursorOffset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        TextFieldBuffer setSelection = (TextFieldBuffer) o;
        TextRange composition = setSelection.getComposition_MzsxiRA$foundation_release();
        if (composition != null) {
            ImeEditCommand_androidKt.imeReplace(setSelection, TextRange.getStart_impl(composition.unbox_impl()), TextRange.getEnd_impl(composition.unbox_impl()), this.text);
        } else {
            ImeEditCommand_androidKt.imeReplace(setSelection, TextRange.getStart_impl(setSelection.getSelection_d9O1mEE()), TextRange.getEnd_impl(setSelection.getSelection_d9O1mEE()), this.text);
        }
        int start = TextRange.getStart_impl(setSelection.getSelection_d9O1mEE());
        // A positive offset adds offset-1 to that start, any other offset adds offset minus the
        // text length; e.g. start 10 with text "abc": offset 1 gives 10, offset 0 gives 7, offset
        // -2 gives 5.
        int length = start + (this.cursorOffset > 0 ? this.cursorOffset - 1 : this.cursorOffset - this.text.length());
        // The result is clamped to 0..buffer length and set as a collapsed selection.
        setSelection.setSelection_5zc_tL8(TextRangeKt.TextRange(RangesKt.coerceIn(length, 0, setSelection.getLength())));
        return Unit.INSTANCE;
    }
}
