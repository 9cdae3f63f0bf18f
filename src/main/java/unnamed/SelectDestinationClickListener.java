/*
 * Click handler that clears search focus through the activity's static clearSearchFocus, inside
 * Dynatrace Callback enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity;

public final class SelectDestinationClickListener implements View.OnClickListener {
    public final SelectDestinationActivity this$0;

    public SelectDestinationClickListener(SelectDestinationActivity selectDestinationActivity) {
        this.this$0 = selectDestinationActivity;
    }

    @Override
    public final void onClick(View it) {
        SelectDestinationActivity.Companion companion = SelectDestinationActivity.Companion;
        Callback.onClick_enter(it);
        try {
            SelectDestinationActivity.clearSearchFocus(this.this$0);
        } finally {
            // In finally, so the exit call pairs with the enter call even if clearing focus
            // throws.
            Callback.onClick_exit();
        }
    }
}
