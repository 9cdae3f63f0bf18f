/*
 * One Function1 class serves four functions chosen by kind. Kind 0 tests whether a View is
 * clickable and enabled, and kind 1 returns Unit. Kind 2 parses an Image.Icon from JSON, and any
 * other kind marks a semantics receiver invisible to the user.
 */
package unnamed

import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.urbanairship.android.layout.property.Image
import com.urbanairship.android.layout.view.ButtonLayoutView
import com.urbanairship.json.JsonValue

class SwitchFunction1(@JvmField val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * input must have the type the chosen branch casts to; otherwise a ClassCastException is
     * thrown.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val disableClicks = ButtonLayoutView.e
                val view = input as View
                return view.isClickable && view.isEnabled
            }

            1 -> return Unit

            2 -> return Image.Icon.fromJson(input as JsonValue)

            else -> {
                (input as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
        }
    }
}
