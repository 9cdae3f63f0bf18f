/*
 * Keeps a single-choice list of date options in step with a toggle: each change rewrites and
 * announces the row's spoken description, and a check moves the adapter's selected position and
 * redraws both the old and new rows.
 */
package unnamed

import android.widget.CompoundButton
import com.callarix.ui_smart_search.ui.adapter.FlexibleDateOptionsAdapter
import kotlin.jvm.internal.Ref

class DateOptionCheckListener(
    private val holder: FlexibleDateOptionsAdapter.ViewHolder,
    private val descriptionRef: Ref.ObjectRef<String>,
    private val adapter: FlexibleDateOptionsAdapter
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        holder.binding.llMain.contentDescription =
            if (checked) "Selected, ${descriptionRef.element}" else "Unselected, ${descriptionRef.element}"
        val llMain = holder.binding.llMain
        llMain.announceForAccessibility(llMain.contentDescription)
        // Unchecking only updates the spoken state, and the selection moves only on a check.
        if (!checked) return
        if (holder.bindingAdapterPosition != adapter.selectedPosition){
            // The old index is kept first so that its row can be redrawn. For example, moving from
            // 2 to 5 refreshes row 2 and then row 5.
            val oldSelection = adapter.selectedPosition
            adapter.selectedPosition = holder.bindingAdapterPosition
            adapter.notifyItemChanged(oldSelection)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
    }
}
