/*
 * Mutable record that pairs a recompose scope with an int flags value and an optional input. Flags
 * and input can change after construction, while the scope stays fixed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScopeEntry {
    public int flags;
    @Nullable
    public Object input;
    @NotNull
    public final RecomposeScopeImpl scope;

    public ScopeEntry(@NotNull RecomposeScopeImpl recomposeScopeImpl, int flags, @Nullable Object input) {
        this.scope = recomposeScopeImpl;
        this.flags = flags;
        this.input = input;
    }
}
