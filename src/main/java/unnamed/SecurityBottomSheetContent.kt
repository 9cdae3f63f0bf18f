package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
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
import androidx.compose.ui.window.AndroidDialog_androidKt
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2AlertKt
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2ButtonKt
import com.callarix.custom_elements.components.text.Jet2TextKt
import com.callarix.custom_elements.foundation.Jet2TypographyKt
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBarKt
import com.callarix.holidays.ui_myjet2_account.compose_utils.getAnalyticString
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Renders the delete-account chooser: on tablets as a dialog, otherwise as a column of top bar,
 * scrolling body and confirm footer inside the sheet. It does nothing while isSheetVisible is
 * false.
 */
class SecurityBottomSheetContent(
    val isSheetVisible: MutableState<Boolean>,
    val shouldTrackImpression: MutableState<Boolean>,
    val fragment: MyJet2SecurityFragment,
    val hapticFeedback: HapticFeedback,
    val coroutineScope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val optionState: MutableState<Int>,
    val showError: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        intValue: Int
    ) {
        // The body runs unless the change flags show no input changed and skipping is allowed. A
        // skip reuses the previous output through skipToGroupEnd below.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1193869055,
                    intValue,
                    -1,
                    "com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment.SecurityPageUI.<anonymous> (MyJet2SecurityFragment.kt:319)"
                )
            }
            // Both branches open a replace group, so the single endReplaceGroup below always has a
            // partner.
            if (isSheetVisible.value) {
                composer.startReplaceGroup(72267745)
                if (shouldTrackImpression.value) {
                    // A missing or empty stored referrer is reported as "security".
                    val value = SharedPrefUtils.getPref("security_page_ref", "")
                    // The flag is cleared before the event is sent, so later recompositions report
                    // no second impression while the sheet stays open. Set it to true again to
                    // report the next opening.
                    shouldTrackImpression.value = false
                    fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
                        "Impression",
                        "delete_account",
                        "delete_account_modal",
                        if (value == "") "security" else value,
                        "null",
                    )
                }
                // The tablet and phone layouts use different group keys, so switching between them
                // discards the other layout's slots instead of reusing them.
                val tablet = fragment.isTablet()
                if (tablet) {
                    composer.startReplaceGroup(72764334)
                    // This is remembered without keys, so the dismiss callback is built once and
                    // keeps the same instance across recompositions.
                    var onDismissRequest = composer.rememberedValue()
                    if (onDismissRequest === Composer.Empty) {
                        onDismissRequest = DialogDismissAction(3)
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    AndroidDialog_androidKt.Dialog(
                        onDismissRequest as Function0<Unit>,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1598653827,
                            true,
                            SecurityDialogContent(
                                sheetState,
                                isSheetVisible,
                                optionState,
                                showError,
                                hapticFeedback,
                                fragment,
                                coroutineScope,
                            ),
                            composer,
                            54
                        ) as Function2<Composer, Int, Unit>,
                        composer,
                        390,
                        2
                    )
                    composer.endReplaceGroup()
                }
                else {
                    composer.startReplaceGroup(90957676)
                    // Outer column filling most of the sheet height
                    val modifier = Modifier.fillMaxHeight(0.98f)
                    val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // A composition without an applier cannot hold layout nodes, so it fails here
                    // before any node is created.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // The first composition creates the layout node. Later passes reuse the
                    // existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = LayoutNodeUpdaters.setMeasurePolicyAndLocals(
                        ComposeUiNode.Companion,
                        nodeComposer,
                        policy,
                        nodeComposer,
                        localMap
                    )
                    // The composite key hash is written only on insertion or when it differs from
                    // the stored one, which avoids a redundant update each pass.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
                        CompositeKeyHashSetter.update(hashCode, nodeComposer, hashCode, setKeyHash)
                    }
                    Updater.set_impl_2(nodeComposer, materialized, ComposeUiNode.SetModifier)

                    val composed =
                        StringResources_androidKt.stringResource(R.string.delete_account_modal_title, composer, 0)
                    val pixelToSp = ResourceUtils.pixelToSp_kPz2Gy4(16.0f)
                    // The top-bar actions are rebuilt only when hapticFeedback, coroutineScope,
                    // sheetState or fragment changes to a different instance. The remembered
                    // lambda is reused otherwise.
                    val invalid = composer.changedInstance(hapticFeedback) or
                        composer.changedInstance(coroutineScope) or
                        composer.changedInstance(sheetState) or
                        composer.changedInstance(fragment)
                    var invalid2 = composer.rememberedValue()
                    if (invalid || invalid2 === Composer.Empty) {
                        invalid2 = SheetTopBarActions(
                            hapticFeedback,
                            coroutineScope,
                            optionState,
                            showError,
                            fragment,
                            sheetState,
                        )
                        composer.updateRememberedValue(invalid2)
                    }
                    val composed3 =
                        StringResources_androidKt.stringResource(R.string.delete_account_modal_title, composer, 0)
                    // This has no keys, so the close action is created once per composition of
                    // this group.
                    var invalid3 = composer.rememberedValue()
                    if (invalid3 === Composer.Empty) {
                        invalid3 = OnCloseAction(
                            0,
                        )
                        composer.updateRememberedValue(invalid3)
                    }
                    BottomSheetTopBarKt.BottomSheetTopBar_RI2w9tc(
                        composed,
                        pixelToSp,
                        invalid2 as Function1<Any?, Unit>,
                        composed3,
                        invalid3 as Function1<Any?, Unit>,
                        null,
                        null,
                        composer,
                        221184,
                        64,
                    )

                    // Body column: description, optional error alert and the option list
                    val modifier3 = Modifier.fillMaxHeight(0.98f)
                    // weight(1f) gives the body only the height left after the top bar and footer
                    // are measured. The confirm button stays on screen however long the option
                    // list grows.
                    val modifier4 = with(ColumnScopeInstance) {
                        modifier3.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp).weight(1.0f)
                    }
                    val bodyPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val bodyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val bodyLocalMap = composer.currentCompositionLocalMap
                    val bodyMaterialized = ComposedModifierKt.materializeModifier(composer, modifier4)
                    val bodyConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(bodyConstructor)
                    } else {
                        composer.useNode()
                    }
                    val bodyComposer = Updater.constructor_impl(composer)
                    val bodySetKeyHash = LayoutNodeUpdaters.setMeasurePolicyAndLocals(
                        ComposeUiNode.Companion,
                        bodyComposer,
                        bodyPolicy,
                        bodyComposer,
                        bodyLocalMap
                    )
                    if (bodyComposer.inserting || bodyComposer.rememberedValue() != bodyHashCode) {
                        CompositeKeyHashSetter.update(bodyHashCode, bodyComposer, bodyHashCode, bodySetKeyHash)
                    }
                    Updater.set_impl_2(bodyComposer, bodyMaterialized, ComposeUiNode.SetModifier)

                    val content =
                        StringResources_androidKt.stringResource(
                            R.string.delete_account_modal_desc,
                            composer,
                            0
                        )
                    // Starts from the theme's title5 and overrides it to 14sp semibold with 20sp
                    // line height, start aligned.
                    val title5 = composer.consume(Jet2TypographyKt.getLocalTypography()).title5
                    val open_sans_semibold = FontFamily(
                        Font(
                            com.callarix.custom_elements.R.font.open_sans_semibold
                        )
                    )
                    val jet2TextStyle = title5.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = open_sans_semibold,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                    )
                    Jet2TextKt.Jet2Text_7HPGHU0(
                        content,
                        null,
                        jet2TextStyle,
                        ColorTokens.getSlateDark_0d7_KjU(),
                        0L,
                        0,
                        false,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        8178,
                    )
                    if (showError.value) {
                        composer.startReplaceGroup(1732576914)
                        val composed5 =
                            StringResources_androidKt.stringResource(
                                R.string.delete_account_error_title,
                                composer,
                                0
                            )
                        val composed6 =
                            StringResources_androidKt.stringResource(
                                R.string.delete_account_error_description,
                                composer,
                                0
                            )
                        // The combined semantics lambda is rebuilt only when the title or
                        // description text changes, for example after a locale switch.
                        val defaultMutableStateFactory = (composer.changed(composed5) or composer.changed(
                            composed6,
                        ))
                        var stack = composer.rememberedValue()
                        if (defaultMutableStateFactory || stack === Composer.Empty) {
                            stack = CombinedDescriptionSemantics(1, composed5, composed6)
                            composer.updateRememberedValue(stack)
                        }
                        // clearAndSetSemantics replaces the spacer's and alert's own semantics.
                        // Accessibility services then read the error as one node built from title
                        // and description.
                        val errorModifier = Modifier.clearAndSetSemantics(
                            stack as Function1<SemanticsPropertyReceiver, Unit>,
                        )
                        val errorPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val errorHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val errorLocalMap = composer.currentCompositionLocalMap
                        val errorMaterialized = ComposedModifierKt.materializeModifier(composer, errorModifier)
                        val errorConstructor = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(errorConstructor)
                        } else {
                            composer.useNode()
                        }
                        val errorComposer = Updater.constructor_impl(composer)
                        val errorSetKeyHash = LayoutNodeUpdaters.setMeasurePolicyAndLocals(
                            ComposeUiNode.Companion,
                            errorComposer,
                            errorPolicy,
                            errorComposer,
                            errorLocalMap
                        )
                        if (errorComposer.inserting || errorComposer.rememberedValue() != errorHashCode) {
                            CompositeKeyHashSetter.update(errorHashCode, errorComposer, errorHashCode, errorSetKeyHash)
                        }
                        Updater.set_impl_2(errorComposer, errorMaterialized, ComposeUiNode.SetModifier)
                        SpacerKt.Spacer(
                            Modifier.height(16.dp),
                            composer,
                            6,
                        )
                        Jet2AlertKt.Jet2Alert_cd68TDI(
                            composed5,
                            StringResources_androidKt.stringResource(
                                R.string.delete_account_error_description,
                                composer,
                                0
                            ),
                            null,
                            AlertType.CriticalAlert,
                            false,
                            0L,
                            null,
                            composer,
                            (AlertType.CriticalAlert.`$stable` shl 9),
                            116,
                        )
                        // This closes the error column opened above. Every node start needs its
                        // matching endNode.
                        composer.endNode()
                        // This event is sent from composition, not from an effect. It repeats each
                        // time this group recomposes while showError is true.
                        fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
                            "Impression",
                            AnalyticsNameBuilder.join(getAnalyticString(composed5), "_alert"),
                            "delete_account_modal",
                            "security",
                            "null",
                        )
                    }
                    else {
                        // An empty group keeps the structure balanced when no error is shown.
                        composer.startReplaceGroup(1696101539)
                    }
                    composer.endReplaceGroup()
                    SpacerKt.Spacer(
                        Modifier.height(16.dp),
                        composer,
                        6,
                    )
                    // A fragment with no context yields empty arrays. With no options the list is
                    // skipped entirely, and only description and footer render.
                    val options =
                        (this.fragment.context?.resources?.getStringArray(R.array.delete_account_options)
                            ?: emptyArray<String>())
                    val stringArrayResource =
                        (this.fragment.context?.resources?.getStringArray(R.array.delete_account_options_subtext)
                            ?: emptyArray<String>())
                    if ((options.isEmpty())) {
                        composer.startReplaceGroup(1696101539)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1734930093)
                        val modifier5 = Modifier.fillMaxSize()
                        // The list content is rebuilt when either array, hapticFeedback or
                        // fragment changes instance. optionState and showError are read through
                        // their state objects.
                        val invalid12 = ((composer.changedInstance(options)
                                or composer.changedInstance(stringArrayResource))
                                or composer.changedInstance(hapticFeedback)
                                or composer.changedInstance(fragment))
                        var listContent = composer.rememberedValue()
                        if (invalid12 || listContent === Composer.Empty) {
                            listContent = OptionsListContent(
                                options,
                                stringArrayResource,
                                optionState,
                                hapticFeedback,
                                fragment,
                                showError,
                            )
                            composer.updateRememberedValue(listContent)
                        }
                        // This fills the remaining space of the weighted body column, so the list
                        // scrolls within that height and does not push the footer down.
                        LazyDslKt.LazyColumn(
                            modifier5,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            listContent as Function1<LazyListScope, Unit>,
                            composer,
                            6,
                            510,
                        )
                        composer.endReplaceGroup()
                    }
                    // This closes the body column, so the footer that follows is a sibling in the
                    // outer column, not a child of the body.
                    composer.endNode()

                    // Footer column holding the confirm button
                    val footerModifier = Modifier.wrapContentHeight().padding(16.dp)
                    val footerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val footerHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val footerLocalMap = composer.currentCompositionLocalMap
                    val footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier)
                    val footerConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(footerConstructor)
                    } else {
                        composer.useNode()
                    }
                    val footerComposer = Updater.constructor_impl(composer)
                    val footerSetKeyHash = LayoutNodeUpdaters.setMeasurePolicyAndLocals(
                        ComposeUiNode.Companion,
                        footerComposer,
                        footerPolicy,
                        footerComposer,
                        footerLocalMap
                    )
                    if (footerComposer.inserting || footerComposer.rememberedValue() != footerHashCode) {
                        CompositeKeyHashSetter.update(footerHashCode, footerComposer, footerHashCode, footerSetKeyHash)
                    }
                    Updater.set_impl_2(footerComposer, footerMaterialized, ComposeUiNode.SetModifier)
                    // The button label reuses the modal title string.
                    val composed2 =
                        StringResources_androidKt.stringResource(R.string.delete_account_modal_title, composer, 0)
                    // The analytics screen name is handed to the click handler inside a reference
                    // holder.
                    val ref2 = Ref.ObjectRef<String>().apply {
                        element = "delete_account_modal"
                    }
                    Jet2ButtonKt.Jet2Button(
                        composed2, DeleteConfirmClick(
                            hapticFeedback, fragment, optionState,
                            ref2,
                            showError, composed2
                        ), ButtonType.Primary, false,
                            false, false, null, null, ButtonState.None, false, null, composer, 100887936, 0, 1728
                    )
                    // The footer node, the outer column node and the phone-layout group from 127
                    // are all still open here. All three must close before 452 ends the visibility
                    // group, or the slot table goes out of balance.
                    ComposerGroups.endNodesAndGroup(composer)
                }
            }
            else {
                composer.startReplaceGroup(56831233)
            }
            // This ends the group from 82 or 450, whichever branch ran.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        else {
            // Nothing changed, so the previously emitted sheet content is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
