/*
 * Handles a click on an account offer by giving haptic feedback, running the dismiss callback and
 * passing false to the result callback, routing on the offer's primary button URL, and finally
 * sending a click analytics event. URLs starting with "http" or "/" either post a sticky EventBus
 * event with the "myjet2_offers" source or, when the view model's ifOpenInExternalBrowser says so,
 * open an ACTION_VIEW intent. The exact values "holiday_search" and "flight_search" write the
 * shared screen-name and brand Ref holders before posting search events. Those holders are read
 * back when the analytics event is built, and the caller keeps the values after invoke returns.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class OfferClickAction2(
    private val haptics: HapticFeedback,
    private val onDismiss: () -> Unit,
    private val onResult: (Boolean) -> Unit,
    private val offer: CombinedAccountOffer?,
    private val fragment: MyJet2OffersFragment,
    private val screenName: Ref.ObjectRef<String?>,
    private val brand: Ref.ObjectRef<String?>,
    private val title: String,
    private val secondaryLabel: Ref.ObjectRef<String?>
) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onDismiss()
        onResult(false)

        val url = offer?.primaryButtonUrl
        when {
            // A null URL fails every branch here, so nothing opens, but the click is still logged
            // below.
            url?.startsWith("http") == true || url?.startsWith("/") == true -> {
                if (fragment.offersViewModel.value.ifOpenInExternalBrowser(url).not()) {
                    // Sticky posting keeps the event for subscribers that register after it is
                    // posted.
                    EventBus.getDefault().postSticky(
                        SharedEvents.OpenMyJet2Activity(
                            url,
                            "myjet2_offers"
                        )
                    )
                } else {
                    // When the fragment has no context, no browser intent is started.
                    fragment.context?.let { ctx ->
                        ctx.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        )
                    }
                }
            }
            url == "holiday_search" -> {
                screenName.element = "hols_smart_search_panel"
                brand.element = "jet2holidays"
                EventBus.getDefault().post(SharedEvents.OpenHolidaySearchFromOffer("Jet2holidays"))
            }
            url == "flight_search" -> {
                screenName.element = "flight_smart_search_panel"
                brand.element = "jet2flights"
                EventBus.getDefault().postSticky(SharedEvents.OpenFlightSearchFromHome)
            }
        }

        // Offers with URLs that match no branch report whatever the Ref holders already contained.
        // Names are lowercased and spaces become underscores, so "Summer Deals" becomes
        // "summer_deals", and missing values become the literal string "null".
        fragment.sendOffersPageViewEvent(
            "Click",
            nameOfTheOfferClicked = title
                .lowercase(Locale.ROOT)
                .replace(" ", "_"),
            screenName = screenName.element ?: "null",
            pageName = fragment.pageName,
            categoryOfTheOfferClicked = offer?.heading
                ?.lowercase(Locale.ROOT)
                ?.replace(" ", "_") ?: "null",
            brand = brand.element,
            typeOfTheOfferClicked = if (secondaryLabel.element != "") secondaryLabel.element!!.lowercase(
                Locale.ROOT
            )
                .replace(" ", "_") else "null"
        )
    }
}
