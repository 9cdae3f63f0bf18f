/*
 * Clicks the search panel button programmatically, and returns null if the binding or the button
 * is absent.
 */
package unnamed

import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment

suspend fun SmartSearchFragment.searchPanelClick(): Boolean? {
    return viewBinding?.btnSearchPanel?.performClick()
}
