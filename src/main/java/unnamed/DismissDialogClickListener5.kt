package unnamed

import android.content.DialogInterface

internal class DismissDialogClickListener5(val mode: Int) : DialogInterface.OnClickListener {
   override fun onClick(dialog: DialogInterface?, which: Int) {
      // Mode 0 tolerates a missing dialog; every other mode requires one.
      when (this.mode) {
         // In any other mode a null dialog throws NullPointerException.
         0 -> dialog?.dismiss()
         else -> dialog!!.dismiss()
      }
   }
}
