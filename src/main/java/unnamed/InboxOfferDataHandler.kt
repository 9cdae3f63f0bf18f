/*
 * Handles a one-argument callback in one of three ways chosen by switchingField. In case 0 the
 * argument is a Boolean for the inbox fragment. On true it rebuilds the per-tab offer maps,
 * publishes names to Utility, renders the offer UI and flags an impression event. On false it
 * publishes "null" for every name and still flags the impression. Case 1 passes an ImeAction to a
 * legacy text field. Any other value takes a pair of a string and a Retrofit response and reports
 * a booking result to a bookings fragment.
 */
package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.input.ImeAction

import com.callarix.airship.utils.Utility
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.holidays.ui.fragment.InboxMessageListFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

import retrofit2.Response

class InboxOfferDataHandler(private val target: Any?, private val switchingField: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (switchingField) {
            0 -> {
                val fragment = target as InboxMessageListFragment
                if (arg as Boolean) {
                    val tabOfferTitles = fragment.offerNamesByTab
                    val tabExperiences = fragment.experiencesByTab
                    // Both maps are cleared before they are rebuilt from the latest
                    // offer data.
                    tabOfferTitles.clear()
                    tabExperiences.clear()
                    val offerData = fragment.getViewModel().inboxPersonalisationOfferData

                    // Items with no experience are skipped. An experience listed under several
                    // tabs is added to each of those tabs.
                    offerData?.content?.items?.forEach inner@{ item ->
                        val experience = item.experience ?: return@inner
                        experience.inboxTab?.forEach tabs@{ tab ->
                            if (tab !in listOf("myJet2", "flights", "yourTrip", "holidays", "allMessages")) {
                                return@tabs
                            }
                            tabExperiences.getOrPut(tab) { ArrayList() }.add(experience)
                            // Every accepted experience goes into tabExperiences, but its metadata
                            // reaches tabOfferTitles only while the offer has not expired. The two
                            // lists for a tab can therefore differ in length, and equal indices
                            // need not refer to the same item.
                            if (fragment.getViewModel().isInboxOfferNotExpired(experience.offerExpiryDate)) {
                                tabOfferTitles.getOrPut(tab) { ArrayList() }.add(item.metadata)
                            }
                        }
                    }

                    val activityData = offerData?.content?.activity
                    // A missing or empty name becomes the literal string "null", the same value
                    // the false branch sends.
                    Utility.setInboxAJOActivityName(activityData?.metadata?.name?.ifEmpty { null } ?: "null")
                    Utility.setInboxAJOPlacementName(activityData?.metadata?.placementName?.ifEmpty { null } ?: "null")
                    Utility.setInboxAJOTreatmentName(activityData?.metadata?.treatmentName?.ifEmpty { null } ?: "null")
                    // Only the first entry of each allMessages list is reported. For example, if
                    // that tab's first experience has expired, the offer name comes from a later
                    // item while the experience title comes from the expired one.
                    val toolTitle = tabOfferTitles["allMessages"]?.firstOrNull()?.name?.ifEmpty { null } ?: "null"
                    Utility.setInboxAJOOfferName(toolTitle)
                    val experienceTitle = tabExperiences["allMessages"]?.firstOrNull()?.title ?: "null"
                    Utility.setInboxAJOAllMessagesExperienceName(experienceTitle)
                    fragment.renderOfferCompose()
                    fragment.getViewModel().updateShouldSendImpressionEvent(true)
                } else {
                    Utility.setInboxAJOActivityName("null")
                    Utility.setInboxAJOPlacementName("null")
                    Utility.setInboxAJOTreatmentName("null")
                    Utility.setInboxAJOOfferName("null")
                    Utility.setInboxAJOAllMessagesExperienceName("null")
                    fragment.getViewModel().updateShouldSendImpressionEvent(true)
                }
            }
            1 -> {
                val state = target as LegacyTextFieldState
                state.keyboardActionRunner.runAction(arg as ImeAction)
            }
            else -> {
                val fragment = target as MyJet2BookingsFragment
                val pair = arg as Pair<*, *>
                // Loading is cleared before the response is inspected, so it is reset on both
                // success and failure.
                fragment.isLoading.value = false
                try {
                    // A null response, a null body, or a body that is not a BookingResponse throws
                    // here, and the catch treats it as a failed request.
                    val response = (pair.second as Response<*>?)?.body() as BookingResponse
                    fragment.onBookingResponse(true, response.errorCode, response.error, pair.first as String)
                } catch (e: Exception) {
                    pair.first as String
                    fragment.onBookingRequestFailed()
                }
            }
        }
    }
}
