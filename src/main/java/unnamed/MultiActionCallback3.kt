/*
 * Callback whose branch is fixed by an action code at construction. The target and the argument
 * are cast to the types that branch needs, so a code paired with the wrong objects throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.`BasicTextFieldKt$BasicTextField$lambda$13$lambda$12$$inlined$onDispose$1`
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment
import com.urbanairship.android.layout.analytics.DisplayResult
import com.urbanairship.iam.adapter.html.HtmlDisplayDelegate

/**
 * Runs one of several one-argument callbacks on the captured target, chosen by [action].
 */
class MultiActionCallback3(private val target: Any?, private val action: Int) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Codes 0 to 3 have their own branch; every other code runs the builder branch.
        return when (action) {
            0 -> {
                val state = target as TextFieldSelectionState
                val disposableEffectScope = p as DisposableEffectScope
                // This branch returns the object built from the state; every other branch returns
                // Unit.
                `BasicTextFieldKt$BasicTextField$lambda$13$lambda$12$$inlined$onDispose$1`(state)
            }
            1 -> {
                val delegate = target as HtmlDisplayDelegate
                val result = p as DisplayResult
                // The result is wrapped as a success and passed to resumeWith on f; a null f skips
                // the call.
                delegate.f?.resumeWith(Result.success(result))
                Unit
            }
            2 -> {
                val state = target as MutableState<String>
                val value = p as String
                state.value = value
                Unit
            }
            3 -> {
                val fragment = target as SmartSearchFragment
                val shouldRefresh = p as Boolean
                // False does nothing; true loads the data first and then refreshes the state.
                if (shouldRefresh) {
                    fragment.loadSearchData()
                    fragment.refreshSearchState()
                }
                Unit
            }
            else -> {
                val scope = target as TextContextMenuBuilderScope
                // The cast is unchecked because of erasure, so a lambda of another type fails only
                // when it is called.
                val builder = p as Function1<TextContextMenuBuilderScope, Unit>
                builder.invoke(scope)
                Unit
            }
        }
    }
}
