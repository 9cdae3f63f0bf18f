/*
 * Supplier whose kind selects what it returns from its target: kind 0 gives a char iterator, 1
 * gives FieldConfigurator.joinToMessage over a list, 2 gives a locale, 3 gives a polymorphic
 * serial descriptor bound to the serializer's base class, and any other kind gives a toolbar
 * rectangle. That rectangle is the cursor or selection bounds in root coordinates, clipped to the
 * visible bounds of the coordinates from d(). It is null when the toolbar state does not match the
 * selection, a handle is being dragged, the field is not in touch mode, d() gives null, or the
 * bounds lie outside the visible area.
 */
package unnamed

import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import com.urbanairship.audience.CachingDeviceInfoProvider
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext

@OptIn(InternalSerializationApi::class)
class ToolbarRectSupplier(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> return (target as CharArray).iterator()
            1 -> return FieldConfigurator.joinToMessage("Cancelling schedules ", ")", target as List<*>)
            2 -> return (target as CachingDeviceInfoProvider).a.locale
            3 -> {
                val serializer = target as PolymorphicSerializer<*>
                // The descriptor builder is filled in by a DispatchingLambda of kind 4 over the
                // same serializer, and the result is then tagged with the base class through
                // withContext.
                return buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                    DispatchingLambda(serializer, 4).invoke(this)
                }.withContext(serializer.baseClass)
            }
            else -> {
                val selectionState = target as TextFieldSelectionState
                val toolbarState = selectionState.v
                val textFieldState = selectionState.a
                val collapsed = textFieldState.visualText.selection.collapsed
                // The toolbar state must fit the selection, Cursor for a collapsed selection and
                // Selection for a range; any other pairing returns null.
                if (((collapsed && toolbarState.value == TextToolbarState.Cursor) ||
                        (!collapsed && toolbarState.value == TextToolbarState.Selection)) &&
                    selectionState.draggingHandle == null && selectionState.isInTouchMode
                ) {
                    val coordinates: LayoutCoordinates? = selectionState.d()
                    if (coordinates != null) {
                        // The visible bounds are local, so only the top-left corner is mapped to
                        // root and the size is kept as is.
                        val visibleRect = coordinates.visibleBounds()
                        val visibleRootRect = Rect(coordinates.localToRoot(visibleRect.topLeft), visibleRect.size)
                        val layoutCoordinates = selectionState.d()
                        if (layoutCoordinates == null) {
                            throwIllegalStateExceptionForNullCheck("textLayoutCoordinates should not be null.")
                        }
                        val visualText = textFieldState.visualText
                        val contentRect: Rect
                        // A collapsed selection uses the cursor rectangle, moved into root
                        // coordinates.
                        if (visualText.selection.collapsed) {
                            val cursorRect = selectionState.cursorRect
                            contentRect = Rect(layoutCoordinates.localToRoot(cursorRect.topLeft), cursorRect.size)
                        } else {
                            // Selection bounds in root coordinates: handles give the horizontal span and the bottom,
                            // the cursor tops of the selection ends give the top
                            val startHandle = layoutCoordinates.localToRoot(selectionState.c(true))
                            val endHandle = layoutCoordinates.localToRoot(selectionState.c(false))
                            val layoutResult = selectionState.b.layoutResult
                            // Without a layout result the content rect is Rect.Zero, and only the
                            // overlap test decides what is returned.
                            if (layoutResult == null) {
                                contentRect = Rect.Zero
                            } else {
                                val startTop = layoutCoordinates.localToRoot(
                                    Offset(0f, layoutResult.getCursorRect(visualText.selection.start).top)
                                ).y
                                val endTop = layoutCoordinates.localToRoot(
                                    Offset(0f, layoutResult.getCursorRect(visualText.selection.end).top)
                                ).y
                                // For example, handles at (40,100) and (120,80) with cursor tops
                                // 70 and 50 give Rect(40, 50, 120, 100).
                                contentRect = Rect(
                                    min(startHandle.x, endHandle.x),
                                    min(startTop, endTop),
                                    max(startHandle.x, endHandle.x),
                                    max(startHandle.y, endHandle.y)
                                )
                            }
                        }
                        // Bounds that do not overlap the visible rect fall through to null instead
                        // of returning an empty intersection.
                        if (contentRect.overlaps(visibleRootRect)) {
                            return contentRect.intersect(visibleRootRect)
                        }
                    }
                }
                return null
            }
        }
    }
}
