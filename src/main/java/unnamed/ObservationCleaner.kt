/*
 * Callback that prunes a recompose scope's stale observations after composition. Entries whose
 * value differs from the current token are unregistered from the composition, along with their
 * derived-state records, and are then dropped from the map.
 */
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl

internal class ObservationCleaner(
    private val scope: RecomposeScopeImpl,
    private val token: Int,
    private val observations: MutableObjectIntMap<Any>,
) : Function1<Composition, Unit> {
    override fun invoke(composition: Composition) {
        // Runs only while the scope's e still equals the captured token and its f equals the
        // captured map. Compositions that are not a CompositionImpl are skipped.
        if (scope.e == token && observations == scope.f) {
            (composition as? CompositionImpl)?.let { impl ->
                observations.forEach { observedInstance, value ->
                    if (value != token) {
                        impl.removeObservation(observedInstance, scope)
                        if (observedInstance is DerivedState<*>) {
                            impl.removeDerivedStateObservation(observedInstance)
                            scope.g?.remove(observedInstance)
                        }
                    }
                }
                // Removal comes after forEach so the map is not changed while it is iterated.
                // Entries equal to the token are kept.
                observations.removeIf { _, value -> value != token }
            }
        }
    }
}
