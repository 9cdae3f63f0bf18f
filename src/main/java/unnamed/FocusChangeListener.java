/*
 * Forwards view focus changes to a ClickHandler and stores the flag before refreshState, so the
 * refresh sees the new value; losing focus also unchecks the handler and clears stateDirty.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ClickHandler clickHandler;

    public FocusChangeListener(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ClickHandler clickHandler = this.clickHandler;
        clickHandler.focused = hasFocus;
        clickHandler.refreshState();
        if (hasFocus) {
            return;
        }
        clickHandler.setChecked(false);
        clickHandler.stateDirty = false;
    }
}
