/*
 * Declares the hub configuration reads: menu items, native API and page URLs, account-delete and
 * sign-out settings, and sign-in toast text. Nullable members may be absent, while the others must
 * return a value; the two JsonObject functions return nothing.
 */
package com.callarix.flow_storage.repo

import com.google.gson.JsonObject
import com.callarix.block_common_models.MyJet2AccountDeleteConfig
import com.callarix.block_common_models.MyJet2NativeApiUrlsConfig
import com.callarix.block_common_models.sidemenu.MyJet2HubMenuItem

interface MyJet2ConfigProviderRepository {
    val myJet2List: List<MyJet2HubMenuItem>
    fun setMyJet2HubJson(jsonObject: JsonObject)
    fun getMyJet2MenuItems(jsonObject: JsonObject)
    val myJet2NativeApiUrlsConfig: MyJet2NativeApiUrlsConfig?
    val myJet2BookingURL: String?
    val myJet2OfferListURL: String?
    val emailChangeSuccessfulUrl: String
    val myJet2AccountDeleteConfig: MyJet2AccountDeleteConfig?
    val myJet2SignOutConfig: JsonObject

    val termsServiceUrl: String
    val privacyPolicyUrl: String
    val faqUrl: String
    val signInToastMessage: String
}
