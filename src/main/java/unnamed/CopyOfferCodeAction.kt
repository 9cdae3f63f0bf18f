/*
 * Runs as a no-argument click callback that copies an offer's code and records the click. In
 * order, it plays haptic feedback, reports its position, collapses via onExpandedChanged(false),
 * writes the code to the clipboard, and then asks the fragment to send an analytics event.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Copies the offer code to the clipboard and sends the click analytics event.
 */
class CopyOfferCodeAction(
    val hapticFeedback: HapticFeedback,
    val onPositionSelected: (Int) -> Unit,
    val position: Int,
    val onExpandedChanged: (Boolean) -> Unit,
    val clipboardManager: ClipboardManager,
    val offer: CombinedAccountOffer?,
    val pageName: String,
    val fragment: MyJet2OffersFragment,
    val labelRef: Ref.ObjectRef<String?>,
    val trackingSource: String,
    val trackingDetail: String
) : Function0<Unit> {
    override fun invoke() {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onPositionSelected(position)
        onExpandedChanged(false)
        // A null offer or a null code puts an empty string on the clipboard instead of skipping
        // the copy.
        clipboardManager.setText(AnnotatedString(offer?.offerCode ?: ""))
        // Text values are lowercased with Locale.ROOT and spaces become underscores, so "Summer
        // Sale" is sent as "summer_sale". A missing heading, or a label equal to the empty string,
        // is sent as the literal text "null".
        fragment.sendOffersPageViewEvent(
            "Click", pageName.lowercase(Locale.ROOT)
                .replace(" ", "_"), null, "myjet2_offers",
            fragment.pageReferral,
            offer?.heading?.lowercase(Locale.ROOT)?.replace(" ", "_") ?: "null",
            0,
            if (labelRef.element != "") labelRef.element!!.lowercase(Locale.ROOT).replace(" ", "_") else "null",
            trackingSource, trackingDetail
        )
    }
}
