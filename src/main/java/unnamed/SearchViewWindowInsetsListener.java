/*
 * Insets listener that sets horizontal padding on the search view's g view: the initial padding
 * plus the system-bar and display-cutout insets. Top and bottom keep their initial values, and the
 * insets are returned unconsumed.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewWindowInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
  public final SearchView searchView;

  public SearchViewWindowInsetsListener(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(
      View v,
      WindowInsetsCompat insets,
      ViewUtils.RelativePadding initialPadding) {
    View view = searchView.g;
    boolean isRtl = ViewUtils.isLayoutRtl(view);
    // Relative start and end become left and right, because setPadding takes absolute sides; under
    // RTL they swap. For example, RTL with start 8 and end 16 gives left 16 and right 8.
    int startPadding = isRtl ? initialPadding.end : initialPadding.start;
    int endPadding = isRtl ? initialPadding.start : initialPadding.end;
    Insets waterfallInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
    // The left inset is added to the left side and the right inset to the right; with left 16 and
    // an inset of 24, the left padding becomes 40.
    startPadding = startPadding + waterfallInsets.left;
    endPadding = endPadding + waterfallInsets.right;
    view.setPadding(startPadding, initialPadding.top, endPadding, initialPadding.bottom);
    return insets;
  }
}
