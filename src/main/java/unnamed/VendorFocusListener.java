/*
 * Restyles one vendor list item when it gains or loses focus. Focus sets the background from
 * properties, uses a second properties colour for the text and the adapter call, and raises the
 * card to elevation 6. Losing focus restores the stored background, uses the adapter's c_3 colour
 * and sets the elevation to 1. All colours are hex strings parsed on every change.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

public final class VendorFocusListener implements View.OnFocusChangeListener {
    public final com.lansano.otpublishers.headless.UI.b.a.e adapter;
    public final com.lansano.otpublishers.headless.UI.b.a.e.b holder;
    public final com.lansano.otpublishers.headless.UI.b.b.c properties;
    public final String backgroundColor;

    public VendorFocusListener(com.lansano.otpublishers.headless.UI.b.a.e adapter, com.lansano.otpublishers.headless.UI.b.a.e.b holder, com.lansano.otpublishers.headless.UI.b.b.c properties, String backgroundColor) {
        this.adapter = adapter;
        this.holder = holder;
        this.properties = properties;
        this.backgroundColor = backgroundColor;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        com.lansano.otpublishers.headless.UI.b.a.e adapter = this.adapter;
        // getClass() throws NullPointerException here if the adapter is null, before any view
        // changes.
        adapter.getClass();
        com.lansano.otpublishers.headless.UI.b.a.e.b holder = this.holder;
        if (hasFocus) {
            com.lansano.otpublishers.headless.UI.b.b.c properties = this.properties;
            // Color.parseColor throws IllegalArgumentException for an unparseable string, which
            // would leave the item partly restyled.
            holder.c.setBackgroundColor(Color.parseColor(properties.k.y.i));
            holder.a.setTextColor(Color.parseColor(properties.k.y.j));
            // The text and the adapter's styling of view b share one colour, so they stay matched
            // while the item is focused.
            adapter.a(holder.b, Color.parseColor(properties.k.y.j));
            holder.d.setCardElevation(6.0f);
            return;
        }
        // The stored background string is parsed again on every loss of focus rather than cached.
        holder.c.setBackgroundColor(Color.parseColor(backgroundColor));
        holder.a.setTextColor(Color.parseColor(adapter.c_3));
        adapter.a(holder.b, Color.parseColor(adapter.c_3));
        // Elevation 1 is the resting value that the focus branch's 6 is measured against.
        holder.d.setCardElevation(1.0f);
    }
}
