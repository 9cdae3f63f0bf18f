/*
 * Stores the arguments of one BottomSheetContent call so the Compose runtime can run that call
 * again when its scope recomposes. invoke takes the Composer and an Integer, and then calls
 * BottomSheetContentKt.BottomSheetContent with the stored values, that Composer and adjusted
 * change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.callarix.ui_smart_search.ui.compose.BottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentComposable implements Function2 {
    public final State $contentState;
    public final Function1 $onItemSelected;
    public final Function0 $onClose;
    public final State $sheetState;
    public final String $title;
    /**
     * These are the change flags of the captured call. invoke sets their lowest bit with | 1 and
     * passes the result through RecomposeScopeImplKt.updateChangedFlags before handing it on.
     */
    public final int $$changed;

    public BottomSheetContentComposable(State contentState, Function1 onItemSelected, Function0 onClose, State sheetState, String title, int changedFlags) {
        this.$contentState = contentState;
        this.$onItemSelected = onItemSelected;
        this.$onClose = onClose;
        this.$sheetState = sheetState;
        this.$title = title;
        this.$$changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        BottomSheetContentKt.BottomSheetContent(this.$contentState, this.$onItemSelected, this.$onClose, this.$sheetState, this.$title, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
