/*
 * One Function0 with two uses chosen by kind: kind 0 builds a failure message from the exception
 * held in a Result target, and any other kind selects all text in a SelectionManager target and
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FailureMessageOrSelectAll implements Function0 {
    public final int kind;
    public final Object target;

    public FailureMessageOrSelectAll(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to process constraints " + Result.exceptionOrNull_impl(this.target);
            default:
                ((SelectionManager) this.target).selectAll$foundation_release();
                return Unit.INSTANCE;
        }
    }
}
