/*
 * Holds sign-in section text and image references, filled by Gson from their JSON keys and sent
 * between components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any missing key stays null.
 */
@Parcelize
data class MyJet2SignInSection(
    @SerializedName("dam_image_url")
    val imageUrl: String? = null,
    @SerializedName("dam_my_jet2_logo")
    val myJet2Logo: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("sign_in_button_text")
    val signInButtonText: String? = null,
    @SerializedName("my_jet2_section_accessibility")
    val myJet2SectionAccessibility: String? = null
) : Parcelable
