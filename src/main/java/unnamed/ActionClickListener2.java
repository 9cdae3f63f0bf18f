/*
 * Click listener that picks its action from a type code fixed at construction. Type 0 treats the
 * target as a DestinationHotelsAdapter and asks its item-click listener to load results. Any other
 * type treats the target as fragment class n and passes the clicked view to n's static b method.
 * Both branches wrap their work in Callback enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.ui.adapter.DestinationHotelsAdapter;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target is cast according to type, so a target of the wrong class for its type fails
        // with ClassCastException when clicked.
        switch (this.type) {
            case 0:
                DestinationHotelsAdapter destinationHotelsAdapter = (DestinationHotelsAdapter) this.target;
                int stable = DestinationHotelsAdapter.LoadMoreViewHolder.$stable;
                Callback.onClick_enter(view);
                try {
                    destinationHotelsAdapter.itemClickedListener.loadResults();
                    // The finally block runs onClick_exit even when loadResults throws, so each
                    // enter call is paired with an exit.
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            default:
                com.lansano.otpublishers.headless.UI.fragment.n fragment =
                        (com.lansano.otpublishers.headless.UI.fragment.n) this.target;
                com.lansano.otpublishers.headless.UI.fragment.n.a_2 companion =
                        com.lansano.otpublishers.headless.UI.fragment.n.n_2;
                Callback.onClick_enter(view);
                try {
                    com.lansano.otpublishers.headless.UI.fragment.n.b(fragment, view);
                    return;
                } finally {
                    // As in the first branch, the exit call runs whether or not b throws.
                    Callback.onClick_exit();
                }
        }
    }
}
