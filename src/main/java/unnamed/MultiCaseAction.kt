/*
 * No-arg action whose single slot is cast according to classId. Case 0 builds an automation
 * failure message from a PreparedSchedule's id, case 1 returns the slot as a File, and case 2
 * navigates up from the friends-and-family fragment. Any other id runs the selection branch on a
 * SelectionManager. That branch sorts the selectables and finds the last one with a non-collapsed
 * subselection. It then takes the first one with any subselection, and launches e with that
 * selectable's text, range and id only when all of them are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.navigation.fragment.findNavController
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2FriendsAndFamilyFragment
import com.urbanairship.automation.engine.PreparedSchedule
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiCaseAction(val `$onEntry`: Any?, val classId: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (classId) {
            0 -> failureMessage()
            1 -> cachedFile()
            2 -> navigateBack()
            else -> {
                copySelection()
            }
        }
    }

    private fun failureMessage(): String {
        return Strings.concat(
            "Failed to execute automation: ",
            (this.`$onEntry` as PreparedSchedule).info.scheduleId
        )
    }

    private fun cachedFile(): File {
        return this.`$onEntry` as File
    }

    private fun navigateBack() {
        val fragment = this.`$onEntry` as MyJet2FriendsAndFamilyFragment
        // navigateUp runs before sendBackClickEvent, so the event is sent after the back stack has
        // changed.
        fragment.findNavController().navigateUp()
        fragment.sendBackClickEvent()
    }

    private fun copySelection() {
        val selectionManager = this.`$onEntry` as SelectionManager
        // showToolbar is set and s and t are nulled whether or not anything is captured. v is set
        // to false at the end on every path.
        selectionManager.showToolbar = true
        selectionManager.s.value = null
        selectionManager.t.value = null
        if (selectionManager.v && selectionManager.isNonEmptySelection()) {
            val text = Ref.ObjectRef<AnnotatedString?>()
            val selection = Ref.ObjectRef<TextRange?>()
            val selectableId = Ref.LongRef()
            val selectables = selectionManager.a.sort(selectionManager.requireContainerCoordinates())

            // Index of the last selectable whose selection is not collapsed, -1 if there is none
            var indexOfLast = -1
            // Walks backwards from the end, and nextIndex() after previous() gives the index of
            // the element just returned. For example, with three selectables where only index 1
            // has a non-collapsed subselection, indexOfLast becomes 1.
            val iterator = selectables.listIterator(selectables.size)
            while (iterator.hasPrevious()) {
                val element = iterator.previous()
                val subselection = selectionManager.a.subselections.get(element.selectableId)
                if (subselection != null && subselection.start.offset != subselection.end.offset) {
                    indexOfLast = iterator.nextIndex()
                    break
                }
            }

            if (indexOfLast != -1) {
                val i = selectables.size
                var i2 = 0
                while (true) {
                    if (i2 >= i) {
                        break
                    }
                    val item = selectables[i2]
                    val subselection =
                        selectionManager.a.subselections.get(item.selectableId)
                    if (subselection != null) {
                        // Only the first selectable with a selection is considered
                        val itemText = item.text
                        val range = TextRange(subselection.start.offset, subselection.end.offset)
                        val itemId = item.selectableId
                        // The selectable at indexOfLast has a subselection, so the first one found
                        // is never after it. Values are therefore kept only when the two are the
                        // same selectable. For example, if the first subselection is at 0 and
                        // indexOfLast is 1, nothing is captured and the loop still stops.
                        if ((if (i2 < indexOfLast) 0 else 1) != 0) {
                            text.element = itemText
                            selection.element = range
                            selectableId.element = itemId
                        }
                        break
                    } else {
                        i2++
                    }
                }
            }

            val element = text.element
            // Needs captured text, a range, a nonzero id and non-empty text. selectableId stays 0
            // when nothing was captured, so that case is skipped here.
            if (element != null && selection.element != null && selectableId.element != 0L && element.length > 0) {
                val scope = selectionManager.w
                // Without a scope in w, nothing is launched.
                if (scope != null) {
                    @Suppress("UNCHECKED_CAST")
                    scope.launch(
                        block = androidx.compose.foundation.text.selection.e(
                            selectionManager, text, selection, selectableId, null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
        selectionManager.v = false
    }
}
