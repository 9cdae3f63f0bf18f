/*
 * Routes a click to one of two handlers chosen by the type code: 0 calls
 * DownloadedDocumentsFragment.openMmbDocuments, and any other value calls
 * SelectDestinationActivity.handleClick. Both paths wrap the handler in Dynatrace Callback enter
 * and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.fragment.DownloadedDocumentsFragment;
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity;

public final class ClickDispatcher3 implements View.OnClickListener {

    /**
     * Only 0 is checked, and every other value selects the activity path; target must match the
     * chosen class or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DownloadedDocumentsFragment fragment = (DownloadedDocumentsFragment) this.target;
                // Dynatrace instrumentation code
                Callback.onClick_enter(view);
                try {
                    DownloadedDocumentsFragment.openMmbDocuments(fragment);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable dynatraceThrowable) {
                    // onClick_exit also runs on the failure path, so each enter is paired with
                    // exactly one exit before the throwable is rethrown unchanged.
                    Callback.onClick_exit();

                    throw dynatraceThrowable;
                }
            }
            default: {
                SelectDestinationActivity activity = (SelectDestinationActivity) this.target;
                SelectDestinationActivity.Companion companion = SelectDestinationActivity.Companion;
                // Dynatrace instrumentation code
                Callback.onClick_enter(view);
                try {
                    SelectDestinationActivity.handleClick(activity);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable dynatraceThrowable) {
                    Callback.onClick_exit();

                    throw dynatraceThrowable;
                }
            }
        }
    }
}
