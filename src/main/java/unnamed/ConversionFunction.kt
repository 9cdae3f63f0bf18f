package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences

class ConversionFunction(private val arity: Int) : Function1<Any?, Any?> {
    /**
     * arity picks the conversion; any value other than 0 takes the vector branch, and a wrong
     * argument type throws ClassCastException.
     */
    override operator fun invoke(it: Any?): Any? = when (arity) {
        // corrupted preferences are replaced by an empty set
        0 -> {
            it as CorruptionException
            emptyPreferences()
        }
        // rounds both components, clamped at zero, into an IntSize
        else -> {
            val vector = it as AnimationVector2D
            // For example, v1 = 2.6 and v2 = -0.4 give IntSize(3, 0).
            IntSize(Math.round(vector.v1).coerceAtLeast(0), Math.round(vector.v2).coerceAtLeast(0))
        }
    }
}
