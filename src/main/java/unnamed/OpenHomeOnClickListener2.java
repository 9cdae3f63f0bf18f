/*
 * Dialog click handler that closes the dialog and then posts the shared OpenHome event on the
 * default EventBus; the button index is ignored, so every button it is set on behaves the same.
 */
package unnamed;

import android.content.DialogInterface;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1;

import org.greenrobot.eventbus.EventBus;

public final class OpenHomeOnClickListener2 implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SmartSearchFragmentV1.Companion companion = SmartSearchFragmentV1.Companion;
        dialogInterface.dismiss();
        EventBus.getDefault().post(SharedEvents.OpenHome.INSTANCE);
    }
}
