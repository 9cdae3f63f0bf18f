/*
 * Wraps an IME change listener so that it hears about transformed text. The old value is mapped
 * through the transformed state, and the new value is replaced by the state's visual text.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class TransformedImeNotifyListener implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener delegate;
    public final TransformedTextFieldState transformedState;

    public TransformedImeNotifyListener(TextFieldState.NotifyImeListener notifyImeListener, TransformedTextFieldState transformedTextFieldState) {
        this.delegate = notifyImeListener;
        this.transformedState = transformedTextFieldState;
    }

    @Override
    public final void onChange(TextFieldCharSequence oldValue, TextFieldCharSequence newValue, boolean restartIme) {
        TextFieldCharSequence oldText = oldValue;
        TransformedTextFieldState.a_2 rawOrTransformedOldValue = TransformedTextFieldState.Companion.a(
                        oldText,
                        this.transformedState.d,
                        this.transformedState.getSelectionWedgeAffinity());
        // Falls back to the raw old value when the mapping returns null or returns a result whose
        // a is null.
        if (rawOrTransformedOldValue != null && rawOrTransformedOldValue.a != null) {
            oldText = rawOrTransformedOldValue.a;
        }
        // newValue is not forwarded; the current visual text is passed in its place, with
        // restartIme unchanged.
        this.delegate.onChange(oldText, this.transformedState.getVisualText(), restartIme);
    }
}
