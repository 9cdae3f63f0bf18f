/*
 * Wraps another AnimationSpec together with a delay value. Vectorizing it pairs the wrapped spec's
 * vectorized form with that delay.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.Immutable

@Immutable
class DelayedAnimationSpec<T>(
    val spec: AnimationSpec<T>,
    val delay: Long
) : AnimationSpec<T> {

    override fun <V> vectorize(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V> where V : AnimationVector {
        val sourceSpec = spec.vectorize(converter)
        return VectorizedDelayedSpec(sourceSpec, delay)
    }

    /**
     * Instances are equal only when both the delay and the wrapped spec match. hashCode mixes the
     * same two fields, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DelayedAnimationSpec<*>) return false
        val otherSpec = other
        return otherSpec.delay == delay && otherSpec.spec == spec
    }

    override fun hashCode(): Int {
        var result = spec.hashCode()
        result = 31 * result + delay.hashCode()
        return result
    }
}
