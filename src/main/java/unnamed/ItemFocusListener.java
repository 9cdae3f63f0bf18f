/*
 * Restyles one list item when it gains or loses focus. Focus sets the background from properties,
 * uses a second properties colour for the text and the adapter call, and raises the card to
 * elevation 6. Losing focus restores the stored background, uses the adapter's c_3 colour and
 * drops the elevation to 1. Colours are hex strings parsed on every change.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final com.lansano.otpublishers.headless.UI.b.a.g adapter;
    public final com.lansano.otpublishers.headless.UI.b.a.g.b holder;
    public final com.lansano.otpublishers.headless.UI.b.b.c properties;
    public final String backgroundColor;

    public ItemFocusListener(com.lansano.otpublishers.headless.UI.b.a.g adapter, com.lansano.otpublishers.headless.UI.b.a.g.b holder, com.lansano.otpublishers.headless.UI.b.b.c properties, String backgroundColor) {
        this.adapter = adapter;
        this.holder = holder;
        this.properties = properties;
        this.backgroundColor = backgroundColor;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        com.lansano.otpublishers.headless.UI.b.a.g adapter = this.adapter;
        // getClass() throws NullPointerException here if the adapter is null, before any view is
        // touched.
        adapter.getClass();
        com.lansano.otpublishers.headless.UI.b.a.g.b holder = this.holder;
        com.lansano.otpublishers.headless.UI.b.b.c properties = this.properties;
        // Text and the adapter's styling of view b use the same colour, so both keep matching in
        // the resting state.
        if (!z) {
            // Color.parseColor throws IllegalArgumentException for an unparseable string, which
            // would leave the item partly restyled.
            holder.c.setBackgroundColor(Color.parseColor(this.backgroundColor));
            holder.a.setTextColor(Color.parseColor(adapter.c_3));
            adapter.a(holder.b, Color.parseColor(adapter.c_3));
            holder.d.setCardElevation(1.0f);
            return;
        }
        holder.c.setBackgroundColor(Color.parseColor(properties.k.y.i));
        holder.a.setTextColor(Color.parseColor(properties.k.y.j));
        adapter.a(holder.b, Color.parseColor(properties.k.y.j));
        // Elevation 6 against the resting value of 1 lifts the focused card visibly above its
        // neighbours.
        holder.d.setCardElevation(6.0f);
    }
}
