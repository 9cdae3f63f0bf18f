/*
 * Watches global layouts of a root view to detect the soft keyboard. Each layout measures the
 * strip below the visible frame, decides visibility from its size, and reports only changes,
 * keeping the keyboardVisible state and the callback in step.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.jvm.functions.Function2;

// Computes the keyboard height from the visible display frame and, when the
// visibility changes, updates the keyboardVisible state and passes the
// visibility and the keyboard height in dp to the callback.
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final View rootView;
   public final Density density;
   public final Function2 onKeyboardChanged;
   public final MutableState keyboardVisible;

   public KeyboardVisibilityListener(View rootView, Density density, Function2 onKeyboardChanged, MutableState keyboardVisible) {
      this.rootView = rootView;
      this.density = density;
      this.onKeyboardChanged = onKeyboardChanged;
      this.keyboardVisible = keyboardVisible;
   }

   @Override
   public final void onGlobalLayout() {
      MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
      Rect r = new Rect();
      this.rootView.getWindowVisibleDisplayFrame(r);
      int screenHeight = this.rootView.getHeight();
      // Pixels between the visible frame's bottom and the view's height are taken as the keyboard.
      int keypadHeight = screenHeight - r.bottom;
      int keypadHeightDp = (int)this.density.toDp_u2uoSUM(keypadHeight);
      boolean visible;
      // More than 15% of the view height counts as shown: with a height of 2000 px, 400 px is
      // shown and 250 px is not.
      if (keypadHeight > screenHeight * 0.15) {
         visible = true;
      } else {
         visible = false;
      }

      if (visible != (Boolean)this.keyboardVisible.getValue()) {
         this.keyboardVisible.setValue(visible);
         Boolean visibleValue = visible;
         // A hidden keyboard is reported with height 0, not the measured remainder.
         int height = 0;
         if (visible) {
            height = keypadHeightDp;
         }

         this.onKeyboardChanged.invoke(visibleValue, height);
      }

   }
}
