/*
 * Acts as a two-argument function whose job is chosen by kind. Kind 0 builds and runs a composable
 * that shows a terms bottom sheet for an activity and text; any other kind adds the platform text
 * context menu items for a text field selection. The constructor's field and captured values, and
 * the call's two arguments, are cast to different types per kind, so a kind paired with the wrong
 * values throws ClassCastException. For kind 0 the arguments are the composer and change flags;
 * otherwise they are the menu builder scope and a context.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeModalBottomSheetLayout
import kotlinx.coroutines.CoroutineScope

class ComposeLambdaHandler(
    private val kind: Int,
    private val field: Any?,
    private val captured: Any?
) : Function2<Any, Any, Unit> {
    override fun invoke(arg0: Any, arg1: Any) {
        when(this.kind) {
            0 -> {
                val activity = field as MainActivity
                val termsText = captured as String
                // The remembered flag is stored on the activity on each composition, so code
                // outside this lambda can show or hide the sheet; nothing is drawn while the flag
                // is false.
                val termsSheet: @Composable () -> Unit = {
                    val state = remember { mutableStateOf(false) }
                    activity.bottomSheetVisibleState = state
                    if (state.value) {
                        HomeModalBottomSheetLayout(
                            stringResource(R.string.terms_and_conditions_title),
                            termsText,
                            remember(activity) {
                                // Keyed on the activity, so the same callback instance survives
                                // recompositions until the activity changes.
                                ToggleTermsCallback(1, state, activity)
                            }
                        )
                    }
                }
                // A composable lambda is compiled to a function taking the composer and change flags
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                val termsSheetFunction = termsSheet as (Composer, Int) -> Unit
                // The sheet is composed at once with the caller's composer and flags, so it takes
                // part in the caller's current composition.
                termsSheetFunction(arg0 as Composer, arg1 as Int)
            }
            else -> {
                val state = field as TextFieldSelectionState
                val scope = captured as CoroutineScope
                val context = arg1 as Context
                // The selection and visible text are read at call time, so the menu reflects the
                // field as it is when the menu is built.
                addPlatformTextContextMenuItems(
                    arg0 as TextContextMenuBuilderScope,
                    context,
                    state.editable,
                    state.textFieldState.visualText.text,
                    state.textFieldState.visualText.selection,
                    state.platformSelectionBehaviors,
                    TextMenuItemClickHandler(state, scope, context)
                )
            }
        }
        return Unit
    }
}
