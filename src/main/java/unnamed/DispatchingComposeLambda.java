/*
 * Acts as one Compose restart lambda for two composables, chosen by kind. A kind of 0 recomposes
 * an inbox countdown view from a view model and a modifier, and any other value recomposes
 * category-based suggested items from a checklist and a content lambda. first and second hold
 * those two arguments untyped and are cast back on each call, so a mismatched kind fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist;
import com.callarix.holidays.ui.compose.InboxOfferCardKt;
import com.callarix.holidays.viewmodel.InboxMessageListViewModel;
import com.callarix.ui_homescreen.ui.compose_screens.SuggestedItemsModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DispatchingComposeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order, so callers pass changedFlags first and
     * kind third.
     */
    public DispatchingComposeLambda(int changedFlags, Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                InboxMessageListViewModel vm = (InboxMessageListViewModel) first;
                Modifier mod = (Modifier) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is unboxed only as a type check and then ignored.
                // Instead, bit 0 is set on the captured flags, and the result of
                // updateChangedFlags is handed to the composable.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InboxOfferCardKt.CountdownView(vm, mod, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                PreDefinedChecklist checklist = (PreDefinedChecklist) first;
                Function3 contentLambda = (Function3) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SuggestedItemsModalKt.CategoryBasedSuggestedItemsContent(checklist, contentLambda, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
