package unnamed

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import java.util.Locale
import kotlin.jvm.internal.Ref

// Copies the offer code to the clipboard and reports the manual copy.
fun MyJet2OffersFragment.copyDiscountCode(
    offer: CombinedAccountOffer?,
    onClick: (Boolean) -> Unit,
    clipboard: ClipboardManager,
    tilte: Ref.ObjectRef<String>,
    action: String,
    filter: String
): () -> Unit = {
    onClick.invoke(false)
    val extractedText = AnnotatedString(offer?.offerCode ?: "")
    clipboard.setText(extractedText)
    var tabTitle = "null"
    if (tilte.element != "")
        tabTitle = tilte.element.lowercase().replace(" ", "_")
    this.sendOffersPageViewEvent(
        "Click",
        "copied_manually",
        pageName = "myjet2_offers",
        pageReferral = pageReferral,
        offerTitle = offer?.heading?.lowercase(Locale.ROOT)
            ?.replace(" ", "_") ?: "null",
        tabTitle = tabTitle,
        action = action,
        filter = filter
    )
}
