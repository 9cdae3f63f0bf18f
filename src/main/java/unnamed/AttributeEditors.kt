/*
 * Static removal helpers under three object names, each forwarding to AttributeEditors.removeAll,
 * which returns the same editor so calls can chain; none of them calls apply.
 */
package unnamed

import com.urbanairship.channel.AttributeEditor

/** Queues the removal of several attributes on one editor (the lambdas name it three ways). */
object AttributeEditors {
    @JvmStatic
    fun removeAll(editor: AttributeEditor, vararg keys: String): AttributeEditor {
        // Keys are removed in their given order; an empty vararg removes nothing, and a duplicate
        // key repeats the removal.
        keys.forEach { editor.removeAttribute(it) }
        return editor
    }

    @JvmStatic
    fun removeAttributes(editor: AttributeEditor, vararg keys: String): AttributeEditor = removeAll(editor, *keys)
}

object AttributeEditorHelper {
    @JvmStatic
    fun removeAttributes(editor: AttributeEditor, vararg keys: String): AttributeEditor = AttributeEditors.removeAll(editor, *keys)
}

object AttributeEditorUtils {
    @JvmStatic
    fun removeAttributes(editor: AttributeEditor, vararg keys: String): AttributeEditor = AttributeEditors.removeAll(editor, *keys)
}
