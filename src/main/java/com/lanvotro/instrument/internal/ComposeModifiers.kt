/*
 * Turns Jetpack Compose modifiers and semantics into element style and metadata by reading their
 * private fields through ReflectionUtil. applyModifier is the entry point. It picks one branch
 * from the modifier's simple class name and writes the results into the ElementStyle and the
 * node's ElementData. Semantics modifiers are passed on to applySemantics, and scroll modifiers to
 * applyScrollState, which hands the scroll state to a hook. wrapStateField is separate: it swaps a
 * state field for a wrapper that calls a listener.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package com.lanvotro.instrument.internal

import android.annotation.SuppressLint
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.RadialGradient
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.unit.Dp
import java.lang.reflect.Field
import kotlin.math.atan2

/**
 * Stateless singleton: each method works only on its arguments and on services fetched from
 * ServiceLocator.
 */
@SuppressLint("UnsafeOptInUsageError")
object ComposeModifiers {

    /**
     * Digs from a semantics action value to a text field's TextDelegate. It takes the lambda held
     * by an AccessibilityAction, then the first field whose type name contains TextController,
     * then reads the delegate from that controller. It returns null for any other input, when a
     * step finds nothing, or when any reflective step throws.
     */
    private fun findTextDelegate(obj: Any?): TextDelegate? {
        try {
            var actionObj: Any? = null
            if (obj is AccessibilityAction<*>) {
                // If the action property cannot be read, the first declared field whose type is
                // not String or primitive int, float, double or long is used as the action object
                // instead.
                actionObj = try {
                    obj.action
                } catch (e: Throwable) {
                    // Fall back to the first field that is not a plain value
                    obj.javaClass.declaredFields.firstOrNull { field ->
                        field.type != String::class.java && field.type != Int::class.java && field.type != Float::class.java && field.type != Double::class.java && field.type != Long::class.java
                    }?.let { field ->
                        field.isAccessible = true
                        field.get(obj)
                    }
                }
            }

            if (actionObj != null) {

                //access the internal TextController
                val textControllerObj = actionObj.javaClass.declaredFields.firstOrNull { field ->
                    field.type.name.contains("TextController")
                }?.let { field ->
                    field.isAccessible = true
                    field.get(actionObj)
                }

                // A value that is not a TextDelegate gives null through the safe cast.
                return if (textControllerObj != null) ReflectionUtil.getField(textControllerObj, "state", "textDelegate") as? TextDelegate else null
            }
        } catch (e: Throwable) {
        }

        return null
    }

    /**
     * Returns the value of the first inspectable element with this name, such as the "elevation"
     * entry of a shadow modifier. It returns null when no element matches or when reading the
     * elements throws.
     */
    private fun findInspectableValue(name: String, modifier: InspectableValue): Any? {
        try {
            for (inspectable in modifier.inspectableElements.asIterable()) {
                if (name == inspectable.name) return inspectable.value
            }
        } catch (e: Throwable) {
        }

        return null
    }

    /**
     * Fetch the unpacked colors from a list in a Brush instance
     */
    private fun gradientColors(brush: Brush): List<Int> {
        // Expects the brush to keep its stops in a field named colors, each one a Color whose
        // packed Long value is unpacked to an ARGB Int.
        val list = ReflectionUtil.getField(brush, "colors") as List<Any?>
        val colors = mutableListOf<Int>()

        for (i in 0 until list.size) {
            val color: Any? = ReflectionUtil.unpackColor(ReflectionUtil.getField(list[i], "value") as Long)
            // Results that are not an Int, or that are 0, are dropped. Three stops with one
            // unpacking to 0 give a two-entry list, and an empty list makes the callers write
            // nothing.
            if (color is Int && color != 0) colors.add(color)
        }

        return colors
    }

    /**
     * Track the first CoreTextField node found below the given node
     */
    private fun markTextFieldNodes(node: LayoutNode) {
        // Searches depth-first. When a child's measure policy names CoreTextField, that child is
        // tracked by hash code and its later siblings are skipped. The search still goes on in the
        // ancestors' later siblings, so fields in different branches can each be tracked.
        for (child in LayoutNodeUtil.children(node)) {
            if (child.measurePolicy.toString().contains("CoreTextField")) {
                ServiceLocator.instance().textFieldTracker().track(child.hashCode())
                return
            } else {
                markTextFieldNodes(child)
            }
        }
    }

    /**
     * Only a CornerBasedShape is handled; any other shape, null included, leaves the style
     * untouched. The radii come from ComposeStyleUtil, using the element's width and height in
     * pixels and the layout node's density.
     */
    private fun applyCornerShape(n: LayoutNode, s: ElementStyle, shape: Any?) {
        when (shape) {
            is CornerBasedShape -> {
                val density = n.density
                val radii = ComposeStyleUtil.cornerRadiiPx(
                    StringUtil.toPixels(s.width.toDouble()).toFloat(),
                    StringUtil.toPixels(s.height.toDouble()).toFloat(),
                    density,
                    shape
                )

                s.styles().cornerRadii(radii.toTypedArray(), s)

                s.markDecorated()
            }
        }
    }

    /**
     * Apply Box and Image (Background, Shadow, Depth, Rounding)
     * Modifier.background, Modifier.border, Modifier.shadow
     */
    fun applyModifier(n: ComposeNode, s: ElementStyle, modifier: Modifier) {
        // The simple class name, not the type, selects the branch, so several class names can
        // share one branch. The branches form one else-if chain, so at most one of them runs.
        val simpleName = modifier.javaClass.simpleName

        // Node data is expected to be an ElementData; the scroll paths below expect its
        // ScrollElementData subtype.
        val data = n.data as ElementData

        if (StringUtil.matchesAnyOf(simpleName, arrayOf("Background", "BackgroundElement"))) {
            // Each of color, brush and shape is handled on its own, so a gradient and a solid
            // color can both be written for one modifier.
            val color = ReflectionUtil.getField(modifier, "color")
            val brush = ReflectionUtil.getField(modifier, "brush")
            val shape = ReflectionUtil.getField(modifier, "shape")

            // LinearGradients
            if (brush is Brush) {
                if (brush is LinearGradient) {
                    val colors = gradientColors(brush)
                    if (colors.isNotEmpty()) {
                        val unpackedColors = IntArray(colors.size) { colors[it] }

                        // Calculate angle from start and end Offsets
                        val start = ReflectionUtil.getField(brush, "start") as Long
                        val end = ReflectionUtil.getField(brush, "end") as Long

                        // An Offset is packed into a Long, with the float bits of x in the high 32
                        // bits and of y in the low 32 bits.
                        val x1 = java.lang.Float.intBitsToFloat(start.shr(32).toInt())
                        val y1 = java.lang.Float.intBitsToFloat(start.toInt())

                        val x2 = java.lang.Float.intBitsToFloat(end.shr(32).toInt())
                        val y2 = java.lang.Float.intBitsToFloat(end.toInt())

                        // The angle of the start-to-end vector plus 90 gives a CSS-style angle.
                        // Start (0,0) to end (100,0) gives atan2(0,100) = 0, so 90 (left to
                        // right). Start (0,0) to end (0,100) gives 90 + 90 = 180 (top to bottom,
                        // since y grows downward).
                        s.styles().background(((Math.toDegrees(atan2((y2 - y1).toDouble(), (x2 - x1).toDouble()))).toInt()) + 90, unpackedColors)
                    }

                } else if (brush is RadialGradient) {
                    val colors = gradientColors(brush)
                    if (colors.isNotEmpty()) {
                        val unpackedColors = IntArray(colors.size)

                        // maxColors is the last index. It bounds the copy and puts a comma after
                        // every stop but the last, so three stops give radial-gradient(c0,c1,c2),
                        // each as a hex color.
                        val maxColors = unpackedColors.size - 1
                        for (i in maxColors downTo 0) {
                            unpackedColors[i] = colors[i]
                        }

                        val sb = StringBuilder()
                        sb.append("radial-gradient(")
                        for (i in 0 until (unpackedColors.size)) {
                            sb.append(StringUtil.hexColor(unpackedColors[i]))

                            if (i < maxColors) {
                                sb.append(",")
                            }
                        }
                        sb.append(")")

                        s.styles().addProperty("background", sb)
                    }
                }
            }

            // Solid color
            val unpackedColor: Any? = if (color != null) ReflectionUtil.unpackColor((if (color is Long) color else ReflectionUtil.getField(color, "value")) as Long) else null
            // The color field holds either the packed Long itself or a Color whose value field
            // holds it. An unpacked 0 or a non-Int result leaves backgroundColor unset.
            if (unpackedColor is Int && unpackedColor != 0) {
                s.backgroundColor = unpackedColor
            }

            if (shape != null) {
                // The layout node supplies the density used to turn corner sizes into pixels.
                applyCornerShape(n.layoutNodeRef.get(), s, shape)
            }
        }

        // Border...
        else if (StringUtil.matchesAnyOf(simpleName, arrayOf("DrawContentCacheModifier", "BorderModifierNodeElement"))) {
            // Border by handling the cached SolidColor brush and inherited Shape
            val cacheMod = ReflectionUtil.getField(modifier, "onBuildDrawCache")
            // The draw-cache form keeps brush, shape and width as captured lambda fields with a $
            // prefix; the element form has them as plain fields.
            val b: Brush?
            val rcs: Shape?
            val w: Float

            if (cacheMod != null) {
                b = ReflectionUtil.getField(cacheMod, "\$brush") as Brush?
                rcs = ReflectionUtil.getField(cacheMod, "\$shape") as Shape?
                w = ReflectionUtil.getField(cacheMod, "\$width") as Float
            } else {
                b = ReflectionUtil.getField(modifier, "brush") as Brush?
                rcs = ReflectionUtil.getField(modifier, "shape") as Shape?
                w = ReflectionUtil.getField(modifier, "width") as Float
            }

            // Only a SolidColor brush gives a border color; gradients and unpackable values fall
            // back to 0.
            val color = if (b is SolidColor) {
                ReflectionUtil.unpackColor(ReflectionUtil.getField(b, "value") as Long).let { if (it is Int && it != 0) it else 0}
            } else {
                0
            }

            // Multiplying color by width skips the border when either one is zero. For example,
            // width 2f with a nonzero color sets border width 2 and a measured "border" property
            // of 2 with "px solid" and the hex color.
            if (color * w != 0f) {
                s.markDecorated()
                s.setBorderWidth(w.toInt())
                s.styles().addMeasuredProperty("border", w, "px solid " + StringUtil.hexColor(color))
            }

            // Only these two rounded shape types are read here. Each corner is converted
            // separately because each may use a different CornerSize kind.
            if (rcs is RoundedCornerShape || rcs is AbsoluteRoundedCornerShape) {
                s.markDecorated()

                rcs as CornerBasedShape

                // Percent corners are measured against the shorter side: an 80 by 120 element with
                // a 50 percent corner gets round(0.5 * 80) = 40.
                val rsize = kotlin.math.min(s.width, s.height)
                var corners = arrayOf(
                    rcs.topStart,
                    rcs.topEnd,
                    rcs.bottomEnd,
                    rcs.bottomStart,
                )

                var radii = IntArray(4)

                // Corners run top-start, top-end, bottom-end, bottom-start. Px sizes pass through
                // StringUtil.scale first, and a corner of any other CornerSize type keeps radius
                // 0.
                for (i in 0..3) {
                    val corner = corners[i]
                    val type = corners[i].javaClass.simpleName
                    if (type == "DpCornerSize") {
                        // This comes out as DP.  It does not know about pixels...
                        radii[i] = Math.round(ReflectionUtil.getField(corner, "size") as Float)
                    } else if (type == "PxCornerSize") {
                        radii[i] = Math.round(StringUtil.scale(ReflectionUtil.getField(corner, "size") as Float))
                    } else if (type == "PercentCornerSize") {
                        radii[i] = Math.round(
                            ((ReflectionUtil.getField(corner, "percent") as Float) / 100.0f) * rsize,
                        )
                    }
                }

                // If all corners are equal simplify the output as a single value
                var allCornersEqual = true
                // Radii [8, 8, 8, 8] collapse to [8] and are applied as one radius converted to
                // pixels. Radii [8, 8, 0, 0] stay as four values in a border-radius property.
                for (i in 0..3) {
                    allCornersEqual = allCornersEqual and (radii[0] == radii[i])
                }

                if (allCornersEqual) {
                    radii = radii.copyOf(1)
                }

                if (radii.size == 1) {
                    s.applyCornerRadius(
                        StringUtil.toPixels(
                            radii[0].toDouble(),
                        ).toFloat(),
                    )
                } else {
                    s.styles().add(
                        "border-radius",
                        *radii,
                    )
                }
            }
        }

        // Images
        else if ((n.image() == null || StringUtil.isBlank(n.imageSource)) && StringUtil.matchesAny(simpleName, "PainterModifier", "PainterElement", "ContentPainterElement")) {
            // Runs only while the node has no image or its image source is blank, so a painter
            // already applied is not replaced by a later one.
            n.applyPainter(modifier)
        }

        // Graphics layer: shape, shadow and alpha
        else if (StringUtil.matchesAny(simpleName, "SimpleGraphicsLayerModifier", "GraphicsLayerModifierNodeElement", "GraphicsLayerElement")) {
            // The shape goes through applyCornerShape, which ignores anything that is not a
            // CornerBasedShape. An elevation above 1 adds the shared shadow style, and a Float
            // alpha is copied onto the style.
            val shape = ReflectionUtil.getField(modifier, "shape")
            val shadowElevation = ReflectionUtil.getField(modifier, "shadowElevation")

            applyCornerShape(n.layoutNodeRef.get(), s, shape)

            if (shadowElevation is Float && shadowElevation > 1f) {
                s.styles().add(StyleValues.shadow())
            }

            val alpha = ReflectionUtil.getField(modifier, "alpha")
            if (alpha is Float) s.alpha = alpha
        }

        // SemanticsModifier has various information we can use
        else if (modifier is SemanticsModifier) {
            applySemantics(n, data, modifier)
        }

        // Text elements
        else if (StringUtil.matchesAny(simpleName, "TextAnnotatedStringElement", "TextStringSimpleElement")) {
            (n as TextComposeNode).setTextElement(modifier)
        }

        // Determine if an element is "clickable"
        else if (StringUtil.matchesAnyOf(simpleName, arrayOf("ClickableElement", "ClickableSemanticsElement", "SelectableElement", "ToggleableElement"))) {
            // Any of these element names marks the whole node clickable; no click handler is read.
            data.clickable = true
        }

        // Mark shimmer placeholders
        else if (simpleName == "ShimmerModifier") {
            s.styles().add(StyleValues.shimmer())
        }

        // Progress indicator colors and progress
        else if (simpleName == "DrawBehindElement") {
            // Progress indicators draw through a drawBehind lambda. A class name containing
            // ProgressIndicatorKt identifies one, and its captured fields give track color,
            // progress, bar color and stroke cap. Failures are swallowed, so the other styles
            // already written stay in place.
            val onDraw = ReflectionUtil.getField(modifier, "onDraw")

            if (onDraw != null) {
                try {
                    if (onDraw.javaClass.name.contains("ProgressIndicatorKt")
                    ) {
                        // The track color is looked up under $backgroundColor first, then under
                        // $trackColor.
                        val stopColor = ReflectionUtil.getField(onDraw, "\$backgroundColor") ?: ReflectionUtil.getField(onDraw, "\$trackColor")
                        val progress = getCoercedProgress(onDraw)
                        val color = ReflectionUtil.getField(onDraw, "\$color")
                        val strokeCap = ReflectionUtil.getField(onDraw, "\$strokeCap")
                        // 1 is StrokeCap.Round
                        val rounded = strokeCap is Int && strokeCap == 1

                        // Nothing is written unless both the track color and the stroke cap were
                        // found. Each color is a packed Long, reinterpreted as ULong to build a
                        // Color and then converted to ARGB.
                        if (stopColor != null && strokeCap != null) {
                            s.backgroundColor = Color((stopColor as Long).toULong()).toArgb()

                            // A round cap uses half the height as the radius: height 8 gives
                            // toPixels(4).
                            val r = if (rounded) {
                                StringUtil.toPixels((s.height / 2f).toDouble()).toFloat()
                            } else {
                                0f
                            }

                            s.cornerRadius = r

                            // If we have progress then add an element for this bar
                            if (progress is Float && color != null) {
                                // The filled part becomes a child style. Width 200 at progress
                                // 0.25 gives wp 50 and a frame from (0,0) to toPixels(50) by
                                // toPixels(height), with the bar color and the same corner radius.
                                val wp = (s.width * progress).toInt()

                                val frame = Rect(
                                    0f, 0f,
                                    StringUtil.toPixels(wp.toDouble()).toFloat(),
                                    StringUtil.toPixels(s.height.toDouble()).toFloat(),
                                )

                                val progressStyle = ElementStyle(null, frame, intArrayOf(0, 0))
                                progressStyle.backgroundColor = Color((color as Long).toULong()).toArgb()
                                progressStyle.cornerRadius = r

                                s.child = progressStyle
                            }
                        }
                    }
                } catch (t: Throwable) {
                }
            }
        }

        // Scrollable containers
        else if (StringUtil.matchesAnyOf(simpleName, arrayOf("ScrollableElement", "ScrollingContainerElement", "ScrollableAreaElement"))) {
            // Any value other than Orientation.Horizontal, a missing field included, counts as
            // vertical.
            val scrollFlag = ReflectionUtil.getField(modifier, "orientation") != Orientation.Horizontal
            applyScrollState(ReflectionUtil.getField(modifier, "state"), data, scrollFlag)
        }

        /**
         * Handle Inspectable elements
         */
        if (modifier is InspectableValue) {
            // This check sits outside the chain above, so a modifier handled there can still
            // supply a shadow or a test tag here.
            when (modifier.nameFallback) {
                "shadow" -> {
                    // Only apply if the Z depth is over 1
                    val elevation = findInspectableValue("elevation", modifier)
                    if (elevation is Dp && elevation.value > 1f) {
                        s.styles().add(StyleValues.shadow())
                    }
                }

                "testTag" -> {
                    // Public accessor
                    val testTag = findInspectableValue("tag", modifier)
                    // Only a non-blank String tag is applied.
                    if (testTag is String && !StringUtil.isBlank(testTag.toString()))
                        data.applyTag(testTag.toString())
                }
            }
        }
    }

    /**
     * Each semantics entry is matched by the string form of its key. Test tags and content
     * descriptions become the tag only while the data has no tag yet, and a content description is
     * also dropped when the content filter rejects it. The other keys set role, click, scroll,
     * mask, encrypt and whitelist flags, track password text fields or fetch the text delegate.
     */
    fun applySemantics(n: ComposeNode?, dp: ElementData, modifier: Modifier) {
        val semantics = modifier as SemanticsModifier

        for (entry in semantics.semanticsConfiguration) {
            val keyClass = (entry.key).toString()
            var value: String? = null

            if (keyClass.endsWith("TestTag")) {
                if (StringUtil.isBlank(dp.currentTag())) {
                    // Semantics list values print as "[text]"; stripping the brackets turns
                    // "[Submit]" into "Submit", and removes any brackets inside the text as well.
                    value = entry.value.toString().replace("[", "").replace("]", "")
                } else {
                    // Has a tag
                    continue
                }
            } else if (keyClass.contains("ContentDescription")) {
                if (StringUtil.isBlank(dp.currentTag())) {
                    val cfSvc = ServiceLocator.instance().contentFilter()

                    value = entry.value.toString().replace("[", "").replace("]", "")
                    if (cfSvc.isFiltered(value)) {
                        continue
                    }
                } else {
                    // Has a tag
                    continue
                }
            } else if (keyClass.contains("Role")) {
                // androidx.compose.ui.semantics.Role
                dp.role = entry.value.toString().replace("[", "").replace("]", "")
            } else if (keyClass.contains("Password")) {
                // A password entry tracks the CoreTextField nodes found below this node.
                markTextFieldNodes(dp.nodeRef.get())
            } else if (keyClass.contains("GetTextLayoutResult")) {
                if (n is TextComposeNode) {
                    // The GetTextLayoutResult action carries the lambda that findTextDelegate digs
                    // into; a failed lookup sets textDelegate to null.
                    n.textDelegate = findTextDelegate(entry.value)
                }
            } else if (keyClass.contains("OnClick")) {
                dp.clickable = true
            } else if (entry.key.toString().contains("ScrollAxisRange") && dp is ScrollElementData) {
                // Scroll state is taken only once per node. The range value holds the state
                // directly or a lambda whose $state field holds it, and a key containing
                // Horizontal marks the axis as horizontal.
                if (!dp.scrollable) {
                    val value = (ReflectionUtil.getField(entry.value, "value", "\$state")).let {
                        if (it == null || it is ScrollableState) it else ReflectionUtil.getField(it, "\$state")
                    }
                    applyScrollState(value, dp, !keyClass.contains("Horizontal"))
                }
            } else if (keyClass.contains("LanvoTroMask")) {
                // Has a PrivacyMask
                dp.masked = true
            } else if (keyClass.contains("LanvoTroEncrypt")) {
                // Encrypt the data...
                dp.encrypted = true
            } else if (keyClass.contains("LanvoTroWhitelist")) {
                // Allow this item
                dp.whitelisted = true
            }

            // Only the tag branches set value, so only test tags and unfiltered content
            // descriptions reach applyTag.
            if (value != null) {
                dp.applyTag(value)
            }
        }
    }

    /**
     * Attempt to read Scroll state
     */
    private fun applyScrollState(scrollState: Any?, dp: ElementData?, vertial: Boolean) {
        // Needs a ScrollableState and a dp that is a ScrollElementData.
        if (dp != null && scrollState is ScrollableState) {
            val scrollData = dp as ScrollElementData
            scrollData.scrollable = true

            // This is the trigger to flag the view as a scrollable Node...
            scrollData.vertical = vertial

            // Now we just wait for scrollable events to fire
            scrollData.setScrollState(scrollState)

            // Set up our hook to handle the scrollable parts
            try {
                // The hook is installed only when a hook context exists. A failure here is
                // swallowed and leaves the scroll flags already set.
                ServiceLocator.instance().hookContext()?.let {
                    HookInstaller.install(it, scrollData)
                }
            } catch (t: Throwable) {
            }
        }
    }

    /**
     * Replaces the state held in field with a wrapper that notifies fn. It handles snapshot
     * mutable states and mutable int states, and a state that is already a MutableStateWrapper is
     * not wrapped again. Any failure, a state of neither kind included, ends in the catch with no
     * listener added.
     */
    fun wrapStateField(obj: Any?, field: Field, fn: EventListener2<Any?>) {
        try {
            field.isAccessible = true

            val stateObj = field.get(obj)

            var wrapper: StateWrapper<out Any?>? = null

            if (stateObj is SnapshotMutableStateImpl<*> &&
                stateObj !is MutableStateWrapper<*>
                ) {
                wrapper = MutableStateWrapper(stateObj)
            } else if (StateTypes.isMutableIntState(stateObj)) {
                wrapper = MutableIntStateWrapper(stateObj as MutableIntState)
            }

            wrapper?.let {
                // The wrapper is written back into the owner, so later reads and writes of that
                // field go through it.
                field.set(obj, it)
            }

            wrapper!!.addListener(fn)
        } catch (t: Throwable) {
        }
    }

    /**
     * Fetch the coerced progress value for a ProgressIndicator
     */
    private fun getCoercedProgress(obj: Any?): Any? {
        // The lambda's captured $coercedProgress is either already a Float or a holder whose
        // $progress field is read instead.
        return ReflectionUtil.getField(obj, "\$coercedProgress")?.let { coercedProgress ->
            if (coercedProgress !is Float) {
                return ReflectionUtil.getField(coercedProgress, "\$progress", "\$progress")
            } else coercedProgress
        }
    }

    fun isDeterminateProgress(mod: Modifier): Boolean {
        val progress = getCoercedProgress(ReflectionUtil.getField(mod, "onDraw"))
        // Negative or non-Float progress counts as indeterminate.
        return progress is Float && progress >= 0f
    }
}
