/*
 * A service centre: opening hours, location name and the hotel's zip code, city, country and
 * resort. The @field: target puts SerializedName on the backing fields, where Gson reads it.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceCenter(
    @field:SerializedName("open_hours")
    var openHours: String? = null,
    @field:SerializedName("location_name")
    var locationName: String? = null,
    @field:SerializedName("hotel_zip_code")
    var hotelZipCode: String? = null,
    @field:SerializedName("hotel_city")
    var hotelCity: String? = null,
    @field:SerializedName("hotel_country")
    var hotelCountry: String? = null,
    @field:SerializedName("resort_name")
    var resortName: String? = null
) : Parcelable
