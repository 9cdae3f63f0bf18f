/*
 * Takes a Result for a checklist task and passes it to a ChecklistSaveRunnable that runs on the
 * activity's UI thread. The runnable also gets the task, the fragment and the event label.
 */
package unnamed;

import com.callarix.block_common_models.interactive_checklist.ChecklistTask;
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment;

import android.app.Activity;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChecklistResultCallback2 implements Function1 {
    public final InteractiveChecklistFragment this$0;
    public final ChecklistTask $it;
    public final String $eventChecklistItem;

    public ChecklistResultCallback2(InteractiveChecklistFragment interactiveChecklistFragment, ChecklistTask checklistTask, String eventChecklistItem) {
        this.this$0 = interactiveChecklistFragment;
        this.$it = checklistTask;
        this.$eventChecklistItem = eventChecklistItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The Result is not inspected here, so success and failure are both left to
        // ChecklistSaveRunnable.
        Result result = (Result) obj;
        // The fragment may no longer be attached when the result arrives; the result is then ignored.
        Activity activity = this.this$0.getActivity();
        if (activity == null) {
            return Unit.INSTANCE;
        }
        // runOnUiThread makes the runnable run on the UI thread, whatever thread delivered the
        // Result.
        activity.runOnUiThread(new ChecklistSaveRunnable(result, this.$it, this.this$0, this.$eventChecklistItem));
        return Unit.INSTANCE;
    }
}
