/*
 * Feeds the view model's passenger list flow into a FriendsFamilyListCollector, so each emitted
 * list reaches the given state and analytics. collect suspends until the flow completes or the
 * coroutine is cancelled, so this must run in its own coroutine.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

internal suspend fun FriendsFamilyPassengerListCollection(
    model: MyJet2AccountViewModel,
    analyticsHelper: FirebaseAnalyticsHelper,
    item: FriendsAndFamilyPageItem?,
    passengerListState: MutableState<List<MyJet2FriendsAndFamilyDetails>?>,
) {
    // A fresh collector is built on every call, but the impression guard it checks is shared on
    // the model.
    model.passengerListWithDocuments.collect(
        FriendsFamilyListCollector(
            model = model,
            analyticsHelper = analyticsHelper,
            item = item,
            passengerListState = passengerListState,
        ),
    )
}
