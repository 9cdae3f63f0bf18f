/*
 * Adapts a layout-library checked-change listener to the platform CompoundButton callback, passing
 * the view and its new state straight through.
 */
package unnamed

import android.widget.CompoundButton
import com.urbanairship.android.layout.widget.CheckableViewAdapter

class CheckedChangeAdapter(val listener: CheckableViewAdapter.OnCheckedChangeListener) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        this.listener.onCheckedChange(view, isChecked)
    }
}
