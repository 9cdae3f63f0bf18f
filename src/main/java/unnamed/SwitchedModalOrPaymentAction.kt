/*
 * No-argument action with two uses, chosen by type. The constructor fields are reused by position,
 * so their names fit only type 0. Type 0 logs the friends-and-family travel document click and
 * then closes the modal by passing false to the callback. Any other type goes to balance payment:
 * it calls the callback with the booking reference and a redirect URL.
 */
package unnamed

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.HPBSPayments
import com.callarix.flow_storage.mapper.SingleAppBooking
import java.util.Locale

class SwitchedModalOrPaymentAction(
    val item: Any?,
    val firebaseAnalyticsHelper: Any?,
    val type: Int,
    val bookingDetails: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> {
            val (item, firebaseAnalyticsHelper, onStateChanged) = Triple(
                this.item as FriendsAndFamilyPageItem?,
                this.firebaseAnalyticsHelper as FirebaseAnalyticsHelper,
                bookingDetails as (Boolean) -> Unit
            )

            // The title "Add Passport" becomes "add_passport". Locale.ROOT keeps the lowercasing
            // the same whatever the device language.
            val analyticKey = item
                ?.travelDocuments
                ?.travelDocTitle
                ?.replace(" ", "_")
                ?.lowercase(Locale.ROOT)

            // When the item or its travel documents are null, the label, page and redirect are all
            // sent as null.
            firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                label = item?.travelDocuments?.cancelButtonLabel
                    ?.replace(" ", "_")
                    ?.lowercase(Locale.ROOT),
                page = analyticKey?.plus("_modal"),
                pageReferral = "friends_and_family_page",
                pageRedirect = analyticKey?.plus("_modal")
            )
            // The callback is called even when the item is null.
            onStateChanged(false)
        }

        else -> {
            // In this branch, item holds the callback, firebaseAnalyticsHelper holds the booking
            // and bookingDetails holds the payments.
            val (onBack, bookingDetails) = (item as (String?, String) -> Unit) to (firebaseAnalyticsHelper as SingleAppBooking?)
            // The default path is used when payments are null, the CTA list is empty or the first
            // CTA has no redirect URL.
            val payments = this.bookingDetails as HPBSPayments?
            onBack(bookingDetails?.bookingReference, payments?.paymentCtaList?.firstOrNull()?.redirectionUrl
                ?: "/mmb/direct/balance/payment")
        }

    }
}
