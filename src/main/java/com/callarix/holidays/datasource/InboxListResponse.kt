/*
 * Every field defaults to an empty list, so a response built without arguments carries no messages
 * in any category. Trade-to-user messages sit one level down, under Trade2UserMessage.data.
 */
package com.callarix.holidays.datasource

import com.google.gson.JsonObject

/** The inbox categories that [com.callarix.holidays.viewmodel.SideMenuViewModel] checks, written from that caller. */
data class InboxListResponse(
    val dealMessages: List<JsonObject> = emptyList(),
    val trade2TuiMessages: List<JsonObject> = emptyList(),
    val trade2UserMessage: Trade2UserMessage = Trade2UserMessage(),
    val hBookingMessages: List<JsonObject> = emptyList(),
    val msgCenterMessageList: List<JsonObject> = emptyList(),
    val paymentNotificationList: List<JsonObject> = emptyList(),
    val upgradeMessage: List<JsonObject> = emptyList(),
    val carbonOffsetMessages: List<JsonObject> = emptyList(),
) {
    /**
     * Nested wrapper whose empty default keeps trade2UserMessage.data non-null when no value is
     * given.
     */
    data class Trade2UserMessage(val data: List<JsonObject> = emptyList())
}
