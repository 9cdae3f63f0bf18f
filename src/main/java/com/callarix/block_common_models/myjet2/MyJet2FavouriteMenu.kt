/*
 * Groups favourite entries with an untyped sequence-order list; both default to null.
 */
package com.callarix.block_common_models.myjet2

data class MyJet2FavouriteMenu(

    val favourite: List<FavouriteItem>? = null,
    val myjet2SequenceOrder: List<Any>? = null

)
