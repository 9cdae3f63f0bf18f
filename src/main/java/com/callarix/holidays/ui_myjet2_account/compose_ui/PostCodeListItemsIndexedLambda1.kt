/*
 * Turns an (index, item) function into an index-only one by looking up items[index].
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

class PostCodeListItemsIndexedLambda1(private val function: (Int, Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return function(index, items[index])
    }
}
