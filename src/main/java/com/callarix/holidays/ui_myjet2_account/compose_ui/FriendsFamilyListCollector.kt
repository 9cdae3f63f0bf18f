/*
 * Collects emissions of a nullable passenger list. Each emission is written into the caller's
 * Compose state, and its size is recorded on the view model. A start-page impression event is sent
 * once, guarded by a flag kept on the view model.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FriendsFamilyListCollector(
    private val model: MyJet2AccountViewModel,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val item: FriendsAndFamilyPageItem?,
    private val passengerListState: MutableState<List<MyJet2FriendsAndFamilyDetails>?>,
) : FlowCollector<List<MyJet2FriendsAndFamilyDetails>?> {
    override suspend fun emit(value: List<MyJet2FriendsAndFamilyDetails>?) {
        updatePassengerList(passengerListState, value)

        // A null list counts as 0 passengers, and a list of 3 stores 3.
        model.paxSizeFandF = value?.size ?: 0
        // The guard lives on the view model rather than in this collector, so a new collector
        // built for a later collection does not send the impression again while the flag stays
        // true.
        if (!model.isFandFStartPageImpressionSent) {
            model.isFandFStartPageImpressionSent = true
            // The label falls back to empty when the item or its nested fields are null. For a
            // null list the size argument is the text "null", while paxSizeFandF holds 0.
            analyticsHelper.sendFandFAnalyticsEvent(
                "Impression",
                item?.passengerDetails?.addPassengerButtonLabel ?: "",
                model.pageRefereralForFandF,
                null,
                value?.size.toString()
            )
        }
    }
}
