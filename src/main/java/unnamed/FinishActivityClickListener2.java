/*
 * Click listener that closes the destination-selection activity, surrounding finish() with
 * Dynatrace enter/exit tracking calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity;

public final class FinishActivityClickListener2 implements View.OnClickListener {
    public final SelectDestinationActivity activity;
    
    public FinishActivityClickListener2(SelectDestinationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            activity.finish();
            Callback.onClick_exit();
        } catch (Throwable e) {
            // Exit is also recorded when finish() throws, keeping enter and exit paired before the
            // exception propagates.
            Callback.onClick_exit();
            throw e;
        }
    }
}
