/*
 * Posts a new SharedEvents.BoardingPassClick to the default EventBus on each click, wrapped in the
 * Dynatrace click enter and exit hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.SharedEvents;

import org.greenrobot.eventbus.EventBus;

public final class BoardingPassClickListener3 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            EventBus.getDefault().post(new SharedEvents.BoardingPassClick());
            Callback.onClick_exit();
        } catch (Throwable th) {
            Callback.onClick_exit();
            throw th;
        }
    }
}
