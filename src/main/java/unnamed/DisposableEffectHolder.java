/*
 * Runs an effect when the holder is remembered and disposes the effect's result when it is
 * forgotten, keeping that result in a field between the two calls.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Records the result of an effect for use in DisposableEffect composables.
 * */
public final class DisposableEffectHolder implements RememberObserver {

    @NotNull
    public final Function1<DisposableEffectScope, DisposableEffectResult> effect;
    @Nullable
    public DisposableEffectResult result;

    public DisposableEffectHolder(
            @NotNull Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect) {
        this.effect = (Function1<DisposableEffectScope, DisposableEffectResult>) effect;
    }

    /**
     * There is nothing to dispose, since an abandoned holder was never remembered and so never ran
     * the effect.
     */
    public void onAbandoned() {
    }

    public void onForgotten() {
        DisposableEffectResult disposableEffectResult = this.result;
        if (disposableEffectResult != null) {
            disposableEffectResult.dispose();
        }
        // Clearing the field makes a repeated onForgotten do nothing instead of disposing twice.
        this.result = null;
    }

    public void onRemembered() {
        this.result = (DisposableEffectResult) effect.invoke(EffectsKt.a);
    }
}
