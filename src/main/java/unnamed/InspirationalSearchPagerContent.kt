/*
 * Compose content lambda for a search screen's body, called with the content padding, the composer
 * and a change bitmask. It builds an outer box layout node. While the sheet is expanded, that box
 * first gets a dimmed overlay that absorbs clicks and runs SheetStateAction with the coroutine
 * scope and sheet state. Next comes a vertical pager whose pages InspirationalPagerContent draws
 * from the pager state, view model, search data, callbacks, page index and visibility state. Last,
 * a nested box holds InspirationalSearchHeader, wired to the text, back and close callbacks, while
 * remembered slots keep the interaction source and click lambdas stable across recompositions.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.zIndex

import com.callarix.block_common_models.InspirationalSearch
import com.callarix.ui_smart_search.ui.compose.InspirationalSearchHeaderKt
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

import kotlinx.coroutines.CoroutineScope

class InspirationalSearchPagerContent(val sheetState: SheetState, val coroutineScope: CoroutineScope, val pagerState: PagerState, val viewModel: InspirationalSearchViewModel, val inspirationalSearch: InspirationalSearch, val onSearchSubmit: Function2<*, *, *>, val onQueryChange: Function1<String?, Unit>, val onHeaderAction: Function2<String?, Boolean?, Unit>, val onItemSelected: Function2<*, *, *>, val pageIndex: MutableIntState, val visibleState: MutableState<Boolean>, val onTextChange: Function1<String?, Unit>, val headerState: State<*>, val onBackClick: Function0<Unit>, val onCloseClick: Function0<Unit>) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, num: Int) {
        // Bit 0 forces execution; otherwise (num and 17) == 16 means the input is reported
        // unchanged and the body may be skipped, so num = 16 can skip while num = 17 or num = 0
        // runs.
        if (composer.shouldExecute((num and 17) != 16, num and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1445863116,
                    num,
                    -1,
                    "com.callarix.ui_smart_search.ui.compose.InspirationalSearchScreen.<anonymous>.<anonymous> (InspirationalSearchcomponents.kt:246)",
                )
            }
            // Outer box layout node, content aligned to the top start
            val companion = Modifier.Companion
            // Shared Box measure policy with top-start alignment that does not propagate minimum
            // constraints to its children (the false flag).
            val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.materializeModifier(composer, companion)
            val constructor = ComposeUiNode.Companion.Constructor
            // Layout nodes can only be emitted with a UI applier, and invalidApplier throws
            // otherwise.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.constructor_impl(composer)
            val setCompositeKeyHash = LayoutNodeSetup.setPolicyAndLocals(ComposeUiNode.Companion, nodeComposer, policy, nodeComposer, localMap)
            // The composite key hash is written only for a new node or when the stored hash
            // differs, which avoids redundant updates on recomposition.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
                CompositeKeyHashUpdater.update(hashCode, nodeComposer, hashCode, setCompositeKeyHash)
            }
            Updater.set_impl(nodeComposer, modifier, ComposeUiNode.Companion.SetModifier)
            // Each branch uses its own replace-group key, so the overlay's remembered slots are
            // discarded once the sheet stops being expanded.
            if (sheetState.currentValue == SheetValue.Expanded) {
                composer.startReplaceGroup(2110916630)
                // The overlay, the pager and the header box are siblings in the outer box, so
                // zIndex 1 draws the overlay above the other two while the sheet is expanded.
                val overlayModifier = companion
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .zIndex(1.0f)
                // Composer.Empty marks an unset slot, so the interaction source is created once
                // and then reused on every later recomposition.
                var interactionSource = composer.rememberedValue()
                if (interactionSource === Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                // The overlay click lambda is rebuilt only when the coroutine scope instance or
                // the sheet state changes; otherwise the remembered lambda is reused and the
                // clickable modifier stays stable.
                val changed = composer.changedInstance(coroutineScope) or composer.changed(sheetState)
                var onOverlayClick = composer.rememberedValue()
                if (changed || onOverlayClick === Composer.Empty) {
                    onOverlayClick = SheetStateAction(0, coroutineScope, sheetState)
                    composer.updateRememberedValue(onOverlayClick)
                }
                // Dimmed, clickable overlay shown while the sheet is expanded
                BoxKt.Box(
                    overlayModifier.clickable(
                        interactionSource = interactionSource as MutableInteractionSource,
                        indication = null,
                        onClick = onOverlayClick as () -> Unit,
                    ),
                    composer,
                    0,
                )
            } else {
                // The collapsed branch opens an empty group so that the single endReplaceGroup
                // below balances either path.
                composer.startReplaceGroup(2099091184)
            }
            composer.endReplaceGroup()
            val pagerModifier = companion.fillMaxWidth()
            // Remembered composable lambda for the pager's pages, created under a fixed key; the
            // true flag makes it tracked, so it recomposes when its captured values change.
            val pageContent = ComposableLambdaKt.rememberComposableLambda(
                -75230207,
                true,
                InspirationalPagerContent(pagerState, viewModel, inspirationalSearch, onSearchSubmit, onQueryChange, onHeaderAction, onItemSelected, pageIndex, visibleState),
                composer,
                54
            )
            PagerKt.VerticalPager__8jOkeI(pagerState, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, null, pageContent, composer, 48, 24576, 16380)
            // Header box layout node, content aligned to the top start
            val policy1 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
            val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap1 = composer.currentCompositionLocalMap
            val modifier2 = ComposedModifierKt.materializeModifier(composer, companion)
            val constructor1 = ComposeUiNode.Companion.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val nodeComposer1 = Updater.constructor_impl(composer)
            val setCompositeKeyHash1 = LayoutNodeSetup.setPolicyAndLocals(ComposeUiNode.Companion, nodeComposer1, policy1, nodeComposer1, localMap1)
            if (nodeComposer1.inserting || nodeComposer1.rememberedValue() != hashCode1) {
                CompositeKeyHashUpdater.update(hashCode1, nodeComposer1, hashCode1, setCompositeKeyHash1)
            }
            Updater.set_impl(nodeComposer1, modifier2, ComposeUiNode.Companion.SetModifier)
            // The back lambda wrapping onBackClick is rebuilt only when onBackClick changes, which
            // keeps the header's callback argument stable.
            val changedBack = composer.changed(onBackClick)
            var backAction = composer.rememberedValue()
            if (changedBack || backAction === Composer.Empty) {
                backAction = CallbackAction(onBackClick, 1)
                composer.updateRememberedValue(backAction)
            }
            InspirationalSearchHeaderKt.InspirationalSearchHeader(onTextChange, headerState, backAction as () -> Unit, onCloseClick, viewModel, composer, 0)
            // The first endNode closes the header box and the second closes the outer box,
            // matching the two startReusableNode calls.
            composer.endNode()
            composer.endNode()
            if (ComposerTrace.shouldEndTrace(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // A skipped call leaves the nodes emitted earlier untouched.
            composer.skipToGroupEnd()
        }
    }
}
