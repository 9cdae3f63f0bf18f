/*
 * Handles a click on any dialog button by logging an "okay" click for the inspirational search
 * panel through the fragment, then dismissing the dialog.
 */
package unnamed

import android.content.DialogInterface

import com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment

internal class InspirationalSearchDialogListener(private val fragment: InspirationalSearchFragment) : DialogInterface.OnClickListener {
   override fun onClick(dialog: DialogInterface, which: Int) {
      this.fragment.sendClickPageViewEvent("okay", "inspirational_search_panel");
      dialog.dismiss();
   }
}
