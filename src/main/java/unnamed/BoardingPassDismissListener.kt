/*
 * Handles a dialog button click by dismissing the dialog and then navigating the boarding pass
 * image fragment up; which button was pressed is ignored.
 */
package unnamed

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment

internal class BoardingPassDismissListener(private val fragment: BoardingPassImageFragment) : DialogInterface.OnClickListener {
  public override fun onClick(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
    fragment.findNavController().navigateUp()
  }
}
