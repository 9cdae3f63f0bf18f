/*
 * Runs one of two click actions, chosen by flag, using the perk name and two untyped captured
 * values that are cast to match that branch. Flag 0 hands the perk to two callbacks, and any other
 * flag gives haptic feedback, posts an event to open the perk page and logs an analytics click.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

import java.util.Locale

import org.greenrobot.eventbus.EventBus

class ClickAction2(
    val flag: Int,
    val perkName: String,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {

        return when (flag) {

            0 -> {

                // Both casts must match flag 0, or a ClassCastException is thrown before either
                // callback runs; the perk callback always runs before the full-perk one.
                val onPerkClicked = first as (String) -> Unit
                val onFullPerkClicked = second as () -> Unit

                onPerkClicked.invoke(perkName)
                onFullPerkClicked.invoke()

                Unit
            }

            else -> {

                val haptic = first as HapticFeedback
                val fragment = second as MyJet2OffersFragment

                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)

                EventBus.getDefault().post(SharedEvents.OpenMyJet2PerkPage("myjet2_offers"))

                // The section name is the lowercased perk name with spaces turned into
                // underscores, so "Free Bags" is sent as "free_bags".
                val sectionNames = perkName.lowercase(Locale.ROOT).replace(" ", "_")

                fragment.sendOffersPageViewEvent(
                    "Click",
                    sectionNames,
                    "full_details_modal",
                    "myjet2_perks",
                    "myjet2_offers",
                    "null"
                )

                Unit
            }
        }
    }
}
