package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking

/**
 * A side effect function to send a visit event when customer helper visit data is available.
 *
 * This function checks if the provided [data] is not null. If data exists, it retrieves the
 * holiday type's brand name from the [booking] and sends a customer helper visit event using the
 * [helper] object. The event is logged with the visit event source set to "meet_your_customer_helper"
 * and the event type set to "impression" along with other parameters.
 *
 * @param data The [CustomerHelperVisitData] used to determine if a visit event should be sent.
 * @param booking The [SingleAppBooking] containing booking information including holiday type.
 * @param helper An instance of [FirebaseAnalyticsHelper] helper used to send the analytics event.
 */
internal fun SendVisitEventLambda(
    data: CustomerHelperVisitData?,
    helper: FirebaseAnalyticsHelper, pageRef: String, booking: SingleAppBooking?, extraRef: String
) {
    // No impression is logged until visit data exists.
    if (data != null) {
        val bradNameForAnalytics = booking?.holidayType?.bradNameForAnalytics
        // A null booking or brand name becomes the literal text "null" here.
        val bradNameForAnalyticsStr = bradNameForAnalytics.toString()
        // extraRef is forwarded as given, so an empty string reaches analytics unchanged.
        helper.sendCustomerHelperVisitEvent(
            pageRef,
            "meet_your_customer_helper",
            "impression",
            bradNameForAnalyticsStr,
            extraRef,
            null,
            booking
        )
    }
}
