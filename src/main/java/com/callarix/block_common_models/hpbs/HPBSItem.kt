package com.callarix.block_common_models.hpbs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**       Holidays Personalised blogs Model         **/
@Parcelize
data class HPBSItem(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("title_Outbound")
    var titleOutbound: String = "",
    @SerializedName("title_Inbound")
    var titleInbound: String = "",
    @SerializedName("sub_title")
    var subTitle: String = "",
    @SerializedName("action")
    var action: String = "",
    @SerializedName("tag")
    var tag: String = "",
    @SerializedName("image_url")
    var imageUrl: String = "",
    @SerializedName("icon_url")
    var iconUrl: String = "",
    @SerializedName("cta_name")
    var ctaName: String = "",
    @SerializedName("redirect_url")
    var redirectUrl: String = "",
    @SerializedName("analytics_page_redirect")
    var analyticsPageRedirect: String = ""
    , @SerializedName("downloading_subtitle")
    var downloadingStart: String = ""
    , @SerializedName("download_complete_subtitle")
    var downloadComplete: String = ""
    , @SerializedName("download_failed_subtitle")
    var downloadFailed: String = ""


) : Parcelable
