/*
 * Restartable composable body that calls one of four composable functions again, with a stored
 * target and function, when Compose restarts it. The kind field, fixed at construction, picks
 * which call runs. Each branch casts target and function to the types its call needs, so a
 * mismatched pairing fails with ClassCastException only when invoke runs. The first constructor
 * always uses kind 1, the holiday bottom-sheet button; the second constructor lets the caller
 * choose the kind.
 */
package unnamed;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.fragment.homev2.ShortListedHolidayCarousalKt;
import com.callarix.ui_homescreen.ui.fragment.homev2.ShortlistedHotelsUiState;
import com.callarix.ui_smart_search.ui.compose.BottomSheetContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {
    public final Object target;
    public final Function function;
    public final int changedFlags;
    /**
     * Values 0, 1 and 2 pick the matching case; any other value falls through to the carousel
     * call.
     */
    public final int kind;

    public ComposableLambdaWrapper2(int changedFlags, String targetString, Function0 actionFunction) {
        this.kind = 1;
        this.function = actionFunction;
        this.target = targetString;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object updatedFlags) {
        // Every branch ORs 1 into changedFlags before updateChangedFlags, which sets the lowest
        // bit; for example, stored flags 6 become 7. The Integer argument is only unboxed, so a
        // null there throws before the call.
        switch (this.kind) {
            case 0:
                ((Integer) updatedFlags).intValue();
                ((BasicTextContextMenuProvider) this.target).ContextMenu((Function0) this.function, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) updatedFlags).intValue();
                BottomSheetContentKt.FindMyHolidayBottomSheetButton((Function0) this.function, (String) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) updatedFlags).intValue();
                ContextMenu_androidKt.ContextMenuArea((TextFieldSelectionManager) this.target, (Function2) this.function, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) updatedFlags).intValue();
                ShortListedHolidayCarousalKt.ShortListedHolidayCarousal((ShortlistedHotelsUiState) this.target, (Function1) this.function, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind must agree with the target and function types that its branch in invoke casts to.
     */
    public ComposableLambdaWrapper2(Object target, Function function, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.function = function;
        this.changedFlags = changedFlags;
    }
}
