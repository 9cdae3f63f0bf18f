/*
 * Function2 taking a Composer and an Integer that re-runs LifecycleResumeEffect with the keys,
 * owner, onResume callback and default mask captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleResumeEffectComposable implements Function2 {
    public final Object[] $keys;
    public final Function1 $onResume;
    public final LifecycleOwner $owner;
    public final int $$changed;
    public final int $$default;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags adjusts them for this
        // invocation.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LifecycleEffectKt.LifecycleResumeEffect(this.$keys, this.$owner, this.$onResume, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }

    public LifecycleResumeEffectComposable(Object[] keys, LifecycleOwner lifecycleOwner, Function1 onResume, int changed, int i2) {
        this.$keys = keys;
        this.$owner = lifecycleOwner;
        this.$onResume = onResume;
        this.$$changed = changed;
        this.$$default = i2;
    }
}
