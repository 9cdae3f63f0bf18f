/*
 * Packs seven unrelated one-argument callbacks into one function object. `$id` chooses the
 * behavior, and each branch casts both the captured `$timestamp` and the argument to the types it
 * needs. A mismatched type in either throws ClassCastException at the cast. Branches 0 and 4
 * return a computed value, and all the others return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.navigation.fragment.findNavController

import com.callarix.holidays.ui.fragment.OfflineFragmentV2
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment
import com.urbanairship.automation.engine.AutomationEngine
import com.urbanairship.automation.engine.AutomationScheduleData

@OptIn(ExperimentalFoundationApi::class)
public class CallbackAdapter(public val `$timestamp`: Any?, public val `$id`: Int) : (Any?) -> Any? {
    /**
     * Ids 0 to 5 each pick their own branch, and any other id, negative ones included, falls into
     * the drag branch.
     */
    override fun invoke(it: Any?): Any? {
        when (`$id`) {
            0 -> {
                (`$timestamp` as AutomationEngine)
                // Reads the current time in milliseconds through `$timestamp`.i, passes it to idle
                // on the schedule data and returns that result.
                return (it as AutomationScheduleData).idle(
                    `$timestamp`.i.currentTimeMillis()
                )
            }

            1 -> {
                with(`$timestamp` as BoardingPassImageFragment) { findNavController().navigateUp() }
                return Unit
            }

            2 -> {
                (`$timestamp` as MutableState<Boolean>).value = it as Boolean
                return Unit
            }

            // Marks the semantics node as a collection with one row per list element and two
            // columns, so a list of 5 gives rowCount 5 and columnCount 2.
            3 -> {
                (`$timestamp` as List<*>)
                (it as SemanticsPropertyReceiver).collectionInfo =
                    CollectionInfo(
                        rowCount = `$timestamp`.size,
                        columnCount = 2
                    )
                return Unit
            }

            4 -> {
                (`$timestamp` as LazyGridPrefetchStrategy)
                val list = it as List<*>
                // Rebuilds a grid state from a two-number list, first the visible item index and
                // then its scroll offset, and keeps the captured prefetch strategy; [3, 40]
                // restores item 3 scrolled by 40.
                return LazyGridState(
                    (list[0] as Number).toInt(),
                    (list[1] as Number).toInt(),
                    `$timestamp`
                )
            }

            5 -> {
                with(`$timestamp` as OfflineFragmentV2) { activity?.finish() }
                return Unit
            }

            else -> {
                (`$timestamp` as TextDragObserver)
                (it as PointerInputChange).apply {
                    // Forwards how far the pointer moved since the previous event, then consumes
                    // the change so later pointer handlers see it as used.
                    `$timestamp`.onDrag(positionChange())
                    consume()
                }
                return Unit
            }
        }
    }
}
