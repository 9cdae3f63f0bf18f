/*
 * Done-button click listener that calls the activity's static onDoneClicked for the captured
 * activity, between Callback enter and exit hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity;

public final class SelectDestinationClickListener2 implements View.OnClickListener {
    public final SelectDestinationActivity $this_apply;

    public SelectDestinationClickListener2(SelectDestinationActivity selectDestinationActivity) {
        this.$this_apply = selectDestinationActivity;
    }

    @Override
    public final void onClick(View it) {
        Callback.onClick_enter(it);
        // The try/finally makes the exit hook run even when onDoneClicked throws.
        try {
            SelectDestinationActivity.onDoneClicked(this.$this_apply);
        } finally {
            Callback.onClick_exit();
        }
    }
}
