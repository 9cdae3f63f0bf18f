/*
 * Captures the arguments of one composable call so the Compose runtime can run it again with a new
 * composer. invoke ignores its flags value and passes the stored transition, animation state,
 * initial and target values and animation spec to TransitionKt.a, together with the composer and
 * refreshed changed flags. All fields are fixed at construction.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedTransitionContent implements Function2 {
    public final FiniteAnimationSpec $animationSpec;
    public final Transition.TransitionAnimationState $animationState;
    public final int $$changed;
    public final Object $initialValue;
    public final Object $targetValue;
    public final Transition $transition;

    public AnimatedTransitionContent(Transition transition, Transition.TransitionAnimationState animationState, Object initialValue, Object targetValue, FiniteAnimationSpec animationSpec, int changed) {
        this.$transition = transition;
        this.$animationState = animationState;
        this.$initialValue = initialValue;
        this.$targetValue = targetValue;
        this.$animationSpec = animationSpec;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        int debugDurationScale = TransitionKt.AnimationDebugDurationScale;
        // ORing in 1 sets the lowest bit of the stored changed mask before updateChangedFlags
        // converts it for the nested call.
        TransitionKt.a(this.$transition, this.$animationState, this.$initialValue, this.$targetValue, this.$animationSpec, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
