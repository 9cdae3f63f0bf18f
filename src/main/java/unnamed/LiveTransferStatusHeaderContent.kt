/*
 * Draws the header bar of a live transfer status screen as a full-width, 56.dp high Box filled
 * with a resource color. The Box holds centered header text and a trailing icon button. The header
 * text is read from the transfers configuration in configState. The button's click handler is
 * remembered across recompositions and rebuilt only when the view, fragment or state holder it
 * captures change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.ui.fragment.`ComposableSingletons$LiveTransferStatusFragmentKt`
import com.callarix.ui_homescreen.ui.fragment.LiveTransferStatusFragment

/**
 * Header content lambda for LiveTransferStatusFragment.
 * Captures backgroundColorRes, composeView, fragment, stateHolder and configState.
 */
class LiveTransferStatusHeaderContent(
    private val backgroundColorRes: Int?,
    private val composeView: ComposeView,
    private val fragment: LiveTransferStatusFragment,
    private val stateHolder: State<*>,
    private val configState: State<*>
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int
    ) {
        val data = backgroundColorRes
        // For example, a null backgroundColorRes selects R.color.beach from the theme module; any
        // non-null id is used as given.
        val i2 = when {
            data != null -> {
                data
            }

            else -> com.callarix.theme.R.color.beach
        }
        // When the composer reports no change, the header group is skipped and the previous node
        // stays as it was.
        if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
            if (isTraceInProgress()) traceEventStart(672401890, `$changed`, -1, "com.callarix.ui_homescreen.ui.fragment.LiveTransferStatusFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (LiveTransferStatusFragment.kt:202)")
            val modifier = Modifier.fillMaxWidth().height(56.dp).background(ColorResources_androidKt.colorResource(i2, `$composer`, 0))
            // TopStart is the default child alignment; both children override it with their own
            // align modifiers.
            val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
            val localMap = `$composer`.currentCompositionLocalMap
            val materialized = `$composer`.materializeModifier(modifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            if (`$composer`.applier == null) {
                invalidApplier()
            }
            // Opens the Box node, which endNode closes after both children are emitted, so the
            // Text and IconButton become its children.
            `$composer`.startReusableNode()
            // On first composition a new layout node is created; otherwise the existing one is
            // reused.
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor)
            } else {
                `$composer`.useNode()
            }
            val updater = Updater.constructor_impl(`$composer`)
            // The updater writes the measure policy and composition locals first, then the
            // composite key hash, then the modifier.
            val setHash = NodePolicySetter.setPolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
            // The composite key hash is stored again only when it changed or the node is new.
            if (updater.inserting || updater.rememberedValue() != hashCode) {
                CompositeKeyHashApplier.applyHash(hashCode, updater, hashCode, setHash)
            }
            Updater.set_impl_2(updater, materialized, nodeCompanion.SetModifier)
            val scope: BoxScope = BoxScopeInstance
            // A missing configuration or missing header text shows an empty string instead of
            // failing.
            val config = configState.value as TransfersConfiguration?
            TextKt.Text__4IGK_g(config?.liveTransferStatus?.headerText ?: "", with(scope) { Modifier.align(Alignment.Center) }, ColorResources_androidKt.colorResource(com.callarix.holidays.ui_myjet2_account.R.color.white, `$composer`, 0), ComposeDimen.sp_20, null, FontWeight(700), FontFamily(Font(com.callarix.block_widget.R.font.open_sans_bold)), 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, `$composer`, 196608, 0, 130448)
            val changedInstance = `$composer`.changedInstance(composeView)
            // The non-short-circuit or runs every changed and changedInstance call, so each
            // dependency is always checked and the composer's slot reads stay in step.
            val changedAny = changedInstance or `$composer`.changedInstance(fragment) or `$composer`.changed(stateHolder)
            var onClick = `$composer`.rememberedValue()
            // Composer.Empty means nothing was remembered yet, so the first composition always
            // creates the handler; later compositions reuse it unless a dependency changed.
            if (changedAny || onClick == Composer.Empty) {
                onClick = RetryClickAction2(composeView, fragment, stateHolder)
                `$composer`.updateRememberedValue(onClick)
            }
            // The button sits at the Box's end edge with 8.dp end padding, and its icon comes from
            // a shared singleton lambda.
            IconButtonKt.IconButton(onClick as () -> Unit, with(scope) { Modifier.align(Alignment.CenterEnd) }.padding(end = 8.dp), false, null, null, `ComposableSingletons$LiveTransferStatusFragmentKt`.INSTANCE.`getLambda$1711319813$ui_homescreen_productionRelease`(), `$composer`, 196608, 28)
            // Closes the Box node opened by startReusableNode; it must run after the children, or
            // they would attach to the parent.
            `$composer`.endNode()
            if (isTraceInProgress()) traceEventEnd()
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
