/*
 * Holds an injected SearchFlightData for subclasses; reading it before injection throws.
 */
package com.callarix.ui_smart_search.provider

import com.callarix.ui_smart_search.repo.SearchFlightData
import javax.inject.Inject

abstract class SearchBaseManager {
    @Inject
    lateinit var searchFlightData: SearchFlightData
}
