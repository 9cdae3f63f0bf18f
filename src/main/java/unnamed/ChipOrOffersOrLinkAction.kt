/*
 * A single click handler whose behaviour is picked by mode: 0 selects the image chip, 1 opens the
 * offers perk page with haptics and analytics, and any other value opens a tapped text link. The
 * three untyped fields hold different values for each mode and are cast back when invoked, so the
 * values passed in must match the mode.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import com.callarix.ui_homescreen.ui.compose_screens.Chip
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class ChipOrOffersOrLinkAction(
    private val first: Any?,
    private val second: Any?,
    private val mode: Int,
    private val third: Any?,
) : () -> Unit {

    /**
     * Builds mode 0 with the arguments rearranged, so first holds onTag, second holds onChip and
     * third holds the current chip.
     */
    constructor(
        onTag: (String) -> Unit,
        chip: Chip,
        onChip: (Chip) -> Unit
    ) : this(onTag, onChip, 0, chip)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val onTag = first as (String) -> Unit
                val chip = third as Chip?
                val onChip = second as (Chip) -> Unit
                onTag("tag_image_chip")
                // The tag callback always fires, but onChip runs only when the image chip is not
                // already the current one, so a repeated tap does not select it again.
                if (chip != Chip.IMAGE)
                    onChip(Chip.IMAGE)
            }
            1 -> {
                val hapticFeedback = first as HapticFeedback
                val title = second as String
                val fragment = third as MyJet2OffersFragment
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // Posts the perk page event on the default EventBus, then logs the click with the
                // title lower-cased and spaces turned into underscores; for example, "Free Bags"
                // becomes "free_bags".
                EventBus.getDefault().post(SharedEvents.OpenMyJet2PerkPage("myjet2_offers"))
                fragment.sendOffersPageViewEvent(
                    "Click",
                    title.lowercase(Locale.ROOT).replace(" ", "_"),
                    "full_details_modal",
                    "myjet2_perks",
                    "myjet2_offers",
                    "null"
                )
            }
            else -> {
                // first is not read in this mode, and the range item must be a LinkAnnotation or
                // the cast fails.
                val range = second as AnnotatedString.Range<*>
                val uriHandler = third as UriHandler
                val item = range.item as LinkAnnotation
                if (item is LinkAnnotation.Url) {
                    // A URL link's own listener takes priority. Without one, the URL goes to the
                    // UriHandler and any IllegalArgumentException it throws is swallowed. A
                    // Clickable link only runs its listener, if it has one.
                    val listener = item.linkInteractionListener
                    if (listener != null) {
                        listener.onClick(item)
                    } else {
                        try {
                            uriHandler.openUri(item.url)
                        } catch (e: IllegalArgumentException) {
                            // ignore URIs that cannot be opened
                        }
                    }
                } else if (item is LinkAnnotation.Clickable) {
                    item.linkInteractionListener?.onClick(item)
                }
            }
        }
    }
}
