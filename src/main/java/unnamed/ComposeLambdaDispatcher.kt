/*
 * Implements one two-argument function whose behaviour depends on the kind given at construction,
 * and casts captured and both arguments to the types that kind expects. Kind 0 tests text
 * rectangles, kind 1 aligns vertically, kind 2 runs the schedule screen's composable content, and
 * any other kind runs and checks a saver function. If kind and captured do not match, the mismatch
 * appears as a ClassCastException when invoke runs.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.RectF
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.text.TextInclusionStrategy

import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.activity.FCPCalendarActivity
import com.callarix.ui_smart_search.ui.compose_screen.ScheduleMainScreen
import com.callarix.ui_smart_search.viewmodel.FCPScheduleViewModel

class ComposeLambdaDispatcher(
    private val captured: Any,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val inclusionStrategy = captured as TextInclusionStrategy
                val line = p1 as RectF
                val word = p2 as RectF
                // Both Android RectF values are converted to Compose Rects before isIncluded runs,
                // and the Boolean result is returned as Any.
                return inclusionStrategy.isIncluded(line.toComposeRect(), word.toComposeRect())
            }
            1 -> {
                val alignment = captured as Alignment.Vertical
                val size = p1 as Int
                // Aligns a zero-height item in a space of the given size; for size 10, Top gives
                // 0, CenterVertically gives 5 and Bottom gives 10.
                return alignment.align(0, size)
            }
            2 -> {
                val activity = captured as FCPCalendarActivity
                // The schedule list is collected as state, so the content recomposes on each
                // emission; Loading draws nothing, and the alert's button finishes the activity.
                val content: @Composable () -> Unit = {
                    val responseState = (activity.scheduleViewModelLazy.value as FCPScheduleViewModel)
                        .fcpScheduleList.collectAsState().value
                    when (val response = responseState) {
                        Resource.Loading -> {}
                        is Resource.Success -> {
                            ScheduleMainScreen(
                                response.response,
                                activity::onDateSelected,
                                activity::onCrossClick,
                                activity
                            )
                        }
                        is Resource.Failure -> {
                            Jet2AlertDialog.showDialog(
                                activity,
                                R.string.common_failure_title,
                                R.string.common_failure_msg,
                                R.string.close,
                                DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
                                    activity.finish()
                                },
                                false
                            )
                        }
                    }
                }
                // A composable lambda is invoked with the caller's composer and change flags
                @Suppress("UNCHECKED_CAST")
                val body = content as (Composer, Int) -> Unit
                // The caller must pass a Composer as p1 and the change flags as an Int as p2.
                body(p1 as Composer, p2 as Int)
                return Unit
            }
            else -> {
                // Runs the captured saver on p2, then rejects any non-null element the scope
                // cannot save by throwing IllegalArgumentException with its index; for example, an
                // empty result returns null, and [1, null] returns a new ArrayList when 1 can be
                // saved.
                @Suppress("UNCHECKED_CAST")
                val originalList = captured as SaverScope.(Any?) -> List<Any?>
                val saverScope = p1 as SaverScope
                val value = p2
                val list = originalList(saverScope, value)
                for (element in list.indices) {
                    val item = list[element]
                    require(item == null || saverScope.canBeSaved(item)) {
                        "item at index $element can't be saved: $item"
                    }
                }
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
        }
    }
}
