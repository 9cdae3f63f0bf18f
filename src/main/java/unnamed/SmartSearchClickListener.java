/*
 * Click listener that triggers the nights search on the owning search fragment, wrapped in
 * monitoring Callback enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment;

public final class SmartSearchClickListener implements View.OnClickListener {
    public final SmartSearchFragment this$0;

    public SmartSearchClickListener(SmartSearchFragment smartSearchFragment) {
        this.this$0 = smartSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            // The finally block pairs each onClick_enter with onClick_exit, even if the search
            // call throws.
            SmartSearchFragment.access$triggerNightsSearch(this.this$0);
        } finally {
            Callback.onClick_exit();
        }
    }
}
