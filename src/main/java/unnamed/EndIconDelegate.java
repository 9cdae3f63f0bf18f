/*
 * Text-field end-icon delegate whose detachListeners clears three hooks on teardown: field o of
 * the layout, the icon button's long-click listener, and the delegate set through ViewUtils4.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconDelegate extends AlphaViewHolder {
    @Override
    public final void detachListeners() {
        com.google.android.material.textfield.a_2 inputLayout = this.endLayout;
        inputLayout.o = null;
        CheckableImageButton checkableImageButton = inputLayout.g;
        checkableImageButton.setOnLongClickListener(null);
        ViewUtils4.setDelegate(checkableImageButton, null);
    }

    public EndIconDelegate(com.google.android.material.textfield.a_2 inputLayout) {
        super(inputLayout);
    }
}
