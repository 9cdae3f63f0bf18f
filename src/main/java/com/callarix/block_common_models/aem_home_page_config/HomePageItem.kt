/*
 * Gson model for the home page item: nested banner, featured message, hero destination, list and
 * assistant objects, plus plain strings for three time-of-day titles, a welcome message and two
 * button label and URL pairs.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key may be absent. The JSON key fallbackFeaturedMessage is
 * read into featureMessageCard, so renaming the property leaves the key unchanged.
 */
data class HomePageItem(
    @SerializedName("emergencyResponseBanner")
    val emergencyResponseBanner: EmergencyResponseBanner?,

    @SerializedName("fallbackFeaturedMessage")
    val featureMessageCard: FeatureMessageCard?,

    @SerializedName("heroDestination")
    val heroDestination: HeroDestination?,

    @SerializedName("morning_title")
    val morningTitle: String?,

    @SerializedName("afternoon_title")
    val afternoonTitle: String?,

    @SerializedName("evening_title")
    val eveningTitle: String?,

    @SerializedName("welcomeMessage")
    val welcomeMessage: String?,

    @SerializedName("buttonOneLabel")
    val buttonOneLabel: String?,

    @SerializedName("buttonOneUrl")
    val buttonOneUrl: String?,

    @SerializedName("buttonTwoLabel")
    val buttonTwoLabel: String?,

    @SerializedName("buttonTwoUrl")
    val buttonTwoUrl: String?,
    @SerializedName("availableLists")
    val availableLists: List<AvailableLists>?,

    @SerializedName("travelAssistant")
    val travelAssistant: TravelAssistant?
)
