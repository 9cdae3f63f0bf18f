/*
 * Focus listener for a list row that switches the row's text and background colors between a
 * focused pair and an unfocused pair, both read from the adapter's configuration. Gaining focus
 * also passes itemKey to the adapter's host and stores the row's position in adapter.g.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lansano.otpublishers.headless.UI.b.a.j;
import com.lansano.otpublishers.headless.UI.b.c.n;

public final class FocusColorListener2 implements View.OnFocusChangeListener {

    public final j adapter;
    public final String itemKey;
    public final j.c viewHolder;

    public FocusColorListener2(j adapter, String itemKey, j.c viewHolder) {
        this.adapter = adapter;
        this.itemKey = itemKey;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        j adapter = this.adapter;
        j.c viewHolder = this.viewHolder;
        if (hasFocus) {
            n host = (n) adapter.a;
            host.I = false;
            host.a(this.itemKey);
            // Focused colors
            viewHolder.a.setTextColor(Color.parseColor(adapter.d.k.B.d));
            // Color.parseColor throws IllegalArgumentException on a malformed string, so every
            // configured color must be a valid color string such as #RRGGBB.
            viewHolder.b.setBackgroundColor(Color.parseColor(adapter.d.k.B.c));
            // -1 means the holder is not bound to a position, so it is never stored; e.g. focusing
            // row 3 while g is 1 sets g to 3.
            if (viewHolder.getAdapterPosition() != -1 && viewHolder.getAdapterPosition() != adapter.g) {
                adapter.g = viewHolder.getAdapterPosition();
            }
            // Returning here stops the unfocused colors below from overwriting the focused ones.
            return;
        }
        // Unfocused colors
        viewHolder.a.setTextColor(Color.parseColor(adapter.d.k.B.b));
        // Losing focus only restores colors and leaves adapter.g and the host untouched.
        viewHolder.b.setBackgroundColor(Color.parseColor(adapter.d.k.B.a));
    }
}
