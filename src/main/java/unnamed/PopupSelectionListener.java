/*
 * Item selection listener for a ListPopupWindow that un-hides the list selection in its drop-down,
 * wrapped in Dynatrace selection tracking.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.dynatrace.android.callback.Callback;

// On a real selection (position != -1), shows the selection in the popup's
// drop-down list again. onNothingSelected intentionally does nothing.
public final class PopupSelectionListener implements AdapterView.OnItemSelectedListener {
   public final ListPopupWindow popupWindow;

   public PopupSelectionListener(ListPopupWindow popupWindow) {
      this.popupWindow = popupWindow;
   }

   @Override
   public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
      Callback.onItemSelected_enter(view, position);

      try {
         if (position != -1) {
            ListSelectionControl dropDownList = this.popupWindow.mDropDownList;
            // mDropDownList can be null, in which case the selection is only tracked.
            if (dropDownList != null) {
               dropDownList.setListSelectionHidden(false);
            }
         }
      } finally {
         // The exit call sits in finally so it follows every onItemSelected_enter, even if the
         // list call throws.
         Callback.onItemSelected_exit();
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> adapterView) {
   }
}
