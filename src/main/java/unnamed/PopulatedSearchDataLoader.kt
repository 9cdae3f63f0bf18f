package unnamed

import com.google.gson.Gson
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_smart_search.model.SearchData

/** Reads the stored search data JSON from preferences and parses it. */
suspend fun PopulatedSearchDataLoader(): SearchData? {
  // Gson throws on malformed stored JSON, and the result may be null.
  return Gson()
    .fromJson(
      SharedPrefUtils.getPref("populated_search_data", ""),
      SearchData::class.java,
    )
}
