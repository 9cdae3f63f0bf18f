package com.callarix.airship.utils

/**
 * The inbox's shared state: the chosen filter chip and its analytics labels, the last link text
 * clicked, and the Adobe Journey Optimizer names of the inbox offer that analytics events carry.
 * (The AJO names are both assigned and set through setX calls, so their own setters get JVM names
 * of their own.)
 */
object Utility {
    var currentSelectedChip: String? = "all"
    var currentFilterLabel: String? = "inbox_all_messages"
    var brandOFFilter: String? = null
    var buttonClickText: String? = null

    @set:JvmName("assignInboxAJOActivityName")
    var inboxAJOActivityName: String? = null
    @set:JvmName("assignInboxAJOPlacementName")
    var inboxAJOPlacementName: String? = null
    @set:JvmName("assignInboxAJOTreatmentName")
    var inboxAJOTreatmentName: String? = null
    @set:JvmName("assignInboxAJOOfferName")
    var inboxAJOOfferName: String? = null
    @set:JvmName("assignInboxAJOAllMessagesExperienceName")
    var inboxAJOAllMessagesExperienceName: String? = null

    fun setInboxAJOActivityName(name: String?) { inboxAJOActivityName = name }
    fun setInboxAJOPlacementName(name: String?) { inboxAJOPlacementName = name }
    fun setInboxAJOTreatmentName(name: String?) { inboxAJOTreatmentName = name }
    fun setInboxAJOOfferName(name: String?) { inboxAJOOfferName = name }
    fun setInboxAJOAllMessagesExperienceName(name: String?) { inboxAJOAllMessagesExperienceName = name }
}
