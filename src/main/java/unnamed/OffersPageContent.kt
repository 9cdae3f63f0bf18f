package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBarKt
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import kotlinx.coroutines.CoroutineScope

// Content of the offer terms bottom sheet: top bar, terms text and an optional action button
class OffersPageContent(
    val offerState: MutableState<CombinedAccountOffer?>,
    val scope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState,
    val fragment: MyJet2OffersFragment,
    val agentId: MutableState<String?>,
    val hapticFeedback: HapticFeedback
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        // The body runs unless the low two bits of i equal 2. For example, i = 2 skips and i = 0
        // or 3 runs. Skipping goes to skipToGroupEnd at the end.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            // Tracing is paired with traceEventEnd after the last endNode, and both are guarded by
            // the same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    -475422206,
                    i,
                    -1,
                    "com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment.OffersPageUI.<anonymous>.<anonymous>.<anonymous> (MyJet2OffersFragment.kt:842)"
                )
            }
            val columnModifier = Modifier.wrapContentHeight()
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(columnModifier)
            val columnConstructor = ComposeUiNode.Constructor
            // Node emission fails early when there is no applier.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // The outer column node is created on first composition and reused after that. It must
            // be closed by the final endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.constructor_impl(composer)
            val setColumnKeyHash = ComposeNodeHelper.applyMeasurePolicyAndLocals(
                ComposeUiNode.Companion, columnComposer, columnPolicy, columnComposer, columnLocals
            )
            // The key hash is written only on insert or when the remembered hash differs, not on
            // every recomposition.
            if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                CompositeKeyHashHelper.applyCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, setColumnKeyHash)
            }
            Updater.set_impl_2(columnComposer, columnMaterialized, ComposeUiNode.SetModifier)

            // A null offer or null title falls back to a string resource. Each branch opens its
            // own replace group, so the slot layout stays consistent when null-ness flips.
            var title = offerState.value?.termsTitle
            if (title == null) {
                composer.startReplaceGroup(-1496161213)
                title = StringResources_androidKt.stringResource(com.callarix.holidays.ui_myjet2_account.R.string.my_jet2_perks_modal_title, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1496163724)
                composer.endReplaceGroup()
            }
            val fontSize = ResourceUtils.pixelToSp(16f)
            // The sheet action is rebuilt only when the scope, sheet state or fragment instance
            // changes. agentId and offerState are not checked, so a new holder alone does not
            // rebuild it.
            val invalid = composer.changedInstance(scope) or composer.changedInstance(modalBottomSheetState) or
                composer.changedInstance(fragment)
            var sheetAction = composer.rememberedValue()
            if (invalid || sheetAction === Composer.Empty) {
                sheetAction = TermsSheetActionLambda(scope, fragment, agentId, offerState, modalBottomSheetState)
                composer.updateRememberedValue(sheetAction)
            }
            val backTitle = StringResources_androidKt.stringResource(com.callarix.holidays.ui_myjet2_account.R.string.marketing_opt_in_modal_title, composer, 0)
            var topBarAction = composer.rememberedValue()
            // This is remembered with no keys, so it is built once and kept for the life of this
            // slot.
            if (topBarAction === Composer.Empty) {
                topBarAction = TopBarActionLambda(2)
                composer.updateRememberedValue(topBarAction)
            }
            BottomSheetTopBarKt.BottomSheetTopBar(
                title,
                fontSize,
                sheetAction as Function1<*, *>,
                backTitle,
                topBarAction as Function1<*, *>,
                null,
                null,
                composer, 221184, 64
            )

            // A missing description or missing html falls back to a resource string.
            var html = offerState.value?.termsDescription?.html
            if (html == null) {
                composer.startReplaceGroup(-1496108772)
                html = StringResources_androidKt.stringResource(com.callarix.holidays.ui_myjet2_account.R.string.full_details_modal_desc, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1496111531)
                composer.endReplaceGroup()
            }
            // Unlike html, a missing plaintext becomes an empty string rather than a resource.
            val plaintext = offerState.value?.termsDescription?.plaintext ?: ""

            // The content takes 98% of the height, then 24dp padding on every side. weight(1f)
            // gives it the column space left after the top bar.
            val contentModifier = ColumnScopeInstance.run {
                Modifier.fillMaxHeight(0.98f).padding(24.dp, 24.dp, 24.dp, 24.dp).weight(1f)
            }
            val contentPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val contentKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = composer.materializeModifier(contentModifier)
            val contentConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(contentConstructor)
            } else {
                composer.useNode()
            }
            val contentComposer = Updater.constructor_impl(composer)
            val setContentKeyHash = ComposeNodeHelper.applyMeasurePolicyAndLocals(
                ComposeUiNode.Companion, contentComposer, contentPolicy, contentComposer, contentLocals
            )
            if (contentComposer.inserting || contentComposer.rememberedValue() != contentKeyHash) {
                CompositeKeyHashHelper.applyCompositeKeyHash(contentKeyHash, contentComposer, contentKeyHash, setContentKeyHash)
            }
            Updater.set_impl_2(contentComposer, contentMaterialized, ComposeUiNode.SetModifier)

            // The semantics block is rebuilt when either text changes or when the haptic or
            // fragment instance changes.
            val changedInvalidplaintextA = composer.changed(plaintext) or composer.changed(html) or
                composer.changedInstance(hapticFeedback) or composer.changedInstance(fragment)
            var valueR2 = composer.rememberedValue()
            if (changedInvalidplaintextA || valueR2 === Composer.Empty) {
                valueR2 = DescriptionSemanticsLambda(plaintext, html, hapticFeedback, fragment)
                composer.updateRememberedValue(valueR2)
            }
            // clearAndSetSemantics drops the semantics of the HTML text inside the box. Only what
            // the lambda sets is exposed.
            val boxModifier = Modifier.clearAndSetSemantics(valueR2 as Function1<SemanticsPropertyReceiver, Unit>)
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materializeModifier(boxModifier)
            val boxConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxComposer = Updater.constructor_impl(composer)
            val setBoxKeyHash = ComposeNodeHelper.applyMeasurePolicyAndLocals(
                ComposeUiNode.Companion, boxComposer, boxPolicy, boxComposer, boxLocals
            )
            if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                CompositeKeyHashHelper.applyCompositeKeyHash(boxKeyHash, boxComposer, boxKeyHash, setBoxKeyHash)
            }
            Updater.set_impl_2(boxComposer, boxMaterialized, ComposeUiNode.SetModifier)

            // The base body style is overridden to 14sp, weight 400, line height 20sp,
            // start-aligned.
            val bodyNormal = composer.consume(LocalTypography).bodyNormal
            val fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
            val text = bodyNormal.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = fontFamily,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            )
            // The link handler is re-remembered only when the haptic or fragment instance changes.
            val linkInvalid = composer.changedInstance(hapticFeedback) or composer.changedInstance(fragment)
            var linkClick = composer.rememberedValue()
            if (linkInvalid || linkClick === Composer.Empty) {
                linkClick = HtmlLinkClickLambda(hapticFeedback, fragment)
                composer.updateRememberedValue(linkClick)
            }
            fragment.HTMLTextView(html, text, linkClick as Function1<*, *>, composer, 0)
            // The box closes first, then the content column, reversing the order they were opened.
            composer.endNode()
            composer.endNode()

            val termsButtonLabel = offerState.value?.termsButtonLabel
            // An empty label hides the button row just like a null one.
            if (!termsButtonLabel.isNullOrEmpty()) {
                composer.startReplaceGroup(872538601)
                val rowModifier = Modifier.wrapContentHeight().padding(16.dp)
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                val rowConstructor = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                val rowComposer = Updater.constructor_impl(composer)
                val setRowKeyHash = ComposeNodeHelper.applyMeasurePolicyAndLocals(
                    ComposeUiNode.Companion, rowComposer, rowPolicy, rowComposer, rowLocals
                )
                if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                    CompositeKeyHashHelper.applyCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setRowKeyHash)
                }
                Updater.set_impl_2(rowComposer, rowMaterialized, ComposeUiNode.SetModifier)

                var text2 = offerState.value?.termsButtonLabel
                if (text2 == null) {
                    composer.startReplaceGroup(-419251573)
                    text2 = StringResources_androidKt.stringResource(com.callarix.holidays.ui_myjet2_account.R.string.my_jet2_perks_modal_button_label, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-419254394)
                    composer.endReplaceGroup()
                }
                // The weighted spacer takes the free width, so the button sits at the end of the
                // row.
                SpacerKt.Spacer(RowScopeInstance.run { Modifier.weight(1f) }, composer, 0)
                val changedInvalidplaintextACD = composer.changedInstance(hapticFeedback) or composer.changed(text2) or
                    composer.changedInstance(fragment)
                var valueR3 = composer.rememberedValue()
                if (changedInvalidplaintextACD || valueR3 === Composer.Empty) {
                    valueR3 = JetButtonClickLambda(1, text2, hapticFeedback, fragment)
                    composer.updateRememberedValue(valueR3)
                }
                Jet2Button(
                    text2,
                    valueR3 as Function0<Unit>,
                    ButtonType.Primary,
                    false,
                    false,
                    false,
                    null,
                    null,
                    ButtonState.None,
                    false,
                    null,
                    composer,
                    906194304,
                    0,
                    1216
                )
                // This closes the row node only. The replace group is closed below for both
                // branches.
                composer.endNode()
            } else {
                // This opens an empty group so the shared endReplaceGroup below stays balanced.
                composer.startReplaceGroup(816752086)
            }
            composer.endReplaceGroup()
            // This closes the outer column opened at the start.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed, so the stored group is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
