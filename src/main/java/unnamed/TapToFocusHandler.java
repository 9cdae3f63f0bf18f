/*
 * Handles a tap on a legacy text field, given as an Offset. It first requests focus, showing the
 * keyboard unless focusOnly is set. Then, only for a focused selectable field, it either moves the
 * cursor to the tap or clears an existing selection. Cursor placement maps the tap through the
 * layout and offsetMapping and reports the new value through the state's onValueChange callback.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TapToFocusHandler
implements Function1 {
    public final LegacyTextFieldState state;
    public final FocusRequester focusRequester;
    public final boolean focusOnly;
    public final boolean selectable;
    public final TextFieldSelectionManager selectionManager;
    public final OffsetMapping offsetMapping;

    public TapToFocusHandler(LegacyTextFieldState legacyTextFieldState, FocusRequester focusRequester, boolean focusOnly, boolean selectable, TextFieldSelectionManager textFieldSelectionManager, OffsetMapping offsetMapping) {
        this.state = legacyTextFieldState;
        this.focusRequester = focusRequester;
        this.focusOnly = focusOnly;
        this.selectable = selectable;
        this.selectionManager = textFieldSelectionManager;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object object) {
        Offset offset = (Offset)object;
        // focusOnly set to true suppresses the keyboard; the focus request happens either way.
        boolean showKeyboard = !this.focusOnly;
        LegacyTextFieldState legacyTextFieldState = this.state;
        CoreTextFieldKt.tapToFocus(legacyTextFieldState, this.focusRequester, showKeyboard);
        // Checked after tapToFocus, so an unfocused or non-selectable field stops here with only
        // the focus request done.
        if (legacyTextFieldState.getHasFocus() && this.selectable) {
            if (legacyTextFieldState.getHandleState() != HandleState.Selection) {
                TextLayoutResultProxy layoutResult = legacyTextFieldState.getLayoutResult();
                // Without a layout result the tap cannot be mapped to a character, so the cursor
                // stays where it was.
                if (layoutResult != null) {
                    TextFieldDelegate.Companion companion = TextFieldDelegate.Companion;
                    long position = offset.unbox_impl();
                    EditProcessor editProcessor = legacyTextFieldState.getProcessor();
                    Function1<TextFieldValue, Unit> onValueChange = legacyTextFieldState.getOnValueChange();
                    companion.setCursorOffset_ULxng0E$foundation_release(position, layoutResult, editProcessor, this.offsetMapping, onValueChange);
                    // The cursor handle is shown only for non-empty text; an empty field keeps its
                    // current handle state.
                    if (legacyTextFieldState.getTextDelegate().getText().length() > 0) {
                        legacyTextFieldState.setHandleState(HandleState.Cursor);
                    }
                }
            } else {
                // While a selection is showing, the tap clears it at the tapped offset instead of
                // moving the cursor.
                this.selectionManager.deselect__kEHs6E$foundation_release(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
