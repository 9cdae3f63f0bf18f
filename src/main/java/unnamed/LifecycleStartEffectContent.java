/*
 * Compose restart function that calls LifecycleStartEffect again with the captured keys, lifecycle
 * owner, effect and defaults, using the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleStartEffectContent implements Function2 {
    public final Object[] keys;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effect;
    public final int changed;
    /**
     * defaults is passed on unchanged, while changed has its low bit set first.
     */
    public final int defaults;

    public LifecycleStartEffectContent(Object[] keys, LifecycleOwner lifecycleOwner, Function1 effect, int changed, int defaults) {
        this.keys = keys;
        this.lifecycleOwner = lifecycleOwner;
        this.effect = effect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored; for example, changed 0 becomes 1 before
        // updateChangedFlags, so the flags depend only on the captured value.
        LifecycleEffectKt.LifecycleStartEffect(this.keys, this.lifecycleOwner, this.effect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
