/*
 * Compose restart lambda that runs the pulse indicator composable again, with the captured showDot
 * flag, when its recompose scope re-executes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PulseIndicatorLambda implements Function2 {
    public final MyJet2ComposeUtils this$0;
    public final boolean $showDot;
    public final int $$changed;

    public PulseIndicatorLambda(MyJet2ComposeUtils myJet2ComposeUtils, boolean showDot, int changed) {
        this.this$0 = myJet2ComposeUtils;
        this.$showDot = showDot;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured change flags, then normalizes them with
        // updateChangedFlags before the call; the Integer argument is unboxed but otherwise
        // unused.
        this.this$0.Jet2PulseIndicator(this.$showDot, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
