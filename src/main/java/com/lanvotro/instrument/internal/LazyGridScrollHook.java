package com.lanvotro.instrument.internal;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hook for tracking Compose LazyHorizontalGrid/LazyVerticalGrid scroll events.
 * <p>
 * Intercepts LazyGridState.layoutInfoState changes and detects scroll deltas.
 */
final class LazyGridScrollHook extends ComposeHook {

    /**
     * @return true (LazyGrid hooks are always active).
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Install hook on LazyGridState.layoutInfoState field.
     */
    @Override
    public final void hookLayoutInfo() throws NoSuchFieldException {
        // The target's state object must be a LazyGridState, otherwise this cast throws
        // ClassCastException.
        LazyGridState gridState = (LazyGridState) getTarget().getStateObject();
        // getDeclaredField searches only the runtime class itself, not its superclasses. It throws
        // NoSuchFieldException when that class has no field with this name.
        Field infoField = gridState.getClass().getDeclaredField("layoutInfoState");
        ComposeModifiers.wrapStateField(gridState, infoField, this);
    }

    /**
     * Extract scroll delta from a LazyGridMeasureResult.
     * <p>
     * Reads the consumedScroll property via reflection.
     *
     * @param layoutInfo LazyGridMeasureResult object.
     * @return scroll delta in pixels, or 0 otherwise.
     */
    @Override
    public final int toScrollDelta(@Nullable Object layoutInfo) {
        // Any other layout info, null included, counts as no scroll.
        if (!(layoutInfo instanceof LazyGridMeasureResult)) {
            return 0;
        }
        Object consumedScroll = ReflectionUtil.invokeMethod(layoutInfo, "getConsumedScroll");
        // A non-Float result gives 0. Rounding is half up, so 2.5f becomes 3 and -2.5f becomes -2.
        if (consumedScroll instanceof Float) {
            return Math.round(((Number) consumedScroll).floatValue());
        } else {
            return 0;
        }
    }

    /**
     * Create a LazyGrid scroll hook.
     *
     * @param context hook context.
     * @param target hook target configuration.
     */
    public LazyGridScrollHook(@NotNull HookContext context, @NotNull HookTarget target) {
        super(context, target);
    }

    /**
     * @return true (LazyGrid hooks are always active).
     */
    @Override
    public final boolean isActive() {
        return true;
    }
}
