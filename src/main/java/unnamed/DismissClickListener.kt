/*
 * Closes the clicked dialog whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class DismissClickListener : DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
  }
}
