/*
 * Packs three unrelated one-argument functions into one class: classId picks the branch, and
 * constraints holds the captured value that the branch casts to its own type. A classId other than
 * 0 or 1 falls to the last branch, and a mismatched argument type fails with ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.ui.unit.DpSize
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.ButtonLayoutInfo
import com.urbanairship.android.layout.util.resolveContentDescription

class DispatchFunction2(
    @JvmField val constraints: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (classId) {
            0 -> {
                val info = this.constraints as ButtonLayoutInfo
                val context = it as Context
                // The plain or localized description is resolved against the given context; when
                // that yields null, the button's identifier is returned instead.
                return context.resolveContentDescription(
                    info.contentDescription,
                    info.localizedContentDescription
                ) ?: info.identifier
            }

            1 -> {
                val id = this.constraints as String
                val layout = it as State.Layout
                // Copying into a new map leaves the original layout state unchanged; removing an
                // absent id gives an equal copy.
                val mutations = layout.mutations.toMutableMap()
                mutations.remove(id)
                return layout.copy(mutations = mutations)
            }

            else -> {
                return TextFieldMagnifierNodeImpl28.b(this.constraints as TextFieldMagnifierNodeImpl28, it as DpSize)
            }
        }
    }
}
