/*
 * Restart lambda that Compose invokes to recompose AndroidExternalSurface with the captured
 * modifier, enabled flag, surface id, width, z-order flag and creation callback. The Composer is
 * the first argument; the Integer second argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExternalSurfaceContent implements Function2 {
	public final Modifier $modifier;
	public final boolean $enabled;
	/**
	 * A long kept unchanged and passed as the third argument of the surface call.
	 */
	public final long surfaceId;
	public final int $width;
	public final int $$changed;
	public final boolean $zOrderOnTop;
	public final int $$dirty;
	public final Function1 $onSurfaceCreated;

	public ExternalSurfaceContent(Modifier modifier, boolean enabled, long surfaceId, int width, boolean zOrderOnTop, Function1 onSurfaceCreated, int changed, int dirty) {
		this.$modifier = modifier;
		this.$enabled = enabled;
		this.surfaceId = surfaceId;
		this.$width = width;
		this.$zOrderOnTop = zOrderOnTop;
		this.$onSurfaceCreated = onSurfaceCreated;
		this.$$changed = changed;
		this.$$dirty = dirty;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// OR-ing 1 into the changed mask forces recomposition of this scope; the dirty mask goes
		// through as captured.
		AndroidExternalSurface_androidKt.AndroidExternalSurface_58FFMhA(this.$modifier, this.$enabled, this.surfaceId, this.$width, this.$zOrderOnTop, this.$onSurfaceCreated, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$dirty);
		return Unit.INSTANCE;
	}
}
