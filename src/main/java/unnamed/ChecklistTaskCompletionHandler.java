/*
 * Handles the Result of completing a checklist task. On both success and failure it clears
 * isLoading and sets isDone. Only on success does it also call onConfirm with sectionId, the task
 * id and the task's long name.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.interactive_checklist.ChecklistTask;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChecklistTaskCompletionHandler implements Function1 {

    public final Function3 onConfirm;
    public final String sectionId;
    public final ChecklistTask task;
    public final MutableState isLoading;
    public final MutableState isDone;

    public ChecklistTaskCompletionHandler(Function3 onConfirm, String sectionId, ChecklistTask task, MutableState isLoading, MutableState isDone) {
        this.onConfirm = onConfirm;
        this.sectionId = sectionId;
        this.task = task;
        this.isLoading = isLoading;
        this.isDone = isDone;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result = ((Result) obj).unbox_impl();
        if (Result.isSuccess_impl(result)) {
            Unit unit = (Unit) result;
            this.isLoading.setValue(Boolean.FALSE);
            this.isDone.setValue(Boolean.TRUE);
            // A null task, or a null id or name, becomes an empty string, so the last two
            // onConfirm arguments are never null.
            String taskId = this.task != null ? this.task.getTaskId() : null;
            if (taskId == null) {
                taskId = "";
            }
            String longName = this.task != null ? this.task.getLongName() : null;
            if (longName == null) {
                longName = "";
            }
            this.onConfirm.invoke(this.sectionId, taskId, longName);
        }
        // Failure updates the same two states but skips onConfirm. A Result is either a success or
        // a failure, so exactly one of the two blocks runs.
        if (Result.exceptionOrNull_impl(result) != null) {
            this.isLoading.setValue(Boolean.FALSE);
            this.isDone.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
