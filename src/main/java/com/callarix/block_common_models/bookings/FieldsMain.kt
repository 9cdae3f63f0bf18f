/*
 * Maps one main content block from JSON through Gson; the keys hold spaces and capitals, so each
 * property carries its exact key.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code, so the block can pass between Android components in a
 * Bundle or Intent.
 */
@Parcelize
data class FieldsMain(
    @SerializedName("Heading")
    var heading: Heading? = null,
    @SerializedName("Heading Element Type")
    var headingElementType: Heading? = null,
    @SerializedName("SubHeading")
    var subHeading: Heading? = null,
    @SerializedName("SubHeading Element Type")
    var subHeadingElementType: Heading? = null,
    @SerializedName("Image")
    var image: Image? = null,
    @SerializedName("Text")
    var text: Text? = null,
    @SerializedName("Buttons")
    var buttons: ArrayList<Button> = arrayListOf()
) : Parcelable
