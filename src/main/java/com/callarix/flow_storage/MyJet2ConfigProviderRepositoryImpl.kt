/*
 * Exposes MyJet2 configuration through the repository interface by forwarding each property and
 * method to the MyJet2ConfigProvider singleton. Every getter asks the provider again on each read,
 * so callers see whatever the provider holds at that moment rather than a copy taken when this
 * class was created. The two methods hand a JsonObject to the provider, so provider state set
 * through them is visible to any later property read.
 */
package com.callarix.flow_storage

import com.google.gson.JsonObject
import com.callarix.block_common_models.MyJet2AccountDeleteConfig
import com.callarix.block_common_models.MyJet2NativeApiUrlsConfig
import com.callarix.block_common_models.sidemenu.MyJet2HubMenuItem
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.flow_storage.repo.MyJet2ConfigProviderRepository

class MyJet2ConfigProviderRepositoryImpl : MyJet2ConfigProviderRepository {

    override val myJet2AccountDeleteConfig: MyJet2AccountDeleteConfig?
        get() = MyJet2ConfigProvider.getMyJet2AccountDeleteConfig()

    override val myJet2NativeApiUrlsConfig: MyJet2NativeApiUrlsConfig?
        get() = MyJet2ConfigProvider.getMyJet2NativeApiUrlsConfig()

    /**
     * Nullable, unlike the URL properties that follow, so callers must allow for a missing booking
     * URL.
     */
    override val myJet2BookingURL: String?
        get() = MyJet2ConfigProvider.myJet2BookingURL

    override val myJet2SignOutConfig: JsonObject
        get() = MyJet2ConfigProvider.myJet2SignOutConfig

    override val myJet2List: List<MyJet2HubMenuItem>
        get() = MyJet2ConfigProvider.myJet2HubMenuList

    override val privacyPolicyUrl: String
        get() = MyJet2ConfigProvider.privacyPolicyUrl

    override val emailChangeSuccessfulUrl: String
        get() = MyJet2ConfigProvider.emailChangeSuccessfulUrl

    override val termsServiceUrl: String
        get() = MyJet2ConfigProvider.termsServiceUrl

    override val faqUrl: String
        get() = MyJet2ConfigProvider.faqUrl


    override val myJet2OfferListURL: String?
        get() = MyJet2ConfigProvider.getMyJet2OfferListURL()

    override val signInToastMessage: String
        get() = MyJet2ConfigProvider.signInToastMessage

    /**
     * Returns Unit by passing the provider call through, so nothing comes back to the caller.
     */
    override fun getMyJet2MenuItems(jsonObject: JsonObject) {
        return MyJet2ConfigProvider.getMyJet2MenuItems(jsonObject)
    }

    override fun setMyJet2HubJson(jsonObject: JsonObject) {
        MyJet2ConfigProvider.setMyJet2HubJson(jsonObject)
    }
}
