/*
 * Replays a ModalAppBar call with the captured title and back-navigation callback when invoked
 * with a Composer, as a Compose restart lambda does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.composables.ModalAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalAppBarContent2 implements Function2 {
    public final String title;
    public final Function0 onNavigateBack;
    public final int changedFlags;

    /**
     * Takes changedFlags as its first argument; callers pass the original $changed bits here.
     */
    public ModalAppBarContent2(int changedFlags, String title, Function0 onNavigateBack) {
        this.title = title;
        this.onNavigateBack = onNavigateBack;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the captured flags and normalizes them. The Integer given to invoke is
        // unboxed but not forwarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ModalAppBarKt.ModalAppBar(this.title, this.onNavigateBack, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
