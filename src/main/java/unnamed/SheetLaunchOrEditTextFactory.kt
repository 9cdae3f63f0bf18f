/*
 * Runs one of two actions chosen by an integer kind. Kind 0 launches a coroutine in the given
 * scope that moves a sheet to its partially expanded state, and returns Unit. Any other kind
 * builds and returns the edit text for a text input view.
 */
package unnamed

import android.text.method.ScrollingMovementMethod
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.material3.SheetState
import com.urbanairship.android.layout.model.TextInputModel
import com.urbanairship.android.layout.view.TextInputView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 0 launches a sheet state change; any other kind creates the edit text of a text input view. */
class SheetLaunchOrEditTextFactory(private val kindRaw: Int, private val state: Any?, private val extra: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kindRaw) {
        0 -> {
            val scope = state as CoroutineScope
            val sheetState = extra as SheetState
            // launch returns at once; the suspending partialExpand runs later in the scope's
            // coroutine.
            scope.launch { sheetState.partialExpand() }
            Unit
        }
        else -> {
            val view = state as TextInputView
            val model = extra as TextInputModel
            val editText = AppCompatEditText(view.context)
            editText.movementMethod = ScrollingMovementMethod()
            editText.background = null
            editText.clipToOutline = true
            editText.id = model.getEditTextViewId()
            editText
        }
    }
}
