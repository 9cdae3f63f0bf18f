/*
 * Holds a configuration read from JSON, where Gson fills each property from the key named in its
 * @SerializedName, and @Parcelize makes the object a Parcelable so it can be passed between
 * Android components. Most entries are nested screen or text settings, which stay null when
 * absent.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * With that, Gson keeps these defaults for missing keys: false for the enable flag and an empty
 * list for airports. The failure and overweight entries reuse the welcome screen's type.
 */
@Parcelize
data class DorvotiaConfig(
    @SerializedName("attach_bag_tag")
    var attachBagTag: AttachBagTag?=null,

    @SerializedName("go_to_bag_drop")
    var goToBagDrop: GoToBagDrop?=null,

    @SerializedName("weigh_your_bag")
    var weighYourBag: WeighYourBag?=null,

    @SerializedName("welcome")
    var welcomeDorvotia: WelcomeDorvotia?=null,

    @SerializedName("dorvotia_enabled")
    var isDorvotiaEnable: Boolean = false,

    @SerializedName("isAllowedPaxCount")
    var isAllowedPaxCount: Int? = null,

    @SerializedName("weigh_bag_failure")
    var weighBagFailure: WelcomeDorvotia?=null,

    @SerializedName("weigh_bag_overweight")
    var weighBagOverweight: WelcomeDorvotia?=null,

    @SerializedName("error_screens")
    var errorScreens: DorvoTiaErrorScreen?=null,

    @SerializedName("excess_baggage_weight_v2")
    var excessBaggageWeight: ExcessBaggageWeight?=null,

    @SerializedName("enabled_airport")
    var enabledAirports: List<String>? = emptyList(),

    @SerializedName("dangerous_goods")
    var dangerousGoods: DangerousGoods? = null,

    @SerializedName("passenger_baggage_weight_v2")
    var bagAllowancePassengerScreenBrandWise: PassengerBagAllowance? = null,

    @SerializedName("passenger_baggage_heavy_weight_limit")
    var isPassengerBaggageHeavyWeightLimit: Float? = null,

    @SerializedName("overweight_text")
    var overweightText: String? = null,

    @SerializedName("overweight_subtext")
    var overweightSubText: String? = null,

    @SerializedName("override_reasons_screen")
    var overrideReasonsScreen: OverrideReasonsScreen?=null,

    @SerializedName("show_dashboard_after_qr")
    var showDashboardAfterQr: Boolean? = null,
) : Parcelable
