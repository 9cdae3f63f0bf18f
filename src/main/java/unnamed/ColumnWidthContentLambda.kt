/*
 * Builds a Column layout node whose width comes from the captured widthDp, converted through the
 * current LocalDensity, with 16.dp padding and 12.dp spacing between children aligned to the
 * start. The composer either creates a fresh node or reuses the existing one. The updater then
 * writes the measure policy, composition locals, composite key hash and modifier, in that order,
 * before the captured content is emitted inside the node.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Composable lambda that captures width and content.
 */
class ColumnWidthContentLambda(
    private val widthDp: Int,
    private val content: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // When the composer reports that nothing needs recomputing, the whole group is skipped
        // instead of rebuilding the node.
        if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
            if (isTraceInProgress()) traceEventStart(-196210957, `$changed`, -1, "com.callarix.holidays.ui.compose.TabletOfferRow.<anonymous>.<anonymous>.<anonymous> (InboxOfferCard.kt:144)")
            val currentDensity = `$composer`.consume(LocalDensity)
            val modifier = Modifier.width(with(currentDensity) {
            widthDp.toDp() }).padding(16.dp)
            val policy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.Start, `$composer`, 6)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
            val localMap = `$composer`.currentCompositionLocalMap
            val materialized = `$composer`.materializeModifier(modifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            // A node can only be emitted when an applier is attached; without one, invalidApplier
            // is called before any node work.
            if (`$composer`.applier == null) {
                invalidApplier()
            }
            `$composer`.startReusableNode()
            // inserting is true on first composition, so a new node is built; on recomposition the
            // existing node is reused in place.
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor)
            } else {
                `$composer`.useNode()
            }
            val updater = Updater.constructor_impl(`$composer`)
            val setHash = NodePolicySetter.setPolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
            // The composite key hash is stored again only when it changed or the node is new.
            if (updater.inserting || updater.rememberedValue() != hashCode) {
                CompositeKeyHashApplier.applyHash(hashCode, updater, hashCode, setHash)
            }
            Updater.set_impl_2(updater, materialized, nodeCompanion.SetModifier)
            // The captured content is emitted with changed flags 0, and the trace section is
            // closed only when emitContent returns true.
            if (ContentEmitter.emitContent(`$composer`, 0, content)) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
