package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.ui_homescreen.ui.compose_screens.LanguagTranslationPageUIKt

/**
 * Content of an AnimatedVisibility that shows the list of phrases as cards in a column.
 */
class PhraseListContent(
    private val phrases: List<LanguageTranslatorConfig.Phrase>?,
    private val onPhraseClick: (LanguageTranslatorConfig.Phrase) -> Unit,
    private val header: String,
    private val onAction: () -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * anyArg is the change bitmask and is only used for tracing. This content never skips.
     */
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, anyArg: Int) {
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1009875673, anyArg, -1, "com.callarix.ui_homescreen.ui.compose_screens.GeneralMessagesScreen.<anonymous>.<anonymous>.<anonymous> (LanguagTranslationPageUI.kt:1620)")

        val modifier = Modifier.fillMaxWidth().padding(bottom = Dp(24f))
        // Cards are spaced 12 dp apart, and the column ends with 24 dp of bottom padding.
        val arrangement = Arrangement.spacedBy(Dp(12f))
        val alignment = Alignment.Start

        val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 6)
        val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
        val constructor = ComposeUiNode.Companion.Constructor
        if (composer.applier == null) ComposablesKt.invalidApplier()
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
        val newComposer = Updater.constructor_impl(composer)

        val setMeasurePoliciesBlock = ComposeNodeHelper.nodeFunction(ComposeUiNode.Companion, newComposer, columnMeasurePolicy, newComposer, currentCompositionLocalMap)
        // The key hash is written again only for a new node or when the stored hash differs.
        if (newComposer.inserting || newComposer.rememberedValue() != compositeKeyHashCode.hashCode()) {
            CompositeKeyUpdater.updateKey(compositeKeyHashCode.hashCode(), newComposer, compositeKeyHashCode.hashCode(), setMeasurePoliciesBlock)
        }
        Updater.set_impl_2(newComposer, materializedModifier, ComposeUiNode.Companion.SetModifier)

        // Null and non-null lists use different group keys, so switching between them replaces the
        // group instead of reusing slots. An empty list takes the non-null group and emits no
        // cards.
        val phrasesList = phrases
        if (phrasesList == null) {
            composer.startReplaceGroup(1379145135)
        } else {
            composer.startReplaceGroup(1379145136)
            val iterator = phrasesList.iterator()
            while (iterator.hasNext()) {
                val obj = iterator.next()
                val phraseText = obj.text.toString()

                // Remembered click callback, recreated when onPhraseClick changes
                val changedCallback = Any@{
                    val changed = composer.changed(onPhraseClick)
                    val rememberedValue = composer.rememberedValue()
                    if (!changed && rememberedValue != Composer.Companion.Empty) return@Any rememberedValue
                    val callback = MultiCaseCallback(onPhraseClick, 5)
                    composer.updateRememberedValue(callback)
                    callback
                }()

                // The card receives the phrase text, not the phrase object. header and onAction
                // are shared by every card.
                LanguagTranslationPageUIKt.ListItemCard(
                    phraseText, changedCallback as (LanguageTranslatorConfig.Phrase) -> Unit, header, onAction, composer, 0
                )
            }
        }

        // This closes whichever replace group was started above, so both paths stay balanced.
        composer.endReplaceGroup()

        // This closes the column node opened by startReusableNode, after all cards have been
        // emitted as its children.
        composer.endNode()

        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
    }
}
