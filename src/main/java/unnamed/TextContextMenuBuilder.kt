/*
 * Builds a one-argument callback whose action is picked by kind, with the three other parameters
 * cast to the types that kind needs. Kind 0 walks the menu data's components in order and adds an
 * item or a separator to the given context menu scope for each one it recognises, choosing a
 * leading icon case by case. Any other kind turns a tap position into a character offset and
 * passes the first URL string annotation found there to a callback.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
import androidx.compose.foundation.text.contextmenu.internal.`DefaultTextContextMenuDropdownProvider_androidKt$a`
import androidx.compose.foundation.text.contextmenu.internal.`DefaultTextContextMenuDropdownProvider_androidKt$b`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Kind 0 fills a context menu from the given menu data; any other kind opens the
 * "URL" annotation found under a tapped offset of an annotated text.
 */
fun `TextContextMenuBuilder`(
    first: Any?,
    second: Any?,
    kind: Int,
    third: Any?
): (Any?) -> Unit = { arg: Any? ->
    when (kind) {
        0 -> {
            val data = first as TextContextMenuData
            val context = second as Context?
            val session = third as TextContextMenuSession
            val scope = arg as ContextMenuScope
            val components = data.components
            // Items are added in the order of the component list, so the menu follows that order;
            // components of any other type add nothing.
            for (i in 0 until components.size) {
                val component = components[i]
                // Declared inside the loop, so each entry starts without an icon and never
                // inherits the previous entry's icon.
                var leadingIcon: ComposableLambda? = null
                if (component is TextContextMenuItem) {
                    val label = `DefaultTextContextMenuDropdownProvider_androidKt$a`(component)
                    // A leadingIcon value of 0 skips the icon lambda, so the item is added with a
                    // null icon.
                    if (component.leadingIcon != 0) {
                        leadingIcon = composableLambdaInstance(
                            -1930700965,
                            true,
                            `DefaultTextContextMenuDropdownProvider_androidKt$b`(component)
                        )
                    }
                    scope.item(
                        label = label,
                        leadingIcon = leadingIcon,
                        onClick = ContextMenuItemClick(1, component, session)
                    )
                } else if (component is TextContextMenuTextClassificationItem) {
                    // Text classification entries need API 28 and a context
                    if (Build.VERSION.SDK_INT >= 28) {
                        // Below API 28, or with a null context, the classification entry is left
                        // out of the menu without any error.
                        if (context != null) {
                            val index = component.index
                            val textClassification = component.textClassification
                            // A negative index stands for the classification as a whole, which
                            // takes its label and icon from the TextClassification and is opened
                            // with the context; an index of 0 or more selects that entry of its
                            // actions list.
                            if (index < 0) {
                                val label = TextClassificationLabel(textClassification)
                                val icon = textClassification.icon
                                if (icon != null) {
                                    leadingIcon = composableLambdaInstance(
                                        -1123224187,
                                        true,
                                        TextClassificationIcon(icon)
                                    )
                                }
                                scope.item(
                                    label = label,
                                    leadingIcon = leadingIcon,
                                    onClick = TextClassificationClick(1, context, textClassification)
                                )
                            } else {
                                // The index must be below the size of actions, or the list lookup
                                // throws.
                                val action: RemoteAction = textClassification.actions[index]
                                val isPrimary = index == 0
                                val label = RemoteActionLabel(action)
                                // The first action always gets an icon; later ones get one only
                                // when the RemoteAction asks for it, so index 2 shows an icon only
                                // if shouldShowIcon() returns true.
                                if (isPrimary || action.shouldShowIcon()) {
                                    leadingIcon = composableLambdaInstance(
                                        -1261173016,
                                        true,
                                        RemoteActionIcon(action)
                                    )
                                }
                                scope.item(
                                    label = label,
                                    leadingIcon = leadingIcon,
                                    onClick = RemoteActionClick(action, 3)
                                )
                            }
                        }
                    }
                } else if (component is TextContextMenuSeparator) {
                    scope.separator()
                }
            }
        }
        else -> {
            val text = first as AnnotatedString
            val layoutResultState = second as MutableState<TextLayoutResult?>
            val onUrlClick = third as (String) -> Unit
            val offset = arg as Offset
            // If no layout result is stored in the state yet, the tap is dropped without looking
            // for a link.
            val result = layoutResultState.value
            if (result != null) {
                val position = result.getOffsetForPosition(offset)
                // A query whose start equals its end finds annotations covering that single
                // offset, so a URL annotation over characters 5 to 15 matches a tap mapped to
                // offset 8; only the first match is used.
                val range = text.getStringAnnotations("URL", position, position).firstOrNull()
                if (range != null) {
                    // The callback receives the annotation's item string, not the text shown on
                    // screen.
                    onUrlClick(range.item)
                }
            }
        }
    }
}
