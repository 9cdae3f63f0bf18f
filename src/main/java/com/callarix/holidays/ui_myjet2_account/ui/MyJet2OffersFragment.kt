package com.callarix.holidays.ui_myjet2_account.ui

import androidx.fragment.app.viewModels
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2OffersViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
internal class MyJet2OffersFragment : Hilt_MyJet2OffersFragment() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private val accountViewModel by viewModels<MyJet2AccountViewModel>()
    private val offersViewModel by viewModels<MyJet2OffersViewModel>()
    internal var pageReferral: String =""
    private var combinedOffers: List<CombinedAccountOffer>? = null
    private var profileCompletion = 0
    private var offerCount = 0
    private var fromDeeplink = false

    // An incomplete profile leads to personal details first, otherwise to friends and family.
    private fun navigateHyperLinkClick(data: CompletionPopupData) {
        // Any value below 100, including the initial 0, counts as incomplete.
        if (profileCompletion < 100) {
            MyJet2Utils.navigateToPersonalDetails(data, "myjet2_offers")
            // Returning here keeps the friends and family event from also being posted.
            return
        }
        EventBus.getDefault().post(SharedEvents.OpenMyJet2FriendsAndFamily("myjet2_offers"))
    }

    companion object {
        /**
         * Takes the fragment only to reach its injected helper, so call it after injection;
         * reading an unset lateinit throws. The brand default is read again on every call.
         */
        private fun sendOffersPageViewEvent(
            context: MyJet2OffersFragment, action: String,
            label: String, page:String="myjet2_offers",
            pageRedirect: String, pageReferral: String,
            offerName: String, itemCount:Int =0,
            expiryStatus: String? = null,
            copiedCode: String? = null,
            brand: String = AnalyticsUtils.getLatestBookingBrandForAnalytics()) {

            val fireBaseParam = hashMapOf<String, Any?>()
            fireBaseParam["category"] = "myjet2_offers"
            fireBaseParam["action"] = action
            fireBaseParam["label"] = label
            fireBaseParam["brand"] = brand
            fireBaseParam["page"] = page
            fireBaseParam["page_referral"] = pageReferral
            fireBaseParam["page_redirect"] = pageRedirect
            fireBaseParam["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
            // Missing UTM values are sent as the text "null", so every event carries all four
            // keys.
            fireBaseParam["utm_campaign"] = FirebaseAnalyticsHelper.eventUTMData.get("utm_campaign") ?: "null"
            fireBaseParam["utm_medium"] = FirebaseAnalyticsHelper.eventUTMData.get("utm_medium") ?: "null"
            fireBaseParam["utm_source"] = FirebaseAnalyticsHelper.eventUTMData.get("utm_source") ?: "null"
            fireBaseParam["utm_term"] = FirebaseAnalyticsHelper.eventUTMData.get("utm_term") ?: "null"
            fireBaseParam["account_id"] = AnalyticsUtils.myJet2UserAccountID
            // Exact, case-sensitive match. Only "Impression" events get item_count; every other
            // action gets expiry_status and copied_code instead.
            if (action =="Impression") {
                fireBaseParam["item_count"] = itemCount
            } else{
                fireBaseParam["expiry_status"] = expiryStatus ?: "null"
                fireBaseParam["copied_code"] = copiedCode?: "null"
            }

            fireBaseParam["customer_id"] = AnalyticsUtils.myJet2UserCustomerID
            fireBaseParam["offer_name"] = offerName
            // The event name is always "page_view"; the action parameter tells events apart.
            context.firebaseAnalyticsHelper.sendFirebaseEvent("page_view", fireBaseParam)
        }
    }
}
