/*
 * Re-runs the TransfersFailureUI composable with the captured title and message when invoked with
 * a Composer. It forwards the stored changed flags with their lowest bit set via
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.compose_screens.HomepageUIModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransfersFailureComposable implements Function2 {
    public final String $title;
    public final String $message;
    public final int $$changed;

    public TransfersFailureComposable(final String $title, final String $message, final int n) {
        this.$title = $title;
        this.$message = $message;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        HomepageUIModalKt.TransfersFailureUI(this.$title, this.$message, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
