package com.callarix.holidays.ui_myjet2_account.compose_ui

/**
 * Returns null for every in-range index; an out-of-range index throws.
 */
class PostCodeListItemsIndexedLambda2(private val items: List<Any?>) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        // The item is looked up but no content type is used.
        items[index]
        return null
    }
}
