/*
 * Callback that takes a list of reminders, stops observing the home view model's checklist for
 * this fragment's view, and cancels all of those reminders through ReminderUtils with the
 * fragment's context.
 */
package unnamed;

import com.callarix.block_common_utils.ReminderUtils;
import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelRemindersCallback implements Function1 {
    public final SingleAppHomePanelFragment fragment;

    public CancelRemindersCallback(SingleAppHomePanelFragment singleAppHomePanelFragment) {
        this.fragment = singleAppHomePanelFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        // removeObservers with the view lifecycle owner removes every checklist observer tied to
        // that owner, not only one.
        this.fragment.getViewModel().getChecklist().removeObservers(this.fragment.getViewLifecycleOwner());
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the callback runs.
        ReminderUtils.INSTANCE.cancelAllReminders(this.fragment.requireContext(), arrayList);
        return Unit.INSTANCE;
    }
}
