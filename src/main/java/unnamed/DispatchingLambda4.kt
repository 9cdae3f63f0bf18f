/*
 * Runs one of two callbacks picked by kind: kind 0 asks an attribute retention rule whether to
 * keep a key paired with merger.b[key], and any other kind pushes the value into a
 * MediatorLiveData when it differs or a flag forces it.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import com.dynatrace.agent.events.enrichment.merge.ModifiedJsonMerger
import com.dynatrace.agent.events.enrichment.sanitation.AttributeRetentionRule
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import kotlin.jvm.internal.Ref

class DispatchingLambda4(
    val kind: Int,
    val func: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val rule = func as AttributeRetentionRule
                val merger = extra as ModifiedJsonMerger
                val key = value as String
                rule.shouldKeep(JsonAttribute(key, merger.b[key]))
            }
            else -> {
                val ml = func as MediatorLiveData<Any?>
                val changed = extra as Ref.BooleanRef
                val old = ml.getValue()
                // A set flag forces one update and is then cleared. Otherwise old 5 and new 5
                // skip, null to 5 sets, and null to null skips.
                if (changed.element || (old == null && value != null) || (old != null && old != value)) {
                    changed.element = false
                    ml.setValue(value)
                }
                Unit
            }
        }
    }
}
