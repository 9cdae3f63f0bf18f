/*
 * Key listener for one item view. When Helper.d.a(keyCode, event) returns 24, it calls b() on the
 * adapter's c cast to l, makes the item view unfocusable and consumes the event. Any other result
 * returns false, so the key goes on to other handlers.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class VolumeUpKeyListener implements View.OnKeyListener {
    public final com.lansano.otpublishers.headless.UI.b.a.i adapter;
    public final com.lansano.otpublishers.headless.UI.b.a.i.a_2 viewHolder;
    public VolumeUpKeyListener(final com.lansano.otpublishers.headless.UI.b.a.i adapter, final com.lansano.otpublishers.headless.UI.b.a.i.a_2 viewHolder) {
    	this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Dereferences adapter so that a null adapter throws NullPointerException before the key
        // check.
        this.adapter.getClass();
        if (com.lansano.otpublishers.headless.UI.Helper.d.a(keyCode, event) == 24) {
            ((com.lansano.otpublishers.headless.UI.b.c.l) this.adapter.c).b();
            viewHolder.itemView.setFocusable(false);
            return true;
        }
        return false;
    }
}
