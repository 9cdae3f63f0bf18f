/*
 * Key listener for one list row. It turns the code that d.a returns for each key event into focus
 * moves and row styling. It shares state with the adapter, writing field d, and with the g
 * fragment held as adapter.a, touching fields r, m, q and e and its arguments bundle. Only codes
 * 22, 24, 25 and 26 are acted on.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lansano.otpublishers.headless.UI.Helper.d;
import com.lansano.otpublishers.headless.UI.UIProperty.m;
import com.lansano.otpublishers.headless.UI.b.a.c;
import com.lansano.otpublishers.headless.UI.b.c.g;

public final class OtFocusKeyListener implements View.OnKeyListener {
    public final c adapter;
    public final c.b holder;
    public final m colors;
    public final int position;

    public OtFocusKeyListener(c adapter, c.b holder, m colors, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.colors = colors;
        this.position = position;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        c adapter = this.adapter;
        c.b holder = this.holder;
        m colors = this.colors;
        int position = this.position;
        adapter.getClass();
        // Code 22 stores this row's adapter position in adapter.d, sets fragment.r and calls
        // fragment.m.c(). It then saves the position in new fragment arguments under
        // OT_FOCUSED_PC_LIST_ITEM, recolors the row and consumes the event.
        if (d.a(i, keyEvent) == 22) {
            int focusedPosition = adapter.d = holder.getAdapterPosition();
            g fragment = (g) adapter.a;
            fragment.r = true;
            fragment.m.c();
            Bundle bundle = new Bundle();
            bundle.putInt("OT_FOCUSED_PC_LIST_ITEM", focusedPosition);
            fragment.setArguments(bundle);
            View view2 = holder.c;
            m focusColors = colors;
            // Color.parseColor throws IllegalArgumentException when colors.e or colors.f is not a
            // parsable color string.
            view2.setBackgroundColor(Color.parseColor(focusColors.e));
            holder.a.setTextColor(Color.parseColor(focusColors.f));
            holder.b.setTextColor(Color.parseColor(focusColors.f));
            return true;
        }
        // Code 24 refreshes the fragment's q adapter but does not return, so the checks below
        // still run for the same event.
        if (d.a(i, keyEvent) == 24) {
            ((g) adapter.a).q.notifyDataSetChanged();
        }
        // Code 25 on the first row, position 0, moves focus to holder.c and consumes the event.
        if (holder.getAdapterPosition() == 0 && d.a(i, keyEvent) == 25) {
            holder.c.requestFocus();
            return true;
        }
        // Code 26 on the row at the last index of adapter.b_3 clears fragment.r and moves focus to
        // fragment.e. For example, a b_3 of length 5 matches position 4.
        if (adapter.b_3.length() - 1 == position && d.a(i, keyEvent) == 26) {
            g fragment2 = (g) adapter.a;
            fragment2.r = false;
            fragment2.e.requestFocus();
            return true;
        }
        // Returning false lets other handlers process the key.
        return false;
    }
}
