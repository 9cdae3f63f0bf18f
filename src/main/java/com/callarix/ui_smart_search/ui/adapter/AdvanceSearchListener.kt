/*
 * Callback for removing a filter; by default it does nothing.
 */
package com.callarix.ui_smart_search.ui.adapter

import com.callarix.ui_smart_search.model.SearchFilterItemData

interface AdvanceSearchListener {

    fun onRemove(searchFilterItemData : SearchFilterItemData){}
}
