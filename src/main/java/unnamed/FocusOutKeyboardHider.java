/*
 * Focus listener that hides the keyboard for the changed view unless one of the captured fields
 * still has focus.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public final class FocusOutKeyboardHider implements View.OnFocusChangeListener {
public final EditText[] editTexts;

public FocusOutKeyboardHider(EditText[] editTexts) {
    this.editTexts = editTexts;
}

@Override // android.view.View.OnFocusChangeListener
public final void onFocusChange(View view, boolean z) {
    // An empty array never returns early, so the keyboard is then always hidden. The focus flag z
    // is not consulted.
    for (EditText editText : this.editTexts) {
        if (editText.hasFocus()) {
            return;
        }
    }
    ViewUtils.hideKeyboard(view, false);
}
}
