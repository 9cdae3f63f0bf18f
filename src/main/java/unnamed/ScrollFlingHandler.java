/*
 * Callback contract for running a fling inside a ScrollScope. It takes two velocity values and a
 * function argument, and as a suspend-style method it receives a Continuation and returns a
 * nullable result.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScrollFlingHandler<T, V extends AnimationVector> {
    @Nullable
    Object performFling(@NotNull ScrollScope scrollScope, Float velocity, Float velocity2, @NotNull Function1 function1, @NotNull Continuation continuation);
}
