package unnamed;

import android.graphics.Color;
import android.view.View;

// Applies the focused or unfocused colours to an item
public final class FocusColorListener extends Object implements View.OnFocusChangeListener {
    public final com.lansano.otpublishers.headless.UI.b.a.a_2 adapter;
    public final String key;
    public final com.lansano.otpublishers.headless.UI.b.a.a_2.c holder;

    public FocusColorListener(com.lansano.otpublishers.headless.UI.b.a.a_2 adapter, String key,
            com.lansano.otpublishers.headless.UI.b.a.a_2.c holder) {
        super();
        this.adapter = adapter;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        com.lansano.otpublishers.headless.UI.b.a.a_2 adapter = this.adapter;
        com.lansano.otpublishers.headless.UI.b.a.a_2.c holder = this.holder;
        if (hasFocus) {
            com.lansano.otpublishers.headless.UI.b.c.n listener = (com.lansano.otpublishers.headless.UI.b.c.n) adapter.a;
            listener.I = false;
            listener.a(this.key);
            // Color.parseColor throws IllegalArgumentException if a stored colour string cannot be
            // parsed.
            holder.a.setTextColor(Color.parseColor(adapter.d.k.B.d));
            holder.b.setBackgroundColor(Color.parseColor(adapter.d.k.B.c));
            int adapterPosition = holder.getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION; a row with no current position is not recorded, nor
            // is one already stored.
            if (adapterPosition != -1 && adapterPosition != adapter.e) {
                adapter.e = holder.getAdapterPosition();
            }
        } else {
            adapter.getClass();
            holder.a.setTextColor(Color.parseColor(adapter.d.k.B.b));
            holder.b.setBackgroundColor(Color.parseColor(adapter.d.k.B.a));
        }
    }
}
