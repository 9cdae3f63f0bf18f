/*
 * Holds a single shared instance, created in the static initializer, whose applyToView passes a
 * view to ViewPropertyHelper.disableForceDark; the class is marked for API level 29 and above.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(29)
public final class Api29Helper {
    @NotNull
    public static final Api29Helper INSTANCE;

    /**
     * DoNotInline keeps this API-29 call in its own method rather than folded into callers.
     */
    @DoNotInline
    @RequiresApi(29)
    public final void applyToView(@NotNull View view) {
        ViewPropertyHelper.disableForceDark(view);
    }

    static {
        Api29Helper api29Helper = new Api29Helper();
        INSTANCE = api29Helper;
    }
}
