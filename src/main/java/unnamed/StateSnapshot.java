/*
 * Records a Compose State's value at construction and reports, through an optional chain of
 * parents, whether this state or any ancestor now holds a different value.
 */
package unnamed;

import androidx.compose.runtime.State;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateSnapshot {

    @NotNull
    public final State<Object> state;

    @Nullable
    public final StateSnapshot parent;

    @NotNull
    public final Object initialValue;

    public StateSnapshot(@NotNull State<? extends Object> state, @Nullable StateSnapshot parent) {
        this.state = (State<Object>) state;
        this.parent = parent;
        this.initialValue = state.getValue();
    }

    public final boolean hasChanged() {
        // The comparison is by reference, so an equal but distinct object counts as a change; a
        // null parent ends the walk up the chain.
        if (state.getValue() == this.initialValue) {
            if (this.parent == null || !this.parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

}
