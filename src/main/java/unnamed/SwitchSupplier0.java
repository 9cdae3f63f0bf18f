/*
 * Zero-argument supplier whose result depends on caseIndex: case 1 builds an action registry entry
 * around an EnableFeatureAction, case 0 returns null, and every other index returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.EnableFeatureAction;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier0 implements Function0 {
    public final int caseIndex;

    public SwitchSupplier0(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ProvidableCompositionLocal<Executor> providableCompositionLocal = BasicText_androidKt.a;
                return null;
            case 1:
                // A new entry and action are created on each call, so callers never share an
                // instance.
                return new ActionRegistry.Entry(new EnableFeatureAction(null, 1, null), null, null, 6, null);
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
