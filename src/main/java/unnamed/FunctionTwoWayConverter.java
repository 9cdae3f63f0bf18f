/*
 * Adapts a pair of plain functions into a Compose TwoWayConverter, so an animation can turn a
 * value of type T into a vector V and back. The constructor narrows the wildcard function types
 * with unchecked casts. The getters return those same functions unwrapped.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FunctionTwoWayConverter<T, V extends AnimationVector> implements TwoWayConverter<T, V> {
    @NotNull
    public final Function1<T, V> convertToVector;
    @NotNull
    public final Function1<V, T> convertFromVector;

    public FunctionTwoWayConverter(@NotNull Function1<? super T, ? extends V> convertToVector, @NotNull Function1<? super V, ? extends T> convertFromVector) {
        this.convertToVector = (Function1<T, V>) (Function1) convertToVector;
        this.convertFromVector = (Function1<V, T>) (Function1) convertFromVector;
    }

    @Override // androidx.compose.animation.core.TwoWayConverter
    @NotNull
    public final Function1<V, T> getConvertFromVector() {
        return this.convertFromVector;
    }

    @Override // androidx.compose.animation.core.TwoWayConverter
    @NotNull
    public final Function1<T, V> getConvertToVector() {
        return this.convertToVector;
    }
}
