/*
 * Holds an in-app offers section: a title and subtitle, two policy text-and-link pairs, a nested
 * sign-in section and an offers list. Gson reads it from JSON through the serialized names, and
 * the whole tree can travel as one Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The nested sign-in section and offers list must themselves be parcelable types for the generated
 * Parcelable code to compile. Every property defaults to null.
 */
@Parcelize
data class InAppOffers(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("sub_title")
    val subTitle: String? = null,

    @SerializedName("jet2holiday_policy_text")
    val jet2holidayPolicyText: String? = null,

    @SerializedName("jet2holiday_policy_link")
    val jet2holidayPolicyLink: String? = null,

    @SerializedName("jet2flight_policy_text")
    val jet2flightPolicyText: String? = null,

    @SerializedName("jet2flight_policy_link")
    val jet2flightPolicyLink: String? = null,

    @SerializedName("my_jet2_sign_in_section")
    val myJet2SignInSection: MyJet2SignInSection? = null,

    @SerializedName("offers_list")
    val inAppOffersList: InAppOffersList? = null

) : Parcelable
