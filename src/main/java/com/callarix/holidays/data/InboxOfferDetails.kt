/*
 * Inbox offer link, action and modal title, each of which may be null.
 */
package com.callarix.holidays.data

data class InboxOfferDetails(val deeplink:String?,val action:String?,val modalTitle:String?)
