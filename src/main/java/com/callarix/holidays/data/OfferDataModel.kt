/*
 * Immutable offer record whose title, URL and action are all non-null.
 */
package com.callarix.holidays.data

data class OfferDataModel(val title:String,val url:String,val action:String)
