/*
 * Acts as a Compose restart lambda for an embedded external surface. The constructor saves every
 * argument of one AndroidEmbeddedExternalSurface_sv6N_fY call. Each invoke replays that call
 * unchanged against the Composer it is given and returns Unit, so all the call's state lives in
 * these final fields.
 */
package unnamed;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmbeddedExternalSurfaceContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final long backgroundColor;
    public final Function1 onInit;
    public final Modifier modifier;
    public final boolean zOrderOnTop;
    public final float[] transform;
    public EmbeddedExternalSurfaceContent(Modifier modifier, boolean zOrderOnTop, long backgroundColor, float[] transform, Function1 onInit, int changed, int defaults) {
        this.modifier = modifier;
        this.zOrderOnTop = zOrderOnTop;
        this.backgroundColor = backgroundColor;
        this.transform = transform;
        this.onInit = onInit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // ORs bit 1 into the saved changed flags and normalizes them with updateChangedFlags. The
        // defaults mask is passed on as saved.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AndroidExternalSurface_androidKt.AndroidEmbeddedExternalSurface_sv6N_fY(this.modifier, this.zOrderOnTop, this.backgroundColor, this.transform, this.onInit, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
