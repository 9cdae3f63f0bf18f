/*
 * Builds Compose UI for one of two screens, chosen by the kind passed at construction. It works
 * with the Composer and changed-flags pair that a composable lambda receives as its two arguments.
 * Each branch first casts the stored arguments and both parameters to the types it expects, so a
 * mismatched pair throws ClassCastException when invoked. Each branch lets the composer skip its
 * body when nothing changed and wraps the work in optional trace events. Otherwise it emits nodes
 * directly through the composer's start, create-or-reuse and end calls.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_widget.R
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment

/**
 * Composable content selected by [kind]: 0 renders the OCR failure dialog of the language
 * translator, any other value renders the text button of the weigh-your-bag screen.
 */
class ComposeScreenRenderer(
    private val kind: Int,
    private val firstArg: Any,
    private val secondArg: Any
) : Function2<Any, Any, Any> {
    /**
     * p1 must be the Composer and p2 the Int bitmask of changed flags.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        when (kind) {
            0 -> {
                val config = firstArg as LanguageTranslatorConfig
                val onClick = secondArg as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2 the first argument is false, so the
                // composer may skip this group; for example changed = 6 gives 6 and 3 = 2, while
                // changed = 1 forces execution.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1074137416, changed, -1, "com.callarix.ui_homescreen.ui.compose_screens.ErrorDialog.<anonymous> (LanguagTranslationPageUI.kt:1979)")
                    }
                    val companion = Modifier.Companion
                    // The background is applied before the padding, so the white 14 dp rounded
                    // fill also covers the 12 dp padding; the card is 270 dp wide and sizes to its
                    // content.
                    val background = companion.background(Color.White, RoundedCornerShape(Dp(14f)))
                    // One 12 dp value serves the card padding, the text insets and the gaps
                    // between title, message and button.
                    val spacing = 12f
                    val boxModifier = background.padding(Dp(spacing)).width(Dp(270f)).wrapContentWidth().wrapContentHeight()

                    // Box node
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash is compared below with the remembered value, so the key is
                    // re-applied only for a new node or when the stored hash differs.
                    val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier)
                    val boxConstructor = ComposeUiNode.Constructor
                    // Emitting a node needs an applier; without one, invalidApplier fails before
                    // any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) composer.createNode(boxConstructor) else composer.useNode()
                    val boxComposer = Updater.constructor_impl(composer)
                    // The measure policy and composition locals are set through the updater before
                    // the modifier is applied to the same node.
                    val setBoxPolicy = ComposeNodeHelper.nodeFunction(ComposeUiNode.Companion, boxComposer, boxPolicy, boxComposer, boxLocalMap)
                    if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                        CompositeKeyUpdater.updateKey(boxKeyHash, boxComposer, boxKeyHash, setBoxPolicy)
                    }
                    Updater.set_impl_2(boxComposer, boxMaterialized, ComposeUiNode.SetModifier)

                    // Column node
                    val columnModifier = companion.wrapContentWidth()
                    // Children are stacked from the top and centred horizontally inside the card.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val columnConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(columnConstructor) else composer.useNode()
                    val columnComposer = Updater.constructor_impl(composer)
                    val setColumnPolicy = ComposeNodeHelper.nodeFunction(ComposeUiNode.Companion, columnComposer, columnPolicy, columnComposer, columnLocalMap)
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                        CompositeKeyUpdater.updateKey(columnKeyHash, columnComposer, columnKeyHash, setColumnPolicy)
                    }
                    Updater.set_impl_2(columnComposer, columnMaterialized, ComposeUiNode.SetModifier)

                    // A missing popup or title falls back to an empty string, so the title still
                    // composes with its padding.
                    val title = config.ocrFailurePopUp?.title ?: ""
                    val titleSize = 18.sp
                    val titleFamily = FontFamily(Font(R.font.open_sans_regular))
                    val titleWeight = FontWeight(600)
                    // The title uses the same colour resource as the button background below.
                    val titleColor = ColorResources_androidKt.colorResource(R.color.in_app_translation_ocr_error_btn_color, composer, 0)
                    TextKt.Text__4IGK_g(
                        title,
                        companion.padding(start = Dp(spacing), top = Dp(15f), end = Dp(spacing)),
                        titleColor, titleSize, null, titleWeight, titleFamily, 0L, null, TextAlign.Center,
                        0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130448
                    )
                    SpacerKt.Spacer(companion.height(Dp(spacing)), composer, 6)

                    // As with the title, a missing popup or message yields an empty string.
                    val message = config.ocrFailurePopUp?.message ?: ""
                    val messageSize = 14.sp
                    val messageFamily = FontFamily(Font(R.font.open_sans_regular))
                    val messageWeight = FontWeight(400)
                    val messageColor = Color(0xFF4B4B4B)
                    TextKt.Text__4IGK_g(
                        message,
                        companion.padding(start = Dp(spacing), end = Dp(spacing)),
                        messageColor, messageSize, null, messageWeight, messageFamily, 0L, null, TextAlign.Center,
                        0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130448
                    )
                    // This gap between message and button receives the same 12 dp value as the
                    // Spacer above.
                    SpacerHelper.verticalSpacer(spacing, companion, composer, 6)

                    val shape = RoundedCornerShape(Dp(20f))
                    val colors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(
                        ColorResources_androidKt.colorResource(R.color.in_app_translation_ocr_error_btn_color, composer, 0),
                        0L, 0L, 0L, composer, ButtonDefaults.`$stable` shl 12, 14
                    )
                    // The button spans the card width at 45 dp high with 20 dp corners and calls
                    // onClick when pressed; its content is the remembered lambda built by
                    // OcrErrorButtonContent from config.
                    ButtonKt.Button(
                        onClick,
                        companion.fillMaxWidth().height(Dp(45f)),
                        false, null, null, shape, null, colors, null,
                        ComposableLambdaKt.rememberComposableLambda(-1974181668, true, OcrErrorButtonContent(config), composer, 54),
                        composer, 805306416, 348
                    )
                    // The two endNode calls close the column and then the box, matching the two
                    // startReusableNode calls; dropping one would leave the composer's node stack
                    // unbalanced.
                    composer.endNode()
                    composer.endNode()
                    // The trace end is emitted only while tracing is in progress, pairing it with
                    // the start above.
                    if (ComposeTraceHelper.isTraceInProgress(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipped, the composer jumps past this group and keeps the nodes it
                    // emitted before.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // In this branch firstArg must be a MutableState and secondArg the
                // WeightYourBagFragment.
                val state = firstArg as MutableState<*>
                val fragment = secondArg as WeightYourBagFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-448334803, changed, -1, "com.callarix.ui_dorvotia.fragment.WeightYourBagFragment.WeightYourBagFragmentView.<anonymous> (WeightYourBagFragment.kt:991)")
                    }
                    // The click action is built only on first composition, when the slot still
                    // holds Composer.Empty, and is reused from the slot afterwards.
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = StateUpdateAction(state, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The remembered action becomes the TextButton's onClick; its content lambda
                    // is built by FragmentButtonContent from the fragment with kind 1.
                    androidx.compose.material3.ButtonKt.TextButton(
                        rememberedValue as () -> Unit,
                        null, false, null, null, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-964458262, true, FragmentButtonContent(fragment, 1), composer, 54),
                        composer, 805306374, 510
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both branches fall through to this Unit result.
        return Unit
    }
}
