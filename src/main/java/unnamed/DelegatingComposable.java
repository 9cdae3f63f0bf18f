/*
 * Compose restart lambda that calls one of two composables again with the captured content and
 * flags. Kind 0 casts the content to a Function2 and calls KeyboardVisibilityObserver. Any other
 * kind casts it to a Function0 and calls ReportDrawnWhen.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.listener.KeyboardOpenListenerKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public final int kind;
    public final Function content;
    public final int changedFlags;

    /**
     * The content must match the branch kind selects, or the cast in invoke fails.
     */
    public DelegatingComposable(Function content, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Function2 target1 = (Function2) this.content;
                Composer comp = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing in 1 sets the low bit before updateChangedFlags; with captured flags 4,
                // the value 5 goes in.
                KeyboardOpenListenerKt.KeyboardVisibilityObserver(target1, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Function0 target2 = (Function0) this.content;
                Composer comp2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same flag handling as the first branch.
                ReportDrawnKt.ReportDrawnWhen(target2, comp2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
