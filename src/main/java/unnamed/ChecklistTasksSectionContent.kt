/*
 * Emits a Compose column layout node by hand and fills it with one checklist item per task. invoke
 * first asks the composer whether it may skip. If not, it opens the node, creating it on first
 * insertion and reusing it afterwards. It then applies the measure policy, locals, key hash and
 * modifier, and emits the task items inside a replace group before closing the node. Trace calls
 * bracket the whole body when tracing is on.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.ui_homescreen.ui.composables.ChecklistTaskItem

// Column holding one ChecklistTaskItem per task; every item except the last shows a divider.
class ChecklistTasksSectionContent(val tasks: ArrayList<ChecklistTask>?, val navController: NavHostController, val sectionTitle: String, val itemContent: Function3<@ParameterName(name = "checklistTask") ChecklistTask, @ParameterName(name = "source") String?, @ParameterName(name = "tasksCount") ArrayList<ChecklistTask>, Unit>, val onTaskAction: Function1<@ParameterName(name = "isBackgroundImage") Boolean, Unit>) : Function2<Any?, Any?, Any> {

    override operator fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Only the low two bits of changed count here: a value of 2 in them lets the composer
        // skip. So changed = 2 may skip, while 0 or 3 runs the body. A skip jumps straight to the
        // group end.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -700974259,
                    changed,
                    -1,
                    "com.callarix.ui_homescreen.ui.composables.ChecklistTasksCompletedSection.<anonymous>.<anonymous> (ChecklistTasksAddedSection.kt:173)"
                )
            }
            val modifier: Modifier = Modifier
            val policy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = currentCompositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor: () -> ComposeUiNode = nodeCompanion.Constructor
            // A missing applier leaves the composer unusable, so it fails before any node is
            // started.
            if (composer.applier == null) {
                invalidApplier()
            }
            // A new node is built only while inserting; on recomposition the existing node is
            // reused, so the setup below must work for both cases.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer: Composer = composer
            val updateBlock = ComposeNodeSetup.setPolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
            // The key hash is written to the node only on first insertion or when the remembered
            // hash differs, which spares the update on unchanged recompositions.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
                CompositeKeyHashSetup.setKeyHash(hashCode, nodeComposer, hashCode, updateBlock)
            }
            Updater<ComposeUiNode>(nodeComposer).set(materialized, nodeCompanion.SetModifier)
            val tasks = this.tasks
            // The null and non-null branches use different group keys, so a null section and a
            // list section are never treated as the same group. Each branch opens exactly one
            // group, which the single endReplaceGroup below closes.
            if (tasks == null) {
                composer.startReplaceGroup(-784426301)
            } else {
                composer.startReplaceGroup(-784426300)
                // For three tasks lastIndex is 2, so indices 0 and 1 get a divider and 2 does not.
                // An empty list emits no items but still leaves an empty column node.
                tasks.forEachIndexed { index, task ->
                    val showDivider = index < tasks.lastIndex
                    ChecklistTaskItem(navController, task, sectionTitle, itemContent, showDivider, onTaskAction, composer, 0, 0)
                }
            }
            composer.endReplaceGroup()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
