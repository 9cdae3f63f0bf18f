/*
 * Composes the date-of-birth bottom sheet as an outer column with a top bar, a scrollable body, a
 * divider and a row with the save button pushed to the end. The scrollable body holds an optional
 * critical alert and the date input. Each heading, label and button text falls back to a string
 * resource when the matching DobSection field, or the section itself, is null. The MutableState
 * holders are passed down so the date input, its semantics and the save callback all read and
 * write the same date text, input state, selected date, alert flag and error message.
 */
package unnamed

import androidx.compose.foundation.FocusableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import com.callarix.block_common_models.personal_details.DobSection
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2AlertKt
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2ButtonKt
import com.callarix.custom_elements.components.date_input.DateInputState
import com.callarix.custom_elements.components.date_input.Jet2DateInputKt
import com.callarix.custom_elements.components.divider.Jet2DividerKt
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBarKt
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import org.joda.time.DateTime

/**
 * Composable body held as a Function2<Composer, Int, Unit>; the constructor captures the section
 * texts, callbacks and state holders that invoke reads when it runs.
 */
class DobDialogContent2(
    val dobSection: DobSection?,
    val onBackClick: Function1<Any?, Unit>,
    val onDismissClick: Function1<Any?, Unit>,
    val analyticsData: PersonalDetailsAnalyticsData,
    val showAlert: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val focusRequesters: ArrayList<FocusRequester>,
    val dobDateState: MutableState<String>,
    val dobInputState: MutableState<DateInputState>,
    val selectedDate: MutableState<DateTime?>,
    val onDateChanged: (String) -> Unit,
    val viewModel: PersonalDetailsViewModel,
    val onSaveClick: Function1<Any?, Unit>
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        // When the low two bits of i are 2, the caller reports that nothing changed, and
        // shouldExecute can let the body be skipped. Control then goes to skipToGroupEnd at the
        // bottom.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                // Trace events are emitted only while a trace is being recorded; the matching
                // traceEventEnd is at the end of the body.
                traceEventStart(-33675212, i, -1, "com.callarix.holidays.ui_myjet2_account.compose_ui.DialogForDOB.<anonymous>.<anonymous> (DialogForDOB.kt:123)")
            }
            // Both values come from composition locals and are used only by the save callback,
            // whose remember key includes them.
            val hapticFeedback = composer.consume(LocalHapticFeedback)
            val focusManager = composer.consume(LocalFocusManager)
            // Example: the heading "Date of Birth" becomes "date_of_birth", giving analyticsName
            // "date_of_birth_modal". With no section or heading, the concatenation yields
            // "null_modal". Only single spaces are replaced, so two spaces become two underscores.
            val sectionName = this.dobSection?.dobHeading?.lowercase()?.replace(" ", "_")
            val analyticsName = "" + sectionName + "_modal"
            val companion = Modifier
            // The outer column takes 98% of the available height.
            val modifier = SizeKt.fillMaxHeight(companion, 0.98f)
            val arrangement = Arrangement
            val companion1 = Alignment
            // Children are stacked from the top and aligned to the start edge.
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, companion1.Start, composer, 0)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val composedModifier3 = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion2 = ComposeUiNode
            val constructor = companion2.Constructor
            // Each layout below is emitted the same way. Composition fails at once if there is no
            // applier. The node is created on first composition and reused afterwards, and then
            // its measure policy, composition locals and modifier are applied.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            val setKeyHash = LayoutNodeUpdater.applyPolicyAndLocals(companion2, composer1, columnMeasurePolicy, composer1, currentCompositionLocalMap)
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so a recomposition with an unchanged hash skips this write.
            if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                CompositeKeyUpdater.applyKeyHash(hashCode, composer1, hashCode, setKeyHash)
            }
            Updater.set_impl_2(composer1, composedModifier3, companion2.SetModifier)
            val instance = ColumnScopeInstance
            var dobHeading: String? = this.dobSection?.dobHeading
            // The two branches use distinct replace-group keys so the composer can tell a pass
            // that called stringResource from one that did not. Both branches close at the shared
            // endReplaceGroup.
            if (dobHeading == null) {
                composer.startReplaceGroup(74531455)
                dobHeading = StringResources_androidKt.stringResource(R.string.DOB, composer, 0)
            } else {
                composer.startReplaceGroup(74530649)
            }
            composer.endReplaceGroup()
            // The value 16 is converted through ResourceUtils to the heading text size passed to
            // the top bar.
            val headingSize = ResourceUtils.pixelToSp_kPz2Gy4(16.0f)
            // A new wrapper is built and stored only when onBackClick changed or nothing was
            // remembered yet (Composer.Empty). Otherwise the top bar receives the same instance on
            // every recomposition.
            val backChanged = composer.changed(onBackClick)
            var backHandler = composer.rememberedValue()
            if (backChanged || backHandler === Composer.Empty) {
                backHandler = CallbackAdapter(onBackClick, 2)
                composer.updateRememberedValue(backHandler)
            }
            BottomSheetTopBarKt.BottomSheetTopBar_RI2w9tc(
                dobHeading,
                headingSize,
                backHandler as Function1<Any?, Unit>,
                analyticsName,
                onDismissClick,
                analyticsData,
                null,
                composer,
                0,
                64
            )
            // The scroll position starts at 0 and is remembered across recompositions.
            val scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1)
            val f = 24f
            // Gives 24dp on every side, as equal horizontal and vertical values.
            val paddingValues = PaddingKt.PaddingValues_YgX7TsA(Dp.constructor_impl(f), Dp.constructor_impl(f))
            // verticalScroll comes first in the chain, so the 24dp padding added last lies inside
            // the scrolled content. Weight 1 lets this column take the outer column's height left
            // over after the unweighted siblings: the top bar, divider and button row.
            val padding =
                PaddingKt.padding(
                    ColumnScope.`weight$default`(
                        instance,
                        SizeKt.fillMaxHeight(
                            ScrollKt.`verticalScroll$default`(companion, scrollState, false, null, false, 14, null),
                            0.98f
                        ),
                        1.0f,
                        false,
                        2,
                        null
                    ),
                    paddingValues
                )
            // This is the inner scrollable column, emitted with the same node steps as the outer
            // one.
            val columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.Top, companion1.Start, composer, 0)
            val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val composedModifier4 = ComposedModifierKt.materializeModifier(composer, padding)
            val constructor1 = companion2.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            val setKeyHash1 = LayoutNodeUpdater.applyPolicyAndLocals(companion2, composer2, columnMeasurePolicy2, composer2, currentCompositionLocalMap1)
            if (composer2.inserting || composer2.rememberedValue() != hashCode1) {
                CompositeKeyUpdater.applyKeyHash(hashCode1, composer2, hashCode1, setKeyHash1)
            }
            // The helper applies the modifier to the inner column, and its result is cast to
            // Boolean and used as the alert-visible flag.
            val alertVisible = ModifierUpdater.setModifierAndRead(companion2, composer2, composedModifier4, showAlert) as Boolean
            // The alert appears only when the flag is true and an error message is present;
            // otherwise an empty replace group keeps the slot layout consistent between the two
            // cases.
            if (alertVisible && errorMessage.value != null) {
                composer.startReplaceGroup(1629776368)
                var message = errorMessage.value
                // Falls back to the generic error_occurred string when the message read here is
                // null.
                if (message == null) {
                    composer.startReplaceGroup(-1194346929)
                    message = StringResources_androidKt.stringResource(R.string.error_occurred, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1194348789)
                    composer.endReplaceGroup()
                }
                // Shows a critical alert with the message, followed by a 16dp vertical gap before
                // the date input.
                Jet2AlertKt.Jet2Alert_cd68TDI(
                    null,
                    message,
                    null,
                    AlertType.CriticalAlert,
                    false,
                    0L,
                    null,
                    composer,
                    (AlertType.CriticalAlert.`$stable` shl 9) or 6,
                    116
                )
                Spacers.vertical(16, companion, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1622857850)
                composer.endReplaceGroup()
            }
            // The day, month and year labels go only to the field event handler, and the talkback
            // string feeds the box semantics.
            val fnfDate = StringResources_androidKt.stringResource(R.string.fnf_date_label, composer, 0)
            val fnfMonth = StringResources_androidKt.stringResource(R.string.fnf_month_label, composer, 0)
            val fnfYear = StringResources_androidKt.stringResource(R.string.fnf_year_label, composer, 0)
            val dobTalkback = StringResources_androidKt.stringResource(R.string.dob_talkback_string, composer, 0)
            // focusRequesters must have at least one entry, or indexing throws
            // IndexOutOfBoundsException. Entry 0 is attached to the date input box, and the same
            // list is later passed to the save callback.
            val focusModifier = FocusableKt.`focusable$default`(
                FocusRequesterModifierKt.focusRequester(companion, focusRequesters[0]),
                false,
                null,
                3,
                null
            )
            // The semantics lambda is rebuilt only when the talkback text changes. It captures the
            // date text and input state holders themselves, not their current values.
            val talkbackChanged = composer.changed(dobTalkback)
            var semantics = composer.rememberedValue()
            if (talkbackChanged || semantics === Composer.Empty) {
                semantics = SemanticsSetter(0, dobTalkback, dobDateState, dobInputState)
                composer.updateRememberedValue(semantics)
            }
            // clearAndSetSemantics drops the semantics of the date input's children, so
            // accessibility services treat the box as one node described by the remembered lambda.
            val dobInputModifier = SemanticsModifierKt.clearAndSetSemantics(
                focusModifier,
                semantics as Function1<SemanticsPropertyReceiver, Unit>
            )
            // A Box aligned TopStart wraps the date input and carries the focus and semantics
            // modifier.
            val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion1.TopStart, false)
            val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val composedModifier5 = ComposedModifierKt.materializeModifier(composer, dobInputModifier)
            val constructor2 = companion2.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val composer3 = Updater.constructor_impl(composer)
            val setKeyHash2 = LayoutNodeUpdater.applyPolicyAndLocals(companion2, composer3, boxMeasurePolicy, composer3, currentCompositionLocalMap2)
            if (composer3.inserting || composer3.rememberedValue() != hashCode2) {
                CompositeKeyUpdater.applyKeyHash(hashCode2, composer3, hashCode2, setKeyHash2)
            }
            Updater.set_impl_2(composer3, composedModifier5, companion2.SetModifier)
            val boxScope = BoxScopeInstance
            // selectedDate.value is read during composition, so a change to it recomposes this
            // scope and passes the new date to the date input.
            val dateTimerange = this.selectedDate.value
            var dobLabel: String? = this.dobSection?.dobLabel
            if (dobLabel == null) {
                composer.startReplaceGroup(962901315)
                dobLabel = StringResources_androidKt.stringResource(R.string.DOB, composer, 0)
            } else {
                composer.startReplaceGroup(962900571)
            }
            composer.endReplaceGroup()
            val none = DateInputState.None
            val bookingFlowConfigurationParams =
                this.dobSection?.dobInvalidMessage ?: ""
            val dobSection3 = this.dobSection?.dobIncompleteMessage ?: ""
            // The messages go to the date input in this order: invalid, incomplete, then invalid
            // again. Each is an empty string when the section or its field is null.
            val arrayList = arrayListOf(
                bookingFlowConfigurationParams,
                dobSection3,
                this.dobSection?.dobInvalidMessage ?: ""
            )
            // Each callback is remembered and only rebuilt when one of its captured inputs changes.
            val changedInstance1 =
                composer.changedInstance(this.analyticsData) or composer.changedInstance(this.dobSection) or composer.changed(
                    analyticsName
                ) or composer.changed(onDateChanged)
            // The value-changed handler is keyed on analytics data, section, analyticsName and
            // onDateChanged. The date and input state holders it also captures are not part of the
            // key.
            var value8 = composer.rememberedValue()
            if (changedInstance1 || value8 === Composer.Empty) {
                value8 = DobValueChangedHandler(dobDateState, analyticsData, this.dobSection, analyticsName, dobInputState, onDateChanged)
                composer.updateRememberedValue(value8)
            }
            val changedInstance2 =
                composer.changedInstance(this.dobSection) or composer.changedInstance(this.analyticsData) or composer.changed(
                    analyticsName
                ) or composer.changed(onDateChanged)
            // Uses the same keys as the value-changed handler. This handler also captures
            // selectedDate, but a new selectedDate holder does not cause a rebuild.
            var value9 = composer.rememberedValue()
            if (changedInstance2 || value9 === Composer.Empty) {
                value9 = DobInputValidator(dobInputState, this.dobSection, dobDateState, analyticsData, analyticsName, onDateChanged, selectedDate)
                composer.updateRememberedValue(value9)
            }
            val changed =
                composer.changed(fnfDate) or composer.changed(fnfMonth) or composer.changed(
                    fnfYear
                ) or composer.changedInstance(
                    this.dobSection
                ) or composer.changedInstance(
                    analyticsData
                ) or composer.changed(onDateChanged)
            var value10 = composer.rememberedValue()
            // The field event handler is also keyed on the three field labels, so changed label
            // texts rebuild it.
            if (changed || value10 === Composer.Empty) {
                value10 = DobFieldEventHandler(fnfDate, fnfMonth, fnfYear, this.dobSection, analyticsData, onDateChanged)
                composer.updateRememberedValue(value10)
            }
            // The date input receives the label, the current selected date, the shared input and
            // text states, DateInputState.None, the message list and the three remembered
            // callbacks. The casts rely on the types those handlers implement.
            Jet2DateInputKt.Jet2DateInput_Jw0M8_w(
                dobLabel,
                true,
                dateTimerange,
                false,
                null,
                dobInputState,
                dobDateState,
                none,
                value8 as Function1<String, Unit>,
                value9 as Function1<String, Unit>,
                arrayList,
                value10 as Function2<Int, String, Unit>,
                0L,
                0L,
                composer,
                (DateInputState.None.`$stable` shl 21) or 0x1b0030,
                0,
                12312
            )
            // The first endNode closes the Box and the second closes the inner scroll column. The
            // divider and button row below therefore belong to the outer column, outside the
            // scrolled area.
            composer.endNode()
            composer.endNode()
            // Draws the divider between the scroll area and the button row, using its default
            // arguments.
            Jet2DividerKt.Jet2Divider_6a0pyJM(null, null, 0.0f, composer, 0, 7)
            val wrapContentHeightModifier = SizeKt.`wrapContentHeight$default`(companion, null, false, 3, null)
            val f2 = 16f
            val paddingTop = Dp.constructor_impl(f2)
            val paddingBottom = Dp.constructor_impl(f2)
            // The start padding keeps its default of 0dp, the top and bottom are 16dp, and the end
            // reuses f for 24dp.
            val hLeft = PaddingKt.`padding_qDBjuR0$default`(
                wrapContentHeightModifier,
                0.0f,
                paddingTop,
                Dp.constructor_impl(f),
                paddingBottom,
                1,
                null
            )
            // The row is arranged from the start and aligned to the top, and is emitted with the
            // same node steps as the columns.
            val rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.Start, companion1.Top, composer, 0)
            val hashCode3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val composedModifier6 = ComposedModifierKt.materializeModifier(composer, hLeft)
            val constructor3 = companion2.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val composer4 = Updater.constructor_impl(composer)
            val setKeyHash3 = LayoutNodeUpdater.applyPolicyAndLocals(companion2, composer4, rowMeasurePolicy, composer4, currentCompositionLocalMap3)
            if (composer4.inserting || composer4.rememberedValue() != hashCode3) {
                CompositeKeyUpdater.applyKeyHash(hashCode3, composer4, hashCode3, setKeyHash3)
            }
            Updater.set_impl_2(composer4, composedModifier6, companion2.SetModifier)
            // A weighted spacer takes up the free width, so the save button sits at the row's end.
            SpacerKt.Spacer(RowScope.`weight$default`(RowScopeInstance, companion, 1.0f, false, 2, null), composer, 0)
            var saveButtonLabel: String? = this.dobSection?.saveButtonLabel
            if (saveButtonLabel == null) {
                composer.startReplaceGroup(86339255)
                saveButtonLabel = StringResources_androidKt.stringResource(R.string.save, composer, 0)
            } else {
                composer.startReplaceGroup(86338294)
            }
            composer.endReplaceGroup()
            // The save callback is rebuilt when the focus manager, haptics, view model, analytics
            // data, section, focus requester list or onSaveClick changes. showAlert, errorMessage,
            // the date states and selectedDate are captured but not compared.
            val changed2 = composer.changedInstance(focusManager) or composer.changedInstance(hapticFeedback) or
                composer.changedInstance(this.viewModel) or composer.changedInstance(this.analyticsData) or
                composer.changedInstance(this.dobSection) or composer.changedInstance(this.focusRequesters) or
                composer.changed(this.onSaveClick)
            var value7 = composer.rememberedValue()
            if (changed2 || value7 === Composer.Empty) {
                value7 = DobClearClickHandler(
                    focusManager,
                    hapticFeedback,
                    showAlert,
                    errorMessage,
                    dobDateState,
                    dobInputState,
                    viewModel,
                    this.selectedDate,
                    analyticsData,
                    this.dobSection,
                    focusRequesters,
                    onSaveClick
                )
                composer.updateRememberedValue(value7)
            }
            // A primary button with ButtonState.None runs the remembered DobClearClickHandler on
            // click. Its label falls back to R.string.save.
            Jet2ButtonKt.Jet2Button(
                saveButtonLabel,
                value7 as Function0<Unit>,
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
            // NodeCloser.closeNodes receives the composer after the button, and traceEventEnd runs
            // only when it returns true.
            if (NodeCloser.closeNodes(composer)) {
                traceEventEnd()
            }
        } else {
            // On the skipped path, the body does not run and the output from the previous pass
            // stays in place.
            composer.skipToGroupEnd()
        }
    }
}
