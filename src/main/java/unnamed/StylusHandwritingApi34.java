/*
 * API 34 variant of StylusHandwritingBase that sends the three stylus handwriting operations to
 * the InputMethodManager for the stored view. Accepting delegation goes through InputMethodCompat,
 * while preparing delegation and starting handwriting call the manager directly.
 */
package unnamed;

import android.view.View;

import androidx.annotation.RequiresApi;

@RequiresApi(34)
public final class StylusHandwritingApi34 extends StylusHandwritingBase {

    public StylusHandwritingApi34(View view) {
        super(view);
    }

    @Override
    public final void acceptStylusHandwritingDelegation() {
    	InputMethodCompat.acceptStylusHandwritingDelegation(this.getInputMethodManager(), this.view);
    }

    @Override
    public final void prepareStylusHandwritingDelegation() {
    	this.getInputMethodManager().prepareStylusHandwritingDelegation(this.view);
    }

    @Override
    public final void startStylusHandwriting() {
    	this.getInputMethodManager().startStylusHandwriting(this.view);
    }

}
