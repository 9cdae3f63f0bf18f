/*
 * Accessibility delegate that fills the node as usual, then replaces its text with a string
 * resource looked up on each initialization.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class StringResourceAccessibilityDelegate extends View.AccessibilityDelegate {
  public final Resources resources;
  public final int stringResId;

  public StringResourceAccessibilityDelegate(Resources _resources, int _stringResId) {
    super();
    this.resources = _resources;
    this.stringResId = _stringResId;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo info) {
    // The super call runs first, so the resource text overrides any text the default fill set.
    super.onInitializeAccessibilityNodeInfo(v, info);
    info.setText(resources.getString(stringResId));
  }
}
