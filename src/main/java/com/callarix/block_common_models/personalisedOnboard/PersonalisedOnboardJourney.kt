/*
 * Holds onboarding journey settings read from JSON through Gson and passed between Android
 * components as a Parcelable, with separate journey configs for family, non-family and solo cases.
 */
package com.callarix.block_common_models.personalisedOnboard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so JSON keys that are absent stay null. The
 * family config also accepts the "onboard_config" key when reading, but is always written as
 * "fam_onboard_config".
 */
@Parcelize
data class PersonalisedOnboardJourney(
    @SerializedName("default_onboard_journey")
    var defaultOnboardJourney : String? = null,
    @SerializedName("myjet2_onboard_journey_display_after_days")
    var myjet2OnboardJourneyDisplayAfterDays : Int? = null,
    @SerializedName("is_visible")
    var isVisible : Boolean? = null,
    @SerializedName( value= "fam_onboard_config", alternate = ["onboard_config"])
    var familyOnboardConfig : OnBoardingJourneyConfigModel? = null,
    @SerializedName("nonfam_onboard_config")
    var nonFamilyOnboardConfig : OnBoardingJourneyConfigModel? = null,
    @SerializedName("solo_onboard_config")
    var soloOnboardConfig : OnBoardingJourneyConfigModel? = null
): Parcelable
