/*
 * Function taking a Composer and an int that calls CompositionLocalProvider again with the
 * captured provided values and content, passing in its captured change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionLocalProviderContent implements Function2 {
    public final ProvidedValue[] values;
    public final Function2 content;
    public final int changed;

    public CompositionLocalProviderContent(ProvidedValue[] providedValueArr, Function2 content, int changed) {
        this.values = providedValueArr;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them; for
        // changed = 6, the value fed in is 7.
        CompositionLocalKt.CompositionLocalProvider(this.values, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
