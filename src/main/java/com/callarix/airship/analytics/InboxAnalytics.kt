/*
 * Declares the inbox analytics calls that turn inbox screen interactions into named Firebase
 * events. The optional offer and campaign parameters default to the literal text "null", not a
 * Kotlin null, and the implementation reads offerName equal to that text as no offer attached.
 */
package com.callarix.airship.analytics

interface InboxAnalytics {
    /**
     * Reports a tap on an inbox settings link with only the page and action.
     */
    fun inboxSettingsClickEvent(action: String, page: String)
    /**
     * Reports a message click; the action value sent is fixed, not passed in.
     */
    fun sendInboxClickEvent(
        lable:String,
        page: String,
        clickText: String,
        inboxStatus: String,
        myjet2Status: String,
        brand: String,
        activityName:String = "null",
        placementName:String = "null",
        treatmentName:String = "null",
        offerName:String = "null",
        cardAvailable:String = "null"

    )

    /**
     * The caller picks the action and referral; an empty pageRedirect means no redirect key is
     * sent.
     */
    fun inboxAnalyticEvent(
        clickText: String,
        page: String,
        label: String,
        action: String,
        inboxStatus: String,
        myjet2Status:String,
        pageReferral:String,
        brand:String,
        activityName:String = "null",
        placementName:String = "null",
        treatmentName:String = "null",
        offerName:String = "null",
        cardAvailable:String = "null",
        pageRedirect:String="",
    )
    fun inboxInteractionEvent(
        clickText: String,
        page: String,
        label: String,
        inboxStatus: String,
        myjet2Status: String,
        brand: String,
        activityName:String = "null",
        placementName:String = "null",
        treatmentName:String = "null",
        offerName:String = "null",
        cardAvailable:String = "null",
    )
    fun inboxAnalyticLinkEvent(
        clickText: String,
        page: String,
        label: String,
        action: String,
        inboxStatus: String,
        myjet2Status: String,
        pageRedirect: String,
        brand: String,
        activityName:String = "null",
        placementName:String = "null",
        treatmentName:String = "null",
        offerName:String = "null",
        cardAvailable:String = "null",
    )

}
