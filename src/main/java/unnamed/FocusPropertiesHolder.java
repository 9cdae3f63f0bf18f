/*
 * Singleton FocusProperties whose canFocus value sits in a static field, so every user of INSTANCE
 * reads and writes one shared value.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FocusPropertiesHolder implements FocusProperties {

    @Nullable
    public static Boolean canFocusValue;
    @NotNull
    public static final FocusPropertiesHolder INSTANCE = new FocusPropertiesHolder();

    @Override // androidx.compose.ui.focus.FocusProperties
    public final boolean getCanFocus() {
        Boolean bool = canFocusValue;
        if (bool == null) {
            // A read before any write throws the exception built by ExceptionHelper instead of
            // returning a default.
            throw ExceptionHelper.newException("canFocus is read before it is written");
        }
        return bool.booleanValue();
    }

    @Override // androidx.compose.ui.focus.FocusProperties
    public final void setCanFocus(boolean z) {
        canFocusValue = Boolean.valueOf(z);
    }
}
