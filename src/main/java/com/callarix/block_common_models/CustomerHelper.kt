/*
 * Holds the texts and lists of a customer help screen: Gson fills it from JSON whose snake_case
 * keys are bound by the field annotations, and Android can pass it between components as a
 * Parcelable. Titles, descriptions, link texts and the error message are all nullable strings that
 * stay null when their key is absent. The nested lists of call-to-action items and service centres
 * are nested model types. The class has no behaviour of its own, so callers read the fields
 * directly and must check each one for null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every added property must
 * have a type it can write. Because every parameter has a default, Kotlin also generates a
 * no-argument constructor, so a missing helpAndSupportCta key yields an empty list rather than
 * null.
 */
@Parcelize
data class CustomerHelper(

    @field:SerializedName("page_description")
    var pageDescription: String? = null,
    @field:SerializedName("opening_hours_title")
    var openingHoursTitle: String? = null,
    @field:SerializedName("location_title")
    var locationTitle: String? = null,

    @field:SerializedName("hotel_text")
    var hotelText: String? = null,

    @field:SerializedName("location_text")
    var locationText: String? = null,

    @field:SerializedName("customer_helper_text")
    var customerHelperText: String? = null,

    @field:SerializedName("view_more_times_text")
    var viewMoreTimesText: String? = null,

    @field:SerializedName("view_less_times_text")
    var viewLessTimesText: String? = null,

    @field:SerializedName("help_and_support_text")
    var helpAndSupportText: String? = null,

    @field:SerializedName("help_and_support_description")
    var helpAndSupportDescription: String? = null,

    @field:SerializedName("info_text")
    var infoText: String? = null,

    @field:SerializedName("page_title")
    var pageTitle: String? = null,

    @field:SerializedName("help_and_support_cta")
    var helpAndSupportCta: ArrayList<String> = ArrayList(),

    @field:SerializedName("help_and_support_cta_items")
    var helpAndSupportCtaItems: List<HelpAndSupportCtaItems>? = null,

    @field:SerializedName("api_error")
    var apiError: String? = null,

    @field:SerializedName("no_scheduled_visit_title")
    var noScheduledVisitTitle: String? = null,

    @field:SerializedName("no_scheduled_visit_description")
    var noScheduledVisitDesc: String? = null,

    @field:SerializedName("service_centre_title")
    var serviceCentreTitle: String? = null,

    @field:SerializedName("service_centers")
    var serviceCenters: List<ServiceCenter>? = null,

    @field:SerializedName("view_map_text")
    var viewMapText: String? = null,

    @field:SerializedName("customer_helper_video_title")
    var customerHelperVideoTitle: String? = null,

    @field:SerializedName("customer_helper_video_link_title")
    var customerHelperVideoLinkTitle: String? = null,

    @field:SerializedName("customer_helper_video_link")
    var customerHelperVideoLink: String? = null,

) : Parcelable
