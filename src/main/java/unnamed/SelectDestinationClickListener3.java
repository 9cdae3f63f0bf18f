/*
 * Click listener that does nothing except bracket each click with the Callback enter and exit
 * hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class SelectDestinationClickListener3 implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    Callback.onClick_enter(view);
    try {
      Callback.onClick_exit();
    } catch (Throwable th) {
      // Exit also runs when the click throws, and the throwable is then rethrown.
      Callback.onClick_exit();
      throw th;
    }
  }
}
