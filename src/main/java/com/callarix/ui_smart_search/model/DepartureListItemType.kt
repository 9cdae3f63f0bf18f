/*
 * Lists the four row kinds a departure list item can take.
 */
package com.callarix.ui_smart_search.model

enum class DepartureListItemType{TITLE_ITEM,FIND_NEAREST_ITEM,NORMAL_LIST_ITEM,NEAREST_LIST_ITEM}
