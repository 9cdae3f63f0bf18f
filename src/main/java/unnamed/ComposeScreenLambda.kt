/*
 * Shows one of two Compose screens, chosen by kind. Kind 0 casts target to AppUpgradeActivity and
 * places AppUpgradeUI inside a full-size Box padded for the system bars. Any other kind casts
 * target to VpnDialogFragment and shows VpnTroubleshootUI. Both branches do the same steps in
 * order: ask the Composer whether the body may be skipped, cache the click callbacks in remembered
 * slots tied to the target instance, then call the screen. If target does not match its kind, the
 * cast throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.callarix.holidays.ui.activity.AppUpgradeActivity
import com.callarix.ui_homescreen.ui.compose_screens.AppUpgradeUI
import com.callarix.ui_homescreen.ui.compose_screens.VpnTroubleshootUI
import com.callarix.ui_homescreen.ui.fragment.VpnDialogFragment

/**
 * target is the activity or fragment that supplies state and callbacks, and kind picks the branch;
 * both are fixed when the lambda is created.
 */
class ComposeScreenLambda(
    val target: Any,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int): Unit {
        when (kind) {
            0 -> {
                val activity = target as AppUpgradeActivity
                // The first argument is false only when (p2 and 3) equals 2, which lets the
                // Composer skip the body. For example, p2 = 2 gives false, while p2 = 0, 1 or 3
                // gives true.
                if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                    // Tracing runs only while a trace is active, and each traceEventStart is
                    // paired with the traceEventEnd below.
                    if (isTraceInProgress()) traceEventStart(1343427990, p2, -1, "com.callarix.holidays.ui.activity.AppUpgradeActivity.onCreate.<anonymous> (AppUpgradeActivity.kt:62)")

                    val windowSizeClass = calculateWindowSizeClass(activity, p1, 0)
                    // Medium and Expanded widths both count as tablet, so an Expanded window sets
                    // both flags and a Compact window sets neither.
                    val isTablet = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Medium ||
                        windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded
                    val isExpanded = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded

                    // Emit the Box layout node that hosts the upgrade screen
                    val modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.systemBars)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = currentCompositeKeyHashCode.hashCode()
                    val localMap = p1.currentCompositionLocalMap
                    val materializedModifier = p1.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // The node steps must run in this order: check for an applier, start a
                    // reusable node, then create a node on first insertion or reuse the existing
                    // one. The node is closed by endNode after the content is emitted.
                    if (p1.applier == null) invalidApplier()
                    p1.startReusableNode()
                    if (p1.inserting) p1.createNode(constructor) else p1.useNode()
                    val updater = Updater<ComposeUiNode>(p1)
                    val setCompositeKeyHash = LayoutNodeSetup.setMeasurePolicyAndLocals(ComposeUiNode.Companion, p1, measurePolicy, p1, localMap)
                    // The key hash is written again only on insertion or when the remembered value
                    // differs from the current hash.
                    if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashSetup.applyKeyHash(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materializedModifier, ComposeUiNode.SetModifier)

                    val forceUpgradeRequired = activity.forceUpgradeRequired
                    val upgradeStatus = activity.upgradeStatus
                    // If upgradeStatus is null, the journey passed to the screen is also null.
                    val onboardUpgradeJourney = upgradeStatus?.onboardUpgradeJourney

                    // Each callback reads the next remembered slot in turn, so the order and
                    // number of rememberedValue calls must stay the same across recompositions. A
                    // callback is rebuilt only when the activity instance has changed or its slot
                    // is still empty.
                    val appStoreChanged = p1.changedInstance(activity)
                    var onClickAppStore = p1.rememberedValue()
                    if (appStoreChanged || onClickAppStore == Composer.Empty) {
                        onClickAppStore = { activity.onClickAppStore() }
                        p1.updateRememberedValue(onClickAppStore)
                    }

                    val positiveChanged = p1.changedInstance(activity)
                    var onClickPositiveCta = p1.rememberedValue()
                    if (positiveChanged || onClickPositiveCta == Composer.Empty) {
                        onClickPositiveCta = activity::onClickPositiveCTA
                        p1.updateRememberedValue(onClickPositiveCta)
                    }

                    val negativeChanged = p1.changedInstance(activity)
                    var onClickNegativeCta = p1.rememberedValue()
                    if (negativeChanged || onClickNegativeCta == Composer.Empty) {
                        onClickNegativeCta = activity::onClickNegativeCTA
                        p1.updateRememberedValue(onClickNegativeCta)
                    }

                    // These casts are unchecked and rely on the slots holding the lambdas stored
                    // just above.
                    AppUpgradeUI(
                        forceUpgradeRequired,
                        onboardUpgradeJourney,
                        onClickAppStore as Function0<Unit>,
                        onClickPositiveCta as Function1<String, Unit>,
                        onClickNegativeCta as Function1<String, Unit>,
                        isTablet,
                        isExpanded,
                        p1,
                        0
                    )

                    // endNode closes the node opened by startReusableNode; AppUpgradeUI's output
                    // becomes that node's content.
                    p1.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    // When skipped, the group keeps its previous output and none of the cached
                    // callbacks are rebuilt.
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                val fragment = target as VpnDialogFragment
                if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1568953524, p2, -1, "com.callarix.ui_homescreen.ui.fragment.VpnDialogFragment.onCreateView.<anonymous>.<anonymous> (VpnDialogFragment.kt:89)")

                    // The same slot-per-callback order applies here: each of the three bound
                    // references is rebuilt only when the fragment instance changes or its slot is
                    // empty.
                    val dismissChanged = p1.changedInstance(fragment)
                    var onDismiss = p1.rememberedValue()
                    if (dismissChanged || onDismiss == Composer.Empty) {
                        onDismiss = fragment::dismissDialog
                        p1.updateRememberedValue(onDismiss)
                    }

                    val faqChanged = p1.changedInstance(fragment)
                    var onFAQClick = p1.rememberedValue()
                    if (faqChanged || onFAQClick == Composer.Empty) {
                        onFAQClick = fragment::onFAQClick
                        p1.updateRememberedValue(onFAQClick)
                    }

                    val linkChanged = p1.changedInstance(fragment)
                    var onLinkClick = p1.rememberedValue()
                    if (linkChanged || onLinkClick == Composer.Empty) {
                        onLinkClick = fragment::onLinkClick
                        p1.updateRememberedValue(onLinkClick)
                    }

                    VpnTroubleshootUI(
                        true,
                        onDismiss as Function0<Unit>,
                        onFAQClick as Function2<Boolean, String, Unit>,
                        onLinkClick as Function1<String, Unit>,
                        p1,
                        6,
                        0
                    )

                    // This branch emits no layout node of its own, so only the trace is closed
                    // here.
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
