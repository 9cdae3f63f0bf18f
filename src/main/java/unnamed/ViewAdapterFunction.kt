/*
 * Applies one of three callbacks picked by kind. Kind 0 marks a semantics node with the Button
 * role, and kind 1 casts a WebView and changes nothing. Any other kind returns the simple name of
 * a constraint controller's runtime class.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.work.impl.constraints.controllers.ConstraintController

/** Several callbacks in one class; [kind] selects which one runs. */
class ViewAdapterFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val receiver = arg as SemanticsPropertyReceiver
            receiver.role = Role.Button
            Unit
        }
        1 -> {
            arg as WebView
            Unit
        }
        else -> {
            val controller = arg as ConstraintController
            controller.javaClass.simpleName
        }
    }
}
