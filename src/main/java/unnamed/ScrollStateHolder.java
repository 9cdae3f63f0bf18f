/*
 * Holds a scroll state, a coroutine scope and an optional pending scroll index.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScrollStateHolder {
    /**
     * Starts null and is the only field that can be reassigned.
     */
    @Nullable public Integer pendingScrollIndex = null;
    @NotNull public final ScrollState scrollState;
    /**
     * Scope in which scroll work can be launched.
     */
    @NotNull public final CoroutineScope scope;

    public ScrollStateHolder(@NotNull ScrollState scrollState, @NotNull CoroutineScope scope) {
        this.scrollState = scrollState;
        this.scope = scope;
    }
}
