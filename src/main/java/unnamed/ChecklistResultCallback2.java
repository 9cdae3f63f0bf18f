package unnamed;

import com.callarix.block_common_models.interactive_checklist.ChecklistTask;
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the result on any thread and hands it, with the task and event name, to the UI thread.
 */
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
        Result result = (Result) obj;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the result arrives.
        this.this$0.requireActivity().runOnUiThread(new ChecklistSaveRunnable(result, this.$it, this.this$0, this.$eventChecklistItem));
        return Unit.INSTANCE;
    }
}
