/*
 * Builds the content of an empty-checklist section as a Compose column. The column holds a primary
 * add-item button. When the checklist is predefined and the secondary button is not hidden, it
 * also holds a spacer and a secondary suggested-items button. On each call it either skips to the
 * end of its group, or emits the column node and sets its measure policy, key hash and modifier
 * before adding the children. Click handlers are built from the captured callbacks, navController
 * and checklist, then cached in the composer's remembered slots. They are rebuilt only when one of
 * those inputs changes. Button labels come from the config response and fall back to an empty
 * string.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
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
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.ui_homescreen.utils.InteractiveChecklistUtils

/**
 * config and checklist may be null: a null config gives empty labels, and a null checklist fails
 * the isPredefined check, so only the primary button is emitted.
 */
class ChecklistEmptyContent(
    val config: ChecklistConfigResponse?,
    val onAddItem: Function2<*, *, *>,
    val navController: NavHostController?,
    val checklist: PreDefinedChecklist?,
    val brand: String,
    val hideSecondaryButton: Boolean,
    val onSecondaryClick: Function2<*, *, *>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // The changed flag passed is false only when the low two bits of p2 equal 2 (for example
        // p2 = 2 or 6); with p2 = 0 or 3 it is true. When shouldExecute returns false,
        // skipToGroupEnd replaces the whole body so the composer's group structure stays aligned.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            if (isTraceInProgress()) {
                // Tracing is reported only while a trace is in progress, and the matching
                // traceEventEnd at the end is guarded by the same check so start and end stay
                // paired.
                traceEventStart(
                    773254715,
                    p2,
                    -1,
                    "com.callarix.ui_homescreen.ui.composables.ChecklistTasksEmptySection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChecklistTasksEmptySection.kt:64)"
                )
            }
            // Column layout node
            val modifier = Modifier.Companion
            // Children are stacked top to bottom and aligned to the start edge.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
            val compositeKeyHash = p1.compositeKeyHashCode.hashCode()
            val compositionLocalMap = p1.currentCompositionLocalMap
            val materializedModifier = p1.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // A node can only be created or reused once the composer has an applier; otherwise
            // invalidApplier is called before any node work.
            if (p1.applier == null) {
                invalidApplier()
            }
            // The reusable node opened here must be closed by the endNode call after all children
            // are emitted.
            p1.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused.
            if (p1.inserting) {
                p1.createNode(factory)
            } else {
                p1.useNode()
            }
            val updater = Updater<ComposeUiNode>(p1)
            val setCompositeKeyHash =
                applyMeasurePolicy(ComposeUiNode.Companion, p1, measurePolicy, p1, compositionLocalMap)
            // The key hash is applied on insertion, or when the remembered value differs from the
            // current hash.
            if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                applyCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, ComposeUiNode.SetModifier)

            // Each link in the config chain may be null, and any null yields an empty label.
            val addItemButtonLabel = config?.data?.checklistPageByPath?.item?.checklist?.addItemButtonLabel ?: ""
            // The non-short-circuit or makes every changed check run and record its slot, even
            // when an earlier one already returned true.
            val addItemChanged = p1.changed(onAddItem) or p1.changedInstance(navController) or p1.changedInstance(
                checklist
            )
            var onAddItemClick = p1.rememberedValue()
            // Composer.Empty means nothing was remembered yet, so the handler is created on first
            // composition and again whenever an input changed.
            if (addItemChanged || onAddItemClick == Composer.Empty) {
                onAddItemClick = AddItemClick(onAddItem, navController, checklist)
                p1.updateRememberedValue(onAddItemClick)
            }
            // The primary button's style depends on the brand string. The secondary button further
            // down always uses ButtonType.Secondary.
            val buttonType = InteractiveChecklistUtils.getButtonTypeAsPerBrand(brand, p1, 48)
            val buttonState = ButtonState.None
            Jet2Button(
                addItemButtonLabel,
                onAddItemClick as () -> Unit,
                buttonType,
                false,
                false,
                false,
                null,
                null,
                buttonState,
                false,
                null,
                p1,
                100887552,
                0,
                1728
            )
            // Each branch opens a replace group with its own key, so the composer can tell whether
            // the secondary button was emitted in the previous pass.
            if (checklist?.isPredefined == true && !hideSecondaryButton) {
                p1.startReplaceGroup(1549376357)
                Jet2Spacer(Jet2Spacing.REGULAR, modifier, p1, 0)
                val suggestedButtonLabel =
                    config?.data?.checklistPageByPath?.item?.checklist?.suggestedButtonLabel ?: ""
                val secondaryChanged =
                    p1.changed(onSecondaryClick) or p1.changedInstance(navController) or p1.changedInstance(
                        checklist
                    )
                // The secondary handler is remembered in its own slot, separate from the add-item
                // handler, and is rebuilt when onSecondaryClick, navController or checklist
                // changes.
                var onSuggestedClick = p1.rememberedValue()
                if (secondaryChanged || onSuggestedClick == Composer.Empty) {
                    onSuggestedClick = SuggestedItemsClick(onSecondaryClick, navController, checklist)
                    p1.updateRememberedValue(onSuggestedClick)
                }
                Jet2Button(
                    suggestedButtonLabel,
                    onSuggestedClick as () -> Unit,
                    ButtonType.Secondary,
                    false,
                    false,
                    false,
                    null,
                    null,
                    buttonState,
                    false,
                    null,
                    p1,
                    100887936,
                    0,
                    1728
                )
            } else {
                // An empty group is still opened so the single endReplaceGroup below balances
                // either branch.
                p1.startReplaceGroup(1545531985)
            }
            p1.endReplaceGroup()
            // Closes the column node opened by startReusableNode.
            p1.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
