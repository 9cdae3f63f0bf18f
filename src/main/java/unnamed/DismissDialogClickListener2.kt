/*
 * Dialog button listener whose kind selects the action: kind 0 ignores the click, and any other
 * value dismisses the dialog.
 */
package unnamed

import android.content.DialogInterface

class DismissDialogClickListener2(val kind: Int) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    when (kind) {
      0 -> {
        // No action for this variant.
      }
      else -> {
        dialog.dismiss()
      }
    }
  }
}
