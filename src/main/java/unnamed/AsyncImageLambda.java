/*
 * A Compose restart lambda that captures every argument of one AsyncImageKt.a call. When it is
 * invoked with a Composer, it repeats that call with the same inputs, so the image composable can
 * be recomposed. It keeps two change masks because the call takes two.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageLambda implements Function2 {
    public final AsyncImageState state;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 transform;
    public final Function1 onState;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean clipToBounds;
    /**
     * The change bit mask for the first group of parameters; invoke ORs 1 into it before passing
     * it on.
     */
    public final int changed;
    /**
     * The second change mask, passed through updateChangedFlags without the extra bit.
     */
    public final int changed1;

    public AsyncImageLambda(AsyncImageState asyncImageState, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int quality, boolean clipToBounds, int changed, int changed1) {
        this.state = asyncImageState;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = quality;
        this.clipToBounds = clipToBounds;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but its value is never used; only the captured masks
        // reach the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 changes the first mask before updateChangedFlags runs, so changed 6
        // becomes 7. The arguments follow the constructor's order, with filterQuality in the int
        // slot after colorFilter.
        AsyncImageKt.a(this.state, this.contentDescription, this.modifier, this.transform, this.onState, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.clipToBounds, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
