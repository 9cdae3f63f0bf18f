/*
 * Implements a two-argument function whose body is chosen by callSiteId: zero draws a feature
 * card's content into a Compose composer, and any other value gathers semantics from one modifier
 * element. The card branch builds a column node that holds an image (a placeholder drawable while
 * the bitmap state is null), a title, a row with the list title and a divider, a spaced column of
 * list items, a weighted spacer and a button column. Each layout node is opened with
 * startReusableNode and closed with endNode in nesting order. State that must survive
 * recomposition lives in the composer's remembered slots. The semantics branch fills one
 * configuration and two lists given at construction, so repeated calls add to the same objects.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dynatrace.android.api.compose.dtActionName
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.model.FeatureListCard
import com.callarix.holidays.ui_myjet2_account.ui.GroupQuotesFragment

// Shared lambda class; callSiteId selects which body runs.
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val callSiteId: Int,
    val third: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The three constructor values are cast to different types in each branch, so a callSiteId
     * that does not match the objects stored in first, second and third fails with a
     * ClassCastException. The card branch expects p1 to be a Composer and p2 an Int of change
     * flags. The other branch expects Unit and a Modifier.Element. Both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only 0 selects the card body. Every other id, including negative ones, falls through to
        // the semantics body.
        return when (callSiteId) {
            0 -> {
                // Feature card content: image, titles, divider, list items and button
                val card = first as FeatureListCard?
                val state: State<Bitmap?> = second as MutableState<Bitmap?>
                // The fragment supplies the per-item list composable and is captured by the
                // button's click action.
                val fragment = third as GroupQuotesFragment
                val composer = p1 as Composer
                val changed = p2 as Int

                // When the low two bits of changed equal 2, the first argument is false and the
                // composer may skip the whole body. For example, changed = 2 gives 2 and 3 = 2,
                // which allows skipping, while changed = 1 forces execution. Skipped calls reach
                // skipToGroupEnd in the else branch.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            830499903,
                            changed,
                            -1,
                            "com.callarix.holidays.ui_myjet2_account.ui.GroupQuotesFragment.CardView.<anonymous> (GroupQuotesFragment.kt:390)"
                        )
                    }

                    val companion = Modifier
                    val arrangement = Arrangement
                    val top = arrangement.Top
                    val alignment = Alignment.Companion
                    // The outer column stacks children from the top, aligned to the start edge.
                    // Every child below is emitted inside this node until the final endNode.
                    val policy = columnMeasurePolicy(top, alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(companion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // A composer without an applier cannot create layout nodes, so the code stops
                    // here before it touches the node tree.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Creates a new node when the composer is inserting for the first time and
                    // reuses the existing node on later passes. The matching endNode must follow
                    // all of this node's children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    val setBlock = ComposeNodeHelper.setNodeBlock(
                        nodeCompanion,
                        composer,
                        policy,
                        composer,
                        currentCompositionLocalMap
                    )
                    // The key update runs on first insertion, or whenever the remembered value
                    // differs from the current composite key hash. Otherwise the node keeps its
                    // earlier setup.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        CompositeKeyUpdater.updateKey(hashCode, composer, hashCode, setBlock)
                    }
                    // The materialized modifier is applied to the node on every pass, after the
                    // measure policy has been set up.
                    updater.set(modifier, nodeCompanion.SetModifier)
                    val columnScope = ColumnScopeInstance

                    val value = state.value
                    // A non-null Bitmap always converts, so this condition is true exactly when
                    // the state holds no bitmap. In that case a 160 dp placeholder drawable fills
                    // the width, with 24 dp below it.
                    if (value?.asImageBitmap() == null) {
                        composer.startReplaceGroup(1744978098)
                        val painter = painterResource(
                            com.callarix.airship.R.drawable.ic_placeholder,
                            composer,
                            0
                        )
                        val imageModifier = companion
                            .padding(bottom = 24.dp)
                            .fillMaxWidth()
                            .height(160.dp)
                        // The semantics block is created once, when the slot is still
                        // Composer.Empty, and is then reused from the slot on every later
                        // recomposition.
                        var semanticsBlock = composer.rememberedValue()
                        if (semanticsBlock == Composer.Empty) {
                            semanticsBlock = DecorativeImageSemantics(1)
                            composer.updateRememberedValue(semanticsBlock)
                        }
                        // clearAndSetSemantics replaces the image's semantics with only what the
                        // block sets, so the image's own content description does not reach
                        // accessibility services unchanged.
                        val semanticsModifier = imageModifier.clearAndSetSemantics(
                            semanticsBlock as (SemanticsPropertyReceiver) -> Unit
                        )
                        val description = stringResource(
                            com.callarix.holidays.ui_myjet2_account.R.string.decorative_image_text,
                            composer,
                            0
                        )
                        val fillBounds = ContentScale.FillBounds
                        Image(
                            painter,
                            description,
                            semanticsModifier,
                            alignment.Center,
                            fillBounds,
                            0.0f,
                            null,
                            composer,
                            27648,
                            96
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The bitmap branch reads the state a second time. If the value turned
                        // null between the two reads, the inner empty group keeps the group
                        // structure balanced without drawing anything.
                        composer.startReplaceGroup(1745632725)
                        val imageBitmap = state.value?.asImageBitmap()
                        if (imageBitmap == null) {
                            composer.startReplaceGroup(1745632724)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1745632725)
                            val imageModifier = companion
                                .padding(bottom = 24.dp)
                                .fillMaxWidth()
                                .height(160.dp)
                            // Like the placeholder path, this block is remembered once per slot,
                            // but it uses a different semantics block instance.
                            var semanticsBlock = composer.rememberedValue()
                            if (semanticsBlock == Composer.Empty) {
                                semanticsBlock = BitmapImageSemantics(3)
                                composer.updateRememberedValue(semanticsBlock)
                            }
                            val semanticsModifier = imageModifier.clearAndSetSemantics(
                                semanticsBlock as (SemanticsPropertyReceiver) -> Unit
                            )
                            val description = stringResource(
                                com.callarix.holidays.ui_myjet2_account.R.string.decorative_image_text,
                                composer,
                                0
                            )
                            val fillBounds = ContentScale.FillBounds
                            // The bitmap is stretched with FillBounds to the same 160 dp by
                            // full-width box as the placeholder, so the layout does not shift when
                            // the image loads.
                            Image(
                                imageBitmap,
                                description,
                                semanticsModifier,
                                alignment.Center,
                                fillBounds,
                                0.0f,
                                null,
                                0,
                                composer,
                                27648,
                                224
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }

                    // These are the two spacing sizes in dp used for all padding below: 16 for
                    // gaps and 24 for card edges.
                    val small = 16f
                    val large = 24f
                    val titleModifier = companion
                        .padding(start = large.dp, end = large.dp, bottom = small.dp)
                        .fillMaxWidth()
                    // A missing card or title renders an empty string rather than skipping the
                    // text, so the layout keeps its slot.
                    val cardTitle = card?.cardTitle ?: ""
                    val title3 = composer.consume(LocalTypography).title3
                    val titleFamily =
                        FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold))
                    val titleWeight = FontWeight(600)
                    val utils = ResourceUtils
                    // Font size, line height and letter spacing are passed through
                    // ResourceUtils.pixelToSp before they reach the copied typography style.
                    // Weight 600 and the semibold font override the theme's title3 values.
                    val titleFontSize = utils.pixelToSp(20.0f)
                    val titleLineHeight = utils.pixelToSp(30.0f)
                    val titleStyle = title3.copy(
                        fontSize = titleFontSize,
                        fontWeight = titleWeight,
                        fontFamily = titleFamily,
                        letterSpacing = utils.pixelToSp(0.15f),
                        lineHeight = titleLineHeight
                    )
                    val tokens = ColorTokens
                    // The title is drawn in the slateDark colour token. Most remaining optional
                    // parameters are passed as zero, false or null defaults.
                    Jet2Text(
                        cardTitle,
                        titleModifier,
                        titleStyle,
                        tokens.slateDark,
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
                        8176
                    )

                    val centerVertically = alignment.CenterVertically
                    // This row centres its children vertically, so the list title and the divider
                    // row line up on the same axis.
                    val rowPolicy = rowMeasurePolicy(arrangement.Start, centerVertically, composer, 48)
                    val rowHashCode = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(companion)
                    val rowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<ComposeUiNode>(composer)
                    val rowSetBlock = ComposeNodeHelper.setNodeBlock(
                        nodeCompanion,
                        composer,
                        rowPolicy,
                        composer,
                        rowLocalMap
                    )
                    if (composer.inserting || composer.rememberedValue() != rowHashCode) {
                        CompositeKeyUpdater.updateKey(rowHashCode, composer, rowHashCode, rowSetBlock)
                    }
                    rowUpdater.set(rowModifier, nodeCompanion.SetModifier)

                    // wrapContentWidth lets the title take only the width it needs, which leaves
                    // the remaining row width to the divider row that follows.
                    val listTitleModifier = companion
                        .padding(start = large.dp, end = small.dp, bottom = small.dp)
                        .wrapContentWidth()
                    val listTitle = card?.listTitle ?: ""
                    val title4 = composer.consume(LocalTypography).title4
                    val listTitleFamily =
                        FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold))
                    val listTitleWeight = FontWeight(600)
                    val listTitleFontSize = utils.pixelToSp(18.0f)
                    val listTitleLineHeight = utils.pixelToSp(28.0f)
                    Jet2Text(
                        listTitle,
                        listTitleModifier,
                        title4.copy(
                            fontSize = listTitleFontSize,
                            fontWeight = listTitleWeight,
                            fontFamily = listTitleFamily,
                            letterSpacing = utils.pixelToSp(0.15f),
                            lineHeight = listTitleLineHeight
                        ),
                        tokens.slateDark,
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
                        8176
                    )

                    // The divider row is 20 dp tall with 24 dp end padding, and it is nested
                    // inside the list title row.
                    val dividerModifier = companion
                        .height(20.dp)
                        .padding(end = large.dp)
                    // The inner row lays out from the start with top alignment and contains only
                    // the divider.
                    val dividerPolicy = rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 0)
                    val dividerHashCode = composer.compositeKeyHashCode.hashCode()
                    val dividerLocalMap = composer.currentCompositionLocalMap
                    val dividerMaterialized = composer.materializeModifier(dividerModifier)
                    val dividerConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(dividerConstructor)
                    } else {
                        composer.useNode()
                    }
                    val dividerUpdater = Updater<ComposeUiNode>(composer)
                    val dividerSetBlock = ComposeNodeHelper.setNodeBlock(
                        nodeCompanion,
                        composer,
                        dividerPolicy,
                        composer,
                        dividerLocalMap
                    )
                    if (composer.inserting || composer.rememberedValue() != dividerHashCode) {
                        CompositeKeyUpdater.updateKey(dividerHashCode, composer, dividerHashCode, dividerSetBlock)
                    }
                    dividerUpdater.set(dividerMaterialized, nodeCompanion.SetModifier)
                    Jet2Divider(null, null, 0.0f, composer, 0, 7)
                    // Closes the divider row. The next endNode closes the list title row, so
                    // moving either call would re-parent the following content.
                    composer.endNode()
                    composer.endNode()

                    val itemsModifier = companion
                        .padding(start = large.dp, end = large.dp, bottom = large.dp)
                    // The items column puts 16 dp between consecutive children, with 24 dp padding
                    // on the start, end and bottom edges.
                    val itemsPolicy = columnMeasurePolicy(
                        arrangement.spacedBy(small.dp),
                        alignment.Start,
                        composer,
                        6
                    )
                    val itemsHashCode = composer.compositeKeyHashCode.hashCode()
                    val itemsLocalMap = composer.currentCompositionLocalMap
                    val itemsMaterialized = composer.materializeModifier(itemsModifier)
                    val itemsConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(itemsConstructor)
                    } else {
                        composer.useNode()
                    }
                    val itemsUpdater = Updater<ComposeUiNode>(composer)
                    val itemsSetBlock = ComposeNodeHelper.setNodeBlock(
                        nodeCompanion,
                        composer,
                        itemsPolicy,
                        composer,
                        itemsLocalMap
                    )
                    if (composer.inserting || composer.rememberedValue() != itemsHashCode) {
                        CompositeKeyUpdater.updateKey(itemsHashCode, composer, itemsHashCode, itemsSetBlock)
                    }
                    itemsUpdater.set(itemsMaterialized, nodeCompanion.SetModifier)
                    // With no card or no list, an empty group is started instead, so the single
                    // endReplaceGroup below matches on both paths. Each list element must be a
                    // String; other types fail the cast.
                    if (card?.listItems != null) {
                        composer.startReplaceGroup(1068747696)
                        val size = card.listItems!!.size
                        // Items are rendered in list order through the fragment's ImageTextList.
                        // An empty list produces an empty column that still carries its padding.
                        for (i in 0 until size) {
                            fragment.ImageTextList(card.listItems!![i] as String, composer, 0)
                        }
                    } else {
                        composer.startReplaceGroup(1068747695)
                    }
                    composer.endReplaceGroup()
                    // Closes the items column before the spacer, so the spacer becomes a child of
                    // the outer column and can use its weight.
                    composer.endNode()

                    val spacerCompanion = Modifier
                    // Weight 1 inside the outer column absorbs any leftover height, pushing the
                    // button to the bottom of the card when the card is taller than its content.
                    Spacer(
                        with(columnScope) { spacerCompanion.weight(1.0f) },
                        composer,
                        0
                    )

                    // The button gets its own full-width column with 24 dp padding on the start,
                    // end and bottom, inside the outer column.
                    val buttonModifier = spacerCompanion
                        .padding(start = large.dp, end = large.dp, bottom = large.dp)
                        .fillMaxWidth()
                    val buttonPolicy = columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Companion.Start,
                        composer,
                        0
                    )
                    val buttonHashCode = composer.compositeKeyHashCode.hashCode()
                    val buttonLocalMap = composer.currentCompositionLocalMap
                    val buttonMaterialized = composer.materializeModifier(buttonModifier)
                    val buttonNodeCompanion = ComposeUiNode.Companion
                    val buttonConstructor = buttonNodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(buttonConstructor)
                    } else {
                        composer.useNode()
                    }
                    val buttonUpdater = Updater<ComposeUiNode>(composer)
                    val buttonSetBlock = ComposeNodeHelper.setNodeBlock(
                        buttonNodeCompanion,
                        composer,
                        buttonPolicy,
                        composer,
                        buttonLocalMap
                    )
                    if (composer.inserting || composer.rememberedValue() != buttonHashCode) {
                        CompositeKeyUpdater.updateKey(buttonHashCode, composer, buttonHashCode, buttonSetBlock)
                    }
                    buttonUpdater.set(buttonMaterialized, buttonNodeCompanion.SetModifier)

                    val primaryButtonUrl = card?.primaryButtonUrl
                    val primaryButtonLabel = card?.primaryButtonLabel ?: ""
                    // The non-short-circuit or evaluates both changed checks on every pass, so the
                    // composer records both inputs each time. A new URL or a different fragment
                    // instance marks the inputs as changed.
                    val changedInputs = composer.changed(primaryButtonUrl) or composer.changedInstance(fragment)
                    var onClick = composer.rememberedValue()
                    // The click action is rebuilt only on first composition or when the URL or
                    // fragment changes. Otherwise the remembered action is reused, even if the
                    // label text changes.
                    if (changedInputs || onClick == Composer.Empty) {
                        onClick = ActionSupplier(1, primaryButtonUrl, fragment)
                        composer.updateRememberedValue(onClick)
                    }
                    // The label falls back to an empty string when the card is null, and the
                    // button is drawn as the Secondary type with the None state.
                    Jet2Button(
                        primaryButtonLabel,
                        onClick as () -> Unit,
                        ButtonType.Secondary,
                        false,
                        false,
                        false,
                        null,
                        null,
                        ButtonState.None,
                        false,
                        null,
                        composer,
                        100887936,
                        0,
                        1728
                    )
                    // Closes the button column, then the outer column, which ends the node nesting
                    // that began at the top of the branch.
                    composer.endNode()
                    composer.endNode()
                    // The trace event is ended only when tracing is active, matching the
                    // conditional start made at entry.
                    if (TraceHelper.isTraceActive(composer)) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path leaves every node and remembered slot from the previous
                    // composition untouched.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Collects the semantics of a modifier element into the given configuration and lists
                val configuration = first as SemanticsConfiguration
                val contentDescriptions = second as ArrayList<Any?>
                val texts = third as ArrayList<Any?>
                // The first argument carries no data and is only checked to be Unit, matching the
                // signature of a fold over modifier elements.
                p1 as Unit
                val element = p2 as Modifier.Element
                // Elements that are not semantics modifiers are ignored and leave the
                // configuration and both lists unchanged.
                if (element is SemanticsModifier) {
                    val actionName = element.semanticsConfiguration.getOrNull(dtActionName)
                    if (actionName != null) {
                        // When this runs for several elements, a later non-null action name
                        // overwrites an earlier one in the shared configuration.
                        configuration[dtActionName] = actionName
                    }
                    val semanticsConfiguration = element.semanticsConfiguration
                    val properties = SemanticsProperties
                    val descriptions = semanticsConfiguration.getOrNull(properties.ContentDescription)
                    if (descriptions != null) {
                        // Content descriptions are appended in element order. Duplicates are kept,
                        // and elements without descriptions add nothing.
                        contentDescriptions.addAll(descriptions)
                    }
                    val textValues = element.semanticsConfiguration.getOrNull(properties.Text)
                    if (textValues != null) {
                        // Text values are collected the same way into the second list,
                        // independently of whether any description was found.
                        texts.addAll(textValues)
                    }
                }
                Unit
            }
        }
    }
}
