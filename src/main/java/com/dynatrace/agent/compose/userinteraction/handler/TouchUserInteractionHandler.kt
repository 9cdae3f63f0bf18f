/*
 * Turns a Compose hit-test result into a ComposeTouchEvent and publishes it through
 * ComposeEventObserverHandler. onAttach and onDetach keep a list of live layouts. When
 * onNodeCoordinatorHit reports a valid layout not yet hit, every attached layout whose area
 * contains that layout's window bounds becomes an overlapped element. For each element the handler
 * derives a name from DTFunctionNameModifier texts, a label that honours masking, and a
 * slash-separated path built by walking parents toward the root.
 */
package com.dynatrace.agent.compose.userinteraction.handler

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.toSize

import com.dynatrace.agent.compose.userinteraction.ComposeEventObserverHandler
import com.dynatrace.agent.compose.userinteraction.model.ComposeElementInfo
import com.dynatrace.agent.compose.userinteraction.model.ComposeTouchEvent
import com.dynatrace.agent.compose.userinteraction.model.Label
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dynatrace.agent.compose.userinteraction.utils.ItemByteCodeSuffixProcessor
import com.dynatrace.agent.compose.userinteraction.utils.ItemRepeatedWordsProcessor
import com.dynatrace.agent.compose.userinteraction.utils.ItemUnderscoreWithLambdaProcessor
import com.dynatrace.agent.compose.userinteraction.utils.getTypeFromMeasurePolicy
import com.dynatrace.agent.compose.userinteraction.utils.postProcess
import com.dynatrace.agent.compose.userinteraction.utils.getArea
import com.dynatrace.agent.compose.userinteraction.utils.getRole
import com.dynatrace.agent.compose.userinteraction.utils.getText
import com.dynatrace.agent.compose.userinteraction.utils.isClickable
import com.dynatrace.agent.compose.userinteraction.utils.isMasked
import com.dynatrace.agent.compose.userinteraction.utils.isValid

internal class TouchUserInteractionHandler {
    /**
     * Attached layouts in attach order; onNodeCoordinatorHit scans all of them for overlaps.
     */
    private val attachedLayouts = ArrayList<LayoutInfo>()

    private fun getElementName(
        layoutInfo: LayoutInfo,
        takeNumbers: Boolean,
    ): String {
        // Non-blank texts of the layout's DTFunctionNameModifiers, in modifier order.
        val qualifiedName =
            layoutInfo.modifierInfo
                .map { it.modifier }
                .filterIsInstance<DTFunctionNameModifier>()
                .filterNot { it.text.isBlank() }

        // The texts are joined with "->" and run through three processors. A blank or null result
        // falls through to the measure policy type, then the role, then INVALID_COMPONENT_NAME.
        // With takeNumbers false, only a trailing "->" is removed.
        val postProcessorWithNumbers =
            qualifiedName.joinToString(separator = "->") { it.text }.postProcess(
                ItemByteCodeSuffixProcessor(),
                ItemRepeatedWordsProcessor(),
                ItemUnderscoreWithLambdaProcessor(),
            )
        // fall back to the measure policy type, then the role, when no function name is available
        return postProcessorWithNumbers
            ?.takeIf { it.isNotBlank() }
            ?.run { if (takeNumbers) this else removeSuffix("->") }
            ?: getTypeFromMeasurePolicy(layoutInfo)?.toString()
            ?: layoutInfo.getRole()
            ?: INVALID_COMPONENT_NAME
    }

    /**
     * Masking takes precedence over any text. The component name is used only when the layout has
     * no text.
     */
    private fun createLabel(layoutInfo: LayoutInfo): Label =
        when {
            layoutInfo.isMasked() -> Label(MASKED_TEXT, Label.Origin.MASKED)
            else ->
                layoutInfo.getText()
                    ?.let { Label(it, Label.Origin.TEXT) }
                    ?: Label(getElementName(layoutInfo, true), Label.Origin.COMPONENT)
        }

    @SuppressWarnings("ReturnCount")
    private fun buildSequentialPath(
        layoutInfo: LayoutInfo?,
        sequentialPathList: List<List<String>>,
    ): String {
        // The root, which has no parentInfo, and a null layout both yield an empty string, so the
        // root never appears as a segment.
        if (layoutInfo == null || layoutInfo.parentInfo == null) {
            return EMPTY_STRING
        }
        // path of the parent
        val parentInfo = buildSequentialPath(layoutInfo.parentInfo, sequentialPathList).postProcess()
        // Names inside paths use takeNumbers false, unlike the clazz field.
        val selfName = getElementName(layoutInfo, false)
        return buildString {
            append(parentInfo)
            append(SEPARATOR)
            append(selfName)
            append(BRACKET_START)
            // Uses the second element of the entry whose first element parses to this semanticsId,
            // otherwise the raw semanticsId. Each entry needs a numeric first element, or first or
            // toInt throws. For example, with entries [["12","3"]], a child of the root named Box
            // with id 12 gives "/Box[3]", and with id 7 it gives "/Box[7]".
            append(sequentialPathList.firstOrNull { it.first().toInt() == layoutInfo.semanticsId }?.getOrNull(1) ?: layoutInfo.semanticsId.toString())
            append(BRACKET_END)
        }
    }

    /**
     * The hit layout and each overlapped layout get the same area, path, label, clickability and
     * name derivation.
     */
    internal fun calculateTouchInformation(
        hitLayout: LayoutInfo,
        overlappedLayouts: List<LayoutInfo>,
        sequentialPathList: List<List<String>>,
    ): ComposeTouchEvent {
        return ComposeTouchEvent(
            hitElementInfo =
                ComposeElementInfo(
                    area = hitLayout.getArea(),
                    path = buildSequentialPath(hitLayout, sequentialPathList),
                    label = createLabel(hitLayout),
                    isClickable = hitLayout.isClickable(),
                    clazz = getElementName(hitLayout, true),
                ),
            overlappedElementsInfo =
                overlappedLayouts.map {
                    ComposeElementInfo(
                        area = it.getArea(),
                        path = buildSequentialPath(it, sequentialPathList),
                        label = createLabel(it),
                        isClickable = it.isClickable(),
                        clazz = getElementName(it, true),
                    )
                },
        )
    }

    internal fun onAttach(layoutInfo: LayoutInfo) {
        attachedLayouts.add(layoutInfo)
    }

    internal fun onDetach(layoutInfo: LayoutInfo) {
        attachedLayouts.remove(layoutInfo)
    }

    internal fun onNodeCoordinatorHit(
        layoutInfo: LayoutInfo,
        hasHit: Boolean,
        sequentialPathList: List<List<String>>,
    ) {
        // Nothing is published when the layout is invalid or hasHit is true.
        if (layoutInfo.isValid() && !hasHit) {
            val positionInRoot = layoutInfo.coordinates.positionInWindow()
            // The bounds are the window position plus the layout's size in pixels.
            val layoutBounds = Rect(positionInRoot, layoutInfo.coordinates.size.toSize())
            // Overlapped layouts keep the attach order of attachedLayouts.
            val event =
                calculateTouchInformation(
                    layoutInfo,
                    attachedLayouts
                        .asSequence()
                        .filter { it.getArea().contains(layoutBounds) }
                        .toList(),
                    sequentialPathList,
                )
            ComposeEventObserverHandler.notifyTouch(event)
        }
    }

    companion object {
        /**
         * Replaces any text of a masked layout.
         */
        private const val MASKED_TEXT = "***"
        /**
         * Last-resort name when no function name, measure policy type or role is found.
         */
        private const val INVALID_COMPONENT_NAME = "no-info"
        private const val EMPTY_STRING = ""
        /**
         * Each path segment has the form "/name[index]".
         */
        private const val SEPARATOR = '/'
        private const val BRACKET_START = '['
        private const val BRACKET_END = ']'
    }
}
