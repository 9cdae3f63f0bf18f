/*
 * Replaces every code point with the Character currently held in the state, read on each call; for
 * example, a state holding '*' turns all text into stars.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class StateCodepointTransformation implements CodepointTransformation {

    public final State charState;

    public StateCodepointTransformation(State state) {
        this.charState = state;
    }

    @Override // androidx.compose.foundation.text.input.internal.CodepointTransformation
    public final int transform(int i, int i2) {
        return ((Character) this.charState.getValue()).charValue();
    }
}
