/*
 * Converts a Compose pointer icon to a platform PointerIcon and sets it on a view. The object and
 * method require API 24 (N) or later.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.PointerIcon
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.input.pointer.AndroidPointerIcon
import androidx.compose.ui.input.pointer.AndroidPointerIconType
import androidx.compose.ui.input.pointer.PointerIcon as ComposePointerIcon

@RequiresApi(Build.VERSION_CODES.N)
object PointerIconHelper {

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.N)
    fun applyPointerIcon(view: View, icon: ComposePointerIcon?) {
        val context = view.context
        // An AndroidPointerIcon already wraps a platform icon. A type is resolved to the matching
        // system icon, and null or any other icon falls back to the default system icon.
        val pointerIcon = when (icon) {
            is AndroidPointerIcon -> icon.pointerIcon
            is AndroidPointerIconType -> {
                PointerIcon.getSystemIcon(context, icon.type)
            }
            else -> PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT)
        }
        // Only update the pointer icon if it changed.
        if (view.pointerIcon != pointerIcon) {
            view.pointerIcon = pointerIcon
        }
    }
}
