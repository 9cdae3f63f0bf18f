/*
 * Adapts a stored lambda to the Compose Function2(Composer, Int) shape and picks the target by
 * kind. Kind 0 calls InspirationalSearchErrorView with content as a Function0; any other kind
 * calls DisableSelection with content as a Function2. In both branches the stored flags are ORed
 * with 1 and passed through updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.ui.compose.InspirationalSearchErrorViewKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * 0 selects the error view; every other value selects DisableSelection.
     */
    public final int kind;
    public final Function content;
    public final int changedFlags;

    public ComposableLambdaWrapper(Function content, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                InspirationalSearchErrorViewKt.InspirationalSearchErrorView((Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SelectionContainerKt.DisableSelection((Function2) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
