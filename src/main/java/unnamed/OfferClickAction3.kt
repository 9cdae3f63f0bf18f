/*
 * Click handler for an offer's secondary button, run after haptic feedback, dismissal and clearing
 * the loading flag. A label containing "Full details", in any case, opens the in-app offer
 * details. Otherwise it stores the secondary URL in urlRef and opens it. The fragment's view model
 * decides whether the URL goes to an external browser intent or to an EventBus web-view event.
 * Every click then sends one analytics event, built from slugs of the label, heading and labelRef.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class OfferClickAction3 constructor(
    val hapticFeedback: HapticFeedback,
    val onDismiss: () -> Unit,
    val onLoadingChanged: (Boolean) -> Unit,
    val offer: CombinedAccountOffer?,
    val onOfferDetails: (Boolean, CombinedAccountOffer) -> Unit,
    val urlRef: Ref.ObjectRef<String>,
    val fragment: MyJet2OffersFragment,
    val label: String,
    val labelRef: Ref.ObjectRef<String>,
    val pageName: String
) : () -> Unit {
    override fun invoke() {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onDismiss()
        onLoadingChanged(false)
        // Needs a non-null offer, so a null offer always goes to the URL branch with an empty URL.
        if (offer != null && offer.secondaryButtonLabel?.contains("Full details", ignoreCase = true) == true) {
            onOfferDetails(true, offer)
        } else {
            // Only this branch writes urlRef, so on the details path the event below reports
            // whatever URL urlRef already held.
            urlRef.element = offer?.secondaryButtonUrl ?: ""

            val ifOpenInExternalBrowser = fragment.offersViewModel.value.ifOpenInExternalBrowser(
                offer?.secondaryButtonUrl ?: ""
            )
            if (ifOpenInExternalBrowser) {
                // With no attached context the intent is skipped, but the analytics event is still
                // sent.
                fragment.context?.let {
                    it.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(offer?.secondaryButtonUrl ?: "")
                        )
                    )
                }
            } else {
                EventBus.getDefault().post(
                    SharedEvents.MyJet2WebModel(
                        offer?.secondaryButtonUrl ?: "",
                        offer?.termsTitle
                    )
                )
            }
        }

        // Slugs are lowercased with spaces turned into underscores; for example "View Full Offer"
        // becomes "view_full_offer". A missing heading or an empty labelRef is sent as the literal
        // "null".
        val labelSlug = label.lowercase().replace(" ", "_")
        fragment.sendOffersPageViewEvent(
            "Click",
            labelSlug,
            linkUrl = urlRef.element,
            pageReferral = fragment.pageReferral,
            offerHeading = offer?.heading?.lowercase()?.replace(" ", "_") ?: "null",
            offerLabel = if (labelRef.element != "") labelRef.element!!.lowercase()
                .replace(" ", "_") else "null",
            pageName = pageName
        )
    }
}
