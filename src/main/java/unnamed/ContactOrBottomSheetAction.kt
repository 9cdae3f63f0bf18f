/*
 * A click action that either places a call for a contact button or closes the compose bottom
 * sheet, depending on location.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.contact_us_singleapp.CtaItem
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.databinding.ContactUsButtonItemBinding
import com.callarix.holidays.ui.activity.MainActivity

class ContactOrBottomSheetAction(private val location: Int, private val binding: Any, private val mode: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any location other than 0 expects a MutableState<Boolean> and a MainActivity: the state
        // is set to false and the sheet view is hidden.
        when (location) {
            0 -> {
                // Location 0 needs a ContactUsButtonItemBinding and a CtaItem; the call uses the
                // button's context and the item's title.
                Utils.makeCall(
                    (binding as ContactUsButtonItemBinding).btnContactNav.context,
                    (mode as CtaItem).title
                )
            }
            else -> {
                (binding as MutableState<Boolean>).value = false
                (mode as MainActivity).binding.composeBottomSheet.visibility = View.GONE
            }
        }
    }
}
