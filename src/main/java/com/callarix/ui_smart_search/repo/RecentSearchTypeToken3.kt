/*
 * Declares a Gson type token describing a List of SearchData entries.
 */
package com.callarix.ui_smart_search.repo

import com.google.gson.reflect.TypeToken
import com.callarix.ui_smart_search.model.SearchData

private class RecentSearchTypeToken3 : TypeToken<List<SearchData>>()
