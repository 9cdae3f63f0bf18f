/*
 * Dialog button handler that dismisses the dialog, asks for the home screen through a sticky event
 * and finishes the departure selector screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public final class DepartureSelectorDismissListener implements DialogInterface.OnClickListener {
    public final DepartureSelectorActivity activity;

    public DepartureSelectorDismissListener(DepartureSelectorActivity departureSelectorActivity) {
        this.activity = departureSelectorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Sticky, so a subscriber that registers after this post still receives OpenHome.
        EventBus.getDefault().postSticky(SharedEvents.OpenHome.INSTANCE);
        // Finish runs after the post, so the event is already queued when this screen closes.
        this.activity.finish();
    }
}
