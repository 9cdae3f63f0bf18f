/*
 * Stores a modifier and a camera-ready callback, and on each invoke calls
 * LanguagTranslationPageUIKt.CameraPreviewContainer with them and the supplied Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.ui_homescreen.ui.compose_screens.LanguagTranslationPageUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraPreviewContent implements Function2 {
    public final Modifier modifier;
    public final Function1 onCameraReady;
    public final int changed;
    public final int flags;

    /**
     * Parameter order differs from field order: callers pass the two masks first, changed then
     * flags, and only then the modifier and callback.
     */
    public CameraPreviewContent(int changed, int flags, Modifier modifier, Function1 onCameraReady) {
        this.modifier = modifier;
        this.onCameraReady = onCameraReady;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // flags is forwarded untouched after the Composer and the adjusted mask; only changed is
        // altered before the call.
        LanguagTranslationPageUIKt.CameraPreviewContainer(this.modifier, this.onCameraReady, $composer, $dirty, this.flags);
        return Unit.INSTANCE;
    }
}
