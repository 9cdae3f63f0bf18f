/*
 * Reads the SearchFilterModel parcelable stored under the "filter_data" intent extra through the
 * type-checked lookup.
 */
package unnamed;

import android.content.Intent;

import com.callarix.ui_smart_search.model.SearchFilterModel;

public final class SearchFilterExtras {
  public static Object getSearchFilter(Intent intent) {
    return intent.getParcelableExtra("filter_data", SearchFilterModel.class);
  }
}
