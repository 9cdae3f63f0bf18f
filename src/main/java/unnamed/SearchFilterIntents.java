package unnamed;

import android.content.Intent;

import com.callarix.ui_smart_search.model.SearchFilterModel;

public final class SearchFilterIntents {
  /**
   * The class-checked getParcelableExtra overload needs API 33; it returns null when
   * search_filter_data is absent.
   */
  public static Object getSearchFilter(Intent intent) {
    return intent.getParcelableExtra("search_filter_data", SearchFilterModel.class);
  }
}
