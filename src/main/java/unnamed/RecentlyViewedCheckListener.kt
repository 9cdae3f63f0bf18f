/*
 * Passes every check-state change of a compound button to the recently viewed dialog listener
 * through onCheckButtonTick.
 */
package unnamed

import android.widget.CompoundButton
import com.callarix.block_widget.listener.RecentlyViewedDialogInterface

class RecentlyViewedCheckListener(private val listener: RecentlyViewedDialogInterface) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener.onCheckButtonTick(isChecked)
    }

}
